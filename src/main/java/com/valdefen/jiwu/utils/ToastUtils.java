/*
 * Shows messages in the custom toast_message layout through one shared Toast object that is reused
 * across calls. Short toasts sit at the bottom, 100dp up; long toasts are centred with no offset.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valdefen.jiwu.R;

public class ToastUtils {

    /**
     * A single shared instance built from the application context, so it holds no Activity; each
     * call replaces its view and settings.
     */
    public static Toast toast;

    private ToastUtils() {
    }


    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT, Gravity.BOTTOM, 0, 100);
    }

    public static void showLongToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG, Gravity.CENTER, 0, 0);
    }

    private static void showToast(Context context, String message, int duration, int gravity, int offsetX, int offsetY) {
        // An empty message or a null context shows nothing.
        if (Utility.isEmpty(message) || context == null) {
            return;
        }
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }
        // A fresh view is inflated on every call and replaces the one the shared toast held
        // before.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_message, null);
        TextView toastMessage = view.findViewById(R.id.toast_message);
        toastMessage.setText(message);
        toast.setDuration(duration);
        toast.setView(view);
        if (gravity == Gravity.BOTTOM && offsetY > 0) {
            // 底部偏移量按dp换算为像素
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // With a density of 2.0, an offset of 100dp becomes 200 pixels.
            int distance = (int) (offsetY * metrics.density);
            toast.setGravity(gravity, offsetX, distance);
        } else {
            // This branch is taken for centred toasts or a zero offset, and passes the offsets
            // through unchanged.
            toast.setGravity(gravity, offsetX, offsetY);
        }
        toast.show();
    }
}
