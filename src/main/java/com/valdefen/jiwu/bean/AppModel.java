/*
 * Holds one app-wide configuration record in a lazily created shared instance, plus a routine that
 * overwrites an instance in place from another record. Callers get the shared object through
 * getInstance and fill it either through the individual setters or by passing a separately built
 * AppModel to copyFrom. Because copyFrom changes fields rather than swapping the object, every
 * reference already handed out sees the new values. The nested version record is the only field
 * copied into a fresh object, so later changes to the source's version do not reach the copy. All
 * other fields are strings or boxed integers that the accessors pass through unchanged.
 */
package com.valdefen.jiwu.bean;

public class AppModel {
    /**
     * Single shared instance; it is null until the first getInstance call and is assigned only
     * there.
     */
    private static AppModel appModel;
    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * two calls yield identical references. The class also keeps its implicit public constructor,
     * so separate instances can still be built and then copied in through copyFrom.
     */
    public static AppModel getInstance() {
        if (appModel == null) {
            appModel = new AppModel();
        }
        return appModel;
    }
    /**
     * Copies every scalar field from other onto this object in declaration order, replacing rather
     * than merging: a null in other overwrites a non-null value here. Strings and Integers are
     * immutable, so sharing their references is enough; only version gets a new object.
     */
    public void copyFrom(AppModel other) {
        // A null source is ignored, and all current values, including version, stay as they were.
        if (other == null) return;

        // This block and the field list below must stay in step; a field that is declared but not
        // assigned here keeps its old value after a copy.
        this.app_icon = other.app_icon;
        this.customer_service_phone = other.customer_service_phone;
        this.copyright_action = other.copyright_action;
        this.official_website = other.official_website;
        this.mourning_mode = other.mourning_mode;
        this.delete_time = other.delete_time;
        this.copyright_action_value = other.copyright_action_value;
        this.qq_official_qrcode = other.qq_official_qrcode;
        this.weibo_official_qrcode = other.weibo_official_qrcode;
        this.app_intro = other.app_intro;
        this.company_address = other.company_address;
        this.copyright_image = other.copyright_image;
        this.update_time = other.update_time;
        this.xiaohongshu_official_qrcode = other.xiaohongshu_official_qrcode;
        this.wechat_official_account = other.wechat_official_account;
        this.weibo_official_account = other.weibo_official_account;
        this.app_status = other.app_status;
        this.qq_official_account = other.qq_official_account;
        this.cooperation_phone = other.cooperation_phone;
        this.service_head = other.service_head;
        this.id = other.id;
        this.douyin_official_account = other.douyin_official_account;
        this.service_time = other.service_time;
        this.customer_service_qrcode = other.customer_service_qrcode;
        this.copyright_phone = other.copyright_phone;
        this.create_time = other.create_time;
        this.service_name = other.service_name;
        this.copyright_name = other.copyright_name;
        this.icp_number = other.icp_number;
        this.wechat_official_qrcode = other.wechat_official_qrcode;
        this.app_name = other.app_name;
        this.app_record_number = other.app_record_number;
        this.sub_slogan = other.sub_slogan;
        this.company_name = other.company_name;
        this.site_id = other.site_id;
        this.service_status = other.service_status;
        this.copyright_enabled = other.copyright_enabled;
        this.douyin_official_qrcode = other.douyin_official_qrcode;
        this.online_service_url = other.online_service_url;
        this.main_slogan = other.main_slogan;
        this.xiaohongshu_official_account = other.xiaohongshu_official_account;

        // 拷贝 version
        if (other.version != null) {
            // Builds a separate VersionDTO and copies its 24 properties one by one through getters
            // and setters, so this object never shares its version with other, and setters called
            // later on other's version do not touch this copy. A property added to VersionDTO must
            // also be added here, or it will not be carried over.
            this.version = new VersionDTO();
            this.version.setId(other.version.getId());
            this.version.setSite_id(other.version.getSite_id());
            this.version.setConfig_serial(other.version.getConfig_serial());
            this.version.setApp_version(other.version.getApp_version());
            this.version.setPlatform_id(other.version.getPlatform_id());
            this.version.setApp_mode(other.version.getApp_mode());
            this.version.setUpdate_mode(other.version.getUpdate_mode());
            this.version.setUpdate_method(other.version.getUpdate_method());
            this.version.setUpdate_file(other.version.getUpdate_file());
            this.version.setUpdate_log_show(other.version.getUpdate_log_show());
            this.version.setUpdate_log_content(other.version.getUpdate_log_content());
            this.version.setSplash_ad_show(other.version.getSplash_ad_show());
            this.version.setUnion_ad_delay(other.version.getUnion_ad_delay());
            this.version.setDelay_time(other.version.getDelay_time());
            this.version.setAd_display(other.version.getAd_display());
            this.version.setSlide_show(other.version.getSlide_show());
            this.version.setHome_popup(other.version.getHome_popup());
            this.version.setMember_open(other.version.getMember_open());
            this.version.setMember_module(other.version.getMember_module());
            this.version.setApp_recommend(other.version.getApp_recommend());
            this.version.setIs_published(other.version.getIs_published());
            this.version.setPublish_time(other.version.getPublish_time());
            this.version.setCreate_time(other.version.getCreate_time());
            this.version.setUpdate_time(other.version.getUpdate_time());
        } else {
            // Matches a missing version in the source, so a version left over from an earlier copy
            // is cleared rather than kept.
            this.version = null;
        }
    }

    /**
     * Nested version record; it can be null after setVersion(null) or after copyFrom with a source
     * that has none, so readers of getVersion must handle null.
     */
    private VersionDTO version;

    public VersionDTO getVersion() {
        return version;
    }

    /**
     * Stores the given reference as is, unlike copyFrom, so the caller and this object share one
     * VersionDTO and later changes through either are seen by both.
     */
    public void setVersion(VersionDTO version) {
        this.version = version;
    }

    /**
     * All 41 fields below are assigned in copyFrom; a new field added here is not carried over
     * until a matching assignment is added there.
     */
    private String app_icon;
    private String customer_service_phone;
    private String copyright_action;
    private String official_website;
    /**
     * Integer fields like this one are boxed and stay null until set, so callers that unbox them
     * or compare them with int values need a null check first.
     */
    private Integer mourning_mode;
    /**
     * Held as an Integer while create_time and update_time are held as Strings, so the three time
     * values cannot be compared directly without conversion.
     */
    private Integer delete_time;
    private String copyright_action_value;
    private String qq_official_qrcode;
    private String weibo_official_qrcode;
    private String app_intro;
    private String company_address;
    private String copyright_image;
    private String update_time;
    private String xiaohongshu_official_qrcode;
    private String wechat_official_account;
    private String weibo_official_account;
    private String app_status;
    private String qq_official_account;
    private String cooperation_phone;
    private String service_head;
    private Integer id;
    private String douyin_official_account;
    private String service_time;
    private String customer_service_qrcode;
    private String copyright_phone;
    private String create_time;
    private String service_name;
    private String copyright_name;
    private String icp_number;
    private String wechat_official_qrcode;
    private String app_name;
    private String app_record_number;
    private String sub_slogan;
    private String company_name;
    private Integer site_id;
    private Integer service_status;
    private Integer copyright_enabled;
    private String douyin_official_qrcode;
    private String online_service_url;
    private String main_slogan;
    private String xiaohongshu_official_account;



    public String getApp_icon() {
        return app_icon;
    }

    public void setApp_icon(String app_icon) {
        this.app_icon = app_icon;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }

    public String getCopyright_action() {
        return copyright_action;
    }

    public void setCopyright_action(String copyright_action) {
        this.copyright_action = copyright_action;
    }

    public String getOfficial_website() {
        return official_website;
    }

    public void setOfficial_website(String official_website) {
        this.official_website = official_website;
    }

    /**
     * Returns the stored Integer without a default, so null means the value was never set or was
     * copied as null.
     */
    public Integer getMourning_mode() {
        return mourning_mode;
    }

    public void setMourning_mode(Integer mourning_mode) {
        this.mourning_mode = mourning_mode;
    }

    public Integer getDelete_time() {
        return delete_time;
    }

    public void setDelete_time(Integer delete_time) {
        this.delete_time = delete_time;
    }

    public String getCopyright_action_value() {
        return copyright_action_value;
    }

    public void setCopyright_action_value(String copyright_action_value) {
        this.copyright_action_value = copyright_action_value;
    }

    public String getQq_official_qrcode() {
        return qq_official_qrcode;
    }

    public void setQq_official_qrcode(String qq_official_qrcode) {
        this.qq_official_qrcode = qq_official_qrcode;
    }

    public String getWeibo_official_qrcode() {
        return weibo_official_qrcode;
    }

    public void setWeibo_official_qrcode(String weibo_official_qrcode) {
        this.weibo_official_qrcode = weibo_official_qrcode;
    }

    public String getApp_intro() {
        return app_intro;
    }

    public void setApp_intro(String app_intro) {
        this.app_intro = app_intro;
    }

    public String getCompany_address() {
        return company_address;
    }

    public void setCompany_address(String company_address) {
        this.company_address = company_address;
    }

    public String getCopyright_image() {
        return copyright_image;
    }

    public void setCopyright_image(String copyright_image) {
        this.copyright_image = copyright_image;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getXiaohongshu_official_qrcode() {
        return xiaohongshu_official_qrcode;
    }

    public void setXiaohongshu_official_qrcode(String xiaohongshu_official_qrcode) {
        this.xiaohongshu_official_qrcode = xiaohongshu_official_qrcode;
    }

    public String getWechat_official_account() {
        return wechat_official_account;
    }

    public void setWechat_official_account(String wechat_official_account) {
        this.wechat_official_account = wechat_official_account;
    }

    public String getWeibo_official_account() {
        return weibo_official_account;
    }

    public void setWeibo_official_account(String weibo_official_account) {
        this.weibo_official_account = weibo_official_account;
    }

    public String getApp_status() {
        return app_status;
    }

    public void setApp_status(String app_status) {
        this.app_status = app_status;
    }

    public String getQq_official_account() {
        return qq_official_account;
    }

    public void setQq_official_account(String qq_official_account) {
        this.qq_official_account = qq_official_account;
    }

    public String getCooperation_phone() {
        return cooperation_phone;
    }

    public void setCooperation_phone(String cooperation_phone) {
        this.cooperation_phone = cooperation_phone;
    }

    public String getService_head() {
        return service_head;
    }

    public void setService_head(String service_head) {
        this.service_head = service_head;
    }

    /**
     * Returns null when no id has been set, or when copyFrom copied a source whose id was null.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDouyin_official_account() {
        return douyin_official_account;
    }

    public void setDouyin_official_account(String douyin_official_account) {
        this.douyin_official_account = douyin_official_account;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getCustomer_service_qrcode() {
        return customer_service_qrcode;
    }

    public void setCustomer_service_qrcode(String customer_service_qrcode) {
        this.customer_service_qrcode = customer_service_qrcode;
    }

    public String getCopyright_phone() {
        return copyright_phone;
    }

    public void setCopyright_phone(String copyright_phone) {
        this.copyright_phone = copyright_phone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getCopyright_name() {
        return copyright_name;
    }

    public void setCopyright_name(String copyright_name) {
        this.copyright_name = copyright_name;
    }

    public String getIcp_number() {
        return icp_number;
    }

    public void setIcp_number(String icp_number) {
        this.icp_number = icp_number;
    }

    public String getWechat_official_qrcode() {
        return wechat_official_qrcode;
    }

    public void setWechat_official_qrcode(String wechat_official_qrcode) {
        this.wechat_official_qrcode = wechat_official_qrcode;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_record_number() {
        return app_record_number;
    }

    public void setApp_record_number(String app_record_number) {
        this.app_record_number = app_record_number;
    }

    public String getSub_slogan() {
        return sub_slogan;
    }

    public void setSub_slogan(String sub_slogan) {
        this.sub_slogan = sub_slogan;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * site_id is a boxed Integer and, like id, carries no default here.
     */
    public Integer getSite_id() {
        return site_id;
    }

    public void setSite_id(Integer site_id) {
        this.site_id = site_id;
    }

    public Integer getService_status() {
        return service_status;
    }

    public void setService_status(Integer service_status) {
        this.service_status = service_status;
    }

    /**
     * Held as an Integer rather than a boolean, so any value or null can be stored; this class
     * gives it no range or meaning.
     */
    public Integer getCopyright_enabled() {
        return copyright_enabled;
    }

    public void setCopyright_enabled(Integer copyright_enabled) {
        this.copyright_enabled = copyright_enabled;
    }

    public String getDouyin_official_qrcode() {
        return douyin_official_qrcode;
    }

    public void setDouyin_official_qrcode(String douyin_official_qrcode) {
        this.douyin_official_qrcode = douyin_official_qrcode;
    }

    public String getOnline_service_url() {
        return online_service_url;
    }

    public void setOnline_service_url(String online_service_url) {
        this.online_service_url = online_service_url;
    }

    public String getMain_slogan() {
        return main_slogan;
    }

    public void setMain_slogan(String main_slogan) {
        this.main_slogan = main_slogan;
    }

    /**
     * Last accessor pair; like all the others, the getter and setter do no trimming, checking or
     * copying of the value.
     */
    public String getXiaohongshu_official_account() {
        return xiaohongshu_official_account;
    }

    public void setXiaohongshu_official_account(String xiaohongshu_official_account) {
        this.xiaohongshu_official_account = xiaohongshu_official_account;
    }
}
