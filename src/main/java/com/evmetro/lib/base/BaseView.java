package com.evmetro.lib.base;

import com.evmetro.znj.util.ToastUtil;

/**
 * What RxUtil and SimpleDisposableObserver tell a screen: a request is running, it ended, or it
 * failed with a message the user can read.
 */
public interface BaseView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showError(String msg) {
        ToastUtil.showShortToast(msg);
    }
}
