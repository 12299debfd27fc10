package com.evmetro.znj.community.forum.bean;

import com.google.gson.JsonObject;

/**
 * A topic; goods is its linked goods' bean, or null.
 */
public class ForumTopic {

    private String id;
    private String title;
    private String content;
    private JsonObject goods;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public JsonObject getGoods() {
        return goods;
    }
}
