/*
 * Declares the Retrofit calls for user pages, follow and shield, tags, vouchers, medal and voucher
 * orders, refunds, invites and registration. Each method except register posts a URL-encoded form
 * to the relative path "api", where the service and method fields name the server operation, as
 * MyPageActivity does with "gdmmUser" and "page". register instead takes its full address through
 * @Url. Each call returns an RxJava Observable of a JsonCallback wrapper, which callers map to the
 * payload with RxUtil transformers. No request is sent until the Observable is subscribed.
 */
package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.pay.OrderInfo;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.mine.mainpage.ui.MyPageBean;
import com.evmetro.znj.mine.vouchers.VoucherBean;

import java.util.List;
import com.evmetro.znj.register.InviteInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {

    /**
     * The phone and password travel as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<UserInfo>> login(@Field("service") String service, @Field("method") String method,
                                             @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<MyPageBean>> getUserPage(@Field("service") String service, @Field("method") String method,
                                                     @Field("uid") String uid);

    /**
     * One call serves both follow and unfollow: MyPageActivity sends service "gdmmUserFollow" with
     * method "follow" or "cancel".
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> followUser(@Field("service") String service, @Field("method") String method,
                                                @Field("uid") String uid);

    /**
     * Shield and unshield share this call and are told apart by the method "add" or "cancel".
     */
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

    /**
     * All chosen ids go in one field; how they are joined is left to the caller and the server.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> voucherQrCodeOrder(@Field("service") String service, @Field("method") String method,
                                                           @Field("ids") String ids);

    /**
     * OpenMedalActivity sends level 1, 2 or 3 with service "gdmmMedal" and method "order", then
     * hands the returned OrderInfo to PayUtil.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<OrderInfo>> medalOrder(@Field("service") String service, @Field("method") String method,
                                                   @Field("level") int level);

    /**
     * Retrofit writes the double with its toString, so an amount of 10 goes out as "10.0".
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> applyRefund(@Field("service") String service, @Field("method") String method,
                                                 @Field("amount") double amount, @Field("refundWay") String refundWay,
                                                 @Field("cardNo") String cardNo);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<InviteInfo>> queryInviteer(@Field("service") String service, @Field("method") String method,
                                                       @Field("phone") String phone);

    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> register(@Url String url, @Field("regType") int regType, @Field("phone") String phone,
                                               @Field("code") String code, @Field("inviterType") int inviterType,
                                               @Field("inviterPhone") String inviterPhone, @Field("password") String password,
                                               @Field("platform") int platform, @Field("countryCode") int countryCode);
}
