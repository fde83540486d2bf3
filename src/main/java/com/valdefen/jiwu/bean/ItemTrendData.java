package com.valdefen.jiwu.bean;

/**
 * One point of the item trend chart: the start date of its interval (yyyy-MM-dd) and the figures
 * counted in it.
 */
public class ItemTrendData {
    /**
     * The date is kept as yyyy-MM-dd text. Because that form is zero-padded, string order equals
     * date order.
     */
    private String date;
    private int itemCount;      // 物品数量
    /**
     * This is a double, so sums of many prices can carry small rounding errors.
     */
    private double totalValue;  // 总价值
    private int soldItemCount;  // 已出售数量

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(double totalValue) {
        this.totalValue = totalValue;
    }

    public int getSoldItemCount() {
        return soldItemCount;
    }

    public void setSoldItemCount(int soldItemCount) {
        this.soldItemCount = soldItemCount;
    }
}
