/*
 * Holds one tag row for upload as plain fields with getter/setter pairs and no logic. fastjson
 * names each JSON key after its getter. The snake_case fields therefore produce snake_case keys,
 * while the two camelCase fields at the end produce isCurrent and itemType.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的标签数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 tag_id（服务器ID）。
 */
public class JiwuTagDto {
    /**
     * Unset ints are sent as 0. Unset Strings are null, and fastjson drops them from the output by
     * default.
     */
    private int id;
    private int ledger_id;
    private int tag_id;
    private int site_id;
    private int member_id;
    private String tag_name;
    /**
     * tag_color is kept as a raw String, and no format is enforced here.
     */
    private String tag_color;
    /**
     * is_default, status and sort are plain ints, so no range or uniqueness is checked.
     */
    private int is_default;
    private int status;
    private int sort;
    private int create_time;
    private int update_time;
    private int delete_time;
    /**
     * Unlike every other field here, isCurrent and itemType are camelCase. getIsCurrent and
     * getItemType therefore emit the keys isCurrent and itemType, not is_current and item_type, so
     * a receiver expecting snake_case keys would not match them.
     */
    private int isCurrent;
    private int itemType;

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

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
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

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_color() {
        return tag_color;
    }

    public void setTag_color(String tag_color) {
        this.tag_color = tag_color;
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

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
