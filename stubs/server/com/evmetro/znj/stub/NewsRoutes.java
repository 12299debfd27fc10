package com.evmetro.znj.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The stand-in server's news calls: a comment on a news item of the home list. */
class NewsRoutes {

    static void register(StubServer server) {
        server.on("gdmmNewsComment.add", request -> {
            String content = request.param("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.Refused("请输入评论内容");
            }
            String newsId = request.param("newsId");
            for (JsonElement element : server.list("home")) {
                JsonObject news = element.getAsJsonObject().getAsJsonObject("bean");
                if (element.getAsJsonObject().get("type").getAsInt() == 10 && news.get("id").getAsString().equals(newsId)) {
                    JsonObject comment = new JsonObject();
                    comment.addProperty("newsId", newsId);
                    comment.addProperty("content", content);
                    server.list("newsComments").add(comment);
                    news.addProperty("commentNum", news.get("commentNum").getAsInt() + 1);
                    return null;
                }
            }
            throw new StubServer.Refused("该资讯不存在");
        });
    }
}
