/*
 * Contract that hides the concrete image library. Call init once with a Configuration, load
 * through display or getBitmap with LoaderOptions, clear caches by context, and use type to choose
 * corner rounding.
 */
package com.valdefen.jiwu.utils.glide;

import android.content.Context;
import android.widget.ImageView;

public interface ILoaderEngine {
    void init(Context context, Configuration configuration);

    void clear(ImageView view);

    void clearDiskCache(Context context);

    void clearMemory(Context context);

    void display(LoaderOptions loaderOptions, ImageView target);

    void display(LoaderOptions loaderOptions);

    /**
     * imageView may be null; the load still runs and results go to the listener.
     */
    void display(LoaderOptions loaderOptions, ImageView imageView, OnLoadingResultListener onLoadingResultListener);

    /**
     * The result is delivered only through the listener.
     */
    void getBitmap(LoaderOptions loaderOptions, OnLoadingResultListener onLoadingResultListener);

    /**
     *
     * @param type   大于0 只圆上角  否则圆全部角
     */
    void type(int type);
}
