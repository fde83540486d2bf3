/*
 * Holds one status row in flat, snake_case form for upload, with one field and its getter and
 * setter per column and no computation. fastjson takes each JSON key from the getter name, so
 * status_name, status_color and the rest match these accessors exactly.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的状态数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 status_id（服务器ID）。
 */
public class JiwuStatusDto {
    /**
     * The local id and the server status_id are separate fields. Each starts at 0 and only changes
     * through its own setter.
     */
    private int id;
    private int ledger_id;
    private int status_id;
    private int site_id;
    private int member_id;
    private String status_name;
    private String status_desc;
    /**
     * status_color is an opaque String passed through untouched, with no format check here. Under
     * fastjson defaults, a null color is omitted from the JSON.
     */
    private String status_color;
    private int is_default;
    /**
     * The int field status sits beside the String status_* columns. Its getter is getStatus, so
     * its JSON key is plain status, distinct from status_name and status_desc.
     */
    private int status;
    private int sort;
    private int create_time;
    private int update_time;
    private int delete_time;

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

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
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

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getStatus_color() {
        return status_color;
    }

    public void setStatus_color(String status_color) {
        this.status_color = status_color;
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
}
