/*
 * Describes a ledger (space) as a Room row of jiwu_ledger and as a fastjson object, with each
 * snake_case column name shared as the JSON key. There are two ways to build one. Room and
 * fastjson use the no-argument constructor plus setters. Code that creates a ledger by hand can
 * use the full constructor, which Room is told to ignore. Neither path sets id or version, so both
 * start at 0.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 账本（空间）实体类
 */
@Entity(tableName = "jiwu_ledger")
public class JiwuLedgerEntity implements Serializable {
    /**
     * A value of 0 lets Room generate the key on insert; ledgerId is the separate id that comes
     * from the server.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "ledger_name")
    @JSONField(name = "ledger_name")
    private String ledgerName; // 账本名称
    @ColumnInfo(name = "ledger_icon")
    @JSONField(name = "ledger_icon")
    private String ledgerIcon; // 账本图标
    @ColumnInfo(name = "ledger_desc")
    @JSONField(name = "ledger_desc")
    private String ledgerDesc; // 账本描述
    /**
     * isDefault, status and sort are plain ints whose values nothing here checks or limits; each
     * is 0 unless it is set.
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
     * Has no annotation, so both the column and the JSON key are named version; the full
     * constructor does not take it, so it stays 0 until setVersion is called.
     */
    private int version; // 版本

    /**
     * Room uses this constructor to build rows it reads, and fastjson uses it before it fills the
     * fields.
     */
    public JiwuLedgerEntity() {
    }

    /**
     * Marked Ignore so that Room does not pick this constructor when building rows. It copies its
     * arguments into the fields in declaration order, from ledgerId to deleteTime, and leaves id
     * at 0 so Room assigns the key on insert. The first three parameters are adjacent ints, so
     * swapped arguments still compile. For example, new JiwuLedgerEntity(3, 1, 7, ...) yields
     * ledgerId 3, siteId 1 and memberId 7.
     */
    @Ignore
    public JiwuLedgerEntity(int ledgerId, int siteId, int memberId, String ledgerName,
            String ledgerIcon, String ledgerDesc, int isDefault, int status, int sort,
            int createTime, int updateTime, int deleteTime) {
        this.ledgerId = ledgerId;
        this.siteId = siteId;
        this.memberId = memberId;
        this.ledgerName = ledgerName;
        this.ledgerIcon = ledgerIcon;
        this.ledgerDesc = ledgerDesc;
        this.isDefault = isDefault;
        this.status = status;
        this.sort = sort;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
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

    public String getLedgerName() {
        return ledgerName;
    }

    public void setLedgerName(String ledgerName) {
        this.ledgerName = ledgerName;
    }

    public String getLedgerIcon() {
        return ledgerIcon;
    }

    public void setLedgerIcon(String ledgerIcon) {
        this.ledgerIcon = ledgerIcon;
    }

    public String getLedgerDesc() {
        return ledgerDesc;
    }

    public void setLedgerDesc(String ledgerDesc) {
        this.ledgerDesc = ledgerDesc;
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

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
