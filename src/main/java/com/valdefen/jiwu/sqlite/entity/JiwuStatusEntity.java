/*
 * Represents an item status, both as a Room row of jiwu_status and as a fastjson object. It also
 * implements MultiItemEntity, so a multi-type adapter from BaseRecyclerViewAdapterHelper calls
 * getItemType to choose the layout for each list entry. Besides the status data it carries
 * itemType, itemCount and progressPercent for list display. None of these is marked Ignore, so
 * Room stores them as columns too. This class never computes itemCount or progressPercent; they
 * hold whatever the caller sets, or whatever was read back from the table.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 物品状态实体类
 */
@Entity(tableName = "jiwu_status")
public class JiwuStatusEntity implements Serializable, MultiItemEntity {
    /**
     * Stays 0 on a new instance so Room assigns the key; statusId is the separate server-side id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    @ColumnInfo(name = "status_id")
    @JSONField(name = "status_id")
    private int statusId; // 状态ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "status_name")
    @JSONField(name = "status_name")
    private String statusName; // 状态名称
    @ColumnInfo(name = "status_desc")
    @JSONField(name = "status_desc")
    private String statusDesc; // 状态描述
    /**
     * Held as a plain String; nothing here checks its format before it is stored or returned.
     */
    @ColumnInfo(name = "status_color")
    @JSONField(name = "status_color")
    private String statusColor; // 状态颜色
    @ColumnInfo(name = "is_default")
    @JSONField(name = "is_default")
    private int isDefault; // 是否默认
    /**
     * status and sort are unchecked ints, 0 unless they are set.
     */
    private int status; // 状态
    private int sort; // 排序
    @ColumnInfo(name = "create_time")
    @JSONField(name = "create_time")
    private int createTime; // 创建时间
    @ColumnInfo(name = "update_time")
    @JSONField(name = "update_time")
    private int updateTime; // 更新时间
    @ColumnInfo(name = "delete_time")
    @JSONField(name = "delete_time")
    private int deleteTime; // 删除时间
    /**
     * Unannotated, so its column name and JSON key are isCurrent, unlike the is_current spelling
     * in the location entity.
     */
    private int isCurrent; // 是否当前
    /**
     * Starts at 1 for every new instance. A row read back by Room gets whatever value was stored
     * in this column, and JSON without an itemType key keeps the 1.
     */
    private int itemType = 1; // 列表条目类型
    /**
     * A plain counter that is never derived here; it is 0 until setItemCount is called, and Room
     * persists whatever value it holds at insert time.
     */
    private int itemCount; // 物品数量
    /**
     * A double that this class never computes from itemCount; it stays 0.0 until it is set, and
     * Room stores it as a column like the other fields.
     */
    private double progressPercent; // 物品占比

    /**
     * Used by Room and fastjson; the only field given a starting value is itemType, which is 1.
     */
    public JiwuStatusEntity() {
    }

    /**
     * Ignored by Room. It copies the fourteen arguments in field order from ledgerId to isCurrent.
     * The display fields keep their starting values: itemType 1, itemCount 0 and progressPercent
     * 0.0. id stays 0 for Room to assign on insert.
     */
    @Ignore
    public JiwuStatusEntity(int ledgerId, int statusId, int siteId, int memberId,
            String statusName, String statusDesc, String statusColor, int isDefault, int status,
            int sort, int createTime, int updateTime, int deleteTime, int isCurrent) {
        this.ledgerId = ledgerId;
        this.statusId = statusId;
        this.siteId = siteId;
        this.memberId = memberId;
        this.statusName = statusName;
        this.statusDesc = statusDesc;
        this.statusColor = statusColor;
        this.isDefault = isDefault;
        this.status = status;
        this.sort = sort;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
        this.isCurrent = isCurrent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getMemberId() {
        return memberId;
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

    public String getStatusDesc() {
        return statusDesc;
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

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(int deleteTime) {
        this.deleteTime = deleteTime;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    /**
     * Required by MultiItemEntity. The adapter calls it for each entry to choose a view type, so
     * changing the starting value of 1 changes the layout used by every instance that never calls
     * setItemType.
     */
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

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public double getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(double progressPercent) {
        this.progressPercent = progressPercent;
    }
}
