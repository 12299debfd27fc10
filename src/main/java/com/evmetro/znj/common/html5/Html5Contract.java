package com.evmetro.znj.common.html5;

import com.evmetro.lib.base.BaseView;

public interface Html5Contract {

    interface View extends BaseView {
        /** Links matching this regex stay in the app's web view; others open in the browser. */
        void showWhiteList(String whiteListRegex);
    }

    interface Presenter {
        void getWhiteList();
    }
}
