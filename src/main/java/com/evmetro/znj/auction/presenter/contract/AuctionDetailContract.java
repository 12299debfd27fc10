package com.evmetro.znj.auction.presenter.contract;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.auction.bean.AuctionInfoItem;

public interface AuctionDetailContract {

    interface AuctionView extends BaseView {
        void isShowMessagePoint(int hasNotRead, int notReadNum);

        void showAuctionDetail(AuctionInfoItem item, long serverTime);

        void cancelPermission();

        void cancelAuctionOffer();
    }

    interface AuctionRiseView extends BaseView {
        void isShowMessagePoint(int hasNotRead, int notReadNum);

        void showAuctionDetail(AuctionInfoItem item, long serverTime);
    }

    interface Presenter {
        void getAuctionDetail(int type, String goodsId);

        void showShareDialog(Context context);
    }

    interface AuctionPresenter {
        void cancelAuctionOffer(String orderId);

        void checkPermission(Activity mContext, int auctionType, Bundle bundle, int checkId);
    }
}
