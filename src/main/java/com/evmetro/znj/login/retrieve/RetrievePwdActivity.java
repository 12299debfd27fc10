package com.evmetro.znj.login.retrieve;

import android.support.v7.app.AppCompatActivity;

public class RetrievePwdActivity extends AppCompatActivity {
}
