/*
 * Presenter for the shop home screen. It loads shop details and the unread-message state over the
 * network, pushes the results to the contract view, and opens the introduction, search and map
 * screens through navigation helpers. Phone numbers flow in two steps: setPhoneData fills
 * phoneList from the shop's tell string, and toTell later shows them in a bottom dialog. toTell
 * does nothing until that list has entries. The map screen opens only after phone-state and
 * location permissions are granted.
 */
package com.evmetro.znj.locallife.shop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.dialog.DialogPlus;
import com.evmetro.lib.dialog.OnClickListener;
import com.evmetro.lib.dialog.OnItemClickListener;
import com.evmetro.lib.permission.Acp;
import com.evmetro.lib.permission.AcpListener;
import com.evmetro.lib.permission.AcpOptions;
import com.evmetro.lib.popwindow.CustomPopWindow;
import com.evmetro.lib.utils.ListUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.message.HasMessageBean;
import com.evmetro.znj.locallife.shop.map.ShopMapBean;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;

import java.util.ArrayList;
import java.util.List;

public class ShopHomePresenter extends RxPresenter implements ShopHomeContract.Presenter {

    private CustomPopWindow popWindow = null;

    private Activity mContext;
    ShopHomeContract.View contractView;
    /**
     * Numbers listed by toTell. Only setPhoneData replaces them, and only with a non-empty result.
     */
    List<String> phoneList = new ArrayList<>();

    public ShopHomePresenter(Activity context, ShopHomeContract.View view) {
        this.mContext = context;
        this.contractView = view;
        // Registers itself with the view, so the view holds its presenter as soon as this
        // constructor returns.
        this.contractView.setPresenter(this);
    }

    @Override
    public void getData() {

    }

    public void getShopDetail(int id) {
        // The response is mapped from JSON, then passed through a retry transformer given the
        // view, then to an observer also given the view. The resulting disposable is handed to
        // RxPresenter's addSubscribe.
        addSubscribe(RetrofitManager.getInstance().getLocalLifeService()
                .getShopDetail("gdmmShop", "findById", id)
                .map(RxUtil.<ShopInfoBean>transformerJson())
                .compose(RxUtil.<ShopInfoBean>transformerRetryWhen(contractView))
                .subscribeWith(new SimpleDisposableObserver<ShopInfoBean>(contractView) {
                    @Override
                    public void onNext(ShopInfoBean info) {
                        contractView.showShopInfo(info);
                    }
                }));
    }

    @Override
    public void jumpToShopIntroduce(ShopInfoBean info) {
        Bundle bundle = new Bundle();
        // The introduce screen receives the whole ShopInfoBean as a Parcelable under this key.
        bundle.putParcelable("intent_key_store_info", info);

        NavigationUtil.toShopIntroduce(mContext, bundle);
    }

    @Override
    public void jumpToShopSearch(String shopId) {
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_store_id", shopId);
        NavigationUtil.toShopSearch(mContext, bundle);
    }

    @Override
    public void jumpToShopAddr(final ShopInfoBean shopInfoBean) {

        // Requests phone-state and both location permissions. The map screen is opened only from
        // onGranted.
        Acp.getInstance(mContext).request(new AcpOptions.Builder()
                .setPermissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .build(), new AcpListener() {
            @Override
            public void onGranted() {
                Bundle bundle = new Bundle();
                // Copies only name, address, phone string and coordinates into a ShopMapBean, so
                // the map screen gets no other shop data.
                ShopMapBean shopMapBean = new ShopMapBean();
                shopMapBean.setShopName(shopInfoBean.getShopName());
                shopMapBean.setShopAddr(shopInfoBean.getAddress());
                shopMapBean.setShopTell(shopInfoBean.getTell());
                shopMapBean.setLatitude(shopInfoBean.getLatitude());
                shopMapBean.setLongitude(shopInfoBean.getLongitude());
                bundle.putParcelable("intent_key_store_map", shopMapBean);
                NavigationUtil.toShopMap(mContext, bundle);
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtil.showShortToast("您已关闭权限");
            }
        });

    }

    @Override
    public void setPhoneData(ShopInfoBean shopInfoBean) {
        List<String> list = Util.splitByComma(shopInfoBean.getTell());
        // When the split yields an empty list the previous numbers stay, so an empty tell value
        // does not wipe an earlier list.
        if (!ListUtils.isEmpty(list)) {
            // Clearing before addAll stops numbers from an earlier call from appearing twice.
            phoneList.clear();
            phoneList.addAll(list);
        }
    }

    @Override
    public void toTell(Context context, OnClickListener clickListener, OnItemClickListener itemClickListener) {
        // With no numbers, no dialog is built and the given listeners are never attached.
        if (ListUtils.isEmpty(phoneList)) {
            return;
        }

        // Each number becomes one layout_tell_item row in a bottom-aligned, cancelable dialog with
        // dialog_shop_tell as its footer. Both caller listeners are passed to the dialog.
        DialogPlus.newDialog(context)
                .setAdapter(new ArrayAdapter<String>(context, R.layout.layout_tell_item,
                        R.id.item_tv, phoneList))
                .setFooter(R.layout.dialog_shop_tell)
                .setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(true)
                .setOverlayBackgroundResource(R.color.bg_color_half_transparent)
                .setOnClickListener(clickListener)
                .setOnItemClickListener(itemClickListener)
                .create()
                .show();

    }

    @Override
    public void getHasMessage() {
        addSubscribe(RetrofitManager.getInstance().getLocalLifeService()
                .hasNotReadMessage("gdmmMsgPushLog", "hasNotRead")
                .map(RxUtil.<HasMessageBean>transformerJson())
                .compose(RxUtil.<HasMessageBean>transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<HasMessageBean>() {
            @Override
            public void onNext(HasMessageBean hasNotReadMsg) {
                super.onNext(hasNotReadMsg);
                int hasUnread = hasNotReadMsg.getHasNotRead();
                // The not-read flag and the count go to isShowMessagePoint unchanged.
                contractView.isShowMessagePoint(hasUnread, hasNotReadMsg.getNotReadNum());
            }
        }));
    }

}
