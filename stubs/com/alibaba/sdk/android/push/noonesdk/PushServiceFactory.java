package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

/**
 * Stand-in for Aliyun mobile push's PushServiceFactory: starts the push service and hands out its
 * one CloudPushService, which cannot reach the service here.
 */
public class PushServiceFactory {
    private static final CloudPushService SERVICE = new CloudPushService();
    private static PushInitConfig config;

    private PushServiceFactory() {
    }

    public static void init(PushInitConfig initConfig) {
        config = initConfig;
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
