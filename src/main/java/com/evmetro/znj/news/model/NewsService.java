/*
 * Declares the Retrofit call that posts a news comment as a form to the api endpoint; the service
 * and method fields name the server operation.
 */
package com.evmetro.znj.news.model;

import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsService {

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> addNewsComment(@Field("service") String service, @Field("method") String method,
                                                    @Field("newsId") String newsId, @Field("content") String content);
}
