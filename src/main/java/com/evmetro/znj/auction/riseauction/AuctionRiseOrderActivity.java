package com.evmetro.znj.auction.riseauction;

import android.support.v7.app.AppCompatActivity;

public class AuctionRiseOrderActivity extends AppCompatActivity {
}
