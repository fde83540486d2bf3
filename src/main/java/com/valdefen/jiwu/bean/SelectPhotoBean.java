package com.valdefen.jiwu.bean;

/**
 * One built-in picture: photo is a mipmap name, name the text shown under it.
 */
public class SelectPhotoBean {
    /**
     * photo names a mipmap resource, so it must match an existing resource name.
     */
    private final String photo;
    private final String name;

    public SelectPhotoBean(String photo, String name) {
        this.photo = photo;
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }
}
