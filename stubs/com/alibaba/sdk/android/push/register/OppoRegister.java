package com.alibaba.sdk.android.push.register;

import android.content.Context;

/**
 * Stand-in for Aliyun mobile push's OppoRegister: the OPPO vendor channel. There is no OPPO push
 * service here, so registering does nothing.
 */
public class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
