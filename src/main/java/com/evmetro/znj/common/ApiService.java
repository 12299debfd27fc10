package com.evmetro.znj.common;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.mine.help.HelpInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app server's common calls: service and method name the handler at the one api path.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<HelpInfo>>> getHelpInfo(@Field("service") String service, @Field("method") String method,
                                                         @Field("code") String code);
}
