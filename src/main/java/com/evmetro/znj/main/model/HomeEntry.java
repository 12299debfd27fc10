/*
 * A home list item parsed by Gson: type picks which screen LocalLifeFragment opens, title and
 * picture fill the row, and bean stays raw JSON so each screen reads its own shape.
 */
package com.evmetro.znj.main.model;

import com.google.gson.JsonObject;

/**
 * One entry of the home list: its type names the screen it opens, bean is what that screen shows.
 */
public class HomeEntry {

    public static final int TYPE_AUCTION = 1;
    public static final int TYPE_RISE_AUCTION = 2;
    public static final int TYPE_GOODS = 3;
    public static final int TYPE_SHOP = 4;
    public static final int TYPE_FORUM_BOARD = 5;
    public static final int TYPE_LIVE_VIDEO = 6;
    public static final int TYPE_RADIO_LIVE = 7;
    public static final int TYPE_RADIO_POST = 8;
    public static final int TYPE_SHORT_VIDEO = 9;
    public static final int TYPE_NEWS = 10;
    public static final int TYPE_NATIONAL_NEWS = 11;
    public static final int TYPE_PHONE_RECHARGE = 12;
    public static final int TYPE_WATER_RECHARGE = 13;

    /**
     * One of the TYPE_ codes 1 to 13; any other value opens nothing when clicked.
     */
    private int type;
    private String title;
    private String picture;
    /**
     * Handed on as its JSON text; a missing bean arrives as the text null.
     */
    private JsonObject bean;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public JsonObject getBean() {
        return bean;
    }
}
