package com.valdefen.jiwu.view;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Labels the pie chart's slices: their values are percentages, shown with at most two decimals
 * and a percent sign, e.g. 33.33 as "33.33%" and 50.0 as "50%".
 */
public class CustomValueFormatter extends ValueFormatter {
    /**
     * The pattern has at most two decimals, trailing zeros dropped, and half-even rounding by
     * default. For example, 12.345 gives "12.34".
     */
    private final DecimalFormat format = new DecimalFormat("0.##");

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + "%";
    }
}
