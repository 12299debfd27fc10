package com.evmetro.znj.register;

/** Who invited the phone being registered; all empty when nobody. */
public class InviteInfo {

    int inviterType;
    String inviterPhone;
    String nickName;
}
