/*
 * Tests for RxUtil's operators on JsonCallback replies and network failures. Each reply is parsed
 * from JSON with Gson and pushed through one of RxUtil's map functions. A nonzero code must end
 * the stream with the server's message, while code 0 passes through. The retry transformer is
 * checked by counting subscriptions: network errors are retried RETRY_TIMES times and then shown
 * as a toast, while parse errors fail at once with a readable message.
 */
package com.evmetro.znj.util;

import static org.junit.Assert.assertEquals;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.Idle;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.productdetail.entity.ErrorInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    /**
     * The TypeToken keeps the generic argument, so Gson can build the data field as T instead of a
     * generic map.
     */
    private static <T> JsonCallback<T> reply(String json, TypeToken<JsonCallback<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    @Test
    public void refusedRepliesEndWithTheirMessage() {
        JsonCallback<String> refused = reply("{\"code\":1,\"message\":\"密码错误\"}", new TypeToken<JsonCallback<String>>() { });
        // Both transformerJson and transformerBaseJson turn code 1 into an error carrying the
        // reply's message.
        Observable.just(refused).map(RxUtil.<String>transformerJson()).test().assertErrorMessage("密码错误");
        Observable.just(refused).map(RxUtil.<String>transformerBaseJson()).test().assertErrorMessage("密码错误");
        JsonCallback<String> ok = reply("{\"code\":0,\"data\":\"x\"}", new TypeToken<JsonCallback<String>>() { });
        // With code 0, transformerBaseJson emits true rather than the data.
        Observable.just(ok).map(RxUtil.<String>transformerBaseJson()).test().assertValue(true);

        // a refused check speaks through its ErrorInfo, else through the envelope
        Observable.just(reply("{\"code\":1,\"message\":\"失败\",\"data\":{\"msg\":\"拍卖已结束\"}}", new TypeToken<JsonCallback<ErrorInfo>>() { }))
                .map(RxUtil.<ErrorInfo>transformerJson2()).test().assertErrorMessage("拍卖已结束");
        // Without a data object there is no ErrorInfo message, so the envelope's message is used.
        Observable.just(reply("{\"code\":1,\"message\":\"失败\"}", new TypeToken<JsonCallback<ErrorInfo>>() { }))
                .map(RxUtil.<ErrorInfo>transformerJson2()).test().assertErrorMessage("失败");
    }

    @Test
    public void networkFailuresAreRetriedThenToldAsAReadableMessage() {
        AtomicInteger tries = new AtomicInteger();
        // Each retry resubscribes upstream, so doOnSubscribe counts every attempt, the first one
        // included.
        Observable.<String>error(new IOException("refused")).doOnSubscribe(d -> tries.incrementAndGet())
                .compose(RxUtil.<String>transformerRetryWhen())
                .subscribe(new SimpleDisposableObserver<String>());
        // The retries and the final toast from SimpleDisposableObserver come asynchronously, so
        // the test waits for the toast to appear.
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The count is one first try plus RETRY_TIMES retries; for example, RETRY_TIMES of 3 gives
        // 4 subscriptions.
        assertEquals(1 + RxUtil.RETRY_TIMES, tries.get());
        assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());

        AtomicInteger parseTries = new AtomicInteger();
        TestObserver<String> parse = Observable.<String>error(new JsonParseException("bad"))
                .doOnSubscribe(d -> parseTries.incrementAndGet())
                .compose(RxUtil.<String>transformerRetryWhen()).test();
        Idle.until(() -> parse.errorCount() == 1);
        // A JsonParseException is not retried, so upstream is subscribed exactly once.
        assertEquals(1, parseTries.get());
        parse.assertErrorMessage("数据解析错误");
    }
}
