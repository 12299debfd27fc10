package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ApiException;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.locallife.productdetail.entity.ErrorInfo;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /** Tries a request this many times more when the network fails. */
    public static final int RETRY_TIMES = 2;

    /**
     * Reply → its data; a reply whose code is not success ends the stream with its message.
     */
    public static <T> Function<JsonCallback<T>, T> transformerJson() {
        return callback -> {
            if (!callback.isSuccess()) {
                throw new ApiException(callback.getCode(), callback.getMessage());
            }
            return callback.getData();
        };
    }

    /**
     * The same for a check: a refused check carries an ErrorInfo whose message wins.
     */
    public static <T extends ErrorInfo> Function<JsonCallback<T>, T> transformerJson2() {
        return callback -> {
            if (!callback.isSuccess()) {
                T info = callback.getData();
                throw new ApiException(callback.getCode(),
                        info != null && info.getMsg() != null ? info.getMsg() : callback.getMessage());
            }
            return callback.getData();
        };
    }

    /**
     * Reply → whether it succeeded; a refused reply ends the stream with its message.
     */
    public static <T> Function<JsonCallback<T>, Boolean> transformerBaseJson() {
        return callback -> {
            if (!callback.isSuccess()) {
                throw new ApiException(callback.getCode(), callback.getMessage());
            }
            return true;
        };
    }

    /**
     * Retries a network failure, runs the request on io and the result on the main thread, and
     * maps a final error through ExceptionEngine.
     */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen() {
        return upstream -> upstream.retry(RETRY_TIMES, e -> e instanceof IOException)
                .onErrorResumeNext(RxUtil.<T>transformError())
                .compose(RxUtil.<T>applySchedulers());
    }

    /**
     * As transformerRetryWhen(), and the view's loading state ends on a final error.
     */
    public static <T> ObservableTransformer<T, T> transformerRetryWhen(final BaseView view) {
        return upstream -> upstream.compose(RxUtil.<T>transformerRetryWhen())
                .doOnError(e -> view.hideLoading());
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> applyLoadingIndicator(final BaseView view) {
        return upstream -> upstream.doOnSubscribe(d -> view.showLoading()).doFinally(view::hideLoading);
    }

    public static <T> Function<Throwable, ObservableSource<T>> transformError() {
        return throwable -> Observable.error(ExceptionEngine.handleException(throwable));
    }
}
