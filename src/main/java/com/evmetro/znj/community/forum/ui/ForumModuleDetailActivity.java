package com.evmetro.znj.community.forum.ui;

import android.support.v7.app.AppCompatActivity;

public class ForumModuleDetailActivity extends AppCompatActivity {
}
