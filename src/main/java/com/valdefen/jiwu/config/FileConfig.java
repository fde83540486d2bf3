/*
 * Locates, measures, clears and formats the app's cache folders. getTotalCacheSize sizes the
 * internal cache directory and then every path from getAllCache, recursing through getFolderSize.
 * clearAllCache deletes the internal cache directory, and the external one when storage is
 * mounted, through recursive deleteDir. formatSize turns a byte count into a two-decimal string
 * with a unit.
 */
package com.valdefen.jiwu.config;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FileConfig {
    private static final String TX_CACHE = "/txCache"; // 项目的缓存路径

    /**
     * 应用缓存目录下的 txCache 目录
     */
    public static String getTxCache(Context context) {
        // Only builds a path string under the cache directory; the folder itself is not created
        // here.
        return context.getCacheDir() + TX_CACHE;
    }

    /**
     * /storage/emulated/0/Android/data/applicationID/cache目录，未挂载时返回空字符串
     */
    public static String getSDCardPath(Context context) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return "";
        }
        File file = context.getExternalCacheDir();
        return file.getAbsolutePath();
    }

    /**
     * 获取所有已定义的缓存路径
     */
    public static List<File> getAllCache(Context context) {
        List<File> fs = new ArrayList<>();
        File file1 = new File(getTxCache(context));
        File file2 = new File(getSDCardPath(context));
        fs.add(file1);
        fs.add(file2);
        return fs;
    }

    /**
     * 获取默认缓存总大小（getCacheDir，项目缓存路径，SDCard缓存路径）
     */
    public static long getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        List<File> fs = getAllCache(context);
        for (File file : fs) {
            cacheSize += getFolderSize(file);
        }
        return cacheSize;
    }

    /**
     * 清除应用缓存（getCacheDir，SDCard缓存路径）
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            deleteDir(context.getExternalCacheDir());
    }

    /**
     * 删除指定缓存
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            // Children are deleted depth-first, and the first child that fails stops the walk and
            // returns false, leaving the directory and its remaining entries in place.
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // Reached for plain files and for directories already emptied. File.delete removes only
        // empty directories, which is why children must go first.
        return dir.delete();
    }

    /**
     * 计算指定缓存大小
     */
    private static long getFolderSize(File dir) {
        long size = 0;
        // A missing directory counts as 0 bytes. Otherwise each entry adds its length, or its
        // recursive size when it is a subdirectory.
        if (dir.exists()) {
            for (File file : dir.listFiles()) {
                //文件长度相加或递归调用
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }

        return size;
    }


    /**
     * 格式化缓存大小，保留两位小数
     */
    public static String formatSize(long length) {
        long result = length;
        // Zero and negative lengths return "0B" early, which also keeps log10 from getting 0 or a
        // negative number.
        if (result <= 0) {
            return "0B";
        }
        String suffix = "";
        String[] sizeUnit = {"B", "KB", "MB", "GB"};
        // The unit index is the floor of log base 1024 of the length. For 1536 bytes that is about
        // 1.06, so the index is 1 and 1536 / 1024 gives "1.50KB".
        int intDiv = (int) (Math.log10(result) / Math.log10(1024));
        // 次方
        double powPow = Math.pow(1024, intDiv);
        // new BigDecimal(double) keeps the double's exact binary value, and HALF_UP rounding to
        // two places then works on that value.
        BigDecimal bigDecimal = new BigDecimal(result / powPow);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // 添加单位
        suffix = sizeUnit[intDiv];
        return bigDecimal + suffix;
    }

}
