package com.valdefen.jiwu.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Factories for rectangle backgrounds with a stroke. Every call returns a new drawable, so results
 * can be changed without affecting each other.
 */
public class RoundedBorderDrawable {

    /**
     * Create a rounded rectangle border background with even corners.
     *
     * @param backgroundColor Background color
     * @param borderColor     Border color
     * @param borderWidth     Border width in pixels (use dp to px conversion if needed)
     * @param cornerRadius    Corner radius in pixels (use dp to px conversion if needed)
     * @return GradientDrawable representing the background
     */
    public static GradientDrawable createRoundedBorderBackground(int backgroundColor,
                                                                 int borderColor,
                                                                 int borderWidth,
                                                                 float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        // The stroke is drawn centred on the shape's edge, so half of borderWidth falls inside the
        // bounds. A width of 0 draws no border.
        drawable.setStroke(borderWidth, borderColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    /**
     * Create a rounded rectangle border background with uneven corners.
     *
     * @param backgroundColor Background color
     * @param borderColor     Border color
     * @param borderWidth     Border width in pixels (use dp to px conversion if needed)
     * @param radii           Array of 8 values specifying corner radii:
     *                        [topLeftX, topLeftY, topRightX, topRightY,
     *                        bottomRightX, bottomRightY, bottomLeftX, bottomLeftY]
     * @return GradientDrawable representing the background
     */
    public static GradientDrawable createCustomCornerBackground(int backgroundColor,
                                                                int borderColor,
                                                                int borderWidth,
                                                                float[] radii) {
        // Each corner needs an x and a y radius, so radii must hold at least 8 values, in the
        // order listed in the Javadoc.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setStroke(borderWidth, borderColor);
        // setCornerRadii replaces any single corner radius. A radius larger than half the side is
        // clamped when the shape is drawn.
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * Create a rounded rectangle border background with a gradient.
     *
     * @param gradientColors Array of colors for the gradient
     * @param borderColor    Border color
     * @param borderWidth    Border width in pixels (use dp to px conversion if needed)
     * @param cornerRadius   Corner radius in pixels (use dp to px conversion if needed)
     * @return GradientDrawable representing the background
     */
    public static GradientDrawable createGradientRoundedBorder(int[] gradientColors,
                                                               int borderColor,
                                                               int borderWidth,
                                                               float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // With no orientation set, the colours run top to bottom in the order given.
        drawable.setColors(gradientColors);
        drawable.setStroke(borderWidth, borderColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
    /**
     * Create a rounded rectangle border background with custom corner radii for top-left, top-right, bottom-right, and bottom-left corners.
     *
     * @param backgroundColor Background color
     * @param borderColor     Border color
     * @param borderWidth     Border width in pixels (use dp to px conversion if needed)
     * @param topLeft         Radius for top-left corner
     * @param topRight        Radius for top-right corner
     * @param bottomRight     Radius for bottom-right corner
     * @param bottomLeft      Radius for bottom-left corner
     * @return GradientDrawable representing the background
     */
    public static GradientDrawable createCustomCornerBackground(int backgroundColor,
                                                                int borderColor,
                                                                int borderWidth,
                                                                float topLeft,
                                                                float topRight,
                                                                float bottomRight,
                                                                float bottomLeft) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(backgroundColor);
        drawable.setStroke(borderWidth, borderColor);
        // Each corner uses the same value for x and y, so corners are circular arcs rather than
        // ellipses.
        drawable.setCornerRadii(new float[]{
                topLeft, topLeft,    // Top-left corner (x, y)
                topRight, topRight,  // Top-right corner (x, y)
                bottomRight, bottomRight, // Bottom-right corner (x, y)
                bottomLeft, bottomLeft    // Bottom-left corner (x, y)
        });
        return drawable;
    }
}
