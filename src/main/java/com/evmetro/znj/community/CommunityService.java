/*
 * Retrofit calls for the community screens. Every one is a form-encoded POST to the same "api"
 * path, where the service and method fields pick the server operation.
 */
package com.evmetro.znj.community;

import com.evmetro.lib.http.JsonCallback;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommunityService {

    /**
     * The caller picks follow or cancel through the method field; the response body is not used as
     * data.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> followForum(@Field("service") String service, @Field("method") String method, @Field("forumId") String forumId);

    /**
     * Read with method "state"; the Boolean is whether the current user follows the forum.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Boolean>> forumFollowed(@Field("service") String service, @Field("method") String method, @Field("forumId") String forumId);

    /**
     * anonymous is 1 or 0; images is the comma-joined URI list, empty when there are none.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> replyTopic(@Field("service") String service, @Field("method") String method, @Field("topicId") String topicId,
                                                @Field("content") String content, @Field("anonymous") int anonymous, @Field("images") String images);

    /**
     * isTop and anonymous are 1 or 0, color is a hex string such as "#333333", and images is
     * comma-joined.
     */
    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> addTopic(@Field("service") String service, @Field("method") String method, @Field("forumId") String forumId,
                                              @Field("title") String title, @Field("content") String content, @Field("color") String color,
                                              @Field("isTop") int isTop, @Field("anonymous") int anonymous, @Field("images") String images);

    @FormUrlEncoded
    @POST("api")
    Observable<JsonCallback<Object>> sendMessage(@Field("service") String service, @Field("method") String method, @Field("channelId") String channelId,
                                                 @Field("content") String content, @Field("anonymous") int anonymous, @Field("images") String images);
}
