/*
 * Applies one of four text sizes to a TextView, using a fixed table for each text role: title bar,
 * title and content. The caller can pass a size index directly, or the SP variants can read it
 * from the current member's "textSize" config row on a background thread. Every path ends in
 * setTextSizeFromArray, which bounds-checks the index and sets the size in raw pixels. The
 * database path hands the view update back to the main thread, and it falls back to index 1 if the
 * query or parse throws.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.valdefen.jiwu.R;
import com.valdefen.jiwu.sqlite.AppDatabase;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;

public class TextSizeUtils {
    // 标题栏大小数组
    private static final int[] TITLE_BAR_SIZES = {
            R.dimen.text_14_sp,
            R.dimen.text_16_sp,
            R.dimen.text_18_sp,
            R.dimen.text_20_sp
    };

    // 标题大小数组
    private static final int[] TITLE_SIZES = {
            R.dimen.text_12_sp,
            R.dimen.text_14_sp,
            R.dimen.text_16_sp,
            R.dimen.text_18_sp
    };

    // 内容大小数组
    private static final int[] CONTENT_SIZES = {
            R.dimen.text_10_sp,
            R.dimen.text_12_sp,
            R.dimen.text_14_sp,
            R.dimen.text_16_sp
    };

    // 统一处理文字大小设置
    private static void setTextSizeFromArray(Context context, TextView textView,
                                             int[] sizeArray, int sizeIndex) {
        // An index that is negative or 4 or more leaves the view's current size unchanged and
        // raises no error.
        if (sizeIndex >= 0 && sizeIndex < sizeArray.length) {
            int dimensionResId = sizeArray[sizeIndex];
            // getDimensionPixelSize has already scaled the sp dimension to whole pixels, so the
            // size is applied as COMPLEX_UNIT_PX below to avoid scaling it twice.
            float textSizePx = context.getResources()
                    .getDimensionPixelSize(dimensionResId);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        }
    }

    // 标题栏文字设置
    public static void TitleBarTextSize(Context context, TextView textView, int sizeIndex) {
        setTextSizeFromArray(context, textView, TITLE_BAR_SIZES, sizeIndex);
    }

    // 标题文字设置
    public static void TitleTextSize(Context context, TextView textView, int sizeIndex) {
        setTextSizeFromArray(context, textView, TITLE_SIZES, sizeIndex);
    }

    // 内容文字设置
    public static void ContentTextSize(Context context, TextView textView, int sizeIndex) {
        setTextSizeFromArray(context, textView, CONTENT_SIZES, sizeIndex);
    }

    public static void TitleBarTextSizeSP(Context context, TextView textView) {
        applyDynamicTextSize(context, textView, TITLE_BAR_SIZES);
    }

    public static void TitleTextSizeSP(Context context, TextView textView) {
        applyDynamicTextSize(context, textView, TITLE_SIZES);
    }

    public static void ContentTextSizeSP(Context context, TextView textView) {
        applyDynamicTextSize(context, textView, CONTENT_SIZES);
    }

    // 动态设置大小
    private static void applyDynamicTextSize(Context context, TextView textView, int[] sizeArray) {
        // The query runs on the pool thread; the TextView is touched only inside the runOnUiThread
        // callbacks.
        ThreadPoolManager.execute(() -> {
            try {
                // Reads the "textSize" row for the member id stored in preferences, using 0 when
                // none is stored.
                HuJiwuAppConfig hujiwuAppConfig = AppDatabase.getInstance(context).appConfigDao().getconfigById(PreferenceUtils.getPrefInt(context, "member_id", 0), "textSize");
                // With no row, nothing is posted and the view keeps whatever size it had.
                if (hujiwuAppConfig != null) {
                    // A stored "2" gives index 2, which is text_14_sp for content; a non-numeric
                    // value throws NumberFormatException and lands in the catch below.
                    int sizeIndex = Integer.parseInt(hujiwuAppConfig.getValue());
                    // 在主线程更新UI
                    ThreadPoolManager.runOnUiThread(() -> {
                        setTextSizeFromArray(context, textView, sizeArray, sizeIndex);
                    });
                }

            } catch (Exception e) {
                // Any failure uses index 1, the second entry of the table, for example text_16_sp
                // for the title bar.
                ThreadPoolManager.runOnUiThread(() -> {
                    setTextSizeFromArray(context, textView, sizeArray, 1);
                });
            }
        });
    }
}
