package com.evmetro.znj.main.model;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.locallife.message.HasMessageBean;
import com.evmetro.znj.locallife.message.MessageBean;
import com.evmetro.znj.locallife.sign.SignAdBean;
import com.evmetro.znj.locallife.sign.SignInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LocalLifeService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<HasMessageBean>> hasNotReadMessage(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<HomeEntry>>> getHomeList(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<MessageBean>> sendMessage(@Field("service") String service, @Field("method") String method,
                                                      @Field("toId") String toId, @Field("content") String content, @Field("type") String type);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<SignInfo>> getSignInfo(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<String>> sign(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<SignAdBean>> getSignAd(@Field("service") String service, @Field("method") String method, @Field("adId") String adId);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> rechargeMobile(@Field("service") String service, @Field("method") String method,
                                                       @Field("amount") int amount, @Field("payWay") String payWay);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> rechargeWater(@Field("service") String service, @Field("method") String method,
                                                      @Field("account") String account, @Field("payWay") String payWay);
}
