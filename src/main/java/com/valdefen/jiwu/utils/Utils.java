/*
 * Stateless helpers that format money amounts with Chinese units, convert dp to pixels, lay a
 * screen out under a transparent status bar and read the version name.
 */
package com.valdefen.jiwu.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Utils {

    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    /**
     * Money text with Chinese units: below 10000 the amount itself ("12.5"), then "1.23万" and
     * "1.23亿". At most two decimals, trailing zeros dropped.
     */
    public static String bigDecimalToChinese(BigDecimal value) {
        // A null amount is shown as "0".
        if (value == null) {
            value = BigDecimal.ZERO;
        }
        // Rounding comes before the unit choice, so 9999.995 becomes 10000.00 and is shown as "1万"
        // rather than "10000".
        value = value.setScale(2, RoundingMode.HALF_UP);
        BigDecimal abs = value.abs();
        // The thresholds are tested on the absolute value, so -150000000 also gets a unit and is
        // shown as "-1.5亿".
        if (abs.compareTo(HUNDRED_MILLION) >= 0) {
            // For 123456789, the quotient 1.23456789 is rounded half-up to 1.23, giving "1.23亿".
            return plain(value.divide(HUNDRED_MILLION, 2, RoundingMode.HALF_UP)) + "亿";
        }
        if (abs.compareTo(TEN_THOUSAND) >= 0) {
            return plain(value.divide(TEN_THOUSAND, 2, RoundingMode.HALF_UP)) + "万";
        }
        return plain(value);
    }

    private static String plain(BigDecimal value) {
        BigDecimal stripped = value.stripTrailingZeros();
        // stripTrailingZeros turns 100.00 into 1E+2, which has a negative scale; setScale(0)
        // brings it back so the text reads "100" and not "1E+2".
        return stripped.scale() < 0 ? stripped.setScale(0).toPlainString() : stripped.toPlainString();
    }

    public static float dpToPx(Context context, float dp) {
        // For example, 16 dp at density 2.75 gives 44.0.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dpToPxInt(Context context, int dp) {
        // For example, 3 dp at density 2.75 gives 8.25, which rounds to 8.
        return Math.round(dpToPx(context, dp));
    }

    /**
     * Lets the layout extend under a transparent status bar; screens that need it add the status
     * bar height as top padding themselves.
     */
    public static void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        // A status bar colour only applies when the translucent flag is cleared and the window
        // draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // The new flags are ORed in, so existing flags such as light status bar icons are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
