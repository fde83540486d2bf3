/*
 * A category row with statistics added: setters take every category column, yet only name, colour,
 * item type, item count and percentage can be read back, so the other columns are stored without a
 * getter. itemCount and percentage are public fields with no setters and are filled by direct
 * assignment.
 */
package com.valdefen.jiwu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A category row of the ledger with its item count and its share of the ledger's items in percent
 * (e.g. 33.33), as read by JiwuCategoryDao. itemType picks the statistics list layout.
 */
public class CategoryStatistics implements MultiItemEntity {
    private int id;
    private int ledgerId;
    private int categoryId;
    private int siteId;
    private int memberId;
    private String categoryName;
    private String categoryIcon;
    private String categoryDesc;
    private int isDefault;
    private int status;
    private int sort;
    private int createTime;
    private int updateTime;
    private int deleteTime;
    private int isCurrent;
    private String categoryColor;
    /**
     * Stays 0 until setItemType runs, so a row that is never set uses the layout for type 0.
     */
    private int itemType;
    public int itemCount;      // 物品数量
    /**
     * Already scaled to 100: 2 items out of a ledger's 6 give 33.33, not 0.33.
     */
    public double percentage;  // 占比

    public void setId(int id) {
        this.id = id;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeleteTime(int deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getItemCount() {
        return itemCount;
    }

    public double getPercentage() {
        return percentage;
    }
}
