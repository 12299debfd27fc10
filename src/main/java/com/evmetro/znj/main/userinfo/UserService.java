package com.evmetro.znj.main.userinfo;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.register.InviteInfo;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<UserInfo>> login(@Field("service") String service, @Field("method") String method,
                                             @Field("phone") String phone, @Field("password") String password);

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
