package com.valdefen.jiwu.bean;

/**
 * One cell of the month calendar. Padding cells before the 1st have day 0. isSelect is 1 for the
 * selected day, totalCount the number of items of that day, color a background code (0 to 4) and
 * time the day as yyyy-MM-dd.
 */
public class DateDailyBean {
    private final int year;
    private final int month;
    private final int day;
    /**
     * The only mutable field, so the selection can move between cells without rebuilding them.
     */
    private int isSelect;
    private final int totalCount;
    private final int color;
    private final String time;
    /**
     * Stored but has no getter.
     */
    private final String remark;

    public DateDailyBean(int year, int month, int day, int isSelect, int totalCount, int color,
                         String time, String remark) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.isSelect = isSelect;
        this.totalCount = totalCount;
        this.color = color;
        this.time = time;
        this.remark = remark;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getColor() {
        return color;
    }

    public String getTime() {
        return time;
    }
}
