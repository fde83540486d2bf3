/*
 * Logs each HTTP exchange that OkHttpManager's client makes, as a network interceptor. It strips
 * any Accept-Encoding header, logs the headers with the Token value masked, and reads the request
 * and response bodies into strings. It then rebuilds the response so callers can still read it. If
 * anything throws, it calls proceed once more with the chain's request and wraps a second failure
 * in IOException. A finally block always logs elapsed time, URL, body, status and result, so
 * fields still null show how far the exchange got.
 */
package com.valdefen.jiwu.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import timber.log.Timber;

/**
 * 网络请求拦截器，用于日志和错误处理
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        //获取请求信息
        long startTime = System.currentTimeMillis();
        String requestUrl = null;
        String requestId = null;
        String params = null;
        String responseCode = null;
        String result = null;

        Response response;
        try {
            Request request = chain.request();

            Request.Builder modifiedRequest = request.newBuilder();

            // 确保不添加任何Accept-Encoding
            if (request.header("Accept-Encoding") != null) {
                modifiedRequest.removeHeader("Accept-Encoding");
                request = modifiedRequest.build();
            }

            // 记录请求头
            Headers headers = request.headers();
            StringBuilder headerLog = new StringBuilder();
            for (int i = 0; i < headers.size(); i++) {
                String headerName = headers.name(i);
                headerLog.append(headerName)
                        .append(": ")
                        .append("Token".equalsIgnoreCase(headerName) ? "***" : headers.value(i))
                        .append("; ");
            }
            Timber.d("请求头: %s", headerLog.toString());

            // OkHttpManager.doPost sets X-Request-ID from its request id and doGet does not, so
            // GET exchanges log null here.
            requestId = request.header("X-Request-ID");
            if (requestId == null) {
                requestId = null;
            }
            requestUrl = request.url().toString();
            params = getRequestBody(request);

            response = chain.proceed(request);
            result = null;
            //记录响应信息
            responseCode = String.valueOf(response.code());

            ResponseBody responseBody = response.body();
            if (null == responseBody) {
                return response;
            }
            // 处理不同格式的响应体
            MediaType contentType = responseBody.contentType();
            // A ResponseBody can be consumed only once, so after being read into result it is
            // replaced by a new body with the same content. Without this, OkHttpManager's later
            // response.body().string() would find the source already consumed.
            if (isTextContent(contentType)) {
                result = responseBody.string();
                // 重新构建响应体
                ResponseBody newBody = ResponseBody.create(contentType, result);
                response = response.newBuilder()
                        .body(newBody)
                        .build();
            } else {
                // Non-text bodies are also read fully into memory, but only their size is logged;
                // for example, a 2048-byte image logs [Binary data: 2048 bytes].
                byte[] bytes = responseBody.bytes();
                result = "[Binary data: " + bytes.length + " bytes]";
                // 重新构建响应体
                ResponseBody newBody = ResponseBody.create(contentType, bytes);
                response = response.newBuilder()
                        .body(newBody)
                        .build();
            }
        } catch (Exception e) {
            Timber.e(e, "网络请求异常: %s", e.getMessage());

            try {
                // 尝试重新创建请求，出现异常时使用新的request
                Request retryRequest = chain.request();
                response = chain.proceed(retryRequest);
            } catch (Exception ex) {
                Timber.e(ex, "NetworkInterceptor 重试失败: %s", ex.getMessage());
                // OkHttpManager receives this exception through Callback.onFailure and reports it
                // with onFail.
                throw new IOException("NetworkInterceptor: 网络请求失败", ex);
            }
        } finally {
            Timber.d("responseTime= %s, requestUrl= %s, params= %s, responseCode= %s \nrequestId = %s  result= %s", String.valueOf(System.currentTimeMillis() - startTime), requestUrl, params, responseCode, requestId, result);
        }
        return response;
    }

    /**
     * 判断是否为文本内容
     */
    private boolean isTextContent(MediaType mediaType) {
        if (mediaType == null) return false;
        String type = mediaType.toString().toLowerCase();
        // Substring match on the whole media type, parameters included: application/json;
        // charset=utf-8 matches on json, image/png matches nothing, and a null type counts as
        // binary.
        return type.contains("text/") ||
                type.contains("json") ||
                type.contains("xml") ||
                type.contains("html") ||
                type.contains("javascript") ||
                type.contains("form");
    }

    /**
     * 解压Gzip数据
     */
    private String decompressGzip(byte[] gzippedData) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(gzippedData);
            GZIPInputStream gis = new GZIPInputStream(bis);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len;
            while ((len = gis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }

            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Timber.e(e, "Gzip解压失败");
            return "[Gzip decompression failed]";
        }
    }

    private boolean isValidJson(String json) {
        if (json == null || json.isEmpty()) return false;
        json = json.trim();
        return (json.startsWith("{") && json.endsWith("}")) || (json.startsWith("[") && json.endsWith("]"));
    }

    private String getRequestBody(Request request) {
        if (request == null) return "";
        RequestBody requestBody = request.body();
        if (requestBody == null) return "";

        String convertStr = "";
        try {
            Buffer requestbuffer = new Buffer();
            // Writes the body into an in-memory okio Buffer and decodes it as UTF-8 whatever
            // charset is declared; a null request or body, or an IOException, yields an empty
            // string.
            requestBody.writeTo(requestbuffer);
            Charset charset = Charset.forName("utf-8");
            convertStr = requestbuffer.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return convertStr;
    }
}
