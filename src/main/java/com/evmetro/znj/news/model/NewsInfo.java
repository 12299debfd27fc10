package com.evmetro.znj.news.model;

import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.ShareUtil;

/** A news item as the home list hands it; url is its page under the web root. */
public class NewsInfo {

    public String id;
    public String title;
    private String url;
    public String date;
    public int viewCount;
    public String tag;
    public String source;
    public String sourceIcon;
    public String audioUrl;
    public String videoUrl;
    public String videoCover;
    public int commentNum;
    private String summary;
    public String thumbnail;

    public String getUrl() {
        return Constants.Url.H5_HOST + url;
    }

    /** Shares the page to a WeChat friend (summary cut to 50) or to Moments (title twice). */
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
