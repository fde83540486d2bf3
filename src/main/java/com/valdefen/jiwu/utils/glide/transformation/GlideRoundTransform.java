/*
 * Glide hands transform the decoded bitmap and the target size. Glide's centerCrop helper crops it
 * first. The crop is then painted through a clamped BitmapShader as one rounded rectangle into a
 * pooled ARGB_8888 bitmap, so the pixels outside the corners stay transparent. equals, hashCode
 * and updateDiskCacheKey depend only on the class ID and radiusDp, so instances with the same
 * radius share memory and disk cache entries.
 */
package com.valdefen.jiwu.utils.glide.transformation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Centre-crops the image to the target size and rounds all four corners; the radius is in dp.
 * It does its own crop because RequestOptions.transform replaces an earlier centerCrop().
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.valdefen.jiwu.utils.glide.transformation.GlideRoundTransform";
    /**
     * These fixed bytes open the disk cache key so that this transformation's entries differ from
     * those of other transformations.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final int radiusDp;

    public GlideRoundTransform(int radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // The bitmap has the cropped size, not outWidth by outHeight, and alpha is turned on so
        // the cut-off corners can be transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Converts dp to pixels with the system display density, e.g. radiusDp 8 at density 3.0
        // gives a 24 px radius.
        float radius = Resources.getSystem().getDisplayMetrics().density * radiusDp;
        new Canvas(result).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radiusDp == radiusDp;
    }

    @Override
    public int hashCode() {
        // Uses only ID and radiusDp, the same data equals compares, so equal instances hash alike.
        return ID.hashCode() * 31 + radiusDp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius follows the ID as four big-endian bytes, so a different radius yields a
        // different disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusDp).array());
    }
}
