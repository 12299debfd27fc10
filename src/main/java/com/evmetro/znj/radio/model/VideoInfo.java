/*
 * The short video as handed to the play screen in JSON. Its praise and comment counts are raised
 * in place after successful sends.
 */
package com.evmetro.znj.radio.model;

public class VideoInfo {

    public String id;
    public String title;
    public String pubTime;
    public String from;
    public String author;
    public String desc;
    public String videoUrl;
    public int praiseNum;
    public boolean praised;
    public int commentNum;
}
