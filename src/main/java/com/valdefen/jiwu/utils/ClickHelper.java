package com.valdefen.jiwu.utils;

import android.os.SystemClock;

/**
 * Double-click guard shared by all screens: a click within the interval of the previous accepted
 * click is reported as fast, and the caller ignores it.
 */
public class ClickHelper {

    private static final int DEFAULT_INTERVAL = 500;
    // Far in the past, so the very first click is always accepted.
    private static long lastClickTime = Long.MIN_VALUE / 2;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastDoubleClick(int intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        // Half of Long.MIN_VALUE keeps the subtraction from overflowing. Rejected clicks leave
        // lastClickTime unchanged, so taps every 400 ms pass at 0, 800 and 1600.
        if (now - lastClickTime < intervalMillis) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
