package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's PlatformConfig: the WeChat app keys. Nothing uses them here,
 * so the calls do nothing.
 */
public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
