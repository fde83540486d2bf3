package com.valdefen.jiwu.utils;

import android.content.Context;

public class StatusBarUtils {

    /**
     * Height of the status bar in pixels, used as top padding by screens drawn under it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist. The fallback of 24dp gives 72
        // px at density 3.
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        // 24dp is the platform default.
        return Math.round(24 * context.getResources().getDisplayMetrics().density);
    }
}
