package com.valdefen.jiwu.utils;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Drawable工具类
 */
public class DrawableUtils {
    /**
     * 创建圆角矩形Drawable
     *
     * @param radius 圆角半径
     * @param backgroundColor 背景颜色
     * @param strokeWidth 边框宽度
     * @param strokeColor 边框颜色
     * @return GradientDrawable实例
     */
    public static GradientDrawable createRoundRectDrawable(int radius, int backgroundColor, int strokeWidth, int strokeColor) {
        // setCornerRadii takes an x and a y radius for each of the four corners, so eight equal
        // values give uniform rounding.
        float[] radii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii);
        drawable.setColor(backgroundColor);
        // A stroke width of 0 or less skips setStroke entirely, so the drawable has no border.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    /**
     * 更新视图的圆角背景
     *
     * @param view 目标视图
     * @param color 背景颜色
     */
    public static void updateRoundBackground(View view, int color) {
        // The values 16 and 2 are raw pixels, not dp, so the look differs by screen density. The
        // stroke uses the fill color, so it adds no visible border.
        GradientDrawable drawable = createRoundRectDrawable(12 + 4, color, 2, color);
        view.setBackground(drawable);
    }
}
