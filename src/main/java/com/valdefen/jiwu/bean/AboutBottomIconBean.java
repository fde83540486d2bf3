package com.valdefen.jiwu.bean;

/**
 * One social account shown at the bottom of the about screen. type is the label shown and the key
 * the click handler compares against; app_icon is a mipmap name.
 */
public class AboutBottomIconBean {
    /**
     * Getter and setter names keep the underscore (getApp_icon), so the bean property stays
     * app_icon.
     */
    private String app_icon; // 图标资源名
    private String account;  // 账号或链接
    private String qrcode;   // 二维码图片路径
    /**
     * The click handler matches on this text, so changing a label changes which action runs.
     */
    private String type;     // 平台名称

    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
