package com.evmetro.znj.broadcast.vdetail;

public class LiveChannel {

    private String id;
    private String name;
    private String img;
    private String liveUrl;
    private boolean live;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public boolean isLive() {
        return live;
    }
}
