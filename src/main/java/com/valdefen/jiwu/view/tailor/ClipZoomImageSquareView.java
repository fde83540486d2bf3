package com.valdefen.jiwu.view.tailor;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Zoomable image under a square crop box, without rotation.
 */
public class ClipZoomImageSquareView extends ClipZoomImageView {

    public ClipZoomImageSquareView(Context context) {
        super(context);
    }

    /**
     * 裁剪图片：返回方框内看到的部分
     */
    public Bitmap clip() {
        // Angle 0: this view never turns the image, so the clip is taken as laid out.
        return clip(0);
    }
}
