/*
 * Wraps an OkHttp response body so that reading it reports download percentage to the listener
 * registered for its URL in ProgressInterceptor.LISTENER_MAP. source() wraps the real source once
 * in a ProgressSource, and each read updates the byte count. A changed percentage is posted to the
 * given Handler, which calls the listener on its thread. After the finishing report the listener
 * is dropped, so it gets no further calls.
 */
package com.valdefen.jiwu.utils.glide.okhttp;

import android.os.Handler;

import com.valdefen.jiwu.utils.glide.ProgressListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private static final String TAG = "ProgressResponseBody";
    private ResponseBody responseBody;
    /**
     * 传入进度监听的监听者
     */
    private ProgressListener listener;
    private BufferedSource bufferedSource;
    private Handler mMainThreadHandler;

    public ProgressResponseBody(String url, ResponseBody responseBody, Handler handler) {
        this.responseBody = responseBody;
        // Looked up once at construction; a URL with no entry gives null, and the body then
        // reports nothing.
        listener = ProgressInterceptor.LISTENER_MAP.get(url);
        this.mMainThreadHandler = handler;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and cached, so repeated source() calls share one stream and no byte is
        // counted twice.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }


    private class ProgressSource extends ForwardingSource {
        //当前读取字节数总长度
        long totalBytesRead = 0L;
        int currentProgress;

        ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            // At end of stream this is -1, and the count is then set to the content length, so the
            // last report reads 100.
            long bytesRead = super.read(sink, byteCount);

            //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
            long totalLength = responseBody.contentLength();
            if (bytesRead == -1) {
                totalBytesRead = totalLength;
            } else {
                totalBytesRead += bytesRead;
            }

            // Example: 25000 of 100000 bytes gives 25. With unknown length (-1) the progress stays 0
            // until the end of stream, which gives 100; with length 0 the float division gives NaN,
            // which the int cast turns into 0.
            int progress = totalLength < 0 && bytesRead != -1
                    ? 0 : (int) (100f * totalBytesRead / (float) totalLength);
            // finish is true once the count equals the length; with unknown length this also holds
            // at end of stream, since both are then -1.
            if (listener != null && progress != currentProgress) {
                //防止频繁回调，做的一个去重处理
                progressToMainThrad(progress, totalLength == totalBytesRead);
            }
            // Stored even when nothing is posted, so the same percentage is never sent twice in a
            // row.
            currentProgress = progress;
            return bytesRead;
        }
    }

    private void progressToMainThrad(final int progress, final boolean finish) {
        // Runs the callback on the handler's thread; the listener is checked again there because
        // an earlier finishing post may have cleared it.
        mMainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(progress);
                    if (finish) {
                        // Cleared after the finishing report, so later reads or queued posts can't
                        // call it again.
                        listener = null;
                    }
                }
            }
        });
    }
}
