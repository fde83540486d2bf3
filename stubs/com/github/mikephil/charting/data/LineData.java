package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.x's LineData: the data of a line chart, here one line.
 */
public class LineData {
    private final LineDataSet dataSet;

    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
