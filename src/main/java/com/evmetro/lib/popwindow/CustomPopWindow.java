/*
 * Wraps a PopupWindow sized to its content, shown as a drop-down under an anchor view and closed
 * through dissmiss.
 */
package com.evmetro.lib.popwindow;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup built around a content view, shown below an anchor.
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;

    public CustomPopWindow(View contentView) {
        // The last argument makes the popup focusable, so it takes touches and keys while it is
        // open.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Returns this so a caller can keep the popup in one expression.
     */
    public CustomPopWindow showAsDropDown(View anchor) {
        mPopupWindow.showAsDropDown(anchor);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }
}
