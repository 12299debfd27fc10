/*
 * Handles taps on the news detail popup menu. It first closes the presenter's popup window if one
 * exists, then uses the tapped view's tag to open messages, the main screen or the share dialog.
 */
package com.evmetro.znj.news;

import android.view.View;

import com.evmetro.znj.util.NavigationUtil;

class MenuClickListener implements View.OnClickListener {
    final NewsDetailPresenter presenter;

    MenuClickListener(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    public void onClick(View view) {
        if (presenter.popWindow != null)
            presenter.popWindow.dissmiss();
        // Every item view must carry an Integer tag; tags other than 0, 1 or 2 only close the
        // window.
        switch ((Integer) view.getTag()) {
            case 0:
                NavigationUtil.toMessageMainWithLogin(presenter.mContext);
                break;

            case 1:
                NavigationUtil.toMain(presenter.mContext);
                break;

            case 2:
                presenter.showShareDialog();
                break;
        }
    }
}
