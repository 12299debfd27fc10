package com.evmetro.znj.locallife.sign;

import android.support.v7.app.AppCompatActivity;

public class SignHomeActivity extends AppCompatActivity {
}
