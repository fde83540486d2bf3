package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng share SDK's SHARE_MEDIA: the platforms signed in with.
 */
public enum SHARE_MEDIA {
    /**
     * Only WEIXIN here; Umeng's SHARE_MEDIA lists many platforms.
     */
    WEIXIN
}
