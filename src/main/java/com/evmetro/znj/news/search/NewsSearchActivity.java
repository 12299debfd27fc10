package com.evmetro.znj.news.search;

import android.support.v7.app.AppCompatActivity;

public class NewsSearchActivity extends AppCompatActivity {
}
