/*
 * Callback contract for a load: progress comes through ProgressListener, then either
 * onResourceReady with a Result or onLoadFailed. Result wraps whatever the engine produced and
 * converts it on request, while SourceFrom tells where it came from.
 */
package com.valdefen.jiwu.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public interface OnLoadingResultListener extends ProgressListener {

    void onResourceReady(Result bitmap);

    void onLoadFailed(Exception e);

    class Result {
        /**
         * Package-private, so only classes in this package fill in these fields.
         */
        SourceFrom sourceFrom;
        //可显示资源（Drawable 或 Bitmap)
        Object resource;

        public SourceFrom getSourceFrom() {
            return sourceFrom;
        }

        /**
         * 对外的drawable
         */
        public Drawable getDrawable() {
            // A Bitmap is wrapped in a new BitmapDrawable on each call; any other type, or null,
            // gives null.
            if (this.resource instanceof Drawable) {
                return (Drawable) this.resource;
            } else if (this.resource instanceof Bitmap) {
                return new BitmapDrawable((Bitmap) this.resource);
            } else {
                return null;
            }
        }


        public boolean isGif() {
            return this.resource != null && this.resource instanceof GifDrawable;
        }

        /**
         * Only a BitmapDrawable or GifDrawable yields a bitmap, the GIF through its first frame; a
         * raw Bitmap or other drawable gives null.
         */
        public Bitmap getBitmap() {
            Bitmap bitmap = null;
            if (this.resource instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) this.resource).getBitmap();
            } else if (this.resource instanceof GifDrawable) {
                bitmap = ((GifDrawable) this.resource).getFirstFrame();
            }
            return bitmap;
        }
    }


    /**
     * 用于图片来自哪里
     */
    enum SourceFrom {
        //加载本地图片
        LOCAL,
        //加载远程图片
        REMOTE,
        //磁盘缓存
        DATA_DISK_CACHE,
        //加载磁盘缓存
        RESOURCE_DISK_CACHE,
        //加载内存缓存
        MEMORY_CACHE


    }

    /**
     * Empty implementation, so a caller can subclass it and override only the callbacks it needs.
     */
    class DefaultListener implements  OnLoadingResultListener{
        @Override
        public void onResourceReady(Result bitmap) {

        }

        @Override
        public void onLoadFailed(Exception e) {

        }

        @Override
        public void onProgress(int progress) {

        }
    }

}
