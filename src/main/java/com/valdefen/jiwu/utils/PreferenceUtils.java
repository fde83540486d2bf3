package com.valdefen.jiwu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's default preferences (login token, member_id, site_id, first-run
 * flags, font size, icon type). Keys are used exactly as the callers pass them.
 */
public class PreferenceUtils {

    /**
     * This is fetched on every call. Android caches one instance per file name, so all callers
     * share the same in-memory values.
     */
    private static SharedPreferences getPrefs(Context context) {
        // Same file as PreferenceManager.getDefaultSharedPreferences(context).
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply() writes to disk in the background. Reads made right after already see the new
        // value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static int getPrefInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
