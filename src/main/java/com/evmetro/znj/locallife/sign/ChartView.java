package com.evmetro.znj.locallife.sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * A line chart of the sign-in rewards, oldest on the left.
 */
public class ChartView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Float> mValues = Collections.emptyList();

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(4);
    }

    public void setValues(List<Float> values) {
        mValues = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = mValues.isEmpty() ? 0 : Collections.max(mValues);
        float stepX = getWidth() / (float) Math.max(1, mValues.size() - 1);
        for (int i = 1; i < mValues.size(); i++) {
            canvas.drawLine(stepX * (i - 1), y(mValues.get(i - 1), max), stepX * i, y(mValues.get(i), max), mPaint);
        }
    }

    private float y(float value, float max) {
        return max == 0 ? getHeight() : getHeight() * (1 - value / max);
    }
}
