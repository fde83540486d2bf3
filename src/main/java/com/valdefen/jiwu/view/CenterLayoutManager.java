/*
 * smoothScrollToPosition hands the target position to a CenterSmoothScroller. Its calculateDtToFit
 * returns the gap between the item's centre and the list's centre instead of an edge-aligning
 * distance, and it ignores snapPreference. calculateSpeedPerPixel sets how many milliseconds each
 * pixel of scrolling takes.
 */
package com.valdefen.jiwu.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list layout whose smoothScrollToPosition brings the target item to the middle of the
 * list, so a tapped tab scrolls to the centre.
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        // Always horizontal and never reversed; no constructor accepts another orientation.
        super(context, HORIZONTAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new CenterSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Example: with the list box 0..1080 and the item at 900..1100, the result is 540 - 1000 =
         * -460, which shifts the content 460 px toward the start.
         */
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // 目标条目的中心移到列表的中心
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        /**
         * The result is milliseconds per pixel, e.g. 100/480 ≈ 0.21 ms on a 480 dpi screen.
         */
        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 比默认速度慢一些，滚动更平滑
            return 100f / displayMetrics.densityDpi;
        }
    }
}
