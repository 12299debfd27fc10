/*
 * Shows one news item: a header with its page and media, then the comments posted during this
 * visit, then a bar for writing comments. The item arrives as JSON in the intent.
 * NewsDetailPresenter handles the menu, sharing and the comment request, and it calls
 * commentSuccess back, which bumps the count badge and appends the text to CommentAdapter. The
 * comment bar switches between a collapsed box and an edit area, with either the keyboard or a row
 * of emoji faces for input. A blank overlay closes the edit area when tapped.
 */
package com.evmetro.znj.news;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.news.model.NewsInfo;
import com.evmetro.znj.news.widget.NewsHeaderLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/** A news item: its header (page, audio, video, shares) above the comments sent here, and the comment bar. */
public class NewsDetailActivity extends AppCompatActivity implements NewsDetailContract.View {

    ToolbarActionbar toolbarActionbar;
    LinearLayout commentGroupView;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;
    LinearLayout commentBoxLayout;
    LinearLayout commentEditLayout;
    EditText commentContentEdit;
    BadgeView commentNumBv;
    ImageView faceIv;
    ImageView keywordIv;
    FrameLayout faceContainer;
    View blankView;

    private NewsDetailContract.Presenter mPresenter;
    private NewsInfo mNewsInfo;
    private final CommentAdapter mAdapter = new CommentAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        // The intent must carry the item under INTENT_KEY_BEAN; the same parsed object goes to the
        // presenter and the header.
        mNewsInfo = new Gson().fromJson(getIntent().getStringExtra(Constants.INTENT_KEY_BEAN), NewsInfo.class);
        // The constructor calls setPresenter, so mPresenter is set by the next line; the new
        // presenter is kept only through that field.
        new NewsDetailPresenter(this, this);
        mPresenter.setNewsInfo(mNewsInfo);
        toolbarActionbar.setNavigationIcon(R.drawable.placeholder_icon);
        toolbarActionbar.setNavigationOnClickListener(v -> finish());
        findViewById(R.id.news_more_iv).setOnClickListener(mPresenter::showPopWindow);
        // Pulling does not refresh the list, which holds only the header and the comments sent
        // from here.
        mPullToRefreshRecyclerView.setEnabled(false);
        // The header is created once and kept on the adapter, which hands back this same view for
        // position 0.
        mAdapter.mHeader = new NewsHeaderLayout(this, null);
        mAdapter.mHeader.setNewsInfo(mNewsInfo);
        mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
        showCommentNum();
        blankView.setOnClickListener(v -> closeCommentEdit());
        ViewGroup faces = findViewById(R.id.news_face_ll);
        for (int i = 0; i < faces.getChildCount(); i++) {
            TextView face = (TextView) faces.getChildAt(i);
            // Each face's text is inserted at the cursor, not appended: with the cursor after "ab"
            // in "abc", the result is "ab", then the face, then "c".
            face.setOnClickListener(v -> commentContentEdit.getText().insert(commentContentEdit.getSelectionStart(), face.getText()));
        }
    }

    @Override
    public void setPresenter(NewsDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Routes taps on the comment bar, share and comment-count buttons by view id; an id that
     * matches no case does nothing.
     */
    void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_news_comment_face_btn:
                // The keyboard is hidden before the faces show, and the faces are hidden before
                // the keyboard shows below, so the two never share the screen.
                KeyboardUtil.hide(commentContentEdit);
                showFaces(true);
                break;
            case R.id.iv_news_comment_keyword_btn:
                showFaces(false);
                KeyboardUtil.show(commentContentEdit);
                break;
            // Opening the edit area also reveals the blank overlay, whose tap handler from
            // onCreate closes it again.
            case R.id.tv_comment_btn:
                commentBoxLayout.setVisibility(View.GONE);
                commentEditLayout.setVisibility(View.VISIBLE);
                blankView.setVisibility(View.VISIBLE);
                KeyboardUtil.show(commentContentEdit);
                break;
            case R.id.frame_share_btn:
                mPresenter.showShareDialog();
                break;
            case R.id.tv_comment_send:
                String content = commentContentEdit.getText().toString().trim();
                // Content is trimmed first, so input made only of whitespace counts as empty and
                // nothing is sent.
                if (content.isEmpty()) {
                    ToastUtil.showShortToast("请输入评论内容");
                } else {
                    mPresenter.sendComment(mNewsInfo.id, content);
                }
                break;
            case R.id.frame_pl_icon:
                // Position 1 is the first comment, just below the header at position 0.
                mPullToRefreshRecyclerView.getRefreshableView().scrollToPosition(1);
                break;
        }
    }

    /**
     * The presenter calls this after the server accepts a comment; the row shows the local text
     * that was sent.
     */
    @Override
    public void commentSuccess(String content) {
        ToastUtil.showShortToast("评论成功");
        commentContentEdit.setText("");
        closeCommentEdit();
        mNewsInfo.commentNum++;
        showCommentNum();
        mAdapter.mComments.add(content);
        // After the add, the list size equals the new row's adapter position because the header
        // takes position 0: with 2 earlier comments the new one is mComments index 2, adapter
        // position 3, and size 3.
        mAdapter.notifyItemInserted(mAdapter.mComments.size());
    }

    /**
     * Undoes the tv_comment_btn branch of viewClick: keyboard and faces off, edit area and overlay
     * gone, collapsed box back.
     */
    private void closeCommentEdit() {
        KeyboardUtil.hide(commentContentEdit);
        showFaces(false);
        commentEditLayout.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        commentBoxLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Exactly one of the face and keyboard icons shows, offering a switch to whichever input is
     * not active.
     */
    private void showFaces(boolean show) {
        faceContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        faceIv.setVisibility(show ? View.GONE : View.VISIBLE);
        keywordIv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void showCommentNum() {
        commentNumBv.setText(String.valueOf(mNewsInfo.commentNum));
        // A zero count hides the badge instead of showing 0.
        commentNumBv.setVisibility(mNewsInfo.commentNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first, so its teardown runs while the activity still exists.
        mPresenter.detachView();
        super.onDestroy();
    }

    /** The header, then one text row per comment sent. */
    private static class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        NewsHeaderLayout mHeader;
        final List<String> mComments = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            // Position 0 is the header (type 0); every other position maps to type 1, a comment
            // row.
            return Math.min(position, 1);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Type 0 returns the single header instance, so only one header holder exists; comment
            // rows are bare TextViews.
            View view = viewType == 0 ? mHeader : new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The header needs no binding because it already holds its content; comment rows are
            // shifted by one, so position 1 shows mComments index 0.
            if (position > 0) ((TextView) holder.itemView).setText(mComments.get(position - 1));
        }

        @Override
        public int getItemCount() {
            // The extra row is the header, so an empty comment list still gives one item.
            return mComments.size() + 1;
        }
    }
}
