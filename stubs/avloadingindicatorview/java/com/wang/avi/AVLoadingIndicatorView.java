// Stand-in for AVLoadingIndicatorView's AVLoadingIndicatorView (com.wang.avi, not served by any registry here).
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three white dots that pulse one after another. The view redraws itself on every frame while it
 * is drawn, so the animation runs while the view is shown and stops when it is hidden or detached.
 */
public class AVLoadingIndicatorView extends View {
    private static final long CYCLE_MS = 750;
    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dots here are always white and three pulsing circles; the library reads
        // indicatorColor and indicatorName from the layout attributes, which this stub ignores.
        paint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cell = Math.min(width / DOTS, height);
        float maxRadius = cell * 0.4f;
        float left = getPaddingLeft() + (width - cell * DOTS) / 2f;
        float centerY = getPaddingTop() + height / 2f;
        float phase = (SystemClock.uptimeMillis() % CYCLE_MS) / (float) CYCLE_MS;
        for (int i = 0; i < DOTS; i++) {
            // Each dot lags the one before by a third of a cycle; its radius swings between 30% and 100%.
            float wave = (float) Math.abs(Math.sin(Math.PI * (phase - i / (float) DOTS)));
            canvas.drawCircle(left + cell * (i + 0.5f), centerY, maxRadius * (0.3f + 0.7f * wave), paint);
        }
        postInvalidateOnAnimation();
    }
}
