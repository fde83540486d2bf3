/*
 * Holds the settings for one image load and hands them to ImageLoaderWrapper.loaderEngine, which
 * does the actual display or bitmap fetch. Callers start a Builder from an Activity, Fragment or
 * Context and chain its setters. They then call build(), or one of the into() overloads, which
 * copies the builder into a new LoaderOptions and passes it, with the target view and listener, to
 * the engine. The host is kept only through weak references, and getWith() reports which host is
 * still reachable. The corner type given to rectRoundCorner is not stored here; it is set on the
 * shared engine at once.
 */
package com.valdefen.jiwu.utils.glide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.valdefen.jiwu.utils.glide.transformation.GlideRoundTransform;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Properties;

public class LoaderOptions {
    private int placeHolderResId = -1;
    /**
     * Each Builder constructor sets exactly one of these three host references, so the other two
     * stay null.
     */
    private WeakReference<Context> contextWeakReference;
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Fragment> fragmentWeakReference;
    private int errorResId;
    private boolean isGif;
    private boolean circleCrop;
    private int radius;
    private Object loadSource;
    private boolean skipDiskCache;
    private boolean skipMemoryCache;
    private boolean centerCrop;
    private boolean centerInside;
    private boolean fitCenter;
    private int overrideW, overrideH;
    /**
     * Custom corner transform; null unless roundTransform() or setGlideRoundTransform() supplies
     * one, and the only option that can change after build().
     */
    private GlideRoundTransform glideRoundTransform = null;

    /**
     * Copies each builder field; the weak references are the builder's own objects, so a host
     * collected later is gone for both.
     */
    public LoaderOptions(Builder builder) {
        this.contextWeakReference = builder.contextWeakReference;
        this.activityWeakReference = builder.activityWeakReference;
        this.fragmentWeakReference = builder.fragmentWeakReference;
        this.placeHolderResId = builder.placeHolderResId;
        this.errorResId = builder.errorResId;
        this.isGif = builder.isGif;
        this.circleCrop = builder.circleCrop;
        this.radius = builder.radius;
        this.loadSource = builder.loadSource;
        this.skipDiskCache = builder.skipDiskCache;
        this.skipMemoryCache = builder.skipMemoryCache;
        this.centerCrop = builder.centerCrop;
        this.centerInside = builder.centerInside;
        this.fitCenter = builder.fitCenter;
        this.overrideW = builder.overrideW;
        this.overrideH = builder.overrideH;
        this.glideRoundTransform = builder.glideRoundTransform;
    }

    /**
     * 中心剪切
     */
    public boolean isCenterCrop() {
        return centerCrop;
    }

    /**
     * 中心裁剪
     */
    public boolean isCenterInside() {
        return centerInside;
    }

    /**
     * 适应中心
     */
    public boolean isFitCenter() {
        return fitCenter;
    }

    /**
     * 禁用磁盘缓存
     */
    public boolean isSkipDiskCache() {
        return skipDiskCache;
    }

    /**
     * 禁用内存缓存
     */
    public boolean isSkipMemoryCache() {
        return skipMemoryCache;
    }


    /**
     * 如果Activity，Fragment，Context都被销毁了，返回null
     *
     * @return context
     */
    public Object getWith() {
        // Checks Activity, then Fragment, then Context. Since a Builder sets only one of them,
        // this returns that host, or null once it has been garbage collected, and callers have to
        // handle null before loading.
        if (activityWeakReference != null) {
            Activity activity = activityWeakReference.get();
            if (activity != null) {
                return activity;
            }
        }
        if (fragmentWeakReference != null) {
            Fragment fragment = fragmentWeakReference.get();
            if (fragment != null) {
                return fragment;
            }
        }
        if (contextWeakReference != null) {
            Context context = contextWeakReference.get();
            if (context != null) {
                return context;
            }
        }
        return null;
    }

    /**
     * 0 when placeholder() was never called, because the builder field starts at 0 and the
     * constructor overwrites the -1 start value.
     */
    public int getPlaceHolderResId() {
        return placeHolderResId;
    }

    public int getErrorResId() {
        return errorResId;
    }

    public boolean isGif() {
        return isGif;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * Corner radius from rectRoundCorner; 0 when never set, and its corner type lives on the
     * engine, not here.
     */
    public int getRadius() {
        return radius;
    }

    /**
     * A String, File or Integer, depending on which load() overload ran last, or null if none ran.
     */
    public Object getLoadSource() {
        return loadSource;
    }

    public int getOverrideH() {
        return overrideH;
    }

    public int getOverrideW() {
        return overrideW;
    }

    public GlideRoundTransform getGlideRoundTransform() {
        return glideRoundTransform;
    }

    /**
     * The one setter, so this transform can still be swapped after the options are built.
     */
    public void setGlideRoundTransform(GlideRoundTransform glideRoundTransform) {
        this.glideRoundTransform = glideRoundTransform;
    }

    /**
     * Private, so loads start only through Builder.into(); a null target gives the engine no view,
     * only the listener.
     */
    private void into(ImageView target, OnLoadingResultListener loadingResultListener) {
        ImageLoaderWrapper.loaderEngine.display(this, target, loadingResultListener);
    }

    /**
     * Reached only from the deprecated Builder.getBitmap(listener), with these options as they
     * are.
     */
    private void getBitmap(OnLoadingResultListener onLoadingResultListener) {
        ImageLoaderWrapper.loaderEngine.getBitmap(this, onLoadingResultListener);
    }

    /**
     * 针对外部
     */
    public static class Builder {
        private GlideRoundTransform glideRoundTransform = null;
        private WeakReference<Context> contextWeakReference;
        private WeakReference<Activity> activityWeakReference;
        private WeakReference<Fragment> fragmentWeakReference;
        private int placeHolderResId;
        private int errorResId;
        private boolean isGif;
        private boolean circleCrop;
        private int radius;
        private Object loadSource;
        private boolean skipDiskCache;
        private boolean skipMemoryCache;
        private boolean centerCrop;
        private boolean centerInside;
        private boolean fitCenter;
        private int overrideW, overrideH;

        /**
         * Which constructor is used decides what getWith() can return later.
         */
        public Builder(Activity activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        public Builder(Fragment fragment) {
            this.fragmentWeakReference = new WeakReference<Fragment>(fragment);
        }

        public Builder(Context context) {
            this.contextWeakReference = new WeakReference<Context>(context);
        }

        /**
         * 占位图
         */
        public Builder placeholder(int placeHolderResId) {
            this.placeHolderResId = placeHolderResId;
            return this;
        }

        /**
         * 加载失败
         */
        public Builder error(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /**
         * 显示gif
         */
        public Builder asGif() {
            // There is no call that turns GIF mode off again on the same builder.
            isGif = true;
            return this;
        }

        /**
         * 圆圈
         */
        public Builder circleCrop() {
            this.circleCrop = true;
            return this;
        }

        /**
         * 圆角
         */
        public Builder rectRoundCorner(int radius) {
            this.radius = radius;
            // type(0) goes straight to the shared engine, so it affects that engine's later loads,
            // not just this builder.
            ImageLoaderWrapper.loaderEngine.type(0);
            return this;
        }

        /**
         * 圆角，type 自行指定具体的某个圆角
         *
         * @param radius 角度
         * @param type   圆角类型
         */
        public Builder rectRoundCorner(int radius, int type) {
            this.radius = radius;
            // Same as the one-argument form, the type is set on the shared engine right away, so
            // the last call before a load decides it.
            ImageLoaderWrapper.loaderEngine.type(type);
            return this;
        }

        /**
         * 自定义圆角
         * 部分圆角：
         * int radius = (int)DensityUtils.dp2px( 10);
         * GlideRoundTransform glideRoundTransform = new GlideRoundTransform(getActivity(),radius);
         * glideRoundTransform.setExceptCorner(false,true,false,true);
         */
        public Builder roundTransform(GlideRoundTransform glideRoundTransform) {
            this.glideRoundTransform = glideRoundTransform;
            return this;
        }

        /**
         * 居中剪切
         */
        public Builder centerCrop() {
            // The three scaling flags are set independently, so more than one can be true at once.
            this.centerCrop = true;
            return this;
        }

        /**
         * 居中裁剪
         */
        public Builder centerInside() {
            this.centerInside = true;
            return this;
        }

        /**
         * 适应中心
         */
        public Builder fitCenter() {
            this.fitCenter = true;
            return this;
        }


        /**
         * 加载网络图片 或者 手机本地图片（file:// 开头）
         */
        public Builder load(String loadSource) {
            if (!TextUtils.isEmpty(loadSource) && loadSource.startsWith("file://")) {
                this.loadSource = new File(loadSource.substring(7, loadSource.length()));
            } else {
                this.loadSource = loadSource;
            }
            return this;
        }

        /**
         * 加载xml里面的drawable资源
         */
        public Builder load(int resourceId) {
            // Stored boxed as an Integer, which sets the source apart from the String and File
            // overloads.
            this.loadSource = resourceId;
            return this;
        }

        /**
         * 加载手机本地图片
         */
        public Builder load(File file) {
            this.loadSource = file;
            return this;
        }

        /**
         * There is no call that turns disk caching back on for this builder, unlike memory
         * caching.
         */
        public Builder skipDiskCache() {
            this.skipDiskCache = true;
            return this;
        }

        public Builder skipMemoryCache() {
            this.skipMemoryCache = true;
            return this;
        }

        /**
         * 是否禁用内存缓存
         */
        public Builder skipMemoryCache(Boolean clear) {
            // The Boolean is unboxed, so null throws NullPointerException; false undoes an earlier
            // skipMemoryCache().
            this.skipMemoryCache = clear;
            return this;
        }

        /**
         * 重置size
         */
        public Builder override(int overrideW, int overrideH) {
            // Stored as given; without a call both sizes stay 0.
            this.overrideW = overrideW;
            this.overrideH = overrideH;
            return this;
        }


        /**
         * Creates the options without starting a load.
         */
        public LoaderOptions build() {
            return new LoaderOptions(this);
        }

        /**
         * Each into() builds a fresh LoaderOptions, so one Builder can start several loads.
         */
        public void into() {
            LoaderOptions loadOptions = new LoaderOptions(this);
            loadOptions.into(null, null);
        }

        public void into(OnLoadingResultListener onResourceReadyListener) {
            LoaderOptions loadOptions = new LoaderOptions(this);
            loadOptions.into(null, onResourceReadyListener);
        }

        public void into(ImageView target) {
            // Clears any tag left on the view before the load; a null target throws
            // NullPointerException here before anything is loaded.
            target.setTag(null);
            LoaderOptions loadOptions = new LoaderOptions(this);
            loadOptions.into(target, null);
        }

        public void into(ImageView target, OnLoadingResultListener onResourceReadyListener) {
            target.setTag(null);
            LoaderOptions loadOptions = new LoaderOptions(this);
            loadOptions.into(target, onResourceReadyListener);
        }


        public Properties getBitmap() {
            return null;
        }

        /**
         * Still routes through the engine's getBitmap with a new LoaderOptions built from this
         * builder.
         */
        @Deprecated
        public void getBitmap(OnLoadingResultListener onLoadingResultListener) {
            LoaderOptions loadOptions = new LoaderOptions(this);
            loadOptions.getBitmap(onLoadingResultListener);
        }

    }

}
