/*
 * Holds one wish row in flat, snake_case form for upload, with one field and one accessor pair per
 * column and no logic. fastjson derives each JSON key from the getter name, so getExpected_price
 * becomes expected_price. Renaming an accessor renames the key.
 */
package com.valdefen.jiwu.sqlite.dto;

import java.math.BigDecimal;

/**
 * 上传服务器的心愿数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 wish_id（服务器ID）。
 */
public class JiwuWishDto {
    /**
     * Unset ints default to 0 and references default to null. With fastjson's default settings, a
     * null String or a null expected_price is omitted from the JSON, while every int key is always
     * written.
     */
    private int id;
    private int site_id;
    private int wish_id;
    private int member_id;
    private int ledger_id;
    private String wish_name;
    private String wish_image;
    /**
     * expected_price is a BigDecimal rather than a double, so a price such as 19.90 keeps its
     * exact decimal digits. fastjson writes it as a JSON number. Apart from the Strings, it is the
     * only field that can be null.
     */
    private BigDecimal expected_price;
    private int purchase_purpose;
    private String heart_reason;
    /**
     * is_achieved, day and achieve_time are independent ints. Nothing here ties achieve_time to
     * is_achieved, so keeping them consistent is up to the caller.
     */
    private int is_achieved;
    private int day;
    private int achieve_time;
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

    public int getWish_id() {
        return wish_id;
    }

    public void setWish_id(int wish_id) {
        this.wish_id = wish_id;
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

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public String getWish_image() {
        return wish_image;
    }

    public void setWish_image(String wish_image) {
        this.wish_image = wish_image;
    }

    public BigDecimal getExpected_price() {
        return expected_price;
    }

    public void setExpected_price(BigDecimal expected_price) {
        this.expected_price = expected_price;
    }

    public int getPurchase_purpose() {
        return purchase_purpose;
    }

    public void setPurchase_purpose(int purchase_purpose) {
        this.purchase_purpose = purchase_purpose;
    }

    public String getHeart_reason() {
        return heart_reason;
    }

    public void setHeart_reason(String heart_reason) {
        this.heart_reason = heart_reason;
    }

    public int getIs_achieved() {
        return is_achieved;
    }

    public void setIs_achieved(int is_achieved) {
        this.is_achieved = is_achieved;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getAchieve_time() {
        return achieve_time;
    }

    public void setAchieve_time(int achieve_time) {
        this.achieve_time = achieve_time;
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
