/*
 * Runs the network calls and sharing for an auction detail screen that can serve either of two
 * views. The constructor that is used decides which view gets every result, and it also sets a
 * type code that later chooses the share kind. getAuctionDetail stores the fetched item in
 * detailInfo, and the share dialog reads that field, so sharing before any detail has arrived does
 * nothing. Each request is wrapped with retry handling, and some also get a loading indicator tied
 * to the active view, before being registered through the base presenter's addSubscribe.
 * checkPermission turns an auction kind into server business codes and, on success, navigates
 * onward or tells the view that permission was cancelled.
 */
package com.evmetro.znj.auction.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.popwindow.CustomPopWindow;
import com.evmetro.znj.auction.bean.AuctionInfoItem;
import com.evmetro.znj.auction.presenter.contract.AuctionDetailContract;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.message.HasMessageBean;
import com.evmetro.znj.locallife.productdetail.entity.ErrorInfo;
import com.evmetro.znj.main.model.LocalLifeService;
import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ShareUtil;

import io.reactivex.Observable;

public class AuctionDetailPresenter extends RxPresenter implements AuctionDetailContract.Presenter, AuctionDetailContract.AuctionPresenter {

    /**
     * Set only by the constructor that takes an AuctionView, so it stays null in rise mode.
     */
    AuctionDetailContract.AuctionView mView;
    /**
     * Set only by the constructor that takes an AuctionRiseView, so it stays null in plain mode.
     */
    private AuctionDetailContract.AuctionRiseView mRiseView;
    /**
     * The last item received from getAuctionDetail; it is null until a non-null callback arrives,
     * and both share actions read it.
     */
    private AuctionInfoItem detailInfo;
    private LocalLifeService localLifeService;
    private CustomPopWindow popWindow = null;
    /**
     * Both constructors overwrite the -1 default: 111 for the plain view and 222 for the rise
     * view. Only getEnum reads it.
     */
    private int type = -1;
    /**
     * Each callback checks this flag to choose between mRiseView and mView.
     */
    private boolean isRiseType = false;

    /**
     * Plain mode: results go to mView and shares use type 111.
     */
    public AuctionDetailPresenter(AuctionDetailContract.AuctionView view) {
        this.mView = view;
        this.isRiseType = false;
        type = 111;
        localLifeService = RetrofitManager.getInstance().getLocalLifeService();
    }

    /**
     * Rise mode: results go to mRiseView and shares use type 222.
     */
    public AuctionDetailPresenter(AuctionDetailContract.AuctionRiseView view) {
        this.mRiseView = view;
        this.isRiseType = true;
        localLifeService = RetrofitManager.getInstance().getLocalLifeService();
        type = 222;
    }


    /**
     * Calls the base getData first, then asks the server for unread-message status and passes the
     * hasNotRead flag and the unread count to the active view.
     */
    @Override
    public void getData() {
        super.getData();
        addSubscribe(RetrofitManager.getInstance().getLocalLifeService()
                .hasNotReadMessage("gdmmMsgPushLog", "hasNotRead")
                .map(RxUtil.transformerJson())
                .compose(RxUtil.transformerRetryWhen())
                .subscribeWith(new SimpleDisposableObserver<HasMessageBean>() {
                    @Override
                    public void onNext(HasMessageBean hasMessageBean) {
                        super.onNext(hasMessageBean);
                        int hasNotRead = hasMessageBean.getHasNotRead();
                        if (isRiseType) {
                            mRiseView.isShowMessagePoint(hasNotRead, hasMessageBean.getNotReadNum());
                        } else {
                            mView.isShowMessagePoint(hasNotRead, hasMessageBean.getNotReadNum());
                        }
                    }
                }));
    }

    /**
     * Fetches the auction by goodsId with retry handling tied to the active view, then hands the
     * data and the server's time to that view.
     */
    @Override
    public void getAuctionDetail(int type, String goodsId) {
        addSubscribe(localLifeService
                .getAuctionDetail("gdmmGoods", "auctionDetail", goodsId)
                .compose(RxUtil.transformerRetryWhen(isRiseType ? mRiseView : mView))
                .subscribeWith(new SimpleDisposableObserver<JsonCallback<AuctionInfoItem>>() {
                    @Override
                    public void onNext(JsonCallback<AuctionInfoItem> callback) {
                        super.onNext(callback);
                        // A null callback is ignored, so detailInfo keeps its previous value and
                        // the view is not updated.
                        if (callback == null) return;
                        // Stored before the view is updated, so a share started afterwards uses
                        // this item.
                        detailInfo = callback.getData();
                        if (isRiseType) {
                            mRiseView.showAuctionDetail(detailInfo, callback.getServerTime());
                        } else {
                            mView.showAuctionDetail(detailInfo, callback.getServerTime());
                        }

                    }
                }));
    }

    /**
     * Shows the share dialog. Both options do nothing while detailInfo is null.
     */
    @Override
    public void showShareDialog(Context context) {
        DialogUtil.showShareDialog(context, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                if (detailInfo != null) {
                    String title = detailInfo.getName();
                    String desc = detailInfo.getTitle();
                    // Long descriptions are cut to their first 50 characters: an 80-character
                    // title keeps characters 0 to 49. Null or empty text passes through unchanged.
                    if (!TextUtils.isEmpty(desc) && desc.length() > 50) {
                        desc = desc.substring(0, 50);
                    }
                    // The numeric goods id becomes text by concatenation, and the share kind comes
                    // from getEnum.
                    String url = ShareUtil.getShareUrl(getEnum(), detailInfo.getGoodsId() + "");
                    ShareUtil.getInstance().shareToWeChatSession(url, title, desc, detailInfo.getThumbnail());
                }
            }

            @Override
            public void shareToWeChatFriendCircle() {
                if (detailInfo != null) {
                    String title = detailInfo.getName();
                    // The timeline share uses the item's name as both the title and the
                    // description.
                    String desc = detailInfo.getName();
                    String url = ShareUtil.getShareUrl(getEnum(), detailInfo.getGoodsId() + "");
                    ShareUtil.getInstance().shareToWeChatTimeline(url, title, desc, detailInfo.getThumbnail());
                }
            }
        });
    }

    /**
     * Maps the type code to a share kind: 111 gives AUCTION, 222 gives AUCTION_ZJP, and any other
     * value gives null. The two shown constructors only ever set 111 or 222.
     */
    private ShareEnum getEnum() {
        if (this.type == 111) {
            return ShareEnum.AUCTION;
        } else if (this.type == 222) {
            return ShareEnum.AUCTION_ZJP;
        }
        return null;
    }

    /**
     * Cancels an offer by order id, showing the active view's loading indicator while the request
     * runs. Any emitted Boolean, true or false, triggers cancelAuctionOffer on the active view.
     * onError and onComplete only delegate to the base observer.
     */
    @Override
    public void cancelAuctionOffer(String orderId) {
        addSubscribe(localLifeService.auctionCancel(orderId)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen())
                .compose(RxUtil.applyLoadingIndicator(isRiseType ? mRiseView : mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        (isRiseType ? mRiseView : mView).cancelAuctionOffer();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                }));
    }


    /**
     * Asks the server whether the user may go on with an auction action before acting.
     */
    @Override
    public void checkPermission(final Activity activity, final int auctionType, final Bundle bundle, final int checkId) {
        int businessType;
        String subBusinessType;
        // Maps the auction kind to codes: 11 gives 6 and "ZJP", 1 gives 5 and "AUCTION", and any
        // other value gives 5 and "AUCTION_CANCEL". For example, auctionType 3 sends 5 and
        // "AUCTION_CANCEL".
        if (auctionType == 11) {
            businessType = 6;
            subBusinessType = "ZJP";
        } else {
            businessType = 5;
            subBusinessType = auctionType == 1 ? "AUCTION" : "AUCTION_CANCEL";
        }
        // checkId is sent as text, and the final argument is always 1.
        Observable<ErrorInfo> observable = localLifeService.auctionCheckPermission("gdmmOrder", "check", businessType, subBusinessType, checkId + "", 1)
                .map(RxUtil.<ErrorInfo>transformerJson2())
                .compose(RxUtil.transformerRetryWhen(isRiseType ? mRiseView : mView))
                .compose(RxUtil.applyLoadingIndicator(isRiseType ? mRiseView : mView));
        // The observer is built with the active view, which is handed to the base observer.
        SimpleDisposableObserver<ErrorInfo> subscriber = new SimpleDisposableObserver<ErrorInfo>(isRiseType ? mRiseView : mView) {
            @Override
            public void onNext(ErrorInfo errorInfo) {
                // On success, 1 opens the auction order screen and 11 opens the rise order screen,
                // both carrying the given bundle. Any other kind calls cancelPermission on mView.
                switch (auctionType) {
                    case 1:
                        NavigationUtil.toAuctionOrder(activity, bundle);
                        break;
                    case 11:
                        NavigationUtil.toAuctionRiseOrder(activity, bundle);
                        break;
                    default:
                        mView.cancelPermission();
                        break;
                }

            }
        };
        addSubscribe(observable.subscribeWith(subscriber));
    }

}
