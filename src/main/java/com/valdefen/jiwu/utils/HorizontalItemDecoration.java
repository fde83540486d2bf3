package com.valdefen.jiwu.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given pixels between the items of a horizontal list, none before the first item.
 */
public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1, for a view being removed) get no gap. Only the left edge
        // is set.
        outRect.left = parent.getChildAdapterPosition(view) > 0 ? space : 0;
    }
}
