/*
 * Keeps four colour choices in one private SharedPreferences file, under separate keys for main,
 * background, button and text colour. switchGlobalColor writes all four and then announces the
 * change through a local broadcast that carries the same values as extras. The getters and the
 * drawable builders read those keys back and fall back to resource colours when a key is unset.
 * The drawable builders turn a stored value into a rounded rectangle.
 */
package com.valdefen.jiwu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valdefen.jiwu.R;

public class GlobalColorManager {
    /**
     * Receivers registered with LocalBroadcastManager for this action get the four values under
     * the extras new_color, new_color_bg, new_color_button and new_color_text.
     */
    public static final String COLOR_CHANGED_ACTION = "com.app.GLOBAL_COLOR_CHANGED";
    private static final String PREFS_NAME = "global_color_prefs";
    private static final String SELECTED_COLOR_KEY = "selected_color";
    private static final String SELECTED_COLOR_KEY_BG = "selected_color_bg";
    /**
     * Holds the button colour; it is read both by getSelectedColorButton and by
     * getSelectedColorToDrawableButton.
     */
    private static final String SELECTED_COLOR_KEY_bUTTON = "selected_color_button";
    private static final String SELECTED_COLOR_KEY_TEXT = "selected_color_text";

    public static void saveSelectedColor(Context context, int colorResId) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read made right after this returns the new value.
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SELECTED_COLOR_KEY, colorResId);
        editor.apply();
    }

    public static void saveSelectedColorBg(Context context, int colorResId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SELECTED_COLOR_KEY_BG, colorResId);
        editor.apply();
    }

    public static void saveSelectedColorButton(Context context, int colorResId) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SELECTED_COLOR_KEY_bUTTON, colorResId);
        editor.apply();
    }

    public static void saveSelectedColorText(Context context, int colorResIdText) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SELECTED_COLOR_KEY_TEXT, colorResIdText);
        editor.apply();
    }


    public static int getSelectedColorBg(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // If no background colour has been saved, the resolved color_f6f6f6 value is returned, so
        // the result is a colour value in either case.
        return prefs.getInt(SELECTED_COLOR_KEY_BG, ContextCompat.getColor(context, R.color.color_f6f6f6));
    }

    public static int getSelectedColorButton(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(SELECTED_COLOR_KEY_bUTTON, ContextCompat.getColor(context, R.color.color_ffdd23));
    }

    public static int getSelectedColor(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getInt(SELECTED_COLOR_KEY, ContextCompat.getColor(context, R.color.color_ffdd23));
    }

    public static void switchGlobalColor(Context context, int newColorResId, int newColorResIdBg, int newColorResIdButton, int newColorResIdText) {
        // All four values are stored before the broadcast is sent, so a receiver that reads the
        // preferences instead of the extras still sees the new colours.
        saveSelectedColor(context, newColorResId);
        saveSelectedColorBg(context, newColorResIdBg);
        saveSelectedColorButton(context, newColorResIdButton);
        saveSelectedColorText(context, newColorResIdText);
        // 使用 LocalBroadcastManager 发送广播
        Intent intent = new Intent(COLOR_CHANGED_ACTION);
        intent.putExtra("new_color", newColorResId); // 传递颜色变量
        intent.putExtra("new_color_bg", newColorResIdBg); // 传递颜色变量
        intent.putExtra("new_color_button", newColorResIdButton); // 传递颜色变量
        intent.putExtra("new_color_text", newColorResIdText); // 传递颜色变量
        // The broadcast stays inside this app's process; the intent does not go to the system.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        Log.d("GlobalColorManager", "Broadcast sent with color: " + newColorResId + ", action: " + COLOR_CHANGED_ACTION);
    }

    /**
     * 获取默认全局颜色
     *
     * @param context 上下文
     * @return 默认全局颜色
     */
    public static int getDefaultGlobalColor(Context context) {
        return ContextCompat.getColor(context, R.color.global_primary_color);
    }

    public static GradientDrawable getSelectedColorToDrawable(Context context, float radius) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // The stored int goes straight to setColor below, so it is treated as a colour value; when
        // the key is unset, color_ffdd23 is used.
        int selectedColor = prefs.getInt(SELECTED_COLOR_KEY, ContextCompat.getColor(context, R.color.color_ffdd23));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is given in dp and converted with Utils.dpToPx against this context before it
        // is applied to all four corners.
        drawable.setCornerRadius(Utils.dpToPx(context,radius));
        drawable.setColor(selectedColor);
        return drawable;
    }

    public static GradientDrawable getSelectedColorToDrawableBg(Context context, float radius) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // When no background colour has been saved, this builder falls back to color_ffdd23.
        int selectedColor = prefs.getInt(SELECTED_COLOR_KEY_BG, ContextCompat.getColor(context, R.color.color_ffdd23));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(Utils.dpToPx(context,radius));
        drawable.setColor(selectedColor);
        return drawable;
    }
    public static GradientDrawable getSelectedColorToDrawableButton(Context context, float radius) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Apart from reading the button key, this builder matches getSelectedColorToDrawable,
        // including its color_ffdd23 fallback.
        int selectedColor = prefs.getInt(SELECTED_COLOR_KEY_bUTTON, ContextCompat.getColor(context, R.color.color_ffdd23));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(Utils.dpToPx(context,radius));
        drawable.setColor(selectedColor);
        return drawable;
    }
}
