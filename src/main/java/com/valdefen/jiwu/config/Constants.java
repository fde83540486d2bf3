/*
 * Collects string keys such as token, site_id and member_id, along with the storage read and write
 * permission pair and the request code used when asking for it.
 */
package com.valdefen.jiwu.config;

import android.Manifest;

public class Constants {


    public static final String APP_ICON_TYPE = "app_icon_type"; // app启动图标
    public static final String IS_FIRST_LOGIN = "is_first_login";
    public static final String TOKEN = "token"; // token令牌
    public static final String SITE_ID = "site_id";// id
    public static final String MEMBER_ID = "member_id";// user_id
    public static final String MODEL = "model";// 字体样式
    public static final String IS_ONE_SHOW = "is_one_show";// 是否第一次显示
    /**
     * The permission result callback uses this code to recognise the storage request, so 22222
     * must stay distinct from other request codes in use.
     */
    public static final int WRITE_READ_REQUEST_CODE = 22222;//读写权限请求码
    public static final String[] WRITE_READ_PARAMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String TEXT_SIZE_FONT = "text_size_font";// 字体大小
}
