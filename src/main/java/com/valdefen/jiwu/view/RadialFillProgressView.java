/*
 * Draws a pie wedge whose sweep is progress times 3.6 degrees. A linear ValueAnimator writes the
 * shared progress field on each frame and redraws, and onDraw only reads that field. Starting
 * again therefore resumes from wherever the last fill or cancel left it.
 */
package com.valdefen.jiwu.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.valdefen.jiwu.utils.GlobalColorManager;

/**
 * Hold-to-confirm indicator: startProgressAnimation fills a disc clockwise from the top, in the
 * theme colour, from the current progress up to 100 within FULL_DURATION for a whole turn;
 * resetProgressAnimation stops and empties it.
 */
public class RadialFillProgressView extends View {
    private static final long FULL_DURATION = 1500;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float progress = 0;

    public RadialFillProgressView(Context context) {
        this(context, null);
    }

    public RadialFillProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(GlobalColorManager.getSelectedColor(context));
        // Alpha is set after setColor because setColor replaces the alpha too; 0x66 out of 0xFF is
        // 40% opacity.
        fillPaint.setAlpha(0x66);
    }

    /**
     * Current progress, 0 to 100; 100 only once the fill has completed.
     */
    public int getProgress() {
        return (int) progress;
    }

    public void startProgressAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(progress, 100);
        // Duration scales with the distance left, so the fill speed stays the same: resuming at 40
        // gives 1500 * 60 / 100 = 900 ms, and at 100 the duration is 0.
        animator.setDuration((long) (FULL_DURATION * (100 - progress) / 100));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void resetProgressAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress <= 0) {
            return;
        }
        oval.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // -90 starts the sweep at twelve o'clock, and useCenter true closes the arc through the
        // centre so it fills as a wedge; progress 50 sweeps 180 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, true, fillPaint);
    }
}
