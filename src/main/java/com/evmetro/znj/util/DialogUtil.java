/*
 * Shows a titled list of two WeChat share targets and calls the matching listener method on a tap.
 */
package com.evmetro.znj.util;

import android.content.Context;
import android.support.v7.app.AlertDialog;

public class DialogUtil {

    public interface OnShareListener {
        void shareToWeChatFriend();

        void shareToWeChatFriendCircle();
    }

    public static AlertDialog showShareDialog(Context context, final OnShareListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(new String[]{"微信好友", "微信朋友圈"}, (dialog, which) -> {
                    if (which == 0) {
                        listener.shareToWeChatFriend();
                    } else {
                        listener.shareToWeChatFriendCircle();
                    }
                })
                .show();
    }
}
