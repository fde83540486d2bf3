package com.valdefen.jiwu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CommonUtils {

    private static final int MAX_SIDE = 1920;

    /**
     * Loads a local image for cropping: sampled down so its longer side stays near 1920 px and
     * turned upright by its EXIF orientation. Null when the file cannot be decoded.
     */
    public static Bitmap getNativeImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the size. A 4000x3000 photo gets sample 2 and decodes at 2000x1500.
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = PhotoBitmapUtils.sampleSize(options.outWidth, options.outHeight, MAX_SIDE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // This check also covers unreadable files: the bounds pass then leaves sample 1, and this
        // decode returns null.
        if (bitmap == null) {
            return null;
        }
        int degree = PhotoBitmapUtils.readPictureDegree(imagePath);
        // rotate recycles the unrotated bitmap.
        return degree == 0 ? bitmap : PhotoBitmapUtils.rotate(bitmap, degree);
    }
}
