package com.evmetro.znj.mine.order.detail;

import android.support.v7.app.AppCompatActivity;

public class WaitingPaymentActivity extends AppCompatActivity {
}
