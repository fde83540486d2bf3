package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.x's PieEntry: one slice of a pie chart, its value and label.
 */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
