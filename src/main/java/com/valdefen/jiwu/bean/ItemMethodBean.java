package com.valdefen.jiwu.bean;

/**
 * How an item was obtained: id is the purchase type stored on the item (1 全款, 2 分期, 3 赠送),
 * name the text shown.
 */
public class ItemMethodBean {
    private int id;
    private String name;

    /**
     * The no-argument constructor leaves id at 0, which matches none of the purchase types 1 to 3.
     */
    public ItemMethodBean() {
    }

    public ItemMethodBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
