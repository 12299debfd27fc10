package com.evmetro.znj.community.forum.bean;

import com.google.gson.JsonObject;

/**
 * A topic; goods is its linked goods' bean, or null.
 */
public class ForumTopic {

    public String id, title, content;
    public JsonObject goods;
}
