/*
 * Plain holder for one category row of a ledger, read and written only through getters and
 * setters, with no checks or derived values.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的分类数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 category_id（服务器ID）。
 */
public class JiwuCategoryDto {
    /**
     * Local row id; category_id is the server's id for the same category.
     */
    private int id;
    /**
     * Ledger the category belongs to.
     */
    private int ledger_id;
    private int category_id;
    private int site_id;
    private int member_id;
    /**
     * Name, icon, description and color are strings, null when never set.
     */
    private String category_name;
    private String category_icon;
    private String category_desc;
    /**
     * is_default and is_current are int flags, not booleans, so any int is kept as given.
     */
    private int is_default;
    private int status;
    /**
     * Sort position, held as given; no ordering is applied in this class.
     */
    private int sort;
    /**
     * int timestamps fit Unix seconds, up to 2147483647.
     */
    private int create_time;
    private int update_time;
    private int delete_time;
    private int is_current;
    /**
     * Color is kept as free text; its format is not checked.
     */
    private String category_color;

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

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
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

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public String getCategory_desc() {
        return category_desc;
    }

    public void setCategory_desc(String category_desc) {
        this.category_desc = category_desc;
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

    public String getCategory_color() {
        return category_color;
    }

    public void setCategory_color(String category_color) {
        this.category_color = category_color;
    }
}
