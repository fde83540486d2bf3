package com.valdefen.jiwu.bean;

/**
 * A name and a count of the category statistics card.
 */
public class Statistics5ListBean {
    /**
     * Both fields are set once here and have no getters.
     */
    private final String name;
    private final int count;

    public Statistics5ListBean(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
