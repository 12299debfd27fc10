/*
 * Builds an Android Dialog in code from the settings its Builder gathers. A vertical LinearLayout
 * holds a ListView when an adapter is set, then an inflated footer when a layout id is set. The
 * private constructor reads each Builder field once. The click lambdas keep the Builder and read
 * its listeners only when a click happens. The window is laid out full width with the Builder's
 * height and gravity, and show and dismiss go straight to the wrapped Dialog.
 */
package com.evmetro.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A dialog docked at one edge: a list from an adapter, an optional footer whose clicks reach the
 * OnClickListener, and taps on the list's items reaching the OnItemClickListener.
 */
public class DialogPlus {

    private final Dialog mDialog;
    private final LinearLayout mContent;

    private DialogPlus(Builder builder) {
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        // Removes the title bar; requestWindowFeature has to come before setContentView below.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(builder.mCancelable);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        if (builder.mAdapter != null) {
            ListView listView = new ListView(context);
            listView.setAdapter(builder.mAdapter);
            // Hands the listener this DialogPlus and the adapter's item at the tapped position, so
            // the handler can dismiss the dialog itself; with no listener, taps do nothing.
            listView.setOnItemClickListener((parent, view, position, id) -> {
                if (builder.mOnItemClickListener != null) {
                    builder.mOnItemClickListener.onItemClick(this, parent.getItemAtPosition(position), view, position);
                }
            });
            mContent.addView(listView);
        }
        // Zero means no footer was set, since the Builder's int field starts at 0.
        if (builder.mFooterLayout != 0) {
            // Inflated against mContent with attachToRoot false, so the footer's layout parameters
            // are resolved for a LinearLayout before it is added explicitly.
            View footer = LayoutInflater.from(context).inflate(builder.mFooterLayout, mContent, false);
            footer.setOnClickListener(v -> {
                if (builder.mOnClickListener != null) {
                    builder.mOnClickListener.onClick(this, v);
                }
            });
            mContent.addView(footer);
        }
        mDialog.setContentView(mContent);
        Window window = mDialog.getWindow();
        window.setGravity(builder.mGravity);
        // Width is always MATCH_PARENT; height is WRAP_CONTENT unless setContentHeight changed it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, builder.mContentHeight);
        // Zero leaves the window's default background in place.
        if (builder.mOverlayBackground != 0) {
            window.setBackgroundDrawableResource(builder.mOverlayBackground);
        }
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {

        private final Context mContext;
        private ListAdapter mAdapter;
        private int mFooterLayout;
        private int mContentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Stays 0 unless setGravity is called; the value goes to Window.setGravity as it is.
         */
        private int mGravity;
        private boolean mCancelable = true;
        private int mOverlayBackground;
        private OnClickListener mOnClickListener;
        private OnItemClickListener mOnItemClickListener;

        private Builder(Context context) {
            mContext = context;
        }

        public Builder setAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            return this;
        }

        public Builder setFooter(int layoutId) {
            mFooterLayout = layoutId;
            return this;
        }

        public Builder setContentHeight(int height) {
            mContentHeight = height;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setOverlayBackgroundResource(int resId) {
            mOverlayBackground = resId;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            mOnClickListener = listener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            mOnItemClickListener = listener;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
