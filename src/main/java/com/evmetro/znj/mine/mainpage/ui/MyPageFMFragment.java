/*
 * Switches between two labels by their selected state and moves mTab horizontally to the chosen
 * label's left edge. Posts is chosen when the view is created.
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

/** My page's FM tab: the user's programmes or replies, the indicator under the chosen one. */
public class MyPageFMFragment extends Fragment {

    TextView mPost;
    TextView mReply;
    View mTab;

    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_page_fm, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        showFMPost();
        return view;
    }

    void showFMPost() {
        select(mPost, mReply);
    }

    void showFMReply() {
        select(mReply, mPost);
    }

    private void select(TextView chosen, TextView other) {
        chosen.setSelected(true);
        other.setSelected(false);
        // getLeft is 0 until the first layout pass, so the call made from onCreateView puts the
        // indicator at x = 0.
        mTab.setTranslationX(chosen.getLeft());
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
