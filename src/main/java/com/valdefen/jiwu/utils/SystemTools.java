package com.valdefen.jiwu.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.valdefen.jiwu.bean.AppModel;

public class SystemTools {

    /**
     * The installed version name, sent as the "Version" header and compared with the server's.
     */
    public static String getAppVersion(Context context) {
        return getAppVersionName(context);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The result is never null; it is an empty string when the package info or name is
        // missing.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        // Before Android P only the int versionCode exists. From P on, the long form also includes
        // the major part.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dotted versions part by part as numbers ("1.2.10" is newer than "1.2.9"); missing
     * or non-numeric parts count as 0. Returns -1 when version1 is older, 0 when equal, 1 when
     * newer.
     */
    public static int compareVersion(String version1, String version2) {
        // A null version counts as having no parts, so it equals "0" and "0.0".
        String[] parts1 = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] parts2 = version2 == null ? new String[0] : version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            // A missing part counts as 0, so "1.2" and "1.2.0" compare equal.
            int a = i < parts1.length ? parseInt(parts1[i]) : 0;
            int b = i < parts2.length ? parseInt(parts2[i]) : 0;
            if (a != b) {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    private static int parseInt(String part) {
        try {
            // Empty, non-numeric or out-of-int-range parts throw and count as 0, so "1.x" equals
            // "1.0".
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Opens the app's page in an installed app store.
     */
    public static void shareAppShop(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // A non-Activity context needs a new task, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "未找到应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * System share sheet. Type 0 shares text: the given text, or when it is empty the app name
     * with its official website from the server config.
     */
    public static void videoShare(Activity activity, int type, String text) {
        if (TextUtils.isEmpty(text)) {
            AppModel appModel = AppModel.getInstance();
            // Falls back to the launcher label when the server config has no app name.
            String name = TextUtils.isEmpty(appModel.getApp_name())
                    ? activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString()
                    : appModel.getApp_name();
            text = TextUtils.isEmpty(appModel.getOfficial_website()) ? name : name + " " + appModel.getOfficial_website();
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser appears every time, even if the user has picked a default share target.
        activity.startActivity(Intent.createChooser(intent, "分享好友"));
    }
}
