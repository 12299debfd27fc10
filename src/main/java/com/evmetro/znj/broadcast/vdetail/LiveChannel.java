/*
 * Plain holder that Gson fills from a channel's JSON; VDetailFragment reads it.
 */
package com.evmetro.znj.broadcast.vdetail;

public class LiveChannel {

    String id, name, img, liveUrl;
    boolean live;
}
