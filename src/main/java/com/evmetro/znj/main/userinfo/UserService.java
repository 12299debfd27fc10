package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.mainpage.ui.MyPageBean;
import com.evmetro.znj.mine.vouchers.VoucherBean;

import java.util.List;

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
    Observable<JsonCallback<MyPageBean>> getUserPage(@Field("service") String service, @Field("method") String method,
                                                     @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> followUser(@Field("service") String service, @Field("method") String method,
                                                @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> shieldUser(@Field("service") String service, @Field("method") String method,
                                                @Field("uid") String uid);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> applyTag(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<VoucherBean>>> getVouchers(@Field("service") String service, @Field("method") String method);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> voucherQrCodeOrder(@Field("service") String service, @Field("method") String method,
                                                           @Field("ids") String ids);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> medalOrder(@Field("service") String service, @Field("method") String method,
                                                   @Field("level") int level);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> applyRefund(@Field("service") String service, @Field("method") String method,
                                                 @Field("amount") double amount, @Field("refundWay") String refundWay,
                                                 @Field("cardNo") String cardNo);
}
