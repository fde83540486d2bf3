/*
 * Fades ViewPager2 pages by their offset from the centre: alpha falls linearly from 1 at position
 * 0 to 0 at ±1. Pages beyond ±1 are fully transparent.
 */
package com.valdefen.jiwu.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 深度页面转换器 - 用于ViewPager2页面切换动画效果
 * 离开中心位置的页面随偏移逐渐变为透明。
 */
public class DepthPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        
        if (position < -1) {
            // 页面已完全移出屏幕左侧
            view.setAlpha(0f);
        } else if (position <= 0) {
            // 此页面是正在向左滑动的页面
            view.setTranslationX(0);
            view.setAlpha(1 + position);
        } else if (position <= 1) {
            // 此页面是正在向右滑动的页面
            view.setTranslationX(pageWidth * -position);
            view.setAlpha(1 - position);
        } else { // 此页面已完全移出屏幕右侧
            view.setAlpha(0f);
        }
    }
}
