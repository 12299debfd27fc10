package com.evmetro.znj.auction;

import android.support.v7.app.AppCompatActivity;

public class AuctionDetailActivity extends AppCompatActivity {
}
