/*
 * Holds one ledger row in flat, snake_case form for upload, with one field and one getter/setter
 * pair per column and no logic of its own. fastjson names each JSON key after the getter, so keys
 * such as ledger_name and is_default come straight from these method names. Any accessor rename
 * changes the uploaded payload.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的账本数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 ledger_id（服务器ID）。
 */
public class JiwuLedgerDto {
    /**
     * The local id and the server ledger_id are kept side by side as separate fields. Until a
     * caller sets ledger_id, it stays 0 and is sent as 0.
     */
    private int id;
    private int ledger_id;
    private int site_id;
    private int member_id;
    private String ledger_name;
    private String ledger_icon;
    private String ledger_desc;
    /**
     * is_default and status are ints rather than booleans, so any integer the caller stores passes
     * through unchanged. No range is enforced here.
     */
    private int is_default;
    private int status;
    private int sort;
    private int create_time;
    private int update_time;
    private int delete_time;
    /**
     * version is sent like any other int key. This class neither increments nor compares it.
     */
    private int version;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLedger_id() {
        return ledger_id;
    }

    public void setLedger_id(int ledger_id) {
        this.ledger_id = ledger_id;
    }

    public int getSite_id() {
        return site_id;
    }

    public void setSite_id(int site_id) {
        this.site_id = site_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getLedger_name() {
        return ledger_name;
    }

    public void setLedger_name(String ledger_name) {
        this.ledger_name = ledger_name;
    }

    public String getLedger_icon() {
        return ledger_icon;
    }

    public void setLedger_icon(String ledger_icon) {
        this.ledger_icon = ledger_icon;
    }

    public String getLedger_desc() {
        return ledger_desc;
    }

    public void setLedger_desc(String ledger_desc) {
        this.ledger_desc = ledger_desc;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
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

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
