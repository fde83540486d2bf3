/*
 * Gates the pager's own swipe handling behind one flag: while it is set, both touch hooks return
 * false without reaching ViewPager, so the pager neither takes over nor handles drags.
 */
package com.valdefen.jiwu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setNoScroll(true); pages then change only
 * through setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 禁止滑动时不拦截，触摸事件留给页面内的控件
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also declines the gesture, so touches landing on the pager itself are
        // not kept.
        return !noScroll && super.onTouchEvent(ev);
    }
}
