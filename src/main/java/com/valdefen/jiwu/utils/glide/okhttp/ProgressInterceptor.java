package com.valdefen.jiwu.utils.glide.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.valdefen.jiwu.utils.glide.ProgressListener;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Wraps image responses in a ProgressResponseBody so the listener registered for the URL hears
 * the download percentage on the main thread.
 */
public class ProgressInterceptor implements Interceptor {

    /**
     * Listeners by exact request URL; read by ProgressResponseBody when the body is wrapped.
     */
    public static final Map<String, ProgressListener> LISTENER_MAP = new ConcurrentHashMap<>();

    /**
     * One main-looper handler shared by every wrapped body, so listener calls land on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void addListener(String url, ProgressListener listener) {
        LISTENER_MAP.put(url, listener);
    }

    public static void removeListener(String url) {
        LISTENER_MAP.remove(url);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // A response without a body passes through unwrapped and reports no progress.
        if (response.body() == null) {
            return response;
        }
        // The key must equal, character for character, the one given to addListener. In a network
        // interceptor this is the URL actually requested, after any redirect.
        String url = request.url().toString();
        return response.newBuilder()
                .body(new ProgressResponseBody(url, response.body(), MAIN_HANDLER))
                .build();
    }
}
