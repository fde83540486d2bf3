/*
 * Plain holder for one item row, filled and read only through getters and setters, with no checks
 * or derived values. Several of its columns feed the SQL in JiwuItemDao. purchase_date and
 * item_total_price give the daily price, and warranty_date gives the warranty days. remind_status
 * and remind_time select the active reminders, and delete_time decides which rows count as live.
 */
package com.valdefen.jiwu.sqlite.dto;

import java.math.BigDecimal;

/**
 * 上传服务器的物品数据。字段名即表的列名，fastjson 按 getter 名输出同名的 JSON 键；
 * 上传前 id 会被换成 item_id（服务器ID）。
 */
public class JiwuItemDto {
    /**
     * Local row id; item_id is the server's id, which getJiwuItemByfuwuId looks up.
     */
    private int id;
    private int site_id;
    private int item_id;
    private int member_id;
    /**
     * Ledger the item belongs to; the per-ledger queries and counts filter on it.
     */
    private int ledger_id;
    private String item_name;
    /**
     * Both prices are BigDecimal so amounts stay exact, and they are null when never set. The
     * daily price SQL divides item_total_price, not item_price.
     */
    private BigDecimal item_price;
    private BigDecimal item_total_price;
    /**
     * Quantity as a plain int; nothing here multiplies it into a total.
     */
    private int item_num;
    private int price_type;
    /**
     * Purchase time in seconds. The detail query divides item_total_price by the whole days since
     * then; for example, 300 over 30 days gives 10, and under one whole day it returns the full
     * price.
     */
    private int purchase_date;
    private int purchase_type;
    private String item_icon;
    /**
     * category_id, status_id, location_id and tag_id are the columns the list filters use; a value
     * of 0 is the int default.
     */
    private int category_id;
    private int status_id;
    private int location_id;
    private int tag_id;
    private String main_image;
    private String remark;
    private int is_count_asset;
    private int create_time;
    private int update_time;
    /**
     * 0 marks a live item: the counts in JiwuItemDao only include rows with delete_time 0.
     */
    private int delete_time;
    /**
     * Warranty end in seconds. The detail query turns it into whole days left, so 10.5 days gives
     * 10, and it gives 0 once less than a day remains or the date has passed.
     */
    private int warranty_date;
    private int warranty_status;
    /**
     * remind_status 1 together with a remind_time after the current time makes the item appear in
     * getItemsWithActiveReminders.
     */
    private int remind_status;
    private int remind_time;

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

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public BigDecimal getItem_price() {
        return item_price;
    }

    public void setItem_price(BigDecimal item_price) {
        this.item_price = item_price;
    }

    public BigDecimal getItem_total_price() {
        return item_total_price;
    }

    public void setItem_total_price(BigDecimal item_total_price) {
        this.item_total_price = item_total_price;
    }

    public int getItem_num() {
        return item_num;
    }

    public void setItem_num(int item_num) {
        this.item_num = item_num;
    }

    public int getPrice_type() {
        return price_type;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public int getPurchase_date() {
        return purchase_date;
    }

    public void setPurchase_date(int purchase_date) {
        this.purchase_date = purchase_date;
    }

    public int getPurchase_type() {
        return purchase_type;
    }

    public void setPurchase_type(int purchase_type) {
        this.purchase_type = purchase_type;
    }

    public String getItem_icon() {
        return item_icon;
    }

    public void setItem_icon(String item_icon) {
        this.item_icon = item_icon;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getStatus_id() {
        return status_id;
    }

    public void setStatus_id(int status_id) {
        this.status_id = status_id;
    }

    public int getLocation_id() {
        return location_id;
    }

    public void setLocation_id(int location_id) {
        this.location_id = location_id;
    }

    public int getTag_id() {
        return tag_id;
    }

    public void setTag_id(int tag_id) {
        this.tag_id = tag_id;
    }

    public String getMain_image() {
        return main_image;
    }

    public void setMain_image(String main_image) {
        this.main_image = main_image;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIs_count_asset() {
        return is_count_asset;
    }

    public void setIs_count_asset(int is_count_asset) {
        this.is_count_asset = is_count_asset;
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

    public int getWarranty_date() {
        return warranty_date;
    }

    public void setWarranty_date(int warranty_date) {
        this.warranty_date = warranty_date;
    }

    public int getWarranty_status() {
        return warranty_status;
    }

    public void setWarranty_status(int warranty_status) {
        this.warranty_status = warranty_status;
    }

    public int getRemind_status() {
        return remind_status;
    }

    public void setRemind_status(int remind_status) {
        this.remind_status = remind_status;
    }

    public int getRemind_time() {
        return remind_time;
    }

    public void setRemind_time(int remind_time) {
        this.remind_time = remind_time;
    }
}
