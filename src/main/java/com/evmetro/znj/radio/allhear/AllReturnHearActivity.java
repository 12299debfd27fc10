package com.evmetro.znj.radio.allhear;

import android.support.v7.app.AppCompatActivity;

public class AllReturnHearActivity extends AppCompatActivity {
}
