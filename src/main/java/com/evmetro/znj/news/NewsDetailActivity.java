package com.evmetro.znj.news;

import android.support.v7.app.AppCompatActivity;

public class NewsDetailActivity extends AppCompatActivity {
}
