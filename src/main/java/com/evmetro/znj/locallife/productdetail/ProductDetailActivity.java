/*
 * Shows the goods whose JSON arrives under Constants.INTENT_KEY_BEAN. The bottom bar gets its own
 * parsed copy, and the same extras become the arguments of ProductDetailAboveFragment, which
 * parses that JSON again for the upper part.
 */
package com.evmetro.znj.locallife.productdetail;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;
import com.evmetro.znj.locallife.productdetail.entity.GoodsInfo;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

/** The handed goods: its details above the collect / cart / buy / service bar. */
public class ProductDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ((GoodsBottombar) findViewById(R.id.product_detail_bottom_bar)).setGoods(
                new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), GoodsInfo.class));
        // Adds the fragment only on a first creation. After a restore the fragment manager re-adds
        // the earlier fragment, so adding here would stack a second one.
        if (savedInstanceState == null) {
            ProductDetailAboveFragment fragment = new ProductDetailAboveFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.product_detail_container, fragment).commit();
        }
    }
}
