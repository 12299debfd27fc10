/*
 * A board parsed from JSON: its names, three counts and its top topics.
 */
package com.evmetro.znj.community.forum.bean;

import java.util.ArrayList;
import java.util.List;

public class ForumBoard {

    public String id, name, logo;
    public int subjectNum, replyNum, todayNum;
    public List<ForumTopic> topPosts = new ArrayList<>();
}
