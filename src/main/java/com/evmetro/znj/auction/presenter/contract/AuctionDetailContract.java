/*
 * Declares the calls between the auction screens and their presenter. View covers both screens,
 * and AuctionView adds cancelPermission for the plain screen. The two presenter interfaces split
 * detail loading and sharing from offer actions.
 */
package com.evmetro.znj.auction.presenter.contract;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.auction.bean.AuctionInfoItem;

public interface AuctionDetailContract {

    /** What both auction screens show. */
    interface View extends BaseView {
        void isShowMessagePoint(int hasNotRead, int notReadNum);

        void showAuctionDetail(AuctionInfoItem item, long serverTime);

        void cancelAuctionOffer();
    }

    interface AuctionRiseView extends View {
    }

    interface AuctionView extends View {
        void cancelPermission();
    }

    interface Presenter {
        /**
         * Callers pass 111 from the plain screen and 222 from the rise screen.
         */
        void getAuctionDetail(int type, String goodsId);

        void showShareDialog(Context context);
    }

    interface AuctionPresenter {
        void cancelAuctionOffer(String orderId);

        /**
         * Types passed by the screens: 1 to bid, 2 to cancel, 11 for a rise-auction offer.
         */
        void checkPermission(Activity activity, int auctionType, Bundle bundle, int checkId);
    }
}
