package com.valdefen.jiwu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One cell of a photo grid. itemType picks the cell layout (in the photo grids 1 is a picture and
 * 2 the "add" cell); photo is the picture's path or name.
 */
public class PhotoBean implements MultiItemEntity {
    private String photo;
    /**
     * itemType must be one the grid's adapter has a layout for. The no-argument constructor leaves
     * it at 0, which matches neither 1 nor 2.
     */
    private int itemType;

    public PhotoBean() {
    }

    public PhotoBean(String photo, int itemType) {
        this.photo = photo;
        this.itemType = itemType;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
