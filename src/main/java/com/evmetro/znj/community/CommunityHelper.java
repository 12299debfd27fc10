/*
 * Shared helpers for the forum and live screens: the Retrofit service they call, panel toggles,
 * the anonymous switch, picking and counting pictures, joining picture URIs for upload, and the
 * share dialog. Each screen keeps its own views and passes them in, so these methods hold no state
 * between calls.
 */
package com.evmetro.znj.community;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.main.model.ShareEnum;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ShareUtil;

/**
 * The forum and live screens' calls, keyboard, anonymity, pictures and share dialog.
 */
public class CommunityHelper {

    public static CommunityService api() {
        return RetrofitManager.getInstance().getService(CommunityService.class);
    }

    /**
     * Flips a view between VISIBLE and GONE. INVISIBLE counts as not visible, so it becomes
     * VISIBLE.
     */
    public static void toggle(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /**
     * The icon's selected state is the anonymous flag that the screens later send as 1 or 0. The
     * label is set after the flip, so it always matches the new state: selected shows 匿名
     * (anonymous), unselected shows 实名 (real name).
     */
    public static void toggleAnonymous(View icon, TextView label) {
        icon.setSelected(!icon.isSelected());
        label.setText(icon.isSelected() ? "匿名" : "实名");
    }

    /**
     * Request code 1 goes unchecked here; callers pass the result straight to onPicked, which
     * ignores it.
     */
    public static void pickPicture(Fragment fragment) {
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 1);
    }

    /**
     * A cancelled pick or one with no URI changes nothing. Otherwise the URI string is appended,
     * and num, if given, shows the new picture count.
     */
    public static void onPicked(int resultCode, Intent data, PopulateImgLayout images, View container, TextView num) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        images.addImage(data.getData().toString());
        container.setVisibility(View.VISIBLE);
        if (num != null) {
            num.setText(String.valueOf(images.getImages().size()));
            num.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Comma-joins the picked URIs for the images form field, e.g. ["a","b"] gives "a,b"; with no
     * pictures it gives an empty string.
     */
    public static String images(PopulateImgLayout images) {
        return TextUtils.join(",", images.getImages());
    }

    /**
     * The title is passed as both the share title and the description, for both WeChat targets.
     */
    public static void share(Context context, ShareEnum type, String id, final String title, final String thumb) {
        final String url = ShareUtil.getShareUrl(type, id);
        DialogUtil.showShareDialog(context, new DialogUtil.OnShareListener() {
            @Override
            public void shareToWeChatFriend() {
                ShareUtil.getInstance().shareToWeChatSession(url, title, title, thumb);
            }

            @Override
            public void shareToWeChatFriendCircle() {
                ShareUtil.getInstance().shareToWeChatTimeline(url, title, title, thumb);
            }
        });
    }
}
