/*
 * Shows a list of strings through SwipeDialogImagerAdapter in a full-width, centered dialog built
 * around a ViewPager2, with a close icon and a row of three page indicators. The constructor does
 * all setup through initDialog. It inflates the layout, attaches the adapter and
 * DepthPageTransformer, builds the indicators, jumps to a start page and then listens for page
 * changes. Pager positions are folded back onto dataList with a modulo in getActualPosition, and
 * the result drives updateIndicators. After construction, callers only show, dismiss or query the
 * wrapped Dialog.
 */
package com.valdefen.jiwu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.adapter.SwipeDialogImagerAdapter;
import com.valdefen.jiwu.utils.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

public class SwipeDialogImageDialog {
    private Dialog dialog;
    private ViewPager2 viewPager;
    private LinearLayout indicatorLayout;
    private SwipeDialogImagerAdapter adapter;
    /**
     * Used by the adapter and by every position calculation; it must not be null, because
     * initDialog calls isEmpty on it without a null check.
     */
    private List<String> dataList;
    /**
     * Holds the three views made by createIndicators, in left-to-right order.
     */
    private List<ImageView> indicatorViews;
    /**
     * Index into dataList of the page to open on; it is 0 when the two-argument constructor is
     * used.
     */
    private int initialPosition;
    private ImageView iv_close;

    public SwipeDialogImageDialog(Context context, List<String> dataList, int initialPosition) {
        this.dataList = dataList;
        this.initialPosition = initialPosition;
        this.indicatorViews = new ArrayList<>();

        initDialog(context);
    }

    public SwipeDialogImageDialog(Context context, List<String> dataList) {
        this(context, dataList, 0);
    }

    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.FadeDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_swipe_imag, null);
        dialog.setContentView(view);

        // 初始化控件
        viewPager = view.findViewById(R.id.viewPager2);
        indicatorLayout = view.findViewById(R.id.ll_indicator);
        iv_close = view.findViewById(R.id.iv_close);
        // Closing goes through dismiss(), which acts only while the dialog is showing.
        iv_close.setOnClickListener(v -> dismiss());

        // 设置适配器
        adapter = new SwipeDialogImagerAdapter(context, dataList);
        viewPager.setAdapter(adapter);

        // 设置页面转换动画
        viewPager.setPageTransformer(new DepthPageTransformer());

        // 创建指示器
        createIndicators();

        // 设置初始位置
        if (!dataList.isEmpty()) {
            // Offsets the start by a hundred whole copies of the list, so position % size still
            // lands on initialPosition; e.g. 4 items and initialPosition 1 give 401, and 401 % 4 =
            // 1.
            int startPosition = dataList.size() * 100 + initialPosition;
            viewPager.setCurrentItem(startPosition, false);
        }

        // Each selected pager position is folded back into a data index before the indicator row
        // is refreshed.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 计算实际位置
                int actualPosition = getActualPosition(position);
                updateIndicators(actualPosition);
            }
        });

        // 设置Dialog属性
        Window window = dialog.getWindow();
        if (window != null) {
            // Full screen width, with the height sized to the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    // 获取实际位置
    private int getActualPosition(int position) {
        // 确保dataList不为null或空
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }
        // Maps a pager position onto the list; e.g. position 402 with 4 items gives data index 2.
        return position % dataList.size();
    }

    // 创建指示器
    private void createIndicators() {
        // 清除现有的指示器
        indicatorLayout.removeAllViews();
        indicatorViews.clear();

        // 始终创建3个指示器
        for (int i = 0; i < 3; i++) {
            ImageView indicator = new ImageView(dialog.getContext());
            indicator.setImageResource(R.drawable.indicator_normal);

            // 设置左右边距
            int padding = 8;
            // Padding is in pixels, so each dot gets 8 px on its left and right.
            indicator.setPadding(padding, 0, padding, 0);

            // 添加到布局
            indicatorLayout.addView(indicator);
            indicatorViews.add(indicator);
        }

        // 设置第一个指示器为选中状态
        if (!indicatorViews.isEmpty()) {
            // The first dot starts lit whatever initialPosition is; updateIndicators changes it
            // when a page is selected.
            indicatorViews.get(0).setImageResource(R.drawable.indicator_selected);
        }
    }

    // 更新指示器状态
    private void updateIndicators(int currentPosition) {
        // Three dots are shown whatever the list size, so the lit dot is derived from
        // currentPosition rather than matched to it one to one.
        int totalItems = dataList.size();

        // 先将所有指示器设置为未选中状态
        for (ImageView indicator : indicatorViews) {
            indicator.setImageResource(R.drawable.indicator_normal);
        }

        // 根据数量设置选中状态
        if (totalItems == 1) {
            // 只有一个数据项，点亮第一个指示器
            indicatorViews.get(0).setImageResource(R.drawable.indicator_selected);
        } else if (totalItems == 2) {
            // 有两个数据项，交替点亮指示器
            if (currentPosition % 2 == 0) {
                // With two items, an even data index lights the first dot and an odd one lights
                // the second; the third dot stays unlit.
                indicatorViews.get(0).setImageResource(R.drawable.indicator_selected);
            } else {
                indicatorViews.get(1).setImageResource(R.drawable.indicator_selected);
            }
        } else {
            // 有三个或更多数据项，循环点亮
            currentPosition = currentPosition % 3; // 确保在0-2范围内
            // Example: 5 items at data index 4 give 4 % 3 = 1, so the second dot is lit; indexes 0
            // and 3 both light the first dot.
            indicatorViews.get(currentPosition).setImageResource(R.drawable.indicator_selected);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // Calling dismiss on a dialog that is not showing does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
