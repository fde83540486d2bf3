package com.valdefen.jiwu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Frosted-glass overlay for locked content. The picture is scaled down by 8 and box-blurred in
 * Java (RenderScript is deprecated), which also makes large radii such as 80 cheap; the ImageView
 * scales the small result back up.
 */
public class BlurUtils {

    /**
     * The blur radius is divided by this factor too. A radius of 80 becomes a box radius of 10 on
     * the small bitmap.
     */
    private static final int SCALE = 8;

    /**
     * Draws the view into a new bitmap at its current size; null before it has been laid out.
     */
    public static Bitmap takeScreenshot(View view) {
        // A view that has not been laid out has size 0, and Bitmap.createBitmap rejects zero
        // sizes.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Returns a new, smaller blurred bitmap; the source is left untouched for the caller to
     * recycle. radius is in source pixels.
     */
    public static Bitmap blurBitmap(Context context, Bitmap source, float radius) {
        // Each side is at least 1 px, so sources under 8 px still give a 1x1 bitmap. A 1080x1920
        // shot becomes 135x240.
        int width = Math.max(1, source.getWidth() / SCALE);
        int height = Math.max(1, source.getHeight() / SCALE);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap may return the source itself, and that one belongs to the caller. Its
        // pixels are already copied out, so only a separate copy is recycled.
        if (small != source) {
            small.recycle();
        }
        // The radius never drops below 1, so small radii still blur. For example, 80 / 8 = 10
        // gives a 21-pixel window.
        int r = Math.max(1, Math.round(radius / SCALE));
        // Three box passes come close to a gaussian blur.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Blurred picture of the view, or null before it has been laid out.
     */
    public static Bitmap blurView(Context context, View view, float radius) {
        Bitmap shot = takeScreenshot(view);
        if (shot == null) {
            return null;
        }
        Bitmap blurred = blurBitmap(context, shot, radius);
        shot.recycle();
        return blurred;
    }

    /**
     * One running-sum box blur along rows (horizontal) or columns, edges clamped.
     */
    private static void boxBlur(int[] pixels, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int step = horizontal ? 1 : width;
        // Each line is copied out first because this pass writes results back into pixels while
        // the sliding window still needs the original values.
        int[] line = new int[length];
        int window = radius * 2 + 1;
        for (int l = 0; l < lines; l++) {
            int start = horizontal ? l * width : l;
            for (int i = 0; i < length; i++) {
                line[i] = pixels[start + i * step];
            }
            int a = 0, red = 0, g = 0, b = 0;
            // The sum for pixel 0 is seeded from clamped indices, so samples past the edge repeat
            // the edge pixel.
            for (int i = -radius; i <= radius; i++) {
                int c = line[clamp(i, length)];
                // The unsigned shift keeps alpha in 0..255; a signed shift would turn opaque
                // pixels negative.
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
            }
            for (int i = 0; i < length; i++) {
                pixels[start + i * step] = ((a / window) << 24) | ((red / window) << 16) | ((g / window) << 8) | (b / window);
                // After pixel i is written, the window slides to i+1: pixel i-radius is dropped
                // and pixel i+radius+1 is added.
                int out = line[clamp(i - radius, length)];
                int in = line[clamp(i + radius + 1, length)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
