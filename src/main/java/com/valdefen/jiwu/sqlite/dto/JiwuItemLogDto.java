/*
 * Carries one item-movement log row for upload as a flat set of snake_case properties, with one
 * field and one getter/setter pair per column and no computation or validation. The class has no
 * JSON annotations, so fastjson derives each key from the getter name: getSite_id becomes site_id.
 * Renaming any accessor therefore renames the uploaded key.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的物品流转记录数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 log_id（服务器ID）。
 */
public class JiwuItemLogDto {
    /**
     * An unset int field starts at 0 and is always written as 0. An unset String starts at null,
     * and fastjson's default settings leave null Strings out of the output.
     */
    private int id;
    private int site_id;
    private int log_id;
    private int item_id;
    private int member_id;
    private int ledger_id;
    /**
     * icon, name and image are plain references with no trimming or empty check. Whatever string
     * the caller sets is sent unchanged.
     */
    private String icon;
    private String name;
    private String image;
    private int log_time;
    private String remark;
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

    public int getLog_id() {
        return log_id;
    }

    public void setLog_id(int log_id) {
        this.log_id = log_id;
    }

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getLedger_id() {
        return ledger_id;
    }

    public void setLedger_id(int ledger_id) {
        this.ledger_id = ledger_id;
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

    public int getLog_time() {
        return log_time;
    }

    public void setLog_time(int log_time) {
        this.log_time = log_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
