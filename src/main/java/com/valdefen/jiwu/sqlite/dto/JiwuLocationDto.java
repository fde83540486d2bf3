/*
 * Holds one location row in flat, snake_case form for upload, with one field and one accessor pair
 * per column and no logic. fastjson builds each JSON key from the getter name, so getParent_id
 * yields parent_id. The key set is only as stable as these method names.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的位置数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 location_id（服务器ID）。
 */
public class JiwuLocationDto {
    /**
     * Unset int fields default to 0 and String fields to null. Under fastjson's default settings,
     * null Strings are left out of the JSON, while zeros are always written.
     */
    private int id;
    private int ledger_id;
    private int location_id;
    private int site_id;
    private int member_id;
    /**
     * parent_id is a bare int reference to another location. Nothing here checks that the parent
     * exists or that the chain of parents has no cycle, and an unset parent is sent as 0.
     */
    private int parent_id;
    private String location_name;
    private String location_icon;
    private String location_desc;
    private int is_default;
    private int status;
    private int sort;
    private int create_time;
    private int update_time;
    private int delete_time;
    /**
     * is_current uses the same snake_case form as the other columns, so it is uploaded under the
     * key is_current. This differs from the camelCase isCurrent in the tag DTO.
     */
    private int is_current;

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

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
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

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLocation_icon() {
        return location_icon;
    }

    public void setLocation_icon(String location_icon) {
        this.location_icon = location_icon;
    }

    public String getLocation_desc() {
        return location_desc;
    }

    public void setLocation_desc(String location_desc) {
        this.location_desc = location_desc;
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

    public int getIs_current() {
        return is_current;
    }

    public void setIs_current(int is_current) {
        this.is_current = is_current;
    }
}
