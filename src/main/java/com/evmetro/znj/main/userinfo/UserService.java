package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<UserInfo>> login(@Field("service") String service, @Field("method") String method,
                                             @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> applyRefund(@Field("service") String service, @Field("method") String method,
                                                 @Field("amount") double amount, @Field("refundWay") String refundWay,
                                                 @Field("cardNo") String cardNo);
}
