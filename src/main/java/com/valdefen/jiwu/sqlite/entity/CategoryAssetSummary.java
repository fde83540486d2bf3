/*
 * Carries one category together with its aggregated asset value, aggregated daily price and item
 * count, as a plain holder with getters and setters and no computation or checks of its own.
 */
package com.valdefen.jiwu.sqlite.entity;

/**
 * 分类资产汇总信息
 */
public class CategoryAssetSummary {
    private JiwuCategoryEntity category;
    /**
     * Both totals are kept as text, so any caller doing arithmetic must parse them first; nothing
     * here checks that the text is numeric.
     */
    private String totalAssetValue;
    private String totalDailyPrice;
    private int itemCount;

    public JiwuCategoryEntity getCategory() {
        return category;
    }

    public void setCategory(JiwuCategoryEntity category) {
        this.category = category;
    }

    public String getTotalAssetValue() {
        return totalAssetValue;
    }

    public String getTotalDailyPrice() {
        return totalDailyPrice;
    }

    public void setTotalDailyPrice(String totalDailyPrice) {
        this.totalDailyPrice = totalDailyPrice;
    }

    public void setTotalAssetValue(String totalAssetValue) {
        this.totalAssetValue = totalAssetValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
}
