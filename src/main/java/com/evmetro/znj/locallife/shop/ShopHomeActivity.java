package com.evmetro.znj.locallife.shop;

import android.support.v7.app.AppCompatActivity;

public class ShopHomeActivity extends AppCompatActivity {
}
