/*
 * Static entry point for image loading. Each with(...) overload starts a LoaderOptions.Builder
 * bound to an Activity, Fragment or Context. The cache-clearing methods forward to the shared
 * loaderEngine, which the static initializer sets to a GlideLoaderEngine.
 */
package com.valdefen.jiwu.utils.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

public class ImageLoaderWrapper {

    /**
     * A single engine shared by all callers, so state set on it, such as type(), affects every
     * load that goes through it.
     */
    static ILoaderEngine loaderEngine;

    static {
        //默认采用Glide作为图片加载引擎
        loaderEngine = new GlideLoaderEngine();
    }

    public static LoaderOptions.Builder with(Activity activity) {
        return new LoaderOptions.Builder(activity);
    }

    public static LoaderOptions.Builder with(Fragment fragment) {
        return new LoaderOptions.Builder(fragment);
    }

    public static LoaderOptions.Builder with(Context context) {
        return new LoaderOptions.Builder(context);
    }

    public static void clearDiskCache(Context context) {
        // Skips the call when loaderEngine has been set to null.
        if (loaderEngine != null) {
            loaderEngine.clearDiskCache(context);
        }
    }

    public static void clearMemory(Context context) {
        if (loaderEngine != null) {
            loaderEngine.clearMemory(context);
        }
    }
}
