/*
 * Draws nine circles in a three-by-three grid and records each cell the finger comes near as a
 * digit character, in the order the cells are reached. A new touch clears the record, every touch
 * event may add cells, and lifting the finger hands the string to the listener if any cell was
 * hit.
 */
package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A 3 x 3 gesture pad: the cells the finger passes (0-8, row by row) form the pattern. */
public class UnLockView extends View {

    public interface OnPatternListener {
        void onPattern(String pattern);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mCells = "";
    private OnPatternListener mListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    private float cx(int cell) {
        // Column centres sit at one, three and five sixths of the width: cell 5 is in column 2, so
        // its centre is at 5/6 of the width.
        return getWidth() * (cell % 3 * 2 + 1) / 6f;
    }

    private float cy(int cell) {
        return getHeight() * (cell / 3 * 2 + 1) / 6f;
    }

    private boolean drawn(int cell) {
        // '0' + cell is the digit's char code, so for cell 3 this looks for '3'.
        return mCells.indexOf('0' + cell) >= 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCells = "";
        }
        for (int cell = 0; cell < 9; cell++) {
            // A cell counts when the touch is within a ninth of the width of its centre, and only
            // once per pattern.
            if (!drawn(cell) && Math.hypot(event.getX() - cx(cell), event.getY() - cy(cell)) < getWidth() / 9f) {
                mCells += cell;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !mCells.isEmpty()) {
            mListener.onPattern(mCells);
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view after ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int cell = 0; cell < 9; cell++) {
            mPaint.setStyle(drawn(cell) ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(drawn(cell) ? Color.BLUE : Color.GRAY);
            canvas.drawCircle(cx(cell), cy(cell), getWidth() / 12f, mPaint);
        }
    }
}
