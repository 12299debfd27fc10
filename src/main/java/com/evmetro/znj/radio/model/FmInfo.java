package com.evmetro.znj.radio.model;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * A radio programme; for a radio post also the post shown under it.
 */
public class FmInfo {

    public String id;
    public String radioName;
    public String title;
    public String desc;
    public String cover;
    public String audioUrl;
    /** The radio's forum board, as the board screen takes it. */
    public JsonObject forum;
    public int isCollect;
    public String userName;
    public String userIcon;
    public String userLevel;
    public boolean isHost;
    public String date;
    public String content;
    public List<String> images;
    public int viewCount;
    public int recommendNum;
    public boolean recommended;
    public int commentNum;

    /** What the home list hands: the programmes and the one to start with. */
    public static class PlayList {
        public int index;
        public List<FmInfo> list;
    }
}
