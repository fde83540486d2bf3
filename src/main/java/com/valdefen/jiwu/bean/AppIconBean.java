package com.valdefen.jiwu.bean;

/**
 * One selectable launcher icon: icon is a mipmap name, vip marks an icon that needs membership.
 */
public class AppIconBean {
    private String icon;
    /**
     * Only the vip flag can change after construction; icon is fixed.
     */
    private boolean isVip;

    public AppIconBean(String icon, boolean isVip) {
        this.icon = icon;
        this.isVip = isVip;
    }

    public String getIcon() {
        return icon;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
}
