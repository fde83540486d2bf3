/*
 * Applies a fixed visual style to MPAndroidChart pie and line charts, wraps the given data set in
 * chart data and redraws the chart. Callers build and fill the data set first. Each init method
 * then styles it, attaches it as the chart's only data set and calls invalidate. The line chart
 * takes its colour from the app's selected colour and fills the area under the curve with a
 * gradient built by createLinearGradient. NoDecimalFormatter shows whole values without a trailing
 * ".0".
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.valdefen.jiwu.view.CustomValueFormatter;

public class PieChartUtils {
    /**
     * Both the pie data set and the chart are changed in place, and any data already on the chart
     * is replaced.
     */
    public static void initPiechart( PieDataSet pieDataSet, PieChart pieChart){
        pieDataSet.setValueLinePart1OffsetPercentage(80.f); //百分比越大 离的越远
        pieDataSet.setValueLinePart1Length(0.3f); //第一段线的长度的百分比
        pieDataSet.setValueLinePart2Length(0.3f); //第二段线的长度的百分比
        pieDataSet.setValueLineColor(Color.parseColor("#999999")); //设置引线的颜色
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); //设置图表各分项百分比显示的位置
        pieDataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE); //设置饼图类型的图表的各分项显示的文字信息的位置
        // Lets the outer leader segment change length so that labels outside nearby slices can
        // spread apart.
        pieDataSet.setValueLineVariableLength(true);
        pieDataSet.setValueLineWidth(1);
        pieDataSet.setDrawValues(true); //是否允许绘制各分项的百分比，默认为true
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new CustomValueFormatter());
        pieData.setValueTextSize(10);
        pieData.setValueTextColor(Color.BLACK);
        pieChart.setData(pieData);
        // The 60% hole and the 65% translucent circle leave a thin grey ring between the centre
        // hole and the slices.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60f); //设置中间空心的半径的大小
        pieChart.setDrawEntryLabels(false);//设置是否在图表上绘制各分项的文字
        pieChart.getLegend().setEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setTransparentCircleRadius(65f); //设置薄圆的半径
        pieChart.setTransparentCircleColor(Color.LTGRAY); //设置薄圆的颜色
        pieChart.setTransparentCircleAlpha(100); //设置薄圆的透明度
        pieChart.invalidate(); //刷新
    }

    public static void initLineChart(Context mContext, LineDataSet lineDataSet, LineChart mChart) {
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); //设置曲线的类型
        lineDataSet.setCubicIntensity(0.2f);//设置平滑系数
        // This one colour drives the line, the highlight marker, the point circles and the top of
        // the fill gradient, so all of them follow the user's chosen colour.
        int colorId= GlobalColorManager.getSelectedColor(mContext);
        lineDataSet.setColor(colorId);// 设置曲线的颜色
        lineDataSet.setLineWidth(2f);
        lineDataSet.setHighLightColor(colorId);//设置Highlight线的颜色
        lineDataSet.setCircleColor(colorId);
        lineDataSet.setCircleRadius(5f);
        lineDataSet.setDrawCircles(true);//设置是否在数据点上绘制圆点
        lineDataSet.setValueFormatter(new NoDecimalFormatter());

        //填充曲线下方区域的渐变色
        lineDataSet.setDrawFilled(true);
        // The gradient fades from the chosen colour to a fully transparent colour (alpha 00), so
        // the fill disappears toward the bottom.
        int[] gradientColors = new int[] { colorId,  Color.parseColor("#00D8D8D8")};
        lineDataSet.setFillDrawable(createLinearGradient(gradientColors, GradientDrawable.Orientation.TOP_BOTTOM));

        mChart.getLegend().setEnabled(false);// 设置图例是否显示
        mChart.getDescription().setEnabled(false);
        // The data set is attached only after it has been styled, and setData replaces whatever
        // data the chart held before.
        LineData lineData = new LineData(lineDataSet);
        mChart.setData(lineData);
        mChart.invalidate(); //刷新
    }
    /**
     * Builds a linear gradient through the given colours in order along the given orientation. For
     * example, TOP_BOTTOM puts colors[0] at the top.
     */
    public static GradientDrawable createLinearGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gradientDrawable;
    }



    public static class NoDecimalFormatter extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // Whole values are printed as an int, so 5.0 becomes "5". Other values keep Float's
            // own text, so 2.25 stays "2.25".
            if (value == Math.floor(value)) {
                // 如果是整数，返回整数部分
                return String.valueOf((int) value);
            } else {
                return String.valueOf(value);
            }
        }
    }
}
