package com.evmetro.znj.locallife.productdetail;

import android.support.v7.app.AppCompatActivity;

public class ProductDetailActivity extends AppCompatActivity {
}
