/*
 * A user record filled by Gson from the login answer and stored as JSON by LoginManager; a null or
 * empty uid counts as logged out.
 */
package com.evmetro.znj.login.entity;

public class UserInfo {

    private String uid;
    private String token;
    private String phone;
    private String nickName;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }
}
