package com.mobile.auth.gatewayauth;

/**
 * Stand-in for the Aliyun phone-number auth SDK's PreLoginResultListener: the result of
 * pre-fetching the number for the sign-in page.
 */
public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
