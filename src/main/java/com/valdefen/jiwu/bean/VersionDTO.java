/*
 * Holds one record of app version and display settings as plain mutable fields, each read and
 * written through a getter and setter that copy the snake_case field name, so getApp_version reads
 * app_version. No accessor checks, converts or depends on another, so no call order is needed. The
 * object is filled through setters or directly on its fields and then read back as stored.
 */
package com.valdefen.jiwu.bean;

/**
 * Every numeric field is a boxed Integer, so an unset value reads as null. Assigning a getter
 * result straight to an int unboxes it and throws NullPointerException when the field was never
 * filled.
 */
public class VersionDTO {
    private Integer ad_display;
    private Integer app_mode;
    private Integer app_recommend;
    private String app_version;
    private String config_serial;
    private Integer create_time;
    private Integer delay_time;
    private Integer home_popup;
    /**
     * id is a String while site_id and platform_id are Integer, so matching id against a numeric
     * value needs an explicit conversion first.
     */
    private String id;
    private Integer is_published;
    private Integer member_module;
    private Integer member_open;
    private Integer platform_id;
    /**
     * publish_time is typed Object, so it holds whatever was stored, a number, a string or null.
     * Readers must check its runtime type before casting, unlike create_time and update_time,
     * which are fixed to Integer.
     */
    private Object publish_time;
    /**
     * site_id is an Integer, whereas Config.SITE_ID is the String "100000", so Integer.equals
     * against that constant is always false. Compare after converting one side, for example with
     * Integer.parseInt or String.valueOf.
     */
    private Integer site_id;
    private Integer slide_show;
    private Integer splash_ad_show;
    private Integer union_ad_delay;
    private String update_file;
    private String update_log_content;
    private Integer update_log_show;
    private Integer update_method;
    private Integer update_mode;
    private Integer update_time;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSite_id() {
        return this.site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public String getConfig_serial() {
        return this.config_serial;
    }

    public void setConfig_serial(String config_serial) {
        this.config_serial = config_serial;
    }

    public String getApp_version() {
        return this.app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public Integer getPlatform_id() {
        return this.platform_id;
    }

    public void setPlatform_id(Integer platform_id) {
        this.platform_id = platform_id;
    }

    public Integer getApp_mode() {
        return this.app_mode;
    }

    public void setApp_mode(Integer app_mode) {
        this.app_mode = app_mode;
    }

    public Integer getUpdate_mode() {
        return this.update_mode;
    }

    public void setUpdate_mode(Integer update_mode) {
        this.update_mode = update_mode;
    }

    public Integer getUpdate_method() {
        return this.update_method;
    }

    public void setUpdate_method(Integer update_method) {
        this.update_method = update_method;
    }

    public String getUpdate_file() {
        return this.update_file;
    }

    public void setUpdate_file(String update_file) {
        this.update_file = update_file;
    }

    public Integer getUpdate_log_show() {
        return this.update_log_show;
    }

    public void setUpdate_log_show(Integer update_log_show) {
        this.update_log_show = update_log_show;
    }

    public String getUpdate_log_content() {
        return this.update_log_content;
    }

    public void setUpdate_log_content(String update_log_content) {
        this.update_log_content = update_log_content;
    }

    public Integer getSplash_ad_show() {
        return this.splash_ad_show;
    }

    public void setSplash_ad_show(Integer splash_ad_show) {
        this.splash_ad_show = splash_ad_show;
    }

    public Integer getUnion_ad_delay() {
        return this.union_ad_delay;
    }

    public void setUnion_ad_delay(Integer union_ad_delay) {
        this.union_ad_delay = union_ad_delay;
    }

    public Integer getDelay_time() {
        return this.delay_time;
    }

    public void setDelay_time(Integer delay_time) {
        this.delay_time = delay_time;
    }

    public Integer getAd_display() {
        return this.ad_display;
    }

    public void setAd_display(Integer ad_display) {
        this.ad_display = ad_display;
    }

    public Integer getSlide_show() {
        return this.slide_show;
    }

    public void setSlide_show(Integer slide_show) {
        this.slide_show = slide_show;
    }

    public Integer getHome_popup() {
        return this.home_popup;
    }

    public void setHome_popup(Integer home_popup) {
        this.home_popup = home_popup;
    }

    public Integer getMember_open() {
        return this.member_open;
    }

    public void setMember_open(Integer member_open) {
        this.member_open = member_open;
    }

    public Integer getMember_module() {
        return this.member_module;
    }

    public void setMember_module(Integer member_module) {
        this.member_module = member_module;
    }

    public Integer getApp_recommend() {
        return this.app_recommend;
    }

    public void setApp_recommend(Integer app_recommend) {
        this.app_recommend = app_recommend;
    }

    public Integer getIs_published() {
        return this.is_published;
    }

    public void setIs_published(Integer is_published) {
        this.is_published = is_published;
    }

    /**
     * Returns the stored reference as is, so the caller gets the very object the setter received,
     * without any type coercion.
     */
    public Object getPublish_time() {
        return this.publish_time;
    }

    public void setPublish_time(Object publish_time) {
        this.publish_time = publish_time;
    }

    public Integer getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(Integer create_time) {
        this.create_time = create_time;
    }

    public Integer getUpdate_time() {
        return this.update_time;
    }

    public void setUpdate_time(Integer update_time) {
        this.update_time = update_time;
    }
}
