package com.evmetro.znj.mine.tag.ui;

import android.support.v7.app.AppCompatActivity;

public class TagApplicationActivity extends AppCompatActivity {
}
