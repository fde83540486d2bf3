package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x's YAxis: one of a chart's vertical axes.
 */
public class YAxis extends AxisBase {
}
