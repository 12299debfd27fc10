package com.evmetro.znj.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The stand-in server's news calls: a comment on a news item of the home list.
 */
class NewsRoutes {

    static void register(final StubServer server) {
        server.on("gdmmNewsComment.add", request -> {
            String content = request.param("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Refused("请输入评论内容");
            }
            JsonObject news = null;
            for (JsonElement element : server.list("home")) {
                JsonObject bean = element.getAsJsonObject().getAsJsonObject("bean");
                if (element.getAsJsonObject().get("type").getAsInt() == 10
                        && bean.get("id").getAsString().equals(request.param("newsId"))) {
                    news = bean;
                }
            }
            if (news == null) {
                throw new StubServer.Refused("该资讯不存在");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", server.nextId());
            comment.addProperty("newsId", request.param("newsId"));
            comment.addProperty("uid", request.uid());
            comment.addProperty("content", content);
            server.list("newsComments").add(comment);
            news.addProperty("commentNum", news.get("commentNum").getAsInt() + 1);
            return null;
        });
    }
}
