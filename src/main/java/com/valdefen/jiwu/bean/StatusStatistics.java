/*
 * Carries one ledger status and the figures shown for it in a statistics list. Its row values are
 * filled through setters. Only the name, colour, item count, percentage and layout type can be
 * read back. As a MultiItemEntity, a multi-type adapter of the chad library asks getItemType for
 * each row to pick that row's layout, so setItemType has to be called before the list is shown.
 */
package com.valdefen.jiwu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A status row of the ledger with its item count and its share of the ledger's items in percent,
 * as read by JiwuStatusDao. itemType picks the statistics list layout.
 */
public class StatusStatistics implements MultiItemEntity {
    private int id;
    private int ledgerId;
    private int statusId;
    private int siteId;
    private int memberId;
    private String statusName;
    private String statusDesc;
    private String statusColor;
    private int isDefault;
    private int status;
    private int sort;
    private int createTime;
    private int updateTime;
    private int deleteTime;
    private int isCurrent;
    private int itemType;
    /**
     * progressPercent can be set but has no getter here. The share read back through getPercentage
     * comes from the separate public field percentage, so setting progressPercent does not change
     * what getPercentage returns.
     */
    private double progressPercent;
    /**
     * itemCount and percentage are public and have no setters, so whoever fills them writes the
     * fields directly. getItemCount and getPercentage only read them back, and an unfilled
     * instance gives 0 and 0.0.
     */
    public int itemCount;      // 物品数量
    public double percentage;  // 占比

    public void setId(int id) {
        this.id = id;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(String statusColor) {
        this.statusColor = statusColor;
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

    /**
     * Returns whatever setItemType stored; an instance on which setItemType was never called
     * reports 0.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setProgressPercent(double progressPercent) {
        this.progressPercent = progressPercent;
    }

    public int getItemCount() {
        return itemCount;
    }

    public double getPercentage() {
        return percentage;
    }
}
