/*
 * Represents a tag, both as a Room row of jiwu_tag and as a fastjson object, with each snake_case
 * column name shared with its JSON key. It implements MultiItemEntity, and getItemType returns
 * itemType, which starts at 1, so a multi-type adapter can tell list entries apart. Because
 * itemType is not marked Ignore, Room also stores it as a column. Room builds rows through the
 * no-argument constructor; the Ignore-marked constructor is for building a tag by hand.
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
 * 标签实体类
 */
@Entity(tableName = "jiwu_tag")
public class JiwuTagEntity implements Serializable, MultiItemEntity {
    /**
     * A value of 0 lets Room generate the key on insert; tagId is the separate server-side id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    @ColumnInfo(name = "tag_id")
    @JSONField(name = "tag_id")
    private int tagId; // 标签ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "tag_name")
    @JSONField(name = "tag_name")
    private String tagName; // 标签名称
    /**
     * Kept as a String that nothing here parses or checks.
     */
    @ColumnInfo(name = "tag_color")
    @JSONField(name = "tag_color")
    private String tagColor; // 标签颜色
    @ColumnInfo(name = "is_default")
    @JSONField(name = "is_default")
    private int isDefault; // 是否默认
    /**
     * status and sort are unchecked ints that default to 0.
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
     * Unannotated, so both the column and the JSON key are spelled isCurrent.
     */
    private int isCurrent; // 是否当前
    /**
     * Starts at 1. A stored row brings back its own saved value, and JSON that lacks the key
     * leaves the 1 in place.
     */
    private int itemType = 1; // 列表条目类型

    /**
     * Room and fastjson create instances through this constructor and then fill the fields.
     */
    public JiwuTagEntity() {
    }

    /**
     * Ignored by Room. It takes thirteen arguments in field order from ledgerId to isCurrent, with
     * four adjacent ints at the front, so swapped arguments still compile. For example, (2, 5, 1,
     * 7, ...) yields ledgerId 2 and tagId 5. id stays 0 and itemType stays 1.
     */
    @Ignore
    public JiwuTagEntity(int ledgerId, int tagId, int siteId, int memberId, String tagName,
            String tagColor, int isDefault, int status, int sort, int createTime, int updateTime,
            int deleteTime, int isCurrent) {
        this.ledgerId = ledgerId;
        this.tagId = tagId;
        this.siteId = siteId;
        this.memberId = memberId;
        this.tagName = tagName;
        this.tagColor = tagColor;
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

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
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

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagColor() {
        return tagColor;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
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
     * MultiItemEntity calls this to get the view type, so an adapter that registers a layout only
     * for type 1 covers every tag whose itemType was never changed.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
