package com.valdefen.jiwu.view.tailor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image under the crop box that the user moves with one finger and zooms with two. It starts
 * centred and just covering the box, can be zoomed up to four times that, and is never moved or
 * shrunk so far that it leaves part of the box empty.
 */
public class ClipZoomImageView extends AppCompatImageView {
    private static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int horizontalPadding;
    private int verticalPadding;
    private int clipW;
    private int clipH;
    private boolean fitted;
    private float lastX, lastY;
    private int lastPointerCount;

    public ClipZoomImageView(Context context) {
        super(context);
        // MATRIX makes the image's placement come only from setImageMatrix; other scale types
        // would place it themselves.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float min = minScale();
                // Clamps the resulting scale to [min, 4 × min]; e.g. min 0.5, scale 1.5 and a
                // factor of 10 stop at 2.0.
                float target = Math.max(min, Math.min(min * MAX_ZOOM, scale * detector.getScaleFactor()));
                // Scaling about the focus point keeps the spot between the fingers in place;
                // checkBounds then pulls the image back over the box.
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                checkBounds();
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setClipW(int clipW) {
        this.clipW = clipW;
    }

    public void setClipH(int clipH) {
        this.clipH = clipH;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new drawable has a new intrinsic size, so it is fitted again at the next layout.
        fitted = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new size moves the box, so the image is refitted and the user's zoom and pan are
        // dropped.
        if (changed) {
            fitted = false;
        }
        Drawable d = getDrawable();
        // Waits for a laid-out width; before that the box has no real size to fit to.
        if (!fitted && d != null && getWidth() > 0) {
            // 初始：图片居中，刚好盖住裁剪框
            float scale = minScale();
            matrix.reset();
            // Centred at its own size first, then scaled about the view's centre, so it stays
            // centred at the new scale.
            matrix.postTranslate((getWidth() - d.getIntrinsicWidth()) / 2f, (getHeight() - d.getIntrinsicHeight()) / 2f);
            matrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            setImageMatrix(matrix);
            fitted = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        // The detector sees every event; the pan below still runs during a pinch, following the
        // centroid of all fingers.
        scaleDetector.onTouchEvent(event);
        // 多指时以各触点的中心移动图片
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        // A finger added or lifted shifts the centroid; restarting from the new centroid keeps the
        // image from jumping by that shift.
        if (count != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(x - lastX, y - lastY);
                checkBounds();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Pointer count 0 never equals a real count, so the next touch starts its pan from
                // its own first point.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Consumes every event while an image is set, so the scale detector gets the whole
        // gesture.
        return true;
    }

    /**
     * Returns what the crop box shows, at screen resolution, with the image turned by angle degrees
     * about the view's centre as the layout shows it after setRotation(angle).
     */
    public Bitmap clip(int angle) {
        RectF box = clipBox(false);
        Bitmap bitmap = Bitmap.createBitmap(Math.round(box.width()), Math.round(box.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Read upward: the view's centre is moved to the origin, turned by angle, then placed at
        // the bitmap's centre; the box, centred in the view, fills the bitmap.
        canvas.translate(box.width() / 2, box.height() / 2);
        canvas.rotate(angle);
        canvas.translate(-getWidth() / 2f, -getHeight() / 2f);
        // Draws the whole view with the image under its matrix; only the part inside the bitmap is
        // kept.
        draw(canvas);
        return bitmap;
    }

    /**
     * The crop box in this view's own coordinates; when the view is turned a quarter (rotated),
     * the box's sides swap around the centre.
     */
    private RectF clipBox(boolean rotated) {
        RectF box = ClipImageBorderView.clipRect(getWidth(), getHeight(), horizontalPadding, verticalPadding, clipW, clipH);
        if (rotated) {
            // Swaps the sides about the same centre, e.g. a 1000×750 box becomes 750×1000.
            float cx = box.centerX(), cy = box.centerY(), hw = box.height() / 2, hh = box.width() / 2;
            box.set(cx - hw, cy - hh, cx + hw, cy + hh);
        }
        return box;
    }

    private boolean quarterTurned() {
        // Rounds to the nearest quarter turn; 90, 270 and -90 give odd counts, and 89 rounds to 1.
        return Math.round(getRotation() / 90f) % 2 != 0;
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // The matrix is only ever scaled uniformly and translated here, so MSCALE_X is the current
        // zoom.
        return values[Matrix.MSCALE_X];
    }

    /**
     * The smallest scale at which the image still covers the crop box.
     */
    private float minScale() {
        Drawable d = getDrawable();
        RectF box = clipBox(quarterTurned());
        // The larger ratio makes both sides at least the box's; e.g. box 1000×1000 and image
        // 2000×500 give max(0.5, 2) = 2. Needs a drawable.
        return Math.max(box.width() / d.getIntrinsicWidth(), box.height() / d.getIntrinsicHeight());
    }

    /**
     * Moves the image back so that it covers the crop box, or centres it on the box in a direction
     * where it is smaller than the box.
     */
    private void checkBounds() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(rect);
        RectF box = clipBox(quarterTurned());
        float dx = 0, dy = 0;
        // Narrower than the box: no shift can cover it, so it is centred and the gap is split
        // evenly.
        if (rect.width() < box.width()) {
            dx = box.centerX() - rect.centerX();
        } else if (rect.left > box.left) {
            dx = box.left - rect.left;
        } else if (rect.right < box.right) {
            dx = box.right - rect.right;
        }
        if (rect.height() < box.height()) {
            dy = box.centerY() - rect.centerY();
        } else if (rect.top > box.top) {
            dy = box.top - rect.top;
        } else if (rect.bottom < box.bottom) {
            dy = box.bottom - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        // Every change to matrix reaches the view through this call, after the correction, so no
        // uncovered position is shown.
        setImageMatrix(matrix);
    }
}
