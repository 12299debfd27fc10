package com.evmetro.znj.broadcast;

import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BroadcastService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> sendMessage(@Field("service") String service, @Field("method") String method, @Field("channelId") String channelId,
                                                 @Field("content") String content, @Field("anonymous") int anonymous, @Field("images") String images);
}
