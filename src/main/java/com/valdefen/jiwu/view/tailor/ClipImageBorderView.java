package com.valdefen.jiwu.view.tailor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Crop overlay: dims everything outside the crop box and outlines the box in white. The box spans
 * the width less the horizontal padding on each side, is centred vertically, and has the shape
 * clipW:clipH (square while either is 0).
 */
public class ClipImageBorderView extends View {
    /**
     * Black at alpha 0xAA (170 of 255), so the image stays visible but dimmed outside the box.
     */
    private static final int SHADE_COLOR = Color.parseColor("#AA000000");

    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int horizontalPadding;
    private int clipW;
    private int clipH;

    public ClipImageBorderView(Context context) {
        super(context);
        shadePaint.setColor(SHADE_COLOR);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // One density-independent pixel wide, e.g. 3 px where density is 3.
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        invalidate();
    }

    public void setClipW(int clipW) {
        this.clipW = clipW;
        invalidate();
    }

    public void setClipH(int clipH) {
        this.clipH = clipH;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Vertical padding is 0 here, so the box is only scaled down when it is taller than the
        // whole view.
        RectF box = clipRect(w, h, horizontalPadding, 0, clipW, clipH);
        // Four strips around the box: full width above and below, then only the box's own rows at
        // left and right, so no area is shaded twice.
        canvas.drawRect(0, 0, w, box.top, shadePaint);
        canvas.drawRect(0, box.bottom, w, h, shadePaint);
        canvas.drawRect(0, box.top, box.left, box.bottom, shadePaint);
        canvas.drawRect(box.right, box.top, w, box.bottom, shadePaint);
        canvas.drawRect(box, borderPaint);
    }

    /**
     * The crop box inside a view of width x height: as wide as the width less hPad on each side,
     * clipW:clipH in shape (square while either is 0), centred; a box taller than the height less
     * vPad above and below is scaled down to fit.
     */
    static RectF clipRect(int width, int height, int hPad, int vPad, int clipW, int clipH) {
        float w = width - 2f * hPad;
        // E.g. width 1080, hPad 40: w = 1000; clipW 4 and clipH 3 give h = 750.
        float h = clipW > 0 && clipH > 0 ? w * clipH / clipW : w;
        float maxH = height - 2f * vPad;
        // Scaling both sides by maxH / h keeps the clipW:clipH shape when height is the limit.
        if (h > maxH) {
            w = w * maxH / h;
            h = maxH;
        }
        float left = (width - w) / 2;
        float top = (height - h) / 2;
        return new RectF(left, top, left + w, top + h);
    }
}
