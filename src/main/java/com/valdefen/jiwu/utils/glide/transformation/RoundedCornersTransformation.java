/*
 * The source bitmap is painted through a clamped BitmapShader into a pooled bitmap of the source's
 * own size, so outWidth and outHeight are not used. The shader keeps every source pixel at its own
 * position, so a margin leaves an undrawn border rather than scaling the picture into the smaller
 * area. equals, hashCode and updateDiskCacheKey all use radius, margin and cornerType, so
 * instances that differ in any of them get separate cache entries.
 */
package com.valdefen.jiwu.utils.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of the image as it is (no crop): all four, or only the top two. radius and
 * margin are in pixels; margin insets the drawn picture on every side.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "com.valdefen.jiwu.utils.glide.transformation.RoundedCornersTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    public enum CornerType {
        ALL,
        TOP
    }

    private final int radius;
    private final int margin;
    /**
     * Must not be null, because hashCode and updateDiskCacheKey call ordinal() on it.
     */
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Inset edges of the drawn area, e.g. a 200×100 bitmap with margin 4 is drawn inside
        // (4,4)-(196,96).
        float right = width - margin;
        float bottom = height - margin;
        // The rounded rectangle is at most 2*radius tall, and the plain rectangle starts radius
        // below its top, so it covers the rounded lower corners. With radius 10, margin 0 and
        // height 100, the round rectangle spans 0 to 20 and the plain one 10 to 100. Math.min
        // keeps both inside bottom for very short images.
        if (cornerType == CornerType.TOP) {
            // Rounded rectangle for the top edge, square rectangle over its lower half.
            canvas.drawRoundRect(new RectF(margin, margin, right, Math.min(bottom, margin + radius * 2)), radius, radius, paint);
            canvas.drawRect(new RectF(margin, Math.min(bottom, margin + radius), right, bottom), paint);
        } else {
            canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransformation)) {
            return false;
        }
        RoundedCornersTransformation other = (RoundedCornersTransformation) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // The weights 10000 and 100 keep small radius and margin values from overlapping. Any hash
        // collision is settled by equals.
        return ID.hashCode() + radius * 10000 + margin * 100 + cornerType.ordinal();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Twelve bytes hold three big-endian ints: radius, margin and the ordinal of cornerType.
        // Reordering the enum constants therefore changes the keys.
        messageDigest.update(ByteBuffer.allocate(12).putInt(radius).putInt(margin).putInt(cornerType.ordinal()).array());
    }
}
