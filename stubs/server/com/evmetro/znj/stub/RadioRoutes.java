package com.evmetro.znj.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's radio and short-video calls: collect, replays, forum threads, recommend,
 * replies, praise and video comments.
 */
class RadioRoutes {

    static void register(final StubServer server) {
        server.on("gdmmCollect.collect", request -> {
            JsonObject collect = mark(request);
            collect.addProperty("type", request.param("type"));
            JsonObject result = new JsonObject();
            if (server.list("collects").remove(collect)) {
                result.addProperty("isCollect", 0);
            } else {
                server.list("collects").add(collect);
                result.addProperty("isCollect", 1);
            }
            return result;
        });

        server.on("gdmmFmReplay.list", request -> filter(server.list("fmReplays"), "radioId", request.param("radioId")));

        server.on("gdmmForum.threadList", request -> filter(server.list("forumTopics"), "forumId", request.param("moduleId")));

        server.on("gdmmFmThread.recommend", request -> {
            once(server, request, "recommends", "您已经推荐过了");
            count(server, "fm", request.param("id"), "recommendNum");
            return null;
        });

        server.on("gdmmFmReply.add", request -> {
            add(server, request, "fmReplies", request.param("id"));
            count(server, "fm", request.param("id"), "commentNum");
            return null;
        });

        server.on("gdmmShortVideo.praise", request -> {
            once(server, request, "praises", "您已经赞过了");
            count(server, "videos", request.param("id"), "praiseNum");
            return null;
        });

        server.on("gdmmShortVideoComment.add", request -> {
            add(server, request, "videoComments", request.param("videoId"));
            count(server, "videos", request.param("videoId"), "commentNum");
            return null;
        });
    }

    private static JsonArray filter(JsonArray list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    /** Records that the user did this to request's id, refusing a second time. */
    private static void once(StubServer server, StubServer.Request request, String listName, String refusal) throws StubServer.Refused {
        JsonObject done = mark(request);
        if (server.list(listName).contains(done)) {
            throw new StubServer.Refused(refusal);
        }
        server.list(listName).add(done);
    }

    /** The user and the id the request names. */
    private static JsonObject mark(StubServer.Request request) throws StubServer.Refused {
        JsonObject mark = new JsonObject();
        mark.addProperty("uid", request.requireUser().get("uid").getAsString());
        mark.addProperty("id", request.param("id"));
        return mark;
    }

    /** Keeps the user's comment on target; an empty one is refused. */
    private static void add(StubServer server, StubServer.Request request, String listName, String target) throws StubServer.Refused {
        JsonObject user = request.requireUser();
        if (request.param("content").trim().isEmpty()) {
            throw new StubServer.Refused("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", target);
        comment.addProperty("uid", user.get("uid").getAsString());
        comment.addProperty("content", request.param("content"));
        comment.addProperty("anonymous", request.intParam("anonymous") == 1);
        comment.addProperty("images", request.param("images"));
        comment.addProperty("voice", request.param("voice"));
        server.list(listName).add(comment);
    }

    private static void count(StubServer server, String listName, String id, String field) {
        JsonObject item = server.find(listName, "id", id);
        if (item != null) {
            item.addProperty(field, item.get(field).getAsInt() + 1);
        }
    }
}
