/*
 * Carries a wish summary for display: a total count and total value, a count and percentage for
 * each of three purpose categories, and the value of achieved wishes. Fields are public and also
 * have getters and setters, so reading or writing either way has the same effect.
 */
package com.valdefen.jiwu.bean;

public class WishStatistics {
    /**
     * Money amounts here are Strings already formatted with a unit, so they cannot be summed or
     * compared numerically without parsing. Counts are ints and percentages are doubles.
     */
    public int totalCount; // 总计数
    public String totalValue; // 总计价值，字符串，表示货币数值带单位
    public int purpose1Count; // 买了耗材的数量
    /**
     * Nothing here ties a percentage to its count or to totalCount, or requires the three counts
     * to add up to totalCount. The code that fills the object must keep them consistent.
     */
    public double purpose1Percentage; // 买了耗材的百分比
    public int purpose2Count; // 买了大件的数量
    public double purpose2Percentage; // 买了大件的百分比
    public int purpose3Count; // 冲动愿望数量
    public double purpose3Percentage; // 冲动愿望百分比
    public String achievedTotalValue; // 已完成的心愿总价值，同样为字符串

    // 标准的Getter和Setter方法
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public int getPurpose1Count() {
        return purpose1Count;
    }

    public void setPurpose1Count(int purpose1Count) {
        this.purpose1Count = purpose1Count;
    }

    public double getPurpose1Percentage() {
        return purpose1Percentage;
    }

    public void setPurpose1Percentage(double purpose1Percentage) {
        this.purpose1Percentage = purpose1Percentage;
    }

    public int getPurpose2Count() {
        return purpose2Count;
    }

    public void setPurpose2Count(int purpose2Count) {
        this.purpose2Count = purpose2Count;
    }

    public double getPurpose2Percentage() {
        return purpose2Percentage;
    }

    public void setPurpose2Percentage(double purpose2Percentage) {
        this.purpose2Percentage = purpose2Percentage;
    }

    public int getPurpose3Count() {
        return purpose3Count;
    }

    public void setPurpose3Count(int purpose3Count) {
        this.purpose3Count = purpose3Count;
    }

    public double getPurpose3Percentage() {
        return purpose3Percentage;
    }

    public void setPurpose3Percentage(double purpose3Percentage) {
        this.purpose3Percentage = purpose3Percentage;
    }

    public String getAchievedTotalValue() {
        return achievedTotalValue;
    }

    public void setAchievedTotalValue(String achievedTotalValue) {
        this.achievedTotalValue = achievedTotalValue;
    }
}
