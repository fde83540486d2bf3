package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.x's Legend: a chart's legend, which can be switched off.
 */
public class Legend extends ComponentBase {
}
