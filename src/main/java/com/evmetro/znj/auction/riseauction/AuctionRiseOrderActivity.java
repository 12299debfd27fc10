/*
 * Takes an offer on a rise auction. The current price and the bid step come from the intent. The
 * offer field starts at the current price plus one step, and three quick-raise buttons set it to
 * the current price plus one, two or three steps. order posts the field's text as typed. On a
 * reply it shows the server's message and makes that offer the new current price, so later quick
 * raises build on it. The request's disposable is released in onDestroy.
 */
package com.evmetro.znj.auction.riseauction;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.productdetail.entity.ErrorInfo;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/** An offer on a rise auction: at least the current price plus one step. */
public class AuctionRiseOrderActivity extends AppCompatActivity {

    public static final String INTENT_KEY_GOODS_ID = "intent_key_goods_id";
    public static final String INTENT_KEY_CURRENT_PRICE = "intent_key_current_price";
    public static final String INTENT_KEY_ADD_PRICE = "intent_key_add_price";

    ToolbarActionbar mTool;
    TextView tv_current_price;
    EditText et_user_price;
    AuctionRiseOrderItem fastAddItem;

    private Unbinder mUnbinder;
    private Disposable mDisposable;
    /**
     * Read by the quick-raise listeners at click time, not when they are built, so after an
     * accepted offer they count from the offered price.
     */
    private double mCurrentPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_rise_order);
        mUnbinder = ButterKnife.bind(this);
        mTool.setTitle("出价");
        // Both extras default to 0; with no step given, every quick raise adds nothing and the
        // offer starts at the current price.
        mCurrentPrice = getIntent().getDoubleExtra(INTENT_KEY_CURRENT_PRICE, 0);
        double addPrice = getIntent().getDoubleExtra(INTENT_KEY_ADD_PRICE, 0);
        tv_current_price.setText(AuctionInfoItem.formatPrice(mCurrentPrice));
        et_user_price.setText(AuctionInfoItem.formatPrice(mCurrentPrice + addPrice));
        // Example: current 100 and step 10 give buttons "+10", "+20" and "+30"; tapping the second
        // sets the offer to 120, both passed through formatPrice.
        for (int i = 1; i <= 3; i++) {
            double amount = addPrice * i;
            TextView step = new TextView(this);
            step.setText("+" + AuctionInfoItem.formatPrice(amount));
            // Each listener keeps its own loop's amount, but reads mCurrentPrice again on every
            // click.
            step.setOnClickListener(v -> et_user_price.setText(AuctionInfoItem.formatPrice(mCurrentPrice + amount)));
            fastAddItem.addView(step);
        }
    }

    /**
     * Errors reach SimpleDisposableObserver's default onError, which shows them as a toast because
     * this observer has no view.
     */
    void order() {
        final String price = et_user_price.getText().toString();
        // Holds only the latest request; a second order replaces the reference, so onDestroy
        // disposes only that one.
        mDisposable = RetrofitManager.getInstance().getLocalLifeService()
                .auctionRiseOffer("gdmmOrder", "zjpOffer", getIntent().getStringExtra(INTENT_KEY_GOODS_ID), price)
                .map(RxUtil.transformerJson2())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<ErrorInfo>() {
                    @Override
                    public void onNext(ErrorInfo info) {
                        ToastUtil.showShortToast(info.getMsg());
                        // The text that was sent, not the text in the field now, becomes the
                        // current price shown above.
                        mCurrentPrice = Double.parseDouble(price);
                        tv_current_price.setText(AuctionInfoItem.formatPrice(mCurrentPrice));
                    }
                });
    }

    void clickLayout() {
        KeyboardUtil.hide(et_user_price);
    }

    @Override
    protected void onDestroy() {
        // Null until the first order.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
        super.onDestroy();
    }
}
