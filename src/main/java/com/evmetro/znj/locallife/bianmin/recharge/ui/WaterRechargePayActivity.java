package com.evmetro.znj.locallife.bianmin.recharge.ui;

import android.support.v7.app.AppCompatActivity;

public class WaterRechargePayActivity extends AppCompatActivity {
}
