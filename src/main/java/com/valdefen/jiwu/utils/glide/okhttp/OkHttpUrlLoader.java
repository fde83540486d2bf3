/*
 * Plugs OkHttp into Glide as the loader for GlideUrl models. The Factory makes one client copy
 * with a progress network interceptor, and every loader it builds shares that copy. Each load gets
 * its own fetcher, which sends an asynchronous call and hands Glide the response stream. Glide
 * calls loadData and later cleanup, and cancel may come from another thread. The fetcher keeps the
 * response body and stream in fields so that cleanup can close what onResponse opened.
 */
package com.valdefen.jiwu.utils.glide.okhttp;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads Glide's network images through OkHttp, with the ProgressInterceptor in the chain so that
 * listeners registered by GlideLoaderEngine get download progress.
 */
public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final OkHttpClient client;

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        // The GlideUrl itself serves as the cache key.
        return new LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Accepts every GlideUrl, so once it is registered it serves all network images.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {

        private final OkHttpClient client;

        public Factory(OkHttpClient client) {
            // Only the copy made by newBuilder gets the interceptor, and the passed client is left
            // unchanged. As a network interceptor, it runs only for responses fetched over the
            // network.
            this.client = client.newBuilder().addNetworkInterceptor(new ProgressInterceptor()).build();
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    private static class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {

        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * The field is volatile because cancel can read it on a different thread from the one
         * where loadData set it.
         */
        private volatile Call call;
        private ResponseBody responseBody;
        private InputStream stream;
        private DataCallback<? super InputStream> callback;

        OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            // Copies Glide's request headers onto the OkHttp request.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            // The callback is stored before enqueue, so a fast asynchronous result can never find
            // it unset.
            this.callback = callback;
            call = client.newCall(builder.build());
            call.enqueue(this);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A cancelled call also ends up here with an IOException.
            callback.onLoadFailed(e);
        }

        @Override
        public void onResponse(Call call, Response response) {
            // The body is kept even when the request fails, so that cleanup still closes it.
            responseBody = response.body();
            if (response.isSuccessful() && responseBody != null) {
                // The wrapper makes a body shorter than its declared length fail the read instead
                // of handing Glide truncated data.
                stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength());
                callback.onDataReady(stream);
            } else {
                // A non-2xx status or a missing body fails with the HTTP code, for example 404.
                callback.onLoadFailed(new HttpException(response.message(), response.code()));
            }
        }

        @Override
        public void cleanup() {
            // The stream is closed before the body. A failure while closing leaves nothing more to
            // do.
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException ignored) {
                // Nothing left to release.
            }
            if (responseBody != null) {
                responseBody.close();
            }
        }

        @Override
        public void cancel() {
            // Reads the volatile field once. It is null when cancel comes before loadData.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came from the network, which its disk cache strategy
            // uses to decide what to store.
            return DataSource.REMOTE;
        }
    }
}
