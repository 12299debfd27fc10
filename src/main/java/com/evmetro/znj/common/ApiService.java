/*
 * Retrofit interface for the app server's common calls. Each method posts form fields and returns
 * an Observable of a JsonCallback that wraps the data. getHelpInfo posts to the relative path
 * "api", where service and method pick the handler. The verification calls take their full URL
 * through @Url. Overloads of the same name differ only in the fields they send.
 */
package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.retrieve.RetrieveInfo;
import com.evmetro.znj.mine.help.HelpInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app server's common calls: service and method name the handler at the one api path.
 */
public interface ApiService {

    /**
     * Html5Presenter calls this with "gdmmHelp", "list" and "h5WhiteList", and uses the first
     * entry's value as the link white list.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<HelpInfo>>> getHelpInfo(@Field("service") String service, @Field("method") String method,
                                                         @Field("code") String code);

    // The verification-code calls post to their own url (Constants.Url); the type names the code's use.
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("mobile") String mobile);

    /**
     * Adds a type and a numeric countryCode to the request.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> obtainVerifyCode(@Url String url, @Field("mobile") String mobile, @Field("type") String type,
                                                       @Field("countryCode") int countryCode);

    /**
     * The Boolean reply reports whether the code checks out.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> checkVerifyCode(@Url String url, @Field("code") String code);

    /**
     * Also sends the type and the mobile number the code was sent to.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<Boolean>> checkVerifyCode(@Url String url, @Field("type") String type, @Field("mobile") String mobile,
                                                      @Field("code") String code);

    /**
     * Same fields as the countryCode request above without type, but the reply carries
     * RetrieveInfo instead of a Boolean.
     */
    @FormUrlEncoded
    @POST
    Observable<JsonCallback<RetrieveInfo>> obtainVerifyCodeByRetrievePwd(@Url String url, @Field("mobile") String mobile,
                                                                         @Field("countryCode") int countryCode);
}
