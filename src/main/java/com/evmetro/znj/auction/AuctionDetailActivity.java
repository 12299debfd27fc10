/*
 * Shows one auction. onCreate reads the goods id from the intent's JSON bean, creates the
 * presenter and asks it for the detail; the presenter answers through showAuctionDetail,
 * isShowMessagePoint and cancelAuctionOffer. Bid and cancel taps both go through checkPermission:
 * bidding uses type 1 with a bundle, and cancelling uses type 2 with no bundle.
 */
package com.evmetro.znj.auction;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.auction.presenter.AuctionDetailPresenter;
import com.evmetro.znj.auction.presenter.contract.AuctionDetailContract;
import com.evmetro.znj.auction.riseauction.AuctionRiseOrderActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

/** The plain auction: its detail, share, a bid on the web order page and cancelling the user's bid. */
public class AuctionDetailActivity extends AppCompatActivity implements AuctionDetailContract.AuctionView {

    private AuctionDetailPresenter mPresenter;
    private AuctionInfoItem mItem;
    private int mGoodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_detail);
        // The click lambdas read mPresenter and mGoodsId only when tapped, so it is fine that both
        // are set later in onCreate.
        findViewById(R.id.toolbar_left).setOnClickListener(v -> finish());
        findViewById(R.id.toolbar_right).setOnClickListener(v -> mPresenter.showShareDialog(this));
        findViewById(R.id.auction_bid).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString(AuctionRiseOrderActivity.INTENT_KEY_GOODS_ID, String.valueOf(mGoodsId));
            mPresenter.checkPermission(this, 1, bundle, mGoodsId);
        });
        findViewById(R.id.auction_cancel).setOnClickListener(v -> mPresenter.checkPermission(this, 2, null, mGoodsId));
        // Only the goods id is kept from the bean; the rest comes back from the server.
        mGoodsId = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), AuctionInfoItem.class).getGoodsId();
        mPresenter = new AuctionDetailPresenter(this);
        mPresenter.getData();
        // Type 111 marks the plain auction screen; the rise screen passes 222.
        mPresenter.getAuctionDetail(111, String.valueOf(mGoodsId));
    }

    @Override
    public void isShowMessagePoint(int hasNotRead, int notReadNum) {
        findViewById(R.id.toolbar_settings_point_iv).setVisibility(hasNotRead == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * The countdown uses endTime minus the server time from the same reply, so a wrong device
     * clock does not shift it.
     */
    @Override
    public void showAuctionDetail(AuctionInfoItem item, long serverTime) {
        // Kept for cancelPermission, which needs myOrderId; it is null until the first detail
        // arrives.
        mItem = item;
        ((TextView) findViewById(R.id.auction_name)).setText(item.getName());
        ((TextView) findViewById(R.id.auction_price)).setText("当前价 ¥" + AuctionInfoItem.formatPrice(item.currentPrice));
        ((AuctionTimerTextView) findViewById(R.id.auction_end_time)).start(item.endTime - serverTime);
    }

    @Override
    public void cancelPermission() {
        mPresenter.cancelAuctionOffer(mItem.myOrderId);
    }

    @Override
    public void cancelAuctionOffer() {
        ToastUtil.showShortToast("已取消出价");
        // Reloads with the same type so the screen reflects the cancelled offer.
        mPresenter.getAuctionDetail(111, String.valueOf(mGoodsId));
    }

    @Override
    protected void onDestroy() {
        // Disposes pending requests before the activity is torn down.
        mPresenter.detachView();
        super.onDestroy();
    }
}
