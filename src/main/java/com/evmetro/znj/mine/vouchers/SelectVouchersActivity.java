package com.evmetro.znj.mine.vouchers;

import android.support.v7.app.AppCompatActivity;

public class SelectVouchersActivity extends AppCompatActivity {
}
