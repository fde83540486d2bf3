/*
 * UpdateClassActivity calls amendRotatePhoto first and passes its result to compressImage, so the
 * shrunk JPEG comes out upright. Rotation reads the EXIF orientation, decodes the full bitmap,
 * turns it with a Matrix and writes a temp JPEG. Compression chooses a power-of-two sample size
 * from a bounds-only decode, scales the rest of the way and writes a JPEG at quality 80 to the
 * cache folder. Each step falls back to its input path or file when decoding or writing fails, and
 * every bitmap it creates is recycled before it returns.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Prepares picked photos for upload: turns them upright by their EXIF orientation and shrinks them.
 */
public class PhotoBitmapUtils {

    /**
     * Upper bound, in pixels, on the longer side of a compressed image.
     */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Returns the path of an upright copy of the photo (in the app's temp folder), or the given
     * path when the photo needs no rotation or cannot be read.
     */
    public static String amendRotatePhoto(String originPath) {
        int degree = readPictureDegree(originPath);
        // With no EXIF rotation, no copy is made and the original path is returned unchanged.
        if (degree == 0) {
            return originPath;
        }
        // This is a full-size decode, so the rotated copy keeps the original resolution. Shrinking
        // is left to compressImage.
        Bitmap bitmap = BitmapFactory.decodeFile(originPath);
        if (bitmap == null) {
            return originPath;
        }
        Bitmap rotated = rotate(bitmap, degree);
        try {
            // java.io.tmpdir is the app's cache folder on Android.
            File out = File.createTempFile("rotate_", ".jpg");
            save(rotated, out);
            return out.getPath();
        } catch (IOException e) {
            return originPath;
        } finally {
            // The finally block runs after save has written the pixels, on success and on failure
            // alike.
            rotated.recycle();
        }
    }

    public static File compressImage(Context context, String path) {
        return compressImage(context, new File(path));
    }

    /**
     * Returns a JPEG copy in the cache folder whose longer side is at most 1280 px, or the file
     * itself when it cannot be decoded or written.
     */
    public static File compressImage(Context context, File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, with no pixel memory, so the sample
        // size is chosen before any allocation.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        // For example, a 4000x3000 photo gets sample 2, because 4000/4 = 1000 is below 1280. It
        // therefore decodes to 2000x1500.
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, MAX_SIDE);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            return file;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example: longer is 2000 and scale is 0.64, giving 1280x960. Images
        // already at or under 1280 skip scaling.
        if (longer > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longer;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap, and that one must not be recycled
            // while it is still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try {
            // The timestamp plus a hash of the source name keeps outputs apart when several files
            // are compressed one after another.
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + file.getName().hashCode() + ".jpg");
            save(bitmap, out);
            return out;
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * Flips and any other orientation value count as 0. So does an unreadable file, so
     * amendRotatePhoto then leaves the photo alone.
     */
    static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    static Bitmap rotate(Bitmap bitmap, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back its source unchanged, so the source is freed only when a new
        // bitmap was made.
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Largest power of two that keeps the longer side at or above maxSide.
     */
    static int sampleSize(int width, int height, int maxSide) {
        int sample = 1;
        // For example, a 2560 px side gives sample 2 (2560/2 = 1280), while 2000 px stays at 1.
        // After a failed bounds decode both sizes are -1, so the loop never runs and the result is
        // 1.
        while (Math.max(width, height) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        return sample;
    }

    private static void save(Bitmap bitmap, File out) throws IOException {
        // try-with-resources closes the stream whether compress returns or throws.
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fos);
        }
    }
}
