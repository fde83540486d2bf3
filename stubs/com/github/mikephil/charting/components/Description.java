package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x's Description: a chart's description text, which can be
 * switched off.
 */
public class Description extends ComponentBase {
}
