package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps a screen's requests so that they end with it.
 */
public abstract class RxPresenter {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected void addSubscribe(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void getData() {
    }

    /**
     * Called when the screen ends: every request still running is disposed.
     */
    public void detachView() {
        mCompositeDisposable.clear();
    }
}
