/*
 * Shows the quick-login user's avatar and masked phone above an UnLockView, and compares each
 * finished pattern string with the stored one. A match calls onValifySuccess on the host, which
 * must be LoginActivity; a miss shows an error tip and leaves the pad for another try.
 */
package com.evmetro.znj.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.entity.UserInfo;
import com.evmetro.znj.login.widget.UnLockView;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/** Gesture login: the drawn pattern is checked against the quick-login user's. */
public class UnLockPatternLoginFragment extends Fragment {

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mNickname;
    PlaceHolderTextView mLoginErrorTips;
    UnLockView mPatternView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_unlock_pattern_login, container, false);
        ButterKnife.bind(this, view);
        // Non-null here, since LoginActivity adds this fragment only when a quick user is kept.
        UserInfo user = LoginManager.getQuickLoginUser();
        mAvatar.setImageURI(user.getAvatar());
        // Masks the middle digits: 13812345678 becomes 138****5678, and the four digits left after
        // the match are too few to match again.
        mNickname.setText(user.getPhone().replaceAll("(\\d{3})\\d{4}", "$1****"));
        mPatternView.setOnPatternListener(pattern -> {
            if (pattern.equals(LoginManager.getGesturePattern())) {
                ((LoginActivity) getActivity()).onValifySuccess();
            } else {
                mLoginErrorTips.setText("图案错误");
            }
        });
        return view;
    }

    void onSwitchLoginWayClick() {
        ((LoginActivity) getActivity()).onSwitchWay();
    }
}
