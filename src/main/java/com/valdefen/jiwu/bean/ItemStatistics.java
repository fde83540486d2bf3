/*
 * Collects summary figures for items: a total count and today's new count as ints, total value and
 * total daily loss as strings, and the two matching percentages as doubles.
 */
package com.valdefen.jiwu.bean;

public class ItemStatistics {

    /**
     * Only this field is private; the other five are public, so they can be read or written
     * directly as well as through the accessors.
     */
    private int totalItemCount;     // 总物品数量
    /**
     * Kept as a String, so any sum or comparison needs parsing by the caller; this class does no
     * conversion.
     */
    public String totalValue;     // 总价值
    public String totalDailyLoss; // 总日损耗
    public int todayNewCount;     // 本日新增数
    public double totalValuePercentage;      // 总价值百分比
    public double totalDailyLossPercentage;  // 总日损耗百分比

    public int getTotalItemCount() {
        return totalItemCount;
    }
    public void setTotalItemCount(int totalItemCount) {
        this.totalItemCount = totalItemCount;
    }
    public String getTotalValue() {
        return totalValue;
    }
    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }
    public String getTotalDailyLoss() {
        return totalDailyLoss;
    }
    public void setTotalDailyLoss(String totalDailyLoss) {
        this.totalDailyLoss = totalDailyLoss;
    }
    public int getTodayNewCount() {
        return todayNewCount;
    }
    public void setTodayNewCount(int todayNewCount) {
        this.todayNewCount = todayNewCount;
    }

    /**
     * No range is checked, and the value is returned exactly as set.
     */
    public double getTotalValuePercentage() { return totalValuePercentage; }
    public void setTotalValuePercentage(double totalValuePercentage) { this.totalValuePercentage = totalValuePercentage; }

    public double getTotalDailyLossPercentage() { return totalDailyLossPercentage; }
    public void setTotalDailyLossPercentage(double totalDailyLossPercentage) { this.totalDailyLossPercentage = totalDailyLossPercentage; }
}
