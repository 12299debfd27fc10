/*
 * A form for a new topic in the board parsed from INTENT_KEY_BEAN: title, content, title colour,
 * pin, anonymity and pictures. The toolbar's menu item sends it through addTopic, and on success
 * the host activity finishes. The one pending request is disposed when the view goes away.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.Calls;
import com.evmetro.znj.community.CommunityHelper;
import com.evmetro.znj.community.forum.bean.ForumBoard;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.KeyboardUtil;
import com.evmetro.znj.util.ToastUtil;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * A new topic in a board; "发布" in its toolbar publishes it.
 */
public class PostNewForumFragment extends Fragment implements BaseView {

    /**
     * Parallel to COLORS: the dialog index picks both the name and the hex value.
     */
    private static final String[] COLOR_NAMES = {"默认", "红色", "蓝色"};
    private static final String[] COLORS = {"#333333", "#E8453C", "#2E7DD7"};

    TextView editTextTopic, editTextContent, tvForumName, imgNum, topicColorItem;
    View imgContainer, relKeybroad, container, anonymous, topColorContainer, topSelect;
    PopulateImgLayout populateImgLayout;

    private Unbinder mUnbinder;
    private Disposable mDisposable;
    private ForumBoard mBoard;
    /**
     * Starts as the default colour, so a topic posted without opening the dialog is sent with
     * "#333333".
     */
    private String mColor = COLORS[0];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_post_new_forum, parent, false);
        mUnbinder = ButterKnife.bind(this, view);
        Toolbar toolbar = view.findViewById(R.id.post_new_forum_toolbar);
        toolbar.setTitle("发帖");
        toolbar.inflateMenu(R.menu.menu_post_new_forum);
        // Every menu item publishes, since the listener ignores which item was clicked.
        toolbar.setOnMenuItemClickListener(item -> publish());
        mBoard = new Gson().fromJson(getArguments().getString(Constants.INTENT_KEY_BEAN), ForumBoard.class);
        tvForumName.setText(mBoard.name);
        return view;
    }

    /**
     * Both trimmed fields are required. It returns true on every path, so the click counts as
     * handled even when the check fails.
     */
    private boolean publish() {
        String title = editTextTopic.getText().toString().trim();
        String content = editTextContent.getText().toString().trim();
        if (title.isEmpty() || content.isEmpty()) {
            ToastUtil.showShortToast("请输入标题和内容");
            return true;
        }
        // Pin and anonymity come from the views' selected states, sent as 1 or 0.
        mDisposable = Calls.send(CommunityHelper.api().addTopic("gdmmForumTopic", "add", mBoard.id, title, content, mColor,
                topSelect.isSelected() ? 1 : 0, anonymous.isSelected() ? 1 : 0, CommunityHelper.images(populateImgLayout)), () -> {
            ToastUtil.showShortToast("发布成功");
            // Finishing the activity closes this form once the topic is posted.
            getActivity().finish();
        });
        return true;
    }

    void showTopicClick() {
        KeyboardUtil.show(editTextTopic);
        container.setVisibility(View.GONE);
    }

    void showContetClick() {
        KeyboardUtil.show(editTextContent);
        container.setVisibility(View.GONE);
    }

    /**
     * The selected state itself is the anonymous flag read by publish.
     */
    void showAnonymous() {
        anonymous.setSelected(!anonymous.isSelected());
    }

    void showColorDialog() {
        // which indexes both arrays, e.g. tapping 红色 gives which 1 and mColor "#E8453C", which
        // colours both the label and the title field.
        new AlertDialog.Builder(getContext()).setTitle("标题颜色").setItems(COLOR_NAMES, (dialog, which) -> {
            mColor = COLORS[which];
            topicColorItem.setText("标题颜色：" + COLOR_NAMES[which]);
            topicColorItem.setTextColor(Color.parseColor(mColor));
            editTextTopic.setTextColor(Color.parseColor(mColor));
        }).show();
    }

    void showTopSelect() {
        topSelect.setSelected(!topSelect.isSelected());
    }

    /**
     * The keyboard is hidden before the emoji container is toggled.
     */
    void showEmjo() {
        KeyboardUtil.hide(editTextContent);
        CommunityHelper.toggle(container);
    }

    void showImg() {
        CommunityHelper.pickPicture(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        CommunityHelper.onPicked(resultCode, data, populateImgLayout, imgContainer, imgNum);
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
