package com.valdefen.jiwu.bean;

/**
 * One entry of the grids on the "mine" screen: its label and the mipmap name of its icon.
 */
public class MineTabBean {
    private final String name;
    /**
     * icon is a resource name, not an id. It must match an existing mipmap for the icon to
     * resolve.
     */
    private final String icon;

    public MineTabBean(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
