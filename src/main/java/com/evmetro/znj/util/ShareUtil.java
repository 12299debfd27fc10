/*
 * Holds the WeChat SDK handle, which is created with the application context and registered on the
 * first getInstance(), and sends web-page messages either to a chat or to the timeline.
 * getShareUrl builds the page address those messages carry from the H5 host, a ShareEnum page and
 * an id.
 */
package com.evmetro.znj.util;

import com.evmetro.znj.App;
import com.evmetro.znj.main.model.ShareEnum;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares web pages to WeChat through its SDK.
 */
public class ShareUtil {

    public static final String WX_APP_ID = "wx_znj";

    private static ShareUtil sInstance;

    private final IWXAPI mApi;

    private ShareUtil() {
        mApi = WXAPIFactory.createWXAPI(App.getInstance(), WX_APP_ID, true);
        mApi.registerApp(WX_APP_ID);
    }

    public static synchronized ShareUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ShareUtil();
        }
        return sInstance;
    }

    /**
     * Worked example: a page of "auction/detail" with id "501" gives H5_HOST +
     * "auction/detail?id=501", the URL AuctionTest expects.
     */
    public static String getShareUrl(ShareEnum shareEnum, String id) {
        return Constants.Url.H5_HOST + shareEnum.getPage() + "?id=" + id;
    }

    public boolean shareToWeChatSession(String url, String title, String desc, String thumbnail) {
        return share(url, title, desc, SendMessageToWX.Req.WXSceneSession);
    }

    public boolean shareToWeChatTimeline(String url, String title, String desc, String thumbnail) {
        return share(url, title, desc, SendMessageToWX.Req.WXSceneTimeline);
    }

    private boolean share(String url, String title, String desc, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" followed by the current milliseconds.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        // When sendReq returns false, a toast asks the user to install WeChat, and that same false
        // goes back to the caller.
        boolean sent = mApi.sendReq(req);
        if (!sent) {
            ToastUtil.showShortToast("分享失败，请先安装微信");
        }
        return sent;
    }
}
