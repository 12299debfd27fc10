/*
 * Switches between a posts label and a replies label by their selected state, starting on posts
 * when the view is created. The binding is released when the view is destroyed.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** My page's community tab: the user's posts or replies. */
public class MyPageCommunityFragment extends Fragment {

    TextView mPost;
    TextView mReply;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_page_community, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Sets the initial choice so exactly one label is selected from the start.
        showCommunityPost();
        return view;
    }

    void showCommunityPost() {
        mPost.setSelected(true);
        mReply.setSelected(false);
    }

    void showCommunityReply() {
        mPost.setSelected(false);
        mReply.setSelected(true);
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
