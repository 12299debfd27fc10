/*
 * Backs the news detail screen: it drops a menu below an anchor, opens the WeChat share dialog for
 * the item, and posts comments, reporting each accepted one to the view. The constructor registers
 * itself with the view. setNewsInfo must be called before sharing does anything. MenuClickListener
 * reads popWindow and mContext directly to close the menu and navigate.
 */
package com.evmetro.znj.news;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.popwindow.CustomPopWindow;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.news.model.NewsInfo;
import com.evmetro.znj.news.model.NewsService;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/** The news detail's popup menu, share dialog and comments. */
public class NewsDetailPresenter extends RxPresenter implements NewsDetailContract.Presenter {

    /**
     * Package-private so MenuClickListener can dismiss it; it is replaced each time the menu is
     * shown.
     */
    CustomPopWindow popWindow;

    final Activity mContext;
    private final NewsDetailContract.View mView;
    private NewsInfo mNewsInfo;

    public NewsDetailPresenter(Activity context, NewsDetailContract.View view) {
        mContext = context;
        mView = view;
        view.setPresenter(this);
    }

    @Override
    public void setNewsInfo(NewsInfo newsInfo) {
        mNewsInfo = newsInfo;
    }

    @Override
    public void showPopWindow(View anchor) {
        ViewGroup menu = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.popup_news_menu, null);
        MenuClickListener listener = new MenuClickListener(this);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each menu item is tagged with its index, which MenuClickListener switches on: items
            // 0, 1 and 2 get actions, and later ones only close the menu.
            menu.getChildAt(i).setTag(i);
            menu.getChildAt(i).setOnClickListener(listener);
        }
        popWindow = new CustomPopWindow(menu).showAsDropDown(anchor);
    }

    @Override
    public void showShareDialog() {
        // With no item set there is nothing to share, so no dialog opens.
        if (mNewsInfo == null) {
            return;
        }
        DialogUtil.showShareDialog(mContext, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                // false shares to a chat session with the summary; true, below, shares to Moments.
                mNewsInfo.shareToWeChat(false);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                mNewsInfo.shareToWeChat(true);
            }
        });
    }

    @Override
    public void sendComment(String newsId, String content) {
        // The observer captures the comment text and hands it back on success, so the view shows
        // exactly what was sent.
        addSubscribe(RetrofitManager.getInstance().getService(NewsService.class)
                .addNewsComment("gdmmNewsComment", "add", newsId, content)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.transformerRetryWhen(mView))
                .subscribeWith(new SimpleDisposableObserver<Boolean>(mView) {
                    @Override
                    public void onNext(Boolean success) {
                        mView.commentSuccess(content);
                    }
                }));
    }
}
