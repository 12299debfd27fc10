/*
 * Shows the auction house passed as JSON under Constants.INTENT_KEY_BEAN: its icon, name and
 * address, plus its HTML page in a WebView. mProvider is parsed once in onCreate and then read by
 * call and toMap. call asks for CALL_PHONE through Acp, dials shopTell once the permission is
 * granted, and shows a toast if it is denied. toMap hands the house's coordinates and address to a
 * map app as a geo URI.
 */
package com.evmetro.znj.auction.riseauction;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.znj.R;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** The auction house handed by the detail: its page, a call and a map. */
public class AuctionRiseProviderActivity extends AppCompatActivity {

    ToolbarActionbar mTool;
    SimpleDraweeView aution_shop_icon;
    TextView autionr_shop_name, autionr_shop_addr_tv;
    WebView webview;

    private Unbinder mUnbinder;
    private AuctionInfoItem.Provider mProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_rise_provider);
        mUnbinder = ButterKnife.bind(this);
        mTool.setTitle("拍卖机构");
        // The extra must hold the provider's JSON; every field below is read straight from the
        // parsed object.
        mProvider = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), AuctionInfoItem.Provider.class);
        aution_shop_icon.setImageURI(mProvider.icon);
        autionr_shop_name.setText(mProvider.shopName);
        autionr_shop_addr_tv.setText(mProvider.shopAddr);
        // With a null base URL the page's relative links have nothing to resolve against, so the
        // HTML should use absolute ones.
        webview.loadDataWithBaseURL(null, mProvider.html, "text/html", "utf-8", null);
    }

    void call() {
        // ACTION_CALL dials with no confirmation step, which is why the CALL_PHONE permission is
        // asked for first.
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.CALL_PHONE).build(), new AcpListener() {
            @Override
            public void onGranted() {
                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mProvider.shopTell)));
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.showShortToast("没有拨打电话的权限");
            }
        });
    }

    void toMap() {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + mProvider.latitude + "," + mProvider.longitude + "?q=" + Uri.encode(mProvider.shopAddr))));
    }

    @Override
    protected void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }
}
