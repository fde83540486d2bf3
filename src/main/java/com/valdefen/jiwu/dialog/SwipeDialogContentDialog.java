/*
 * Wraps a plain Dialog that pages through membership rights in a ViewPager2, with a depth
 * transition and a row of three indicator dots. The constructor builds everything at once: it
 * creates the dialog, attaches SwipeDialogAdapter, draws the dots, jumps to a start page and
 * registers a page callback. That callback maps each position back into the data range and lights
 * one dot. show, dismiss and isShowing pass straight through to the inner dialog.
 */
package com.valdefen.jiwu.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.adapter.SwipeDialogAdapter;
import com.valdefen.jiwu.bean.MemberCenterBean;
import com.valdefen.jiwu.utils.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 对话框，展示
 */
public class SwipeDialogContentDialog {
    private Dialog dialog;
    private ViewPager2 viewPager;
    private SwipeDialogAdapter adapter;
    private LinearLayout indicatorLayout;
    private List<MemberCenterBean.LevelsDTOX.RightsDTOX> dataList;
    private List<ImageView> indicatorViews;
    /**
     * Index into dataList of the page to open on. It is 0 when the two-argument constructor is
     * used.
     */
    private int initialPosition;
    public SwipeDialogContentDialog(Context context, List<MemberCenterBean.LevelsDTOX.RightsDTOX> dataList,int initialPosition) {
        this.dataList = dataList;
        this.initialPosition = initialPosition;
        // The indicator list must exist before initDialog runs, because createIndicators fills it.
        this.indicatorViews = new ArrayList<>();
        initDialog(context);
    }
    public SwipeDialogContentDialog(Context context, List<MemberCenterBean.LevelsDTOX.RightsDTOX> dataList) {
        this(context, dataList,0);
    }

    @SuppressLint("WrongConstant")
    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.FadeDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_swipe_content, null);
        dialog.setContentView(view);

        viewPager = view.findViewById(R.id.viewPager2);
        indicatorLayout = view.findViewById(R.id.ll_indicator);
        adapter = new SwipeDialogAdapter(context, dataList);
        viewPager.setAdapter(adapter);
        viewPager.setPageTransformer(new DepthPageTransformer());
        createIndicators();
        // With an empty list the jump is skipped and the pager stays at position 0.
        if (!dataList.isEmpty()) {
            // Starts at a multiple of the data size plus the wanted index, so the modulo in
            // getActualPosition still yields that index. For example, with 3 items and
            // initialPosition 1, startPosition is 301, and 301 % 3 is 1.
            int startPosition = dataList.size() * 100 + initialPosition;
            viewPager.setCurrentItem(startPosition, false);
        }
        // 底部指示器
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                int actualPosition = getActualPosition(position);
                updateIndicators(actualPosition);
            }
        });
        // 设置对话框窗口属性
        Window window = dialog.getWindow();
        if (window != null) {
            // Full width, height fitted to the content, centered on screen.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);

        }
    }

    /**
     * 获取实际位置
     */
    private int getActualPosition(int position) {
        // Guards the modulo against division by zero: a null or empty list maps every position to
        // 0.
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        return position % dataList.size();
    }

    /**
     * 创建指示器
     */
    private void createIndicators() {
        indicatorLayout.removeAllViews();
        indicatorViews.clear();

        // Always three dots, whatever the data size.
        int indicatorCount = 3;

        for (int i = 0; i < indicatorCount; i++) {
            ImageView indicator = new ImageView(dialog.getContext());
            indicator.setImageResource(R.drawable.indicator_normal);
            // Padding is in pixels, 8 on the left and right of each dot.
            indicator.setPadding(8, 0, 8, 0);
            indicatorLayout.addView(indicator);
            indicatorViews.add(indicator);
        }
        // The first dot starts selected before any page callback fires.
        if (!indicatorViews.isEmpty()) {
            indicatorViews.get(0).setImageResource(R.drawable.indicator_selected);
        }
    }

    /**
     * 更新指示器状态
     */
    private void updateIndicators(int currentPosition) {
        int dataCount = dataList.size();

        for (ImageView indicator : indicatorViews) {
            indicator.setImageResource(R.drawable.indicator_normal);
        }

        // With one item, dot 0 is lit. With two items, dots 0 and 1 alternate by parity. Otherwise
        // the position modulo 3 picks the dot, so with 5 items position 4 lights dot 1, and the
        // dots repeat rather than mapping one to one.
        if (dataCount == 1) {
            indicatorViews.get(0).setImageResource(R.drawable.indicator_selected);

        } else if (dataCount == 2) {
            if (currentPosition % 2 == 0) {
                indicatorViews.get(0).setImageResource(R.drawable.indicator_selected);
            } else {
                indicatorViews.get(1).setImageResource(R.drawable.indicator_selected);
            }

        } else {
            int indicatorPosition = currentPosition % 3;
            indicatorViews.get(indicatorPosition).setImageResource(R.drawable.indicator_selected);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Does nothing when the dialog has not been created or is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
