/*
 * Plain holder for one ledger member row, filled and read only through its getters and setters; no
 * field is checked or derived.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的账本成员数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 ledger_member_id（服务器ID）。
 */
public class HuJiwuLedgerMemberDto {
    /**
     * Local row id; ledger_member_id is the server's id for the same row.
     */
    private int id;
    private int site_id;
    private int ledger_member_id;
    /**
     * ledger_id, member_id and inviter_id are plain int ids with no link enforced here.
     */
    private int ledger_id;
    private int member_id;
    private int inviter_id;
    /**
     * permission, status and is_current are stored as bare ints, so any int is accepted.
     */
    private int permission;
    private int status;
    private int is_current;
    /**
     * Times are int, so their range ends at 2147483647, enough for Unix seconds.
     */
    private int create_time;
    private int update_time;
    private int delete_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getLedger_member_id() {
        return ledger_member_id;
    }

    public void setLedger_member_id(int ledger_member_id) {
        this.ledger_member_id = ledger_member_id;
    }

    public int getLedger_id() {
        return ledger_id;
    }

    public void setLedger_id(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getInviter_id() {
        return inviter_id;
    }

    public void setInviter_id(int inviter_id) {
        this.inviter_id = inviter_id;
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

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public int getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(int delete_time) {
        this.delete_time = delete_time;
    }
}
