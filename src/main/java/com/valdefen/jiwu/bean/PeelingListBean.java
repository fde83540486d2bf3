/*
 * Describes one selectable colour scheme by name and id, together with background, button, top and
 * text colours and a VIP flag.
 */
package com.valdefen.jiwu.bean;

public class PeelingListBean {
    /**
     * All colours are kept as Strings with no format check.
     */
    private String bg_color;
    private String button_color;
    private String name;
    private String id;
    private String top_color;
    private String text_color;

    public PeelingListBean() {
    }

    /**
     * Defaults to true, so a bean made with the no-arg constructor counts as VIP until
     * setVip(false) is called.
     */
    private boolean isVip =true;
    /**
     * Named isVip and setVip, so bean tooling that follows JavaBeans naming sees a boolean
     * property called vip.
     */
    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }
    /**
     * Takes isVip first, then bg, button, name, id, top and text; six String parameters in a row
     * mean a swapped pair still compiles, so the order must be checked at each call.
     */
    public PeelingListBean(boolean isVip, String bg_color, String button_color, String name, String id, String top_color, String text_color) {
        this.isVip = isVip;
        this.bg_color = bg_color;
        this.button_color = button_color;
        this.name = name;
        this.id = id;
        this.top_color = top_color;
        this.text_color = text_color;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getButton_color() {
        return button_color;
    }

    public void setButton_color(String button_color) {
        this.button_color = button_color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTop_color() {
        return top_color;
    }

    public void setTop_color(String top_color) {
        this.top_color = top_color;
    }

    public String getText_color() {
        return text_color;
    }

    public void setText_color(String text_color) {
        this.text_color = text_color;
    }
}
