package com.evmetro.znj.search.ui;

import android.support.v7.app.AppCompatActivity;

public class SearchHomeActivity extends AppCompatActivity {
}
