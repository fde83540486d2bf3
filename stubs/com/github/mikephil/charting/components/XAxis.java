package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x's XAxis: a chart's horizontal axis and where it is placed.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Null, not MPAndroidChart's TOP.
     */
    private XAxisPosition position;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
