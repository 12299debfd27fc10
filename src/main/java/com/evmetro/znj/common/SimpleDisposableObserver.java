package com.evmetro.znj.common;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer whose default error handling shows the mapped message: on its view when it has
 * one, else as a toast.
 */
public class SimpleDisposableObserver<T> extends DisposableObserver<T> {

    private BaseView mView;

    public SimpleDisposableObserver() {
    }

    public SimpleDisposableObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        String msg = ExceptionEngine.handleException(e).getMessage();
        if (mView != null) {
            mView.hideLoading();
            mView.showError(msg);
        } else {
            ToastUtil.showShortToast(msg);
        }
    }

    @Override
    public void onComplete() {
    }
}
