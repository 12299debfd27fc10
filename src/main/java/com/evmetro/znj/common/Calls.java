package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.main.model.LocalLifeService;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Makes server calls: the reply's data goes to onData, a failure shows as a toast. */
public final class Calls {

    public interface Call<T> {
        Observable<JsonCallback<T>> on(LocalLifeService service);
    }

    public static <T> Disposable on(Call<T> call, Consumer<T> onData) {
        return on(call.on(RetrofitManager.getInstance().getLocalLifeService()), onData);
    }

    public static <T> Disposable on(Observable<JsonCallback<T>> request, Consumer<T> onData) {
        return request.map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>transformerRetryWhen())
                .subscribe(onData, new SimpleDisposableObserver<T>()::onError);
    }

    /** For a reply that carries no data: done runs once the server has taken the call. */
    public static Disposable send(Observable<JsonCallback<Object>> request, Runnable done) {
        return request.map(RxUtil.transformerBaseJson())
                .compose(RxUtil.<Boolean>transformerRetryWhen())
                .subscribe(ok -> done.run(), new SimpleDisposableObserver<Boolean>()::onError);
    }

    private Calls() {
    }
}
