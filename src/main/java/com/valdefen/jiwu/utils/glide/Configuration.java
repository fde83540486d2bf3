/*
 * Immutable settings for the image cache: memory cache, bitmap pool and disk cache sizes, a disk
 * cache folder name and an OkHttp client builder. Callers fill the nested Builder and call
 * build(), which copies each value into a new Configuration. There are no setters afterwards. Any
 * value left unset stays 0 or null, and GlideLoaderEngine.init reads 0 or null as "keep Glide's
 * own default".
 */
package com.valdefen.jiwu.utils.glide;

import okhttp3.OkHttpClient;

public class Configuration {

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes (50 MiB).
     */
    public static final int DEFAULT_MEMORY_CACHE_SIZE = 50 * 1024 * 1024;
    /**
     * 250 MiB = 262,144,000 bytes. GlideLoaderEngine.init uses this size when a cache folder name
     * is given but the disk size is 0 or negative.
     */
    public static final int DEFAULT_DISK_CACHE_SIZE = 250 * 1024 * 1024;
    public static final String DEFAULT_DISK_CACHE_DIR = "bbtree_image_manager_disk_cache";

    private int memoryCacheSizeBytes;
    private int bitmapPoolSizeBytes;
    private int diskCacheSizeBytes;
    private String cacheFolderName;
    private OkHttpClient.Builder okHttpClientBuilder;

    /**
     * Copies the builder's fields once. Later calls on the same builder do not change this
     * instance, but the OkHttpClient.Builder reference is shared, not copied.
     */
    public Configuration(Builder builder) {
        this.memoryCacheSizeBytes = builder.memoryCacheSizeBytes;
        this.bitmapPoolSizeBytes = builder.bitmapPoolSizeBytes;
        this.cacheFolderName = builder.cacheFolderName;
        this.diskCacheSizeBytes = builder.diskCacheSizeBytes;
        this.okHttpClientBuilder = builder.okHttpClientBuilder;
    }

    /**
     * Fields start at 0 and null. Each setter returns this so calls can be chained before build().
     */
    public static class Builder {

        private int memoryCacheSizeBytes;
        private int bitmapPoolSizeBytes;
        private int diskCacheSizeBytes;
        private String cacheFolderName;
        private OkHttpClient.Builder okHttpClientBuilder;

        public Builder memoryCacheSizeBytes(int memoryCacheSizeBytes) {
            this.memoryCacheSizeBytes = memoryCacheSizeBytes;
            return this;
        }

        public Builder bitmapPoolSizeBytes(int bitmapPoolSizeBytes) {
            this.bitmapPoolSizeBytes = bitmapPoolSizeBytes;
            return this;
        }

        public Builder cacheFolderName(String cacheFolderName) {
            this.cacheFolderName = cacheFolderName;
            return this;
        }

        public Builder diskCacheSizeBytes(int diskCacheSizeBytes) {
            this.diskCacheSizeBytes = diskCacheSizeBytes;
            return this;
        }

        public Builder okHttpClientBuilder(OkHttpClient.Builder okHttpClientBuilder) {
            this.okHttpClientBuilder = okHttpClientBuilder;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }

    public int getMemoryCacheSizeBytes() {
        return memoryCacheSizeBytes;
    }

    public int getBitmapPoolSizeBytes() {
        return bitmapPoolSizeBytes;
    }

    public int getDiskCacheSizeBytes() {
        return diskCacheSizeBytes;
    }

    public String getCacheFolderName() {
        return cacheFolderName;
    }

    /**
     * Returns the same OkHttpClient.Builder instance that was passed to the builder, or null if
     * none was set.
     */
    public OkHttpClient.Builder getOkHttpClientBuild() {
        return okHttpClientBuilder;
    }
}
