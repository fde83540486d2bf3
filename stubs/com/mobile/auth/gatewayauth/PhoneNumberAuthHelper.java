package com.mobile.auth.gatewayauth;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * Stand-in for the Aliyun phone-number auth SDK's PhoneNumberAuthHelper: one-tap sign-in with the
 * carrier's number. The carrier gateway is not available here, so each request fails through its
 * listener with the SDK's failure code (600008 for the environment check, 600012 for pre-fetching
 * the number, 600011 for the token) and the caller falls back to another sign-in. No page is shown.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void checkEnvAvailable(int type) {
        fail("600008", "移动网络未开启");
    }

    public void getLoginToken(Context context, int timeout) {
        fail("600011", "获取token失败");
    }

    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        preLoginListener.onTokenFailed("", result("600012", "预取号失败"));
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void quitPrivacyPage() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    /**
     * The listener runs before the call returns; the SDK answers asynchronously.
     */
    private void fail(String code, String msg) {
        if (listener != null) {
            listener.onTokenFailed(result(code, msg));
        }
    }

    private static String result(String code, String msg) {
        JSONObject ret = new JSONObject();
        ret.put("code", code);
        ret.put("msg", msg);
        return ret.toJSONString();
    }
}
