package com.evmetro.znj.locallife.message;

import android.support.v7.app.AppCompatActivity;

public class IMessageDetailActivity extends AppCompatActivity {
}
