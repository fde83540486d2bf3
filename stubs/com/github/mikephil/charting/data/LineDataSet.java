package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.x's LineDataSet: the points of one line with its line, point and
 * fill settings.
 */
public class LineDataSet extends DataSet<Entry> {
    public enum Mode {
        CUBIC_BEZIER
    }

    /**
     * Null until set; MPAndroidChart starts at LINEAR.
     */
    private Mode mode;
    private float cubicIntensity;
    private float lineWidth;
    private int highLightColor;
    private int circleColor;
    private float circleRadius;
    private boolean drawCircles = true;
    private boolean drawFilled;
    private Drawable fillDrawable;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setCubicIntensity(float intensity) {
        // Unclamped here; MPAndroidChart keeps it within 0.05–1.
        cubicIntensity = intensity;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }
}
