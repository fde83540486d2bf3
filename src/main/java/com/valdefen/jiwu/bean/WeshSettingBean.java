/*
 * Holds three wish settings: a cooling-off period in whole days, a price threshold for a
 * sensitive-purchase prompt, and a monthly income.
 */
package com.valdefen.jiwu.bean;

public class WeshSettingBean {
    /**
     * Primitive fields default to 0 and 0.0, so an unset bean reads as zero days and zero amounts,
     * never null.
     */
    private int wishCalmDays; // 许愿冷静期（天）
    private double wishSensitiveThreshold; // 许愿敏感提示阈值（元）
    private double monthlyIncome; // 月收入（元）

    public int getWishCalmDays() {
        return wishCalmDays;
    }

    public void setWishCalmDays(int wishCalmDays) {
        this.wishCalmDays = wishCalmDays;
    }

    public double getWishSensitiveThreshold() {
        return wishSensitiveThreshold;
    }

    public void setWishSensitiveThreshold(double wishSensitiveThreshold) {
        this.wishSensitiveThreshold = wishSensitiveThreshold;
    }

    public double getMonthlyIncome() {
        return monthlyIncome;
    }

    public void setMonthlyIncome(double monthlyIncome) {
        this.monthlyIncome = monthlyIncome;
    }
}
