/*
 * Holds one app version configuration record as plain fields with getters and setters: Strings for
 * the version, serial, file, log text and timestamps, and boxed Integers for the remaining
 * settings and ids. Its property names match those AppModel.copyFrom copies into VersionDTO,
 * except that this class has no publish_time. It neither extends nor implements anything, so an
 * instance cannot be passed to AppModel.setVersion and would need its values moved field by field.
 */
package com.valdefen.jiwu.bean;

public class UpdateVistionBean {
    /**
     * Every field is a String or a boxed Integer, so each one starts as null rather than zero or
     * false.
     */
    private String app_version;
    private String create_time;
    private Integer update_method;
    private Integer union_ad_delay;
    private Integer ad_display;
    /**
     * Like the other Integer settings, any Integer or null can be stored, and readers decide how a
     * null counts.
     */
    private Integer is_published;
    private String config_serial;
    private Integer member_module;
    private String update_time;
    private String update_log_content;
    private Integer member_open;
    private Integer update_mode;
    private Integer site_id;
    private Integer platform_id;
    private Integer app_mode;
    private String update_file;
    private Integer update_log_show;
    private Integer slide_show;
    private Integer id;
    private Integer splash_ad_show;
    private Integer app_recommend;
    private Integer home_popup;
    private Integer delay_time;

    /**
     * Returned as the raw String; nothing in this class parses or compares version numbers.
     */
    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getUpdate_method() {
        return update_method;
    }

    public void setUpdate_method(Integer update_method) {
        this.update_method = update_method;
    }

    public Integer getUnion_ad_delay() {
        return union_ad_delay;
    }

    public void setUnion_ad_delay(Integer union_ad_delay) {
        this.union_ad_delay = union_ad_delay;
    }

    public Integer getAd_display() {
        return ad_display;
    }

    public void setAd_display(Integer ad_display) {
        this.ad_display = ad_display;
    }

    public Integer getIs_published() {
        return is_published;
    }

    public void setIs_published(Integer is_published) {
        this.is_published = is_published;
    }

    /**
     * Held as a String, not an Integer, so leading zeros or non-digit characters are kept as
     * given.
     */
    public String getConfig_serial() {
        return config_serial;
    }

    public void setConfig_serial(String config_serial) {
        this.config_serial = config_serial;
    }

    public Integer getMember_module() {
        return member_module;
    }

    public void setMember_module(Integer member_module) {
        this.member_module = member_module;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Kept as a single String, so any line breaks in the log text come back as stored.
     */
    public String getUpdate_log_content() {
        return update_log_content;
    }

    public void setUpdate_log_content(String update_log_content) {
        this.update_log_content = update_log_content;
    }

    public Integer getMember_open() {
        return member_open;
    }

    public void setMember_open(Integer member_open) {
        this.member_open = member_open;
    }

    public Integer getUpdate_mode() {
        return update_mode;
    }

    public void setUpdate_mode(Integer update_mode) {
        this.update_mode = update_mode;
    }

    public Integer getSite_id() {
        return site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public Integer getPlatform_id() {
        return platform_id;
    }

    public void setPlatform_id(Integer platform_id) {
        this.platform_id = platform_id;
    }

    public Integer getApp_mode() {
        return app_mode;
    }

    public void setApp_mode(Integer app_mode) {
        this.app_mode = app_mode;
    }

    /**
     * Stored without any check on its form or content.
     */
    public String getUpdate_file() {
        return update_file;
    }

    public void setUpdate_file(String update_file) {
        this.update_file = update_file;
    }

    public Integer getUpdate_log_show() {
        return update_log_show;
    }

    public void setUpdate_log_show(Integer update_log_show) {
        this.update_log_show = update_log_show;
    }

    public Integer getSlide_show() {
        return slide_show;
    }

    public void setSlide_show(Integer slide_show) {
        this.slide_show = slide_show;
    }

    /**
     * id is a boxed Integer and is null until set.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getSplash_ad_show() {
        return splash_ad_show;
    }

    public void setSplash_ad_show(Integer splash_ad_show) {
        this.splash_ad_show = splash_ad_show;
    }

    public Integer getApp_recommend() {
        return app_recommend;
    }

    public void setApp_recommend(Integer app_recommend) {
        this.app_recommend = app_recommend;
    }

    public Integer getHome_popup() {
        return home_popup;
    }

    public void setHome_popup(Integer home_popup) {
        this.home_popup = home_popup;
    }

    /**
     * Last accessor pair; as with the rest, nothing is given a default, so an unset delay_time
     * returns null.
     */
    public Integer getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(Integer delay_time) {
        this.delay_time = delay_time;
    }
}
