/*
 * Holds one day's entry of item statistics: a date string, a has-data flag, an item count and a
 * day number, all stored as given.
 */
package com.valdefen.jiwu.bean;

public class DailyItemStatistics {
    private String dateStr;      // 日期字符串，如 "2025-10-01"
    private int hasData;         // 是否有数据（1有，0无）
    private int itemCount;
    private int day;

    public DailyItemStatistics() {}

    /**
     * Stores the four values exactly as passed. day is not derived from dateStr, nor hasData from
     * itemCount, so nothing here keeps them consistent; for example, hasData 1 with itemCount 0 is
     * accepted.
     */
    public DailyItemStatistics(String dateStr, int hasData, int itemCount, int day) {
        this.dateStr = dateStr;
        this.hasData = hasData;
        this.itemCount = itemCount;
        this.day = day;
    }

    // Getter和Setter方法
    public String getDateStr() { return dateStr; }
    public void setDateStr(String dateStr) { this.dateStr = dateStr; }

    public int getHasData() { return hasData; }
    public void setHasData(int hasData) { this.hasData = hasData; }

    public int getItemCount() { return itemCount; }
    public void setItemCount(int itemCount) { this.itemCount = itemCount; }

    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
}
