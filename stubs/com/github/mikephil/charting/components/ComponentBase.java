package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x's ComponentBase: the settings shared by a chart's axes, legend
 * and description.
 */
public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;
    private int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        // Unclamped; MPAndroidChart limits sizes to 6–24.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
