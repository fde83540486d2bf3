/*
 * A ViewPager whose height follows the page at its current item: onMeasure measures the child
 * whose index equals the current item with unbounded height, then forces the pager to exactly that
 * height. It falls back to 200dp when there is no such child or the child measures zero. Page
 * selection and forceRemeasure both request a layout, so onMeasure reruns for the page now shown.
 */
package com.valdefen.jiwu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {

    private int currentPage = 0;

    public WrapContentViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //测量当前页面的高度
        View currentView = getCurrentView();
        int height = 0;
        if (currentView != null) {
            // UNSPECIFIED lets the child report its natural height instead of being capped by the
            // pager's incoming height limit.
            currentView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = currentView.getMeasuredHeight();
            // For example, at density 3 the fallback is 600 pixels.
            if(height == 0) {
                // 默认 200dp
                height = (int) (200 * getResources().getDisplayMetrics().density);
            }
        } else {
            // 默认 200dp
            height = (int) (200 * getResources().getDisplayMetrics().density);
        }
        //最后这里测量出ViewPager的实际高度
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // With EXACTLY, super sizes the pager to this height whatever the parent allowed.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    private View getCurrentView() {
        try {
            final int currentItem = getCurrentItem();
            // With no adapter or an out-of-range item, null is returned, and onMeasure uses the
            // 200dp fallback.
            if (getAdapter() == null || currentItem >= getAdapter().getCount()
                    || currentItem < 0) {
                return null;
            }
            currentPage = currentItem;
            return getChildAt(currentItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void addOnPageChangeListener() {
        addOnPageChangeListener(new OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // requestLayout reruns onMeasure so the height follows the newly selected page.
            public void onPageSelected(int position) {
                currentPage = position;
                requestLayout();
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Lets callers trigger a new measurement, for example after a page's content changes height.
     */
    public void forceRemeasure() {
        currentPage = getCurrentItem();
        requestLayout();
    }

}
