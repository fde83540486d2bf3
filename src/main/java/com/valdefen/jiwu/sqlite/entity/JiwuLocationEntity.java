/*
 * Represents one location as a Room row of jiwu_location and as a fastjson object; each snake_case
 * column name is shared with the JSON key. Locations form a tree through parentId, but this class
 * only stores the number. It does not check that the parent exists, that the parent is in the same
 * ledger, or that there is no cycle. Room builds rows with the no-argument constructor. The
 * Ignore-marked constructor fills every field except id.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 位置实体类，parent_id 为 0 的是一级位置
 */
@Entity(tableName = "jiwu_location")
public class JiwuLocationEntity implements Serializable {
    /**
     * A value of 0 lets Room generate the key on insert; locationId is the separate server-side
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    @ColumnInfo(name = "location_id")
    @JSONField(name = "location_id")
    private int locationId; // 位置ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    /**
     * A plain int with no check; JSON without a parent_id key leaves it at 0, which puts the
     * location at the top level.
     */
    @ColumnInfo(name = "parent_id")
    @JSONField(name = "parent_id")
    private int parentId; // 上级位置ID
    @ColumnInfo(name = "location_name")
    @JSONField(name = "location_name")
    private String locationName; // 位置名称
    @ColumnInfo(name = "location_icon")
    @JSONField(name = "location_icon")
    private String locationIcon; // 位置图标
    @ColumnInfo(name = "location_desc")
    @JSONField(name = "location_desc")
    private String locationDesc; // 位置描述
    /**
     * isDefault, status and sort are unchecked ints that default to 0.
     */
    @ColumnInfo(name = "is_default")
    @JSONField(name = "is_default")
    private int isDefault; // 是否默认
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
     * This entity names the column and JSON key is_current, while the status and tag entities
     * leave the same field unannotated and use isCurrent, so the spelling depends on the class.
     */
    @ColumnInfo(name = "is_current")
    @JSONField(name = "is_current")
    private int isCurrent; // 是否当前

    /**
     * The constructor Room and fastjson use; it leaves every int at 0, so a location built this
     * way and never given a parent is top-level.
     */
    public JiwuLocationEntity() {
    }

    /**
     * Ignored by Room so that it does not compete with the no-argument constructor. The parameters
     * follow the field order from ledgerId to isCurrent, and the first five are adjacent ints, so
     * swapped arguments still compile. For example, (2, 10, 1, 7, 0, ...) creates location 10 at
     * the top level of ledger 2; id stays 0 for Room to fill on insert.
     */
    @Ignore
    public JiwuLocationEntity(int ledgerId, int locationId, int siteId, int memberId, int parentId,
            String locationName, String locationIcon, String locationDesc, int isDefault,
            int status, int sort, int createTime, int updateTime, int deleteTime, int isCurrent) {
        this.ledgerId = ledgerId;
        this.locationId = locationId;
        this.siteId = siteId;
        this.memberId = memberId;
        this.parentId = parentId;
        this.locationName = locationName;
        this.locationIcon = locationIcon;
        this.locationDesc = locationDesc;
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

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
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

    /**
     * Returns the stored number as it is; finding the parent or walking up the tree is left to the
     * caller.
     */
    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationIcon() {
        return locationIcon;
    }

    public void setLocationIcon(String locationIcon) {
        this.locationIcon = locationIcon;
    }

    public String getLocationDesc() {
        return locationDesc;
    }

    public void setLocationDesc(String locationDesc) {
        this.locationDesc = locationDesc;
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
}
