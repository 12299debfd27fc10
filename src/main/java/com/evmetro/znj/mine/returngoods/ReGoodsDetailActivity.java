package com.evmetro.znj.mine.returngoods;

import android.support.v7.app.AppCompatActivity;

public class ReGoodsDetailActivity extends AppCompatActivity {
}
