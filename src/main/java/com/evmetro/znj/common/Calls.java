package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.main.model.LocalLifeService;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Makes a local-life server call: its data goes to onData, a failure shows as a toast. */
public final class Calls {

    public interface Call<T> {
        Observable<JsonCallback<T>> on(LocalLifeService service);
    }

    public static <T> Disposable on(Call<T> call, Consumer<T> onData) {
        return call.on(RetrofitManager.getInstance().getLocalLifeService())
                .map(RxUtil.<T>transformerJson())
                .compose(RxUtil.<T>transformerRetryWhen())
                .subscribe(onData, new SimpleDisposableObserver<T>()::onError);
    }

    private Calls() {
    }
}
