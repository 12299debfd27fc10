/*
 * Wraps the API service's verification-code requests in Observables that emit a Boolean. Every
 * overload gets the service from the RetrofitManager singleton, passes the caller's url through,
 * and maps the response with RxUtil.transformerBaseJson(). The overloads without a view only move
 * subscription to the io scheduler and leave errors unconverted. The overloads taking a BaseView
 * convert errors through ExceptionEngine, then apply RxUtil's schedulers and loading indicator for
 * that view. The four-string checkVCode converts errors but adds neither the scheduler transformer
 * nor the indicator.
 */
package com.evmetro.znj.common.presenter;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class VerifyCodePresenter extends RxPresenter{

    /**
     * Declared by RxPresenter and left with an empty body, so this presenter loads nothing by
     * itself.
     */
    @Override
    public void getData() {

    }

    /**
     * 获取验证码
     */
    public Observable<Boolean> obtainVCode(String url, String phone) {
        // Only subscribeOn is set, so results arrive on whichever thread emits them rather than
        // the main thread, and callers that update views must add their own observeOn. Raw errors
        // reach the subscriber without conversion.
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(url, phone).map(RxUtil.transformerBaseJson()).subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> obtainVCode(String url, String phone, BaseView view) {
        // onErrorResumeNext sits after map, so failures from both the request and the mapping step
        // are passed through ExceptionEngine.handleException and re-emitted as an error. The
        // loading-indicator transformer is composed last, so it wraps the already-scheduled
        // stream.
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(url, phone)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                       return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                }).compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    public Observable<Boolean> obtainVCode(String url, String phone, String type, BaseView view) {
        // Same chain as the three-argument overload, but the service also receives type and the
        // fixed value 460.
        return RetrofitManager.getInstance().getApiService().obtainVerifyCode(url, phone, type, 460)
                .map(RxUtil.transformerBaseJson())
                .onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                       return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                }).compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    /**
     * 检查验证码
     */
    public Observable<Boolean> checkVCode(String url, String vCode) {
        // Same threading as the two-argument obtainVCode: io subscription only, with no error
        // conversion and no indicator.
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(url, vCode).map(RxUtil.transformerBaseJson()).subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String url, String vCode, BaseView view) {
        // Mirrors the view-taking obtainVCode chain, sending the code to be checked instead of a
        // phone number.
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(url, vCode)
                .map(RxUtil.transformerBaseJson()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                }).compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }

    /**
     * Converts errors like the view overloads, but having no view it applies no loading indicator
     * and only subscribeOn(io), so emissions are not moved to another thread.
     */
    public Observable<Boolean> checkVCode(String url, String mobile, String mobileCode, String type) {
        // Arguments are reordered for the service: type goes second, ahead of mobile and
        // mobileCode.
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(url, type, mobile, mobileCode)
                .map(RxUtil.transformerBaseJson()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                }).subscribeOn(Schedulers.io());
    }

    public Observable<Boolean> checkVCode(String url, String mobile, String vCode, String type, BaseView view) {
        // The service receives url, type, mobile, then vCode in that order.
        return RetrofitManager.getInstance().getApiService().checkVerifyCode(url, type, mobile, vCode)
                .map(RxUtil.transformerBaseJson()).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Throwable throwable) throws Exception {
                        return Observable.error(ExceptionEngine.handleException(throwable));
                    }
                }).compose(RxUtil.<Boolean>applySchedulers())
                .compose(RxUtil.<Boolean>applyLoadingIndicator(view));
    }
}
