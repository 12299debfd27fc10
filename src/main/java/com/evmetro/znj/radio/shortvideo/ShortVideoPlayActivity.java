package com.evmetro.znj.radio.shortvideo;

import android.support.v7.app.AppCompatActivity;

public class ShortVideoPlayActivity extends AppCompatActivity {
}
