/*
 * Plays one short video read from the intent's JSON, with its header and a list of comments sent
 * from this screen. The header's sort toggle reverses the rows. The comment fragment, added once,
 * calls onCommentSent, which appends the text and raises the header's count. Playback starts only
 * when the play button is tapped, which also hides that button.
 */
package com.evmetro.znj.radio.shortvideo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.butel.media.ui.PlayerCallViewController;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.radio.TextRowAdapter;
import com.evmetro.znj.radio.model.VideoInfo;
import com.evmetro.znj.radio.shortvideo.widget.ShortVideoHeadView;
import com.evmetro.znj.radio.shortvideo.widget.ZjCommentFragment;
import com.evmetro.znj.util.Constants;
import com.google.gson.Gson;

import java.util.Collections;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Plays a short video (player stand-in) with its header and its comments; the comment bar below.
 */
public class ShortVideoPlayActivity extends AppCompatActivity implements ZjCommentFragment.OnCommentSentListener {

    PullToRefreshRecyclerView refreshView;
    ImageView mPlayBtn;

    private Unbinder mUnbinder;
    private ShortVideoHeadView mHeadView;
    private final TextRowAdapter mComments = new TextRowAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video_play);
        mUnbinder = ButterKnife.bind(this);
        VideoInfo info = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), VideoInfo.class);
        PlayerCallViewController player = findViewById(R.id.short_video_player);
        // videoUrl is appended to BASE_URL exactly as received.
        player.setPlayUrl(Constants.BASE_URL + info.videoUrl);
        mPlayBtn.setOnClickListener(v -> {
            player.start();
            mPlayBtn.setVisibility(View.GONE);
        });
        mHeadView = findViewById(R.id.short_video_head);
        // Sorting reverses the current rows, so two taps restore the original order.
        mHeadView.setVideoInfo(info, () -> {
            Collections.reverse(mComments.rows);
            mComments.notifyDataSetChanged();
        });
        refreshView.setEnabled(false);
        refreshView.getRefreshableView().setAdapter(mComments);
        // The fragment is added only on first creation. After a recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            ZjCommentFragment comment = new ZjCommentFragment();
            Bundle args = new Bundle();
            args.putString("intent_key_video_id", info.id);
            comment.setArguments(args);
            // commitNow adds the fragment synchronously, before onCreate returns.
            getSupportFragmentManager().beginTransaction().add(R.id.short_video_comment, comment).commitNow();
        }
    }

    @Override
    public void onCommentSent(String text) {
        // The comment is appended as the last row; the list is not sorted again.
        mComments.rows.add(text);
        mComments.notifyDataSetChanged();
        mHeadView.addComment();
    }

    void backClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        ((PlayerCallViewController) findViewById(R.id.short_video_player)).release();
        mUnbinder.unbind();
        super.onDestroy();
    }
}
