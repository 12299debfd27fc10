package com.evmetro.znj.register;

/**
 * Who invited the phone being registered (or the user behind a typed inviter phone); all empty
 * when nobody. inviterType and inviterPhone go back with the registration.
 */
public class InviteInfo {

    private int inviterType;
    private String inviterPhone;
    private String nickName;

    public int getInviterType() {
        return inviterType;
    }

    public String getInviterPhone() {
        return inviterPhone;
    }

    public String getNickName() {
        return nickName;
    }
}
