package com.evmetro.znj.locallife.shoppingcart;

import android.support.v7.app.AppCompatActivity;

public class ShoppingCartActivity extends AppCompatActivity {
}
