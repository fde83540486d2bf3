package com.valdefen.jiwu.bean;

/**
 * A status of the ledger with the number of its items and their share of the ledger's items in
 * percent, as read by JiwuStatusDao for the home screen.
 */
public class StatusItemCount {
    /**
     * id has a setter but no getter.
     */
    private int id;
    private String statusName;
    private int itemCount;
    /**
     * The share is a percentage, not a fraction, e.g. 3 of 12 items gives 25.0 rather than 0.25.
     */
    private double progressPercent;

    public void setId(int id) {
        this.id = id;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(double progressPercent) {
        this.progressPercent = progressPercent;
    }
}
