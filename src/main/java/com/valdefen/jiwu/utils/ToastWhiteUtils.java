/*
 * Shows a custom white toast with the given text and ignores repeat calls that carry the text
 * still on screen. Each new message first cancels the previous toast through its main-looper
 * handler, then shows the new one and schedules a cancel 2000 ms later. That cancel also clears
 * the remembered text so the same text can be shown again. All state is static and shared by every
 * caller.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.valdefen.jiwu.R;

import java.lang.ref.WeakReference;

public class ToastWhiteUtils {
    private static Toast mToast;
    private static ToastHandler mHandler;
    private static String mmessage = "";

    public static void showToast(Context mContext, String message) {
        // Calling twice with the same text within 2 s shows only one toast.
        if (!mmessage.equals(message)) {
            LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = layoutInflater.inflate(R.layout.toast_message_white, null);
            TextView tv = (TextView) (v.findViewById(R.id.toast_message));
            tv.setText(message);

            // This must run before mHandler is replaced, because it removes the pending runnable
            // from the old handler and cancels the old toast through it.
            cancelPreviousToast();

            mToast = new Toast(mContext);
            mHandler = new ToastHandler(mToast);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setView(v);
            mToast.show();
            mmessage = message;
            if (mHandler != null) {
                mHandler.postDelayed(cancelRunnable, 2000);
            }
        }

    }

    private static void cancelPreviousToast() {
        if (mHandler != null) {
            mHandler.removeCallbacks(cancelRunnable);
            mHandler.sendEmptyMessage(ToastHandler.MSG_CANCEL_TOAST);
        }
    }

    private static Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing the remembered text here lets identical text be shown again after the
            // delay.
            mmessage = "";
            if (mHandler != null) {
                mHandler.sendEmptyMessage(ToastHandler.MSG_CANCEL_TOAST);
            }
        }
    };

    /**
     * The handler holds its toast only weakly and runs on the main looper, so the cancel always
     * happens on the UI thread.
     */
    private static class ToastHandler extends Handler {
        private static final int MSG_CANCEL_TOAST = 1;

        private WeakReference<Toast> toastRef;

        ToastHandler(Toast toast) {
            super(Looper.getMainLooper());
            this.toastRef = new WeakReference<>(toast);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CANCEL_TOAST) {
                Toast toast = toastRef.get();
                if (toast != null) {
                    toast.cancel();
                    mToast = null;
                }
            }
        }
    }
}
