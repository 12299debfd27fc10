/*
 * The header of the short-video screen. setVideoInfo stores the VideoInfo and the sort callback
 * and fills the texts, the praise display and the comment count. It must run before addComment or
 * any click, since both use what it stores. The praise handler sends a request only when the video
 * is not yet praised and the user is logged in; on success it raises the count on the shared
 * VideoInfo itself.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.radio.model.RadioService;
import com.evmetro.znj.radio.model.VideoInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/**
 * The short video's header: its text, praise (once) and the comments' order.
 */
public class ShortVideoHeadView extends LinearLayout {

    TextView tvVideoTitle;
    TextView tvVideoPubTime;
    TextImageView tvPraise;
    TextView tvVideoFrom;
    TextView tvAuthor;
    TextView tvDesc;
    TextView tvCommentNum;
    TextImageView tvSort;

    private VideoInfo mVideoInfo;
    private Runnable mOnSort;

    public ShortVideoHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates into this view itself, so the header's children sit directly in this vertical
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_short_video_head, this);
        ButterKnife.bind(this);
    }

    public void setVideoInfo(VideoInfo info, Runnable onSort) {
        mVideoInfo = info;
        mOnSort = onSort;
        tvVideoTitle.setText(info.title);
        tvVideoPubTime.setText(info.pubTime);
        tvVideoFrom.setText(info.from);
        tvAuthor.setText(info.author);
        tvDesc.setText(info.desc);
        showPraise();
        showCommentNum();
    }

    /**
     * Raises the shared VideoInfo's count (9 to 10, for example) and redraws the label.
     */
    public void addComment() {
        mVideoInfo.commentNum++;
        showCommentNum();
    }

    private void showPraise() {
        tvPraise.setText(String.valueOf(mVideoInfo.praiseNum));
        tvPraise.setSelected(mVideoInfo.praised);
    }

    private void showCommentNum() {
        tvCommentNum.setText("评论 " + mVideoInfo.commentNum);
    }

    /**
     * One handler covers the sort view and, by elimination, the praise view: any id other than
     * tv_sort is treated as praise.
     */
    void onViewClicked(View v) {
        if (v.getId() == R.id.tv_sort) {
            // Flips the label between its two values and runs the callback, which reverses the
            // comment rows.
            tvSort.setText("最新".contentEquals(tvSort.getText()) ? "最早" : "最新");
            mOnSort.run();
        } else if (mVideoInfo.praised) {
            ToastUtil.showShortToast("您已经赞过了");
        } else if (NavigationUtil.checkLogin(getContext())) {
            // On success the flag and the count change in place (praiseNum 4 becomes 5, for
            // example), and then the praise view is redrawn.
            Calls.send(RetrofitManager.getInstance().getService(RadioService.class)
                    .praiseVideo("gdmmShortVideo", "praise", mVideoInfo.id), () -> {
                mVideoInfo.praised = true;
                mVideoInfo.praiseNum++;
                showPraise();
            });
        }
    }
}
