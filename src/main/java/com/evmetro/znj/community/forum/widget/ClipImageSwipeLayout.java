/*
 * Holds a picture as child 0 and a scrolling view as child 1. A downward drag that starts while
 * the scroller is at its top is taken over by this layout and zooms the picture instead of
 * scrolling. When the drag ends, the picture goes back to normal size.
 */
package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A picture (first child) behind a scrolling view; pulling the view down from its top zooms it.
 */
public class ClipImageSwipeLayout extends FrameLayout {

    /**
     * The Y of the last ACTION_DOWN seen in onInterceptTouchEvent; each drag distance is measured
     * from it.
     */
    private float mDownY;

    public ClipImageSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        // Takes the gesture only on a move, while child 1 cannot scroll up, and once the finger is
        // more than the touch slop below its start.
        return ev.getAction() == MotionEvent.ACTION_MOVE && !getChildAt(1).canScrollVertically(-1)
                && ev.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean pulling = ev.getAction() == MotionEvent.ACTION_MOVE;
        // Scale grows with the pull relative to the layout height, e.g. a 250 px pull in a 1000 px
        // layout gives 1.25. Upward movement counts as 0, and any non-move event, such as lifting
        // the finger, resets it to 1.
        float scale = pulling ? 1 + Math.max(0, ev.getY() - mDownY) / getHeight() : 1;
        View picture = getChildAt(0);
        // A pivot at the top edge makes the picture grow downward, with its top edge staying in
        // place.
        picture.setPivotY(0);
        picture.setScaleX(scale);
        picture.setScaleY(scale);
        return true;
    }
}
