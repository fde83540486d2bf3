package com.valdefen.jiwu.bean;

/**
 * EventBus message; event names what happened, e.g. "DATA_SYNC_COMPLETED".
 */
public class EventBean {
    /**
     * Fixed at construction; subscribers tell events apart by comparing this string.
     */
    private final String event;

    public EventBean(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }
}
