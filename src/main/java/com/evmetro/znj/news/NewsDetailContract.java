/*
 * Pairs the news detail view, which receives its presenter and is told of each posted comment,
 * with a presenter that handles the item, menu, sharing, commenting and detaching.
 */
package com.evmetro.znj.news;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.news.model.NewsInfo;

public interface NewsDetailContract {

    interface View extends BaseView {
        void setPresenter(Presenter presenter);

        void commentSuccess(String content);
    }

    interface Presenter {
        void setNewsInfo(NewsInfo newsInfo);

        void showPopWindow(android.view.View anchor);

        void showShareDialog();

        void sendComment(String newsId, String content);

        void detachView();
    }
}
