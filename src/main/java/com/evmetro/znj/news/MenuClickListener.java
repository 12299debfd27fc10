package com.evmetro.znj.news;

import android.view.View;

import com.evmetro.znj.util.NavigationUtil;

class NewsDetailPresenter$10 implements View.OnClickListener {
    final  NewsDetailPresenter  this$0;

    NewsDetailPresenter$10(NewsDetailPresenter newsdetailpresenter) {
        this$0 = newsdetailpresenter;
    }

    public void onClick(View view) {
        // The popup closes before any option runs, including for tags that match no case.
        if (this$0.popWindow != null)
            this$0.popWindow.dissmiss();
        // The tag must be a non-null Integer, or unboxing or the cast throws. 0 opens messages
        // (with login), 1 goes to the main screen and 2 shows the share dialog. Any other value
        // only closes the popup.
        switch (((Integer) view.getTag()).intValue()) {
            case 0:
                NavigationUtil.toMessageMainWithLogin(NewsDetailPresenter.access$300(this$0));
                break;

            case 1:
                NavigationUtil.toMain(NewsDetailPresenter.access$300(this$0));
                break;

            case 2:
                this$0.showShareDialog();
                break;
        }
    }
}
