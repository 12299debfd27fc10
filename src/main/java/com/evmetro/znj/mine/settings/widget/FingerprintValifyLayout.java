/*
 * Inflates its own fingerprint login screen and stays hidden until show supplies a user and a
 * listener. Tapping the fingerprint control shows the dialog container and starts a
 * FingerprintManager authentication tied to a fresh CancellationSignal. Success hides the dialog
 * and notifies the listener, a failed match shows a retry tip, and an error hides the dialog and
 * shows the system message. Dismissing the dialog cancels that signal.
 */
package com.evmetro.znj.mine.settings.widget;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.entity.UserInfo;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/** Fingerprint login for the saved user through Android's FingerprintManager. */
public class FingerprintValifyLayout extends FrameLayout {

    public interface OnValifyListener {
        void onValifySuccess();

        void onSwitchWay();
    }

    ToolbarActionbar mToolbar;
    SimpleDraweeView mAvatar;
    TextView mPhone;
    PlaceHolderTextView mLoginErrorTips;
    TextImageView mFingerprintTextView;
    TextView mSwithValifyWay;
    LinearLayout mDialogLayout;
    FrameLayout mDialogContainer;

    /**
     * Set by show; the click handlers call it.
     */
    private OnValifyListener mListener;
    /**
     * Replaced on each attempt; cancelling it ends the scan started with it.
     */
    private CancellationSignal mCancellationSignal;

    public FingerprintValifyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_fingerprint_valify, this);
        ButterKnife.bind(this);
    }

    public void show(UserInfo user, OnValifyListener listener) {
        mListener = listener;
        mAvatar.setImageURI(user.getAvatar());
        // Masks the four digits after the first three, e.g. 12345678901 becomes 123****8901; the
        // last four digits are too few to match again.
        mPhone.setText(user.getPhone().replaceAll("(\\d{3})\\d{4}", "$1****"));
        setVisibility(VISIBLE);
    }

    void onClickValifyFingerprint() {
        mDialogContainer.setVisibility(VISIBLE);
        // A new signal per attempt, because a cancelled CancellationSignal cannot be reused.
        mCancellationSignal = new CancellationSignal();
        // No crypto object, no flags and a null handler, so the callbacks arrive on the main
        // looper.
        getContext().getSystemService(FingerprintManager.class).authenticate(null, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                mDialogContainer.setVisibility(GONE);
                mListener.onValifySuccess();
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that does not match leaves the scan running, so only the tip changes.
                mLoginErrorTips.setText("指纹验证失败，请重试");
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // An error ends the scan, so the dialog is hidden and the system's message shown.
                mDialogContainer.setVisibility(GONE);
                mLoginErrorTips.setText(errString);
            }
        }, null);
    }

    void switchValifyWay() {
        mListener.onSwitchWay();
    }

    void onClickDialogContainer() {
        // Cancelling stops the pending authentication before the dialog is hidden.
        mCancellationSignal.cancel();
        mDialogContainer.setVisibility(GONE);
    }

    void onCancel() {
        // Behaves the same as tapping the dialog container: it cancels the scan and hides the
        // dialog.
        onClickDialogContainer();
    }
}
