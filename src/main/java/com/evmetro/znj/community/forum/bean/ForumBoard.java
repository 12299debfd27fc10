package com.evmetro.znj.community.forum.bean;

import java.util.ArrayList;
import java.util.List;

public class ForumBoard {

    private String id;
    private String name;
    private String logo;
    private int subjectNum;
    private int replyNum;
    private int todayNum;
    private List<ForumTopic> topPosts = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getSubjectNum() {
        return subjectNum;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public List<ForumTopic> getTopPosts() {
        return topPosts;
    }
}
