package com.evmetro.znj.news.model;

import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ShareUtil;

/**
 * A news item as the home list hands it; url is its page under the web root.
 */
public class NewsInfo {

    private String id;
    private String title;
    private String url;
    private String date;
    private int viewCount;
    private String tag;
    private String source;
    private String sourceIcon;
    private String audioUrl;
    private String videoUrl;
    private String videoCover;
    private int commentNum;
    private String summary;
    private String thumbnail;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return Constants.Url.H5_HOST + url;
    }

    public String getDate() {
        return date;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    public String getSourceIcon() {
        return sourceIcon;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Shares the news page to a WeChat friend (summary cut to 50) or to Moments (title twice).
     */
    public void shareToWeChat(boolean timeline) {
        String shareUrl = ShareUtil.getShareUrl(ShareEnum.NEWS, id);
        if (timeline) {
            ShareUtil.getInstance().shareToWeChatTimeline(shareUrl, title, title, thumbnail);
        } else {
            String desc = summary != null && summary.length() > 50 ? summary.substring(0, 50) : summary;
            ShareUtil.getInstance().shareToWeChatSession(shareUrl, title, desc, thumbnail);
        }
    }
}
