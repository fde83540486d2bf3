package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's UMShareConfig: share and sign-in options.
 */
public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    /** Whether asking for the user's profile first asks the user to authorise again. */
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }
}
