package com.evmetro.znj.mine.mainpage.ui;

import java.util.List;

/** A user's page as the server shows it to the logged-in user. */
public class MyPageBean {

    String nickName;
    String avatar;
    int level;
    String motto;
    List<String> tags;
    int followCount;
    int fansCount;
    boolean followed;
    boolean shielded;
}
