/*
 * Retrofit declarations for the radio and short-video requests. Each one POSTs a form to the same
 * api path, picks its action through the service and method fields, and returns an Observable of a
 * JsonCallback wrapping the result. Callers pass the service and method strings themselves, as the
 * screens do with pairs such as gdmmForum and threadList.
 */
package com.evmetro.znj.radio.model;

import com.evmetro.lib.http.JsonCallback;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RadioService {

    /**
     * The response carries the collect state, which CollectInfo reads.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<CollectInfo>> collect(@Field("service") String service, @Field("method") String method,
                                                  @Field("type") String type, @Field("id") String id);

    /**
     * Paging starts at 1, and the live page only ever asks for page 1.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<RadioItem>>> getForumThreads(@Field("service") String service, @Field("method") String method,
                                                              @Field("moduleId") String moduleId, @Field("page") int page);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<List<RadioItem>>> getReplays(@Field("service") String service, @Field("method") String method,
                                                         @Field("radioId") String radioId);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> recommend(@Field("service") String service, @Field("method") String method,
                                               @Field("id") String id);

    /**
     * anonymous is 1 or 0. images is whatever CommunityHelper builds from the picked images, and
     * voice is a file URI or empty.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> addReply(@Field("service") String service, @Field("method") String method,
                                              @Field("id") String id, @Field("content") String content,
                                              @Field("anonymous") int anonymous, @Field("images") String images, @Field("voice") String voice);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> praiseVideo(@Field("service") String service, @Field("method") String method,
                                                 @Field("id") String id);

    /**
     * Works like addReply but has no voice field and is keyed by videoId.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> commentVideo(@Field("service") String service, @Field("method") String method,
                                                  @Field("videoId") String videoId, @Field("content") String content,
                                                  @Field("anonymous") int anonymous, @Field("images") String images);

    class CollectInfo {
        int isCollect;

        /**
         * Only the value 1 counts as collected; 0 or any other number does not.
         */
        public boolean isCollected() {
            return isCollect == 1;
        }
    }
}
