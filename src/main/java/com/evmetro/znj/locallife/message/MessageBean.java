package com.evmetro.znj.locallife.message;

/**
 * A chat message: its text, or a picture's address when it is an image.
 */
public class MessageBean {

    private String text;
    private String image;

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }
}
