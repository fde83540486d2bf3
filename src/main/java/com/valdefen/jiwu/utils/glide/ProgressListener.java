/*
 * Receives download progress as a whole percentage.
 */
package com.valdefen.jiwu.utils.glide;

public interface ProgressListener {

    /**
     * 下载进度从0-100
     */
    void onProgress(int progress);

}
