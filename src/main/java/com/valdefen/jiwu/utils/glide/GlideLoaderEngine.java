/*
 * Turns LoaderOptions into Glide requests. init configures Glide's caches from a Configuration.
 * display and getBitmap share one path: createGlide picks a RequestManager from the options'
 * "with" object, createRequestBuild picks the model type and GIF mode, and applyOption folds
 * placeholder, error, transformation, cache and size settings into one RequestOptions. A shaped
 * placeholder thumbnail is then attached, and Glide's RequestListener is bridged to
 * OnLoadingResultListener before into() starts the load. The type field, set through type(), is
 * shared by every later applyOption call on this instance.
 */
package com.valdefen.jiwu.utils.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.valdefen.jiwu.utils.glide.okhttp.ProgressInterceptor;
import com.valdefen.jiwu.utils.glide.transformation.GlideRoundTransform;
import com.valdefen.jiwu.utils.glide.transformation.RoundedCornersTransformation;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GlideLoaderEngine implements ILoaderEngine {
    /**
     * 0 from the constructor. A positive value makes the radius rounding in applyOption cover the
     * top corners only; otherwise all four corners are rounded.
     */
    private int type;

    public GlideLoaderEngine() {
        type = 0;
    }

    @Override
    public void init(Context context, Configuration configuration) {
        // A null configuration leaves Glide untouched. Each cache is replaced only when its
        // configured size is positive, so unset sizes keep Glide's defaults.
        if (configuration != null) {
            GlideBuilder builder = new GlideBuilder();

            int memoryCacheSizeBytes = configuration.getMemoryCacheSizeBytes();
            if (memoryCacheSizeBytes > 0) {
                builder.setMemoryCache(new LruResourceCache(memoryCacheSizeBytes));
            }

            int bitmapPoolSizeBytes = configuration.getBitmapPoolSizeBytes();
            if (bitmapPoolSizeBytes > 0) {
                builder.setBitmapPool(new LruBitmapPool(bitmapPoolSizeBytes));
            }

            int diskCacheSizeBytes = configuration.getDiskCacheSizeBytes();
            String cacheFolderName = configuration.getCacheFolderName();
            // The disk cache is built when either a size or a folder is given, and the missing one
            // is filled in. For example, size 0 with folder "imgs" gives 262,144,000 bytes in
            // "imgs". A size of 10 MiB with no folder gives 10 MiB in the literal folder name
            // below, under the app's internal cache directory.
            if (diskCacheSizeBytes > 0 || !TextUtils.isEmpty(cacheFolderName)) {
                diskCacheSizeBytes = diskCacheSizeBytes <= 0 ? Configuration.DEFAULT_DISK_CACHE_SIZE : diskCacheSizeBytes;
                cacheFolderName = TextUtils.isEmpty(cacheFolderName) ? "image_manager_disk_cache" : cacheFolderName;
                builder.setDiskCache(new InternalCacheDiskCacheFactory(context, cacheFolderName, diskCacheSizeBytes));
            }

            Glide.init(context, builder);
        }
    }


    @Override
    public void display(LoaderOptions loaderOptions) {
        display(loaderOptions, null, null);
    }

    @Override
    public void display(LoaderOptions loaderOptions, ImageView target) {
        display(loaderOptions, target, null);
    }

    @Override
    public void display(final LoaderOptions loaderOptions, ImageView target, final OnLoadingResultListener onLoadingResultListener) {

        // Returns early, with no callback and not even progress 0, when "with" is null or
        // unusable, or when the load source is not a String, File or Integer.
        RequestManager glide = createGlide(loaderOptions);
        if (glide == null) {
            return;
        }
        RequestBuilder requestBuild = createRequestBuild(glide, loaderOptions);
        if (requestBuild == null) {
            return;
        }

        applyOption(requestBuild, loaderOptions);

        // Glide does not apply transformations to placeholder drawables. So the placeholder is
        // also loaded as a thumbnail request with the same circle or rounded shape as the final
        // image.
        if (loaderOptions.getPlaceHolderResId() != -1) {
            Context context = getContext(loaderOptions);
            if (context != null) {
                if (loaderOptions.isCircleCrop()) {
                    requestBuild.thumbnail(loadCircle(context, loaderOptions.getPlaceHolderResId()));
                } else {
                    // A GlideRoundTransform supplied in the options wins. Otherwise one is built
                    // from the radius, which may be 0.
                    GlideRoundTransform glideRoundTransform = loaderOptions.getGlideRoundTransform() != null ? loaderOptions.getGlideRoundTransform()
                            : new GlideRoundTransform(loaderOptions.getRadius());
                    requestBuild.thumbnail(loadTransform(context, loaderOptions.getPlaceHolderResId(), glideRoundTransform));
                }
            }
        }

        if (onLoadingResultListener != null) {
            // Both callbacks return false, so Glide still delivers the image or error drawable to
            // the target. Progress 100 is reported after the result has been passed on.
            requestBuild = requestBuild.listener(new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    onLoadingResultListener.onLoadFailed(e);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    setonResourceReadyCallBack(resource, dataSource, onLoadingResultListener);
                    if (onLoadingResultListener != null) {
                        onLoadingResultListener.onProgress(100);
                    }
                    return false;
                }
            });
        }
        // Progress 0 is sent before into(), since a load served from memory can report 100
        // inside that call.
        if (onLoadingResultListener != null) {
            onLoadingResultListener.onProgress(0);
        }
        // With no ImageView, an empty SimpleTarget still runs the request, so the listener fires;
        // the target itself ignores the resource.
        if (target == null) {
            requestBuild.into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {

                }
            });
        } else {
            requestBuild.into(target);
        }

    }

    /**
     * A null resource is reported as a failure. Otherwise the Glide DataSource name is mapped by
     * valueOf, so SourceFrom must declare a constant with each DataSource name, or valueOf throws
     * IllegalArgumentException.
     */
    private static void setonResourceReadyCallBack(Object resource, DataSource dataSource, final OnLoadingResultListener onLoadingResultListener) {
        if (onLoadingResultListener == null) {
            return;
        }
        if (resource == null) {
            onLoadingResultListener.onLoadFailed(new Exception("resource is empty"));
        } else {
            OnLoadingResultListener.Result result = new OnLoadingResultListener.Result();
            result.sourceFrom = OnLoadingResultListener.SourceFrom.valueOf(dataSource.name());
            result.resource = resource;
            onLoadingResultListener.onResourceReady(result);
        }
    }

    @Override
    public void getBitmap(final LoaderOptions loaderOptions, final OnLoadingResultListener onLoadingResultListener) {
        if (onLoadingResultListener == null) {
            return;
        }

        RequestManager glide = createGlide(loaderOptions);
        if (glide == null) {
            return;
        }
        RequestBuilder requestBuild = createRequestBuild(glide, loaderOptions);
        if (requestBuild == null) {
            return;
        }

        applyOption(requestBuild, loaderOptions);
        if (loaderOptions.getPlaceHolderResId() != -1) {
            Context context = getContext(loaderOptions);
            if (context != null) {
                if (loaderOptions.isCircleCrop()) {
                    requestBuild.thumbnail(loadCircle(context, loaderOptions.getPlaceHolderResId()));
                } else {
                    GlideRoundTransform glideRoundTransform = loaderOptions.getGlideRoundTransform() != null ? loaderOptions.getGlideRoundTransform()
                            : new GlideRoundTransform(loaderOptions.getRadius());
                    requestBuild.thumbnail(loadTransform(context, loaderOptions.getPlaceHolderResId(), glideRoundTransform));
                }
            }
        }

        if (onLoadingResultListener != null) {
            // Progress 0 goes out before into(), so it comes before any 100 from a memory-cache
            // hit.
            onLoadingResultListener.onProgress(0);
        }
        requestBuild
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                        onLoadingResultListener.onLoadFailed(e);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        setonResourceReadyCallBack(resource, dataSource, onLoadingResultListener);
                        if (onLoadingResultListener != null) {
                            onLoadingResultListener.onProgress(100);
                        }
                        return false;
                    }
                }).into(new SimpleTarget() {
            @Override
            public void onResourceReady(Object resource, Transition transition) {

            }
        });
    }

    @Override
    public void type(int type) {
        // This applies to all later requests built by this instance, not just the next one.
        this.type = type;
    }

    /**
     * Builds a thumbnail request from a resource id, using center crop and the given rounding
     * transform.
     */
    private static RequestBuilder<Drawable> loadTransform(Context context, int resId, GlideRoundTransform glideRoundTransform) {
        return Glide.with(context).load(resId).apply(new RequestOptions()
                .centerCrop()
                .transform(glideRoundTransform));
    }

    /**
     * Builds a thumbnail request from a resource id, cropped to a circle.
     */
    private static RequestBuilder<Drawable> loadCircle(Context context, int resId) {
        return Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform());
    }

    /**
     * Only String sources get progress, registered with ProgressInterceptor under that string as
     * the key. File and Integer sources have no progress hook.
     */
    private static void addProgressListener(Object loadSource, OnLoadingResultListener onLoadingResultListener) {
        if (onLoadingResultListener == null) {
            return;
        }
        if (loadSource instanceof String) {
            ProgressInterceptor.addListener((String) loadSource, onLoadingResultListener);
        }
    }

    /**
     * Removes the entry by the same String key that addProgressListener used.
     */
    private static void reomveProgressListener(Object loadSource, OnLoadingResultListener onLoadingResultListener) {
        if (onLoadingResultListener == null) {
            return;
        }
        if (loadSource instanceof String) {
            ProgressInterceptor.removeListener((String) loadSource);
        }
    }

    @Override
    public void clear(ImageView imageView) {

    }

    @Override
    public void clearDiskCache(Context context) {
        // Glide requires clearDiskCache to run on a background thread; it throws on the main
        // thread.
        Glide.get(context).clearDiskCache();
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * Placeholder and error resources are used only when their ids are above 0. Transformations
     * are collected in a fixed order: circle, fit center, center crop, center inside, corner
     * rounding, then the custom round transform. MultiTransformation applies them in that order.
     * For example, circle crop with radius 10 and type 0 gives [CircleCrop,
     * RoundedCornersTransformation(10, 0, ALL)].
     */
    private void applyOption(RequestBuilder requestBuilder, final LoaderOptions loaderOptions) {

        RequestOptions requestOptions = new RequestOptions();

        if (loaderOptions.getPlaceHolderResId() > 0) {
            requestOptions = requestOptions.placeholder(loaderOptions.getPlaceHolderResId());
        }

        if (loaderOptions.getErrorResId() > 0) {
            requestOptions = requestOptions.error(loaderOptions.getErrorResId());
        }

        List<Transformation> transformations = new ArrayList<>();
        if (loaderOptions.isCircleCrop()) {
            transformations.add(new CircleCrop());
        }
        if (loaderOptions.isFitCenter()) {
            transformations.add(new FitCenter());
        }

        if (loaderOptions.isCenterCrop()) {
            transformations.add(new CenterCrop());
        }

        if (loaderOptions.isCenterInside()) {
            transformations.add(new CenterInside());
        }

        // A radius of 0 or less adds no corner rounding whatever the type.
        if (type > 0) {
            if (loaderOptions.getRadius() > 0) {
                transformations.add(new RoundedCornersTransformation(loaderOptions.getRadius(), 0, RoundedCornersTransformation.CornerType.TOP));
            }
        } else {
            if (loaderOptions.getRadius() > 0) {
                transformations.add(new RoundedCornersTransformation(loaderOptions.getRadius(), 0, RoundedCornersTransformation.CornerType.ALL));
            }
        }

        if (loaderOptions.getGlideRoundTransform() != null) {
            transformations.add(loaderOptions.getGlideRoundTransform());
        }

        // With an empty list transform is not called, so the request keeps Glide's default
        // transformation.
        if (transformations.size() > 0) {
            requestOptions = requestOptions.transform(new MultiTransformation(transformations));
        }

        // DiskCacheStrategy.NONE stores neither the source data nor the decoded result on disk.
        if (loaderOptions.isSkipDiskCache()) {
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        }

        if (loaderOptions.isSkipMemoryCache()) {
            requestOptions = requestOptions.skipMemoryCache(true);
        }

        // Both dimensions must be positive. For example, 200 x 0 leaves the image at its natural
        // size.
        if (loaderOptions.getOverrideH() > 0 && loaderOptions.getOverrideW() > 0) {
            requestOptions = requestOptions.override(loaderOptions.getOverrideW(), loaderOptions.getOverrideH());
        }

        requestBuilder.apply(requestOptions);
    }

    /**
     * A null source becomes "" and takes the String branch. Any other type leaves the builder
     * null, which stops display and getBitmap. When isGif is set, asGif() comes first so load() is
     * called on the GIF builder; otherwise requestManager.load yields a Drawable builder.
     */
    private RequestBuilder createRequestBuild(RequestManager requestManager, LoaderOptions loaderOptions) {

        Object loadSource = loaderOptions.getLoadSource();
        RequestBuilder requestBuilder = null;
        if (loadSource == null) {
            loadSource = "";
        }
        boolean isGif = loaderOptions.isGif();
        // gif 图片加载
        if (isGif) {
            requestBuilder = requestManager.asGif();
        }
        if (loadSource instanceof String) {
            if (requestBuilder == null) {
                requestBuilder = requestManager.load((String) loadSource);
            } else {
                requestBuilder = requestBuilder.load((String) loadSource);
            }
        } else if (loadSource instanceof File) {

            if (requestBuilder == null) {
                requestBuilder = requestManager.load((File) loadSource);
            } else {
                requestBuilder = requestBuilder.load((File) loadSource);
            }
        } else if (loadSource instanceof Integer) {
            if (requestBuilder == null) {
                requestBuilder = requestManager.load((Integer) loadSource);
            } else {
                requestBuilder = requestBuilder.load((Integer) loadSource);
            }
        }
        return requestBuilder;
    }


    /**
     * The request's lifecycle scope follows the "with" object. Activity is tested before Context
     * because an Activity is also a Context.
     */
    private RequestManager createGlide(LoaderOptions loaderOptions) {

        Object with = loaderOptions.getWith();

        if (with == null) {
            return null;
        }

        if (with instanceof Activity) {
            Activity activity = (Activity) with;
            if (activity.isDestroyed()) {
                return null;
            }
            return Glide.with(activity);
        } else if (with instanceof Fragment) {
            Fragment fragment = (Fragment) with;
            if (fragment.isDetached()) {
                return null;
            }
            // A detached fragment, one with no activity, or one whose activity is destroyed, yields
            // null. Glide.with would throw for these.
            if (fragment.getActivity() == null || fragment.getActivity().isDestroyed()) {
                return null;
            }
            return Glide.with(fragment);
        } else if (with instanceof Context) {
            Context context = (Context) with;
            return Glide.with(context);
        }
        return null;
    }


    /**
     * Unlike createGlide, a fragment with no activity is not rejected here. It returns
     * fragment.getContext(), which can be null; callers then skip the placeholder thumbnail.
     */
    private Context getContext(LoaderOptions loaderOptions) {
        Object with = loaderOptions.getWith();

        if (with == null) {
            return null;
        }

        if (with instanceof Activity) {
            Activity activity = (Activity) with;
            if (activity.isDestroyed()) {
                return null;
            }
            return activity;
        } else if (with instanceof Fragment) {
            Fragment fragment = (Fragment) with;
            if (fragment.isDetached()) {
                return null;
            }
            if (fragment.getActivity() != null && fragment.getActivity().isDestroyed()) {
                return null;
            }
            return fragment.getContext();
        } else if (with instanceof Context) {
            Context context = (Context) with;
            return context;
        }
        return null;
    }
}
