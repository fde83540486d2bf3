/*
 * Maps one row of the ledger member table for Room and for fastjson at once. Each multi-word field
 * carries a @ColumnInfo and a @JSONField with the same snake_case name, so a parsed JSON object
 * can be stored without renaming any key. The row links a member to a ledger through ledger_id and
 * member_id, with inviter_id, permission and status as plain ints and no logic beyond the
 * accessors.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 账本成员实体类
 */
@Entity(tableName = "hu_jiwu_ledger_member")
public class HuJiwuLedgerMemberEntity implements Serializable {
    /**
     * Room assigns this key on insert when it is 0. It is separate from ledger_member_id, which is
     * an ordinary column that Room neither generates nor makes unique.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "ledger_member_id")
    @JSONField(name = "ledger_member_id")
    private int ledgerMemberId; // 服务器账本成员ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "inviter_id")
    @JSONField(name = "inviter_id")
    private int inviterId; // 邀请人ID
    /**
     * permission and status have no annotations, so their column and JSON names are the field
     * names themselves. Their values are plain ints with no range enforced.
     */
    private int permission; // 权限
    private int status; // 状态
    /**
     * is_current is an int flag. Nothing here stops several rows from holding 1 at the same time.
     */
    @ColumnInfo(name = "is_current")
    @JSONField(name = "is_current")
    private int isCurrent; // 是否当前账本 1是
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
     * This is the only constructor. Room builds instances through it and fills the private fields
     * via the setters.
     */
    public HuJiwuLedgerMemberEntity() {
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

    public int getLedgerMemberId() {
        return ledgerMemberId;
    }

    public void setLedgerMemberId(int ledgerMemberId) {
        this.ledgerMemberId = ledgerMemberId;
    }

    public int getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getInviterId() {
        return inviterId;
    }

    public void setInviterId(int inviterId) {
        this.inviterId = inviterId;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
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
