/*
 * Disk cache settings for ConfigGlideModule: size in bytes and folder name.
 */
package com.valdefen.jiwu.utils.glide.cache;

public class GlideCatchConfig {
    /**
     * 自定义
     */
    public final static int GLIDE_CATCH_SIZE = 500000000;
    public final static String GLIDE_CARCH_DIR = "image_catch";
}
