/*
 * Plain holder for one app configuration row, read and written only through its getters and
 * setters, with no checks or derived values.
 */
package com.valdefen.jiwu.sqlite.dto;

/**
 * 上传服务器的应用配置数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 config_id（服务器ID）。
 */
public class HuJiwuAppConfigDto {
    /**
     * Local row id, separate from config_id; it is 0 until set, as for every int field here.
     */
    private int id;
    private int site_id;
    private int config_id;
    private int member_id;
    /**
     * key, value and remark are strings that stay null when never set.
     */
    private String key;
    private String value;
    private String remark;
    /**
     * status is a bare int; any value is accepted.
     */
    private int status;
    /**
     * Timestamps are int, whose limit of 2147483647 holds Unix seconds but not millisecond times.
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

    public int getConfig_id() {
        return config_id;
    }

    public void setConfig_id(int config_id) {
        this.config_id = config_id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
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
