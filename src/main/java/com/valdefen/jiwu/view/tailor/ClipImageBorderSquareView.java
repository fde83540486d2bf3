package com.valdefen.jiwu.view.tailor;

import android.content.Context;

/**
 * Crop overlay with a square box.
 */
public class ClipImageBorderSquareView extends ClipImageBorderView {

    /**
     * Adds nothing: clipW and clipH stay 0 here, so the box drawn is square.
     */
    public ClipImageBorderSquareView(Context context) {
        super(context);
    }
}
