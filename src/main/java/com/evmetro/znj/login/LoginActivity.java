package com.evmetro.znj.login;

import android.support.v7.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
}
