package com.evmetro.znj.mine.medal.ui;

import android.support.v7.app.AppCompatActivity;

public class OpenMedalActivity extends AppCompatActivity {
}
