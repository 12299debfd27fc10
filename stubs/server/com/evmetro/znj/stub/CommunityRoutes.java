package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's forum and live calls: follow a board, reply to a topic, post a topic,
 * send a live message. Posting needs a user and some text.
 */
class CommunityRoutes {

    static void register(final StubServer server) {
        server.on("gdmmForumFollow.follow", request -> {
            String uid = request.requireUser().get("uid").getAsString();
            String forumId = forum(server, request).get("id").getAsString();
            if (follow(server, uid, forumId) != null) {
                throw new StubServer.Refused("已关注该版块");
            }
            JsonObject follow = new JsonObject();
            follow.addProperty("uid", uid);
            follow.addProperty("forumId", forumId);
            server.list("forumFollows").add(follow);
            return follow;
        });

        server.on("gdmmForumFollow.cancel", request -> {
            JsonObject follow = follow(server, request.requireUser().get("uid").getAsString(), request.param("forumId"));
            if (follow == null) {
                throw new StubServer.Refused("尚未关注该版块");
            }
            server.list("forumFollows").remove(follow);
            return true;
        });

        server.on("gdmmForumReply.add", request -> {
            JsonObject user = request.requireUser();
            JsonObject topic = server.find("forumTopics", "id", request.param("topicId"));
            if (topic == null) {
                throw new StubServer.Refused("帖子不存在");
            }
            JsonObject reply = post(server, request, user, "回复内容不能为空");
            reply.addProperty("topicId", request.param("topicId"));
            server.list("forumReplies").add(reply);
            JsonObject forum = server.find("forums", "id", topic.get("forumId").getAsString());
            forum.addProperty("replyNum", forum.get("replyNum").getAsInt() + 1);
            return reply;
        });

        server.on("gdmmForumTopic.add", request -> {
            JsonObject user = request.requireUser();
            JsonObject forum = forum(server, request);
            if (request.param("title").trim().isEmpty()) {
                throw new StubServer.Refused("标题不能为空");
            }
            JsonObject topic = post(server, request, user, "内容不能为空");
            topic.addProperty("forumId", forum.get("id").getAsString());
            topic.addProperty("title", request.param("title").trim());
            topic.addProperty("color", request.param("color"));
            topic.addProperty("isTop", request.intParam("isTop") == 1);
            server.list("forumTopics").add(topic);
            forum.addProperty("subjectNum", forum.get("subjectNum").getAsInt() + 1);
            forum.addProperty("todayNum", forum.get("todayNum").getAsInt() + 1);
            return topic;
        });

        server.on("gdmmLiveMessage.add", request -> {
            JsonObject user = request.requireUser();
            if (server.find("liveChannels", "id", request.param("channelId")) == null) {
                throw new StubServer.Refused("直播频道不存在");
            }
            JsonObject message = post(server, request, user, "消息内容不能为空");
            message.addProperty("channelId", request.param("channelId"));
            server.list("liveMessages").add(message);
            return message;
        });
    }

    private static JsonObject forum(StubServer server, StubServer.Request request) throws StubServer.Refused {
        JsonObject forum = server.find("forums", "id", request.param("forumId"));
        if (forum == null) {
            throw new StubServer.Refused("版块不存在");
        }
        return forum;
    }

    private static JsonObject follow(StubServer server, String uid, String forumId) {
        for (JsonElement element : server.list("forumFollows")) {
            JsonObject follow = element.getAsJsonObject();
            if (follow.get("uid").getAsString().equals(uid) && follow.get("forumId").getAsString().equals(forumId)) {
                return follow;
            }
        }
        return null;
    }

    /** A new post of the user's from the call's content, anonymity and pictures; empty content is refused. */
    private static JsonObject post(StubServer server, StubServer.Request request, JsonObject user, String emptyMessage) throws StubServer.Refused {
        String content = request.param("content").trim();
        if (content.isEmpty()) {
            throw new StubServer.Refused(emptyMessage);
        }
        JsonObject post = new JsonObject();
        post.addProperty("id", server.nextId());
        post.addProperty("uid", user.get("uid").getAsString());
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
        return post;
    }
}
