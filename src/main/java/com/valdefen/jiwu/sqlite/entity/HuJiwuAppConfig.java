/*
 * Maps one row of the hu_jiwu_app_config table for Room and also serves as a fastjson model. Each
 * multi-word field carries both a @ColumnInfo and a matching @JSONField name, so the database
 * column and the JSON key are the same snake_case string. key and value form the stored pair, read
 * and written only through plain accessors with no logic.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 应用配置实体类（颜色、字号、视图等按 key 保存的配置）
 */
@Entity(tableName = "hu_jiwu_app_config")
public class HuJiwuAppConfig implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next rowid. A
     * new instance whose id is left at 0 therefore gets a fresh key when inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "config_id")
    @JSONField(name = "config_id")
    private int configId; // 服务器配置ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    /**
     * key, value, remark and status have no annotations. Room uses the field names as column names
     * and fastjson uses the getter names as JSON keys, so both come out identical.
     */
    private String key; // 配置键
    private String value; // 配置值
    private String remark; // 备注
    private int status; // 状态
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
     * This is the only constructor. Room creates instances through it and then fills the private
     * fields through the setters.
     */
    public HuJiwuAppConfig() {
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

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
