/*
 * Holds two unread-message integers, hasNotRead and notReadNum, readable only through getters.
 */
package com.evmetro.znj.locallife.message;

public class HasMessageBean {

    private int hasNotRead;
    private int notReadNum;

    public int getHasNotRead() {
        return hasNotRead;
    }

    public int getNotReadNum() {
        return notReadNum;
    }
}
