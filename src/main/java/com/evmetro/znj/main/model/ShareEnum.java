package com.evmetro.znj.main.model;

/**
 * What is shared; each names its page under the web root.
 */
public enum ShareEnum {
    NEWS("news/detail"),
    FORUM("forum/board"),
    LIVE("live/detail"),
    AUCTION("auction/detail"),
    AUCTION_ZJP("auction/rise");

    private final String page;

    ShareEnum(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
