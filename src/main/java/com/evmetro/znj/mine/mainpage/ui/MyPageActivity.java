package com.evmetro.znj.mine.mainpage.ui;

import android.support.v7.app.AppCompatActivity;

public class MyPageActivity extends AppCompatActivity {
}
