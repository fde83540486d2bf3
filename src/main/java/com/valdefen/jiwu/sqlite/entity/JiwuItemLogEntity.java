/*
 * Holds one flow record of an item, both as a Room row of jiwu_item_log and as a fastjson object.
 * Each snake_case column name is repeated in a JSONField, so storage and JSON use the same key
 * spelling. The layout follows the cost record but has no amount, type or counting flag, only a
 * single logTime value. Every method just reads or writes one field.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 物品流转记录实体类
 */
@Entity(tableName = "jiwu_item_log")
public class JiwuItemLogEntity implements Serializable {
    /**
     * Stays 0 on a new instance so Room assigns the key on insert; logId is the separate
     * server-side id of the same record.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "log_id")
    @JSONField(name = "log_id")
    private int logId; // 服务器记录ID
    @ColumnInfo(name = "item_id")
    @JSONField(name = "item_id")
    private int itemId; // 物品ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    /**
     * The unannotated fields icon, name, image and remark keep their Java names as both the column
     * name and the JSON key.
     */
    private String icon; // 记录图标
    private String name; // 记录名称
    private String image; // 记录图片
    /**
     * An int like the other time fields. Each of them is 0 until it is set, or when the parsed
     * JSON has no such key.
     */
    @ColumnInfo(name = "log_time")
    @JSONField(name = "log_time")
    private int logTime; // 记录时间
    private String remark; // 备注
    @ColumnInfo(name = "create_time")
    @JSONField(name = "create_time")
    private int createTime; // 创建时间
    @ColumnInfo(name = "update_time")
    @JSONField(name = "update_time")
    private int updateTime; // 更新时间
    /**
     * Defaults to 0 like every int here; the class gives no meaning to a nonzero value and nothing
     * in it filters on this field.
     */
    @ColumnInfo(name = "delete_time")
    @JSONField(name = "delete_time")
    private int deleteTime; // 删除时间

    /**
     * Room and fastjson build instances through this constructor and then fill the fields one by
     * one.
     */
    public JiwuItemLogEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLogTime() {
        return logTime;
    }

    public void setLogTime(int logTime) {
        this.logTime = logTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
}
