package com.evmetro.znj.login.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3 x 3 gesture pad: the cells the finger passes, in order, form the pattern (their numbers
 * 0-8, row by row), handed to the listener when the finger lifts.
 */
public class UnLockView extends View {

    public interface OnPatternListener {
        void onPattern(String pattern);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> mCells = new ArrayList<>();
    private OnPatternListener mListener;

    public UnLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(6);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        mListener = listener;
    }

    private float cx(int cell) {
        return getWidth() * (cell % 3 * 2 + 1) / 6f;
    }

    private float cy(int cell) {
        return getHeight() * (cell / 3 * 2 + 1) / 6f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCells.clear();
        }
        for (int cell = 0; cell < 9; cell++) {
            if (!mCells.contains(cell) && Math.hypot(event.getX() - cx(cell), event.getY() - cy(cell)) < getWidth() / 9f) {
                mCells.add(cell);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_UP && !mCells.isEmpty() && mListener != null) {
            StringBuilder pattern = new StringBuilder();
            for (int cell : mCells) {
                pattern.append(cell);
            }
            mListener.onPattern(pattern.toString());
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int cell = 0; cell < 9; cell++) {
            boolean drawn = mCells.contains(cell);
            mPaint.setStyle(drawn ? Paint.Style.FILL : Paint.Style.STROKE);
            mPaint.setColor(drawn ? Color.BLUE : Color.GRAY);
            canvas.drawCircle(cx(cell), cy(cell), getWidth() / 12f, mPaint);
        }
        mPaint.setColor(Color.BLUE);
        for (int i = 1; i < mCells.size(); i++) {
            canvas.drawLine(cx(mCells.get(i - 1)), cy(mCells.get(i - 1)), cx(mCells.get(i)), cy(mCells.get(i)), mPaint);
        }
    }
}
