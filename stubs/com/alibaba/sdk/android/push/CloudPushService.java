package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Stand-in for Aliyun mobile push's CloudPushService: device registration and aliases. The push
 * service cannot be reached here, so every call fails through CommonCallback.onFailed and the
 * device never gets an id.
 */
public class CloudPushService {
    private static final String ERROR_CODE = "network_unreachable";
    private static final String ERROR_MESSAGE = "push service unreachable";
    private int logLevel;

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void register(Context context, CommonCallback callback) {
        callback.onFailed(ERROR_CODE, ERROR_MESSAGE);
    }

    /** The id the service gave this device; null as it never registered. */
    public String getDeviceId() {
        return null;
    }

    public void addAlias(String alias, CommonCallback callback) {
        callback.onFailed(ERROR_CODE, ERROR_MESSAGE);
    }

    public void removeAlias(String alias, CommonCallback callback) {
        callback.onFailed(ERROR_CODE, ERROR_MESSAGE);
    }
}
