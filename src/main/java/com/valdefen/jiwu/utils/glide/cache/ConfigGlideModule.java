/*
 * Glide module that puts the disk cache in the app's internal cache directory, using
 * GlideCatchConfig's folder name and size. It also swaps Glide's network loader for one backed by
 * OkHttp.
 */
package com.valdefen.jiwu.utils.glide.cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.valdefen.jiwu.utils.glide.okhttp.OkHttpUrlLoader;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * 可以在xml  application中进行注册：
 *  <meta-data
 *  android:name="com.valdefen.jiwu.utils.glide.cache.ConfigGlideModule"
 *  android:value="GlideModule"/>
 *
 */

public class ConfigGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder glideBuilder) {
        glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, GlideCatchConfig.GLIDE_CARCH_DIR, GlideCatchConfig.GLIDE_CATCH_SIZE));
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // A client with default settings, built anew each time Glide registers components.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
        // replace() drops the loaders already registered for GlideUrl to InputStream, so URL loads
        // go through OkHttpUrlLoader instead.
        registry.replace(GlideUrl.class,InputStream.class,new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
