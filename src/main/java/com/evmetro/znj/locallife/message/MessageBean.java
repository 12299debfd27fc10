package com.evmetro.znj.locallife.message;

/**
 * A chat message as the server keeps it; a picture's text is "[图片]".
 */
public class MessageBean {

    private String text;

    public String getText() {
        return text;
    }
}
