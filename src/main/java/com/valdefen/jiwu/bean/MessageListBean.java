package com.valdefen.jiwu.bean;

/**
 * Expiry-notice list answer; only the unread count is read, for the badge on the home screen.
 */
public class MessageListBean {
    /**
     * This is an int, so an absent key leaves 0 rather than null.
     */
    private int unread_count;

    public int getUnread_count() {
        return unread_count;
    }

    public void setUnread_count(int unread_count) {
        this.unread_count = unread_count;
    }
}
