/*
 * Sends app API requests through one shared OkHttp client and delivers the results on the Android
 * main thread. doGet and doPost add the stored token and fixed channel, platform, Version and
 * Site-Id headers, then execute enqueues the call. Replies are read as a JSON object with code,
 * msg and data: code 1 goes to onSucceed with data, and 401 clears the saved token and opens
 * WxLoginActivity. Any other code goes to onError. Non-JSON replies, transport failures and thrown
 * exceptions go to onError or onFail.
 */
package com.valdefen.jiwu.network;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valdefen.jiwu.activity.login.WxLoginActivity;
import com.valdefen.jiwu.base.BaseApplication;
import com.valdefen.jiwu.utils.PreferenceUtils;
import com.valdefen.jiwu.utils.SystemTools;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

public class OkHttpManager {

    public static final String TAG = "OkHttpManager";
    /**
     * Applies in seconds to the connect, read and write timeouts alike, so a stalled call can wait
     * up to 60 s in each phase before onFailure fires.
     */
    public static final long DEFAULT_TIMEOUT = 60L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient okHttpClient;

    private OkHttpManager() {
        // 关键：只添加网络拦截器，不添加应用拦截器
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new NetworkInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The JVM initializes this holder only on first access from getInstance, so the single
     * instance is created lazily and only once, even across threads.
     */
    public static class OkHttpManagerHolder {
        private static OkHttpManager okHttpManager = new OkHttpManager();
    }

    public static OkHttpManager getInstance() {
        return OkHttpManagerHolder.okHttpManager;
    }

    private OkHttpClient setting() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new NetworkInterceptor())
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    private String getHeader() {
        JSONObject json = new JSONObject();
        json.put("Site-Id", "100000");
        return json.toString();
    }

    /**
     * param is a query string appended after ?, and it must be non-null because equals is called
     * on it; an empty string sends url unchanged. For example, .../clockList with page=1 requests
     * .../clockList?page=1.
     */
    public void doGet(String url, int requestId, String param, Context activity, ResponseCallBack callback) {
        // 获取请求URL
        String requestUrl = url;
        if (!param.equals("")) requestUrl = url + "?" + param;
        SystemTools.getAppVersion(BaseApplication.getContext());

        Request request = new Request.Builder()
                .url(requestUrl)
                .get()
                .addHeader("Token", PreferenceUtils.getPrefString(BaseApplication.getContext(), "token", ""))
                .addHeader("channel", "app")
                .addHeader("platform", "company")
                .addHeader("Version", SystemTools.getAppVersion(BaseApplication.getContext()))
                .addHeader("Site-Id", "100000")
                .build();

        execute(request, requestId, activity, callback);
    }

    public void doPost(String url, int requestId, RequestBody requestBody, Context activity, ResponseCallBack callback) {
        // 当前时间戳（秒）
        long currentTime = System.currentTimeMillis() / 1000L;
        String timestamp = "" + currentTime;

        // The tag is the Integer hash of the URL; the request id also travels as the X-Request-ID
        // header, which NetworkInterceptor logs.
        Request request = new Request.Builder()
                .tag(url.hashCode())
                .url(url)
                .addHeader("channel", "app")
                .addHeader("platform", "company")
                .addHeader("Version", SystemTools.getAppVersion(BaseApplication.getContext()))
                .addHeader("Token", PreferenceUtils.getPrefString(BaseApplication.getContext(), "token", ""))
                .addHeader("Site-Id", "100000")
                .addHeader("X-Request-ID", String.valueOf(requestId))
                .post(requestBody)
                .build();
        execute(request, requestId, activity, callback);
    }

    private String getBodyStr(Request request) {
        RequestBody requestBody = request.body();
        if (requestBody == null) return "";
        // Only FormBody fields are rendered, as a JSON object of their URL-encoded names and
        // values; a repeated name keeps its last value, and other body types log as an empty
        // string.
        if (requestBody instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            Map<String, String> map = new HashMap<>();
            for (int i = 0; i < body.size(); i++) {
                map.put(body.encodedName(i), body.encodedValue(i));
            }
            String json = JSON.toJSONString(map);
            return json;
        }
        return "";
    }

    private void execute(final Request request, final int requestId, Context activity, ResponseCallBack callback) {
        Timber.d(request.method() + "  " + requestId + "  URL：" + request.url() + "   HEADER：" + request.header("X-Common-Params") + " sign：" + request.header("sign") + "  Timestamp：" + request.header("Timestamp") + " Authorization：" + request.header("Authorization"));
        Timber.d("requestId = " + requestId + "  BODY：" + getBodyStr(request));

        // enqueue returns at once, and OkHttp calls onFailure or onResponse on one of its own
        // threads, which is why every callback goes through postToMainThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postToMainThread(() -> {
                    callback.onFail(requestId, "网络连接失败");
                    Timber.e(e, "requestId =" + requestId);
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String json = response.body().string();

                    Timber.d("requestId =" + requestId + "  " + json);

                    if (JSON.isValid(json)) {
                        JSONObject jsonObject = JSON.parseObject(json);
                        // getIntValue gives 0 when code is missing, so such a reply reaches
                        // onError with code 0. data is read as text, so an object or array arrives
                        // as its JSON string.
                        int code = jsonObject.getIntValue("code");
                        String msg = jsonObject.getString("msg");
                        String data = jsonObject.getString("data");
                        postToMainThread(() -> {
                            try {
                                if (code == 1) {
                                    callback.onSucceed(data, requestId);
                                } else {
                                    // On 401 no callback method is called, so a caller waiting for
                                    // a reply gets none. The passed Context is used both to clear
                                    // the token and to start the login screen.
                                    if (code == 401) {
                                        //跳转
                                        PreferenceUtils.setPrefString(activity, "token", "");
                                        Intent intent = new Intent(activity, WxLoginActivity.class);
                                        activity.startActivity(intent);
                                    } else {
                                        callback.onError(code, msg);
                                    }


                                    Timber.d("requestId =" + requestId + "  " + msg);
                                }
                            } catch (Exception e) {
                                Timber.e(e);
                                // An exception thrown from the caller's own callback also lands
                                // here, and it is reported through onError with requestId as the
                                // first argument.
                                callback.onError(requestId, "数据错误...");
                            }
                        });

                        if (requestId == 4001 || requestId == 4002 || requestId == 4003) {
                            return;
                        }

                        int buildID = jsonObject.getIntValue("buildID");
                    } else {
                        // A reply that is not JSON goes to onError with requestId as the first
                        // argument.
                        postToMainThread(() -> callback.onError(requestId, "数据解析错误"));
                        Timber.d("requestId = " + requestId + " 数据解析错误 BODY：" + getBodyStr(request));
                    }
                } catch (Exception e) {
                    Timber.d("requestId = " + requestId + " 服务器繁忙 BODY：" + getBodyStr(request));
                    Timber.e(e);
                    // Delivered on the main thread, like every other callback path.
                    postToMainThread(() -> callback.onFail(requestId, "服务器繁忙..."));
                }
            }
        });
    }

    /**
     * 处理回调
     */
    private void postToMainThread(Runnable runnable) {
        // Runs the task inline when already on the main thread; otherwise mainHandler queues it
        // behind pending main-thread messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run(); // 已在主线程，直接执行
        } else {
            mainHandler.post(runnable); // 通过Handler发送到主线程
        }
    }

}
