/*
 * Pairs the shop screen's View, which ShopHomeActivity implements, with its Presenter. The view
 * receives the presenter through setPresenter, then shop info and unread counts. The presenter
 * takes navigation, phone-list and unread-check requests.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.dialog.OnItemClickListener;

public interface ShopHomeContract {

    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void showShopInfo(ShopInfoBean info);

        void isShowMessagePoint(int hasNotRead, int notReadNum);
    }

    interface Presenter {

        void jumpToShopIntroduce(ShopInfoBean info);

        void jumpToShopSearch(String shopId);

        void jumpToShopAddr(ShopInfoBean shopInfoBean);

        void setPhoneData(ShopInfoBean shopInfoBean);

        void toTell(Context context, OnClickListener clickListener, OnItemClickListener itemClickListener);

        void getHasMessage();
    }
}
