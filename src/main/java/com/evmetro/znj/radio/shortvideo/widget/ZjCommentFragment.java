/*
 * Runs the comment bar under a short video: it switches between the keyboard, the face panel, the
 * add panel and the picture row, and posts the comment to the server. clickSendBtn reads three
 * things together: the typed text, the anonymous icon's selected state and the pictures in
 * populateImgLayout. After a successful post it resets the bar and tells the host activity through
 * OnCommentSentListener. clickAddImg must run before onActivityResult, because it creates the file
 * Uri that ZjDialogSelectPic hands the camera and that onActivityResult later reads back.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.radio.model.RadioService;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.io.File;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The short video's comment bar: text, faces, anonymity and pictures, sent to the server; the host
 * hears of each sent comment.
 */
public class ZjCommentFragment extends Fragment {

    /**
     * The hosting activity must implement this, because clickSendBtn casts getActivity() to it;
     * otherwise that cast throws after a successful post.
     */
    public interface OnCommentSentListener {
        void onCommentSent(String text);
    }

    EditText etReply;
    LinearLayout layoutInput;
    ImageView ivAddEmoj;
    ImageView ivKeyboard;
    ImageView ivAddOther;
    BadgeView tvImgNum;
    FrameLayout layoutImg;
    FrameLayout layoutFace;
    LinearLayout layoutAdd;
    View view_empty;
    ZjPopulateImgLayout populateImgLayout;
    TextView tv_anonymous;
    ImageView iv_anonymous;

    private Unbinder mUnbinder;
    /**
     * Content Uri of the file the camera writes into; clickAddImg sets it and onActivityResult
     * reads it for REQUEST_TAKE_PICTURE.
     */
    private Uri mPhoto;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zj_comment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // view_empty is shown while the input is active, so a tap outside the bar returns it to
        // its closed state.
        view_empty.setOnClickListener(v -> closePanels());
        return view;
    }

    private void closePanels() {
        layoutFace.setVisibility(View.GONE);
        layoutAdd.setVisibility(View.GONE);
        layoutImg.setVisibility(View.GONE);
        view_empty.setVisibility(View.GONE);
        ivAddEmoj.setVisibility(View.VISIBLE);
        ivKeyboard.setVisibility(View.GONE);
        KeyboardUtil.hide(etReply);
    }

    void cliceInputEt() {
        layoutFace.setVisibility(View.GONE);
        layoutAdd.setVisibility(View.GONE);
        layoutImg.setVisibility(View.GONE);
        view_empty.setVisibility(View.VISIBLE);
        KeyboardUtil.show(etReply);
    }

    /**
     * Hides the keyboard before showing the face panel, and swaps the emoji icon for the keyboard
     * icon so that clickKeyboard can undo the switch.
     */
    void clickEmoj(View v) {
        KeyboardUtil.hide(etReply);
        layoutFace.setVisibility(View.VISIBLE);
        ivAddEmoj.setVisibility(View.GONE);
        ivKeyboard.setVisibility(View.VISIBLE);
    }

    void clickKeyboard(View v) {
        layoutFace.setVisibility(View.GONE);
        ivAddEmoj.setVisibility(View.VISIBLE);
        ivKeyboard.setVisibility(View.GONE);
        KeyboardUtil.show(etReply);
    }

    void clickAddOther() {
        CommunityHelper.toggle(layoutAdd);
    }

    void cliceAnonymous() {
        CommunityHelper.toggleAnonymous(iv_anonymous, tv_anonymous);
    }

    void clickSendBtn() {
        final String content = etReply.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShortToast("请输入评论内容");
            return;
        }
        // With no user logged in, checkLogin opens the login screen and the comment stays in the
        // field.
        if (!NavigationUtil.checkLogin(getContext())) {
            return;
        }
        // Posts the video id from the fragment's arguments under intent_key_video_id, anonymous as
        // 1 when the icon is selected and 0 otherwise, and the pictures gathered from
        // populateImgLayout.
        mDisposables.add(Calls.send(RetrofitManager.getInstance().getService(RadioService.class)
                .commentVideo("gdmmShortVideoComment", "add", getArguments().getString("intent_key_video_id"),
                        content, iv_anonymous.isSelected() ? 1 : 0, CommunityHelper.images(populateImgLayout)), () -> {
            ToastUtil.showShortToast("评论成功");
            // Resets the text, the pictures and the badge so the next comment starts empty, then
            // closes the panels before the host is told.
            etReply.setText("");
            populateImgLayout.clear();
            tvImgNum.setVisibility(View.GONE);
            closePanels();
            ((OnCommentSentListener) getActivity()).onCommentSent(content);
        }));
    }

    void clickAddImg() {
        // Names a new cache file by the current milliseconds plus .jpg and wraps it as a content
        // Uri; the authority must match the one the FileProvider is declared under, or
        // getUriForFile throws.
        mPhoto = FileProvider.getUriForFile(getContext(), "com.evmetro.znj.fileprovider",
                new File(getContext().getCacheDir(), System.currentTimeMillis() + ".jpg"));
        new ZjDialogSelectPic(this, mPhoto).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A camera result leaves the picture in the file at mPhoto rather than in data, so an
        // Intent carrying mPhoto is passed in its place; any other request code passes data
        // through unchanged.
        CommunityHelper.onPicked(resultCode, requestCode == ZjDialogSelectPic.REQUEST_TAKE_PICTURE ? new Intent().setData(mPhoto) : data,
                populateImgLayout, layoutImg, tvImgNum);
    }

    @Override
    public void onDestroyView() {
        // Disposes pending posts first, so their success callbacks cannot touch views that unbind
        // is about to release.
        mDisposables.clear();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
