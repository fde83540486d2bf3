/*
 * Each setter stores its value and calls invalidate. onDraw then rebuilds the oval from the
 * current size and padding, draws the whole track, and, when progress is above 0, draws an arc
 * sweeping progress/100 of 360 degrees. The three colours start out as the same value, so the arc
 * is a single colour until a setter changes one of them. Both paints use the one stroke width set
 * in the constructor.
 */
package com.valdefen.jiwu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress from 0 to 100, drawn clockwise from the top over a light track. The progress arc is
 * coloured with a sweep gradient through the start, centre and end colours.
 */
public class CircleProgressView extends View {
    private static final int MAX_PROGRESS = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int startColor = Color.parseColor("#FFDD23");
    private int centerColor = Color.parseColor("#FFDD23");
    private int endColor = Color.parseColor("#FFDD23");
    private int progress = 0;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This is 6 dp in pixels, e.g. 18 px at density 3.0; onDraw also uses it to inset the
        // oval.
        float strokeWidth = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        // Only the progress arc gets round caps; the track is a full circle and has no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public void setCenterColor(int centerColor) {
        this.centerColor = centerColor;
        invalidate();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the padding. The track
        // has the same width, so one oval serves both.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // At 0 only the track is drawn and no gradient is built.
        if (progress <= 0) {
            return;
        }
        // 渐变从顶部开始，与进度弧的起点一致
        SweepGradient gradient = new SweepGradient(oval.centerX(), oval.centerY(),
                new int[]{startColor, centerColor, endColor}, null);
        Matrix matrix = new Matrix();
        // The gradient's colour stops are laid out from the 0° angle on the right. Rotating by -90
        // about the centre moves them so the start colour sits where the arc begins.
        matrix.setRotate(-90, oval.centerX(), oval.centerY());
        gradient.setLocalMatrix(matrix);
        progressPaint.setShader(gradient);
        // Example: progress 25 sweeps 90 degrees, from the top to the right. A non-square content
        // area yields an elliptical ring.
        canvas.drawArc(oval, -90, 360f * progress / MAX_PROGRESS, false, progressPaint);
    }
}
