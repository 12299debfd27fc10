package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The stand-in server's forum and live calls: follow a board, reply to a topic, post a topic,
 * send a live message. Each needs a user and an existing target; posts need text. Whether the
 * user follows a board is told too (no for nobody).
 */
class CommunityRoutes {

    static void register(StubServer server) {
        server.on("gdmmForumFollow.follow", request -> {
            JsonPrimitive follow = follow(request);
            exists(server, "forums", request.param("forumId"), "版块不存在");
            StubServer.Refused.refuseIf(server.list("forumFollows").contains(follow), "已关注该版块");
            server.list("forumFollows").add(follow);
            return true;
        });
        server.on("gdmmForumFollow.state", request -> request.uid() != null && server.list("forumFollows").contains(follow(request)));
        server.on("gdmmForumFollow.cancel", request -> {
            StubServer.Refused.refuseIf(!server.list("forumFollows").remove(follow(request)), "尚未关注该版块");
            return true;
        });
        server.on("gdmmForumReply.add", request -> {
            exists(server, "forumTopics", request.param("topicId"), "帖子不存在");
            return post(server, request, "forumReplies", "topicId", "回复内容不能为空");
        });
        server.on("gdmmForumTopic.add", request -> {
            exists(server, "forums", request.param("forumId"), "版块不存在");
            StubServer.Refused.refuseIf(request.param("title").trim().isEmpty(), "标题不能为空");
            JsonObject topic = post(server, request, "forumTopics", "forumId", "内容不能为空");
            topic.addProperty("title", request.param("title").trim());
            topic.addProperty("color", request.param("color"));
            topic.addProperty("isTop", request.intParam("isTop") == 1);
            return topic;
        });
        server.on("gdmmLiveMessage.add", request -> {
            exists(server, "liveChannels", request.param("channelId"), "直播频道不存在");
            return post(server, request, "liveMessages", "channelId", "消息内容不能为空");
        });
    }


    private static void exists(StubServer server, String list, String id, String refusal) throws StubServer.Refused {
        StubServer.Refused.refuseIf(server.find(list, "id", id) == null, refusal);
    }

    /** A follow is kept as "uid:forumId". */
    private static JsonPrimitive follow(StubServer.Request request) throws StubServer.Refused {
        return new JsonPrimitive(request.requireUser().get("uid").getAsString() + ":" + request.param("forumId"));
    }

    /** Keeps the user's post (content, anonymity, pictures, target) in list; empty content is refused. */
    private static JsonObject post(StubServer server, StubServer.Request request, String list, String target, String emptyRefusal)
            throws StubServer.Refused {
        String uid = request.requireUser().get("uid").getAsString();
        String content = request.param("content").trim();
        StubServer.Refused.refuseIf(content.isEmpty(), emptyRefusal);
        JsonObject post = new JsonObject();
        post.addProperty("id", server.nextId());
        post.addProperty(target, request.param(target));
        post.addProperty("uid", uid);
        post.addProperty("content", content);
        post.addProperty("anonymous", request.intParam("anonymous") == 1);
        JsonArray images = new JsonArray();
        for (String image : request.param("images").split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        post.add("images", images);
        post.addProperty("time", System.currentTimeMillis());
        server.list(list).add(post);
        return post;
    }
}
