/*
 * Holds a ledger's item count, category count and total asset value as a string; the public fields
 * and the accessors read and write the same data.
 */
package com.valdefen.jiwu.bean;

public class LedgerStatistics {
    public int itemCount;
    public int categoryCount;
    /**
     * Kept as a String, so any arithmetic on it needs parsing by the caller.
     */
    public String totalAssetValue;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getCategoryCount() {
        return categoryCount;
    }

    public void setCategoryCount(int categoryCount) {
        this.categoryCount = categoryCount;
    }

    public String getTotalAssetValue() {
        return totalAssetValue;
    }

    public void setTotalAssetValue(String totalAssetValue) {
        this.totalAssetValue = totalAssetValue;
    }
}
