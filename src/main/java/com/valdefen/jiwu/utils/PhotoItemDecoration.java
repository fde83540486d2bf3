/*
 * Sizes RecyclerView photo cells so that five equal squares fill each row, and adds a fixed gap to
 * the right of and below every cell. On each offsets pass, getItemOffsets recomputes the cell size
 * from the parent's current width, then rewrites the child's layout params to that square size.
 * The cached size is shared with callers through getItemSize, and reset returns it to the
 * unmeasured state.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PhotoItemDecoration extends RecyclerView.ItemDecoration {

    private int sideMargin;
    private int itemSpacing;
    /**
     * Stays -1 until the parent has a nonzero width, so callers must treat any value of 0 or less
     * as not yet measured.
     */
    private int calculatedItemSize = -1;
    private int lastRecyclerViewWidth = -1;

    public PhotoItemDecoration(Context context) {
        // Converts 14 dp to pixels by rounding to the nearest pixel, e.g. density 3.0 gives 42.5,
        // truncated to 42.
        this.sideMargin = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);
        this.itemSpacing = Utils.dpToPxInt(context, 14);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Before the first layout the width is 0, so the previous size, or -1, is kept.
        if (parent.getWidth() > 0) {
            calculateItemSize(parent);
            lastRecyclerViewWidth = parent.getWidth();
        }
        outRect.right = itemSpacing;
        outRect.bottom = itemSpacing;
        outRect.left = 0;
        outRect.top = 0;
        if (calculatedItemSize > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // setLayoutParams requests a new layout, so it is called only when the size actually
            // changes.
            if (layoutParams.width != calculatedItemSize || layoutParams.height != calculatedItemSize) {
                layoutParams.width = calculatedItemSize;
                layoutParams.height = calculatedItemSize;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    // Five square items per row, with side margins and four gaps between them
    private void calculateItemSize(RecyclerView parent) {
        int recyclerViewWidth = parent.getWidth();
        if (recyclerViewWidth <= 0) {
            return;
        }
        // With width 1080 and both values at 42 px, the spacing is 84 + 168 = 252, leaving 828 / 5
        // = 165 px per cell, with the remainder dropped by integer division.
        int totalSpacing = sideMargin * 2 + itemSpacing * 4;
        int availableWidth = recyclerViewWidth - totalSpacing;
        int itemSize = availableWidth / 5;

        calculatedItemSize = itemSize;
    }
    public int getItemSize() {
        return calculatedItemSize;
    }
    /**
     * After this, getItemSize returns -1 until the next offsets pass sees a nonzero width.
     */
    public void reset() {
        this.calculatedItemSize = -1;
        this.lastRecyclerViewWidth = -1;
    }
}
