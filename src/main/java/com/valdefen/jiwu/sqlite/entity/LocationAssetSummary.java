/*
 * Carries one location with its aggregated asset value, its item count and its number of child
 * locations, as a plain holder with getters and setters that computes nothing.
 */
package com.valdefen.jiwu.sqlite.entity;

import java.math.BigDecimal;

/**
 * 位置资产汇总信息
 */
public class LocationAssetSummary {
    private JiwuLocationEntity location;
    /**
     * The total is held as a BigDecimal and starts as null until setTotalAssetValue is called.
     */
    private BigDecimal totalAssetValue;
    private int itemCount;
    /**
     * Kept apart from itemCount; nothing here links the two counts.
     */
    private int childLocationCount;

    public JiwuLocationEntity getLocation() {
        return location;
    }

    public void setLocation(JiwuLocationEntity location) {
        this.location = location;
    }

    public BigDecimal getTotalAssetValue() {
        return totalAssetValue;
    }

    public void setTotalAssetValue(BigDecimal totalAssetValue) {
        this.totalAssetValue = totalAssetValue;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getChildLocationCount() {
        return childLocationCount;
    }

    public void setChildLocationCount(int childLocationCount) {
        this.childLocationCount = childLocationCount;
    }
}
