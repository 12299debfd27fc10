package com.evmetro.znj.radio.model;

/**
 * A row of the radio screens' lists: a replay or a forum thread.
 */
public class RadioItem {

    String title;
    String nickName;
    String createTime;

    @Override
    public String toString() {
        return title + (nickName == null ? "" : " · " + nickName) + (createTime == null ? "" : " · " + createTime);
    }
}
