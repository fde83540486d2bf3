package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;

/**
 * Stand-in for MPAndroidChart 3.x's PieChart: a pie (ring) chart view with its hole and label
 * settings. It draws nothing but its background.
 */
public class PieChart extends Chart<PieData> {
    private boolean drawHole = true;
    /**
     * Starts at 0 here; MPAndroidChart's default hole radius is 50 percent.
     */
    private float holeRadius;
    private boolean drawEntryLabels = true;
    private float transparentCircleRadius;
    private int transparentCircleColor;
    private int transparentCircleAlpha;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    /** The hole's radius in percent of the chart's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }
}
