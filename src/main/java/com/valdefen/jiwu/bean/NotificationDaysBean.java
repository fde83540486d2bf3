package com.valdefen.jiwu.bean;

/**
 * One choice of a notification popup: its index and the text shown.
 */
public class NotificationDaysBean {
    /**
     * id has no getter; only name is read from outside the class.
     */
    private final int id;
    private final String name;

    public NotificationDaysBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
