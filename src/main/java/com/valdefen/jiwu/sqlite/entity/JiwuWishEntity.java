/*
 * Holds one wish record, with fastjson mapping each @JSONField field to the snake_case key named
 * and unmarked fields using their Java names. The class is Serializable and has only a no-argument
 * constructor, so instances are built empty and filled through setters or by deserialization. The
 * expected price is a BigDecimal, while the time fields and the achieved flag are plain ints. The
 * class only stores values and derives none of them.
 */
package com.valdefen.jiwu.sqlite.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 心愿数据实体类
 */
public class JiwuWishEntity implements Serializable {
    /**
     * Not annotated, so it comes from the JSON key "id" or setId; it stays 0 otherwise.
     */
    private int id;
    @JSONField(name = "site_id")
    private int siteId = 0;
    @JSONField(name = "wish_id")
    private int wishId = 0;
    @JSONField(name = "member_id")
    private int memberId = 0;
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本id

    @JSONField(name = "wish_name")
    private String wishName; // 心愿名
    @JSONField(name = "wish_image")
    private String wishImage; // 心愿图片
    /**
     * Has no default, so it is null until set; callers doing arithmetic on it must handle that
     * case.
     */
    @JSONField(name = "expected_price")
    private BigDecimal expectedPrice; // 期望价格
    @JSONField(name = "purchase_purpose")
    private int purchasePurpose; // 购买目的
    /**
     * The field and its accessors are spelled heartreason, while the JSON key is heart_reason as
     * given in the annotation.
     */
    @JSONField(name = "heart_reason")
    private String heartreason;// 心动原因
    /**
     * Held as an int rather than a boolean; no setter here restricts the value to any range.
     */
    @JSONField(name = "is_achieved")
    private int isAchieved; // 是否已达成
    private int day = 0;
    /**
     * The time fields all start at 0, so 0 means not set yet until a setter or JSON fills them.
     */
    @JSONField(name = "achieve_time")
    private int achieveTime = 0; // 达成时间
    @JSONField(name = "create_time")
    private int createTime = 0; // 创建时间
    @JSONField(name = "update_time")
    private int updateTime = 0; // 更新时间
    @JSONField(name = "delete_time")
    private int deleteTime = 0; // 删除时间
    /**
     * Has no JSON key of its own and no explicit default, so it starts at 0; only setTimeDiff
     * changes it.
     */
    private int timeDiff; // 时差

    
    /**
     * The only constructor, so every field is filled afterwards through setters or
     * deserialization.
     */
    public JiwuWishEntity() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
    
    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getWishId() {
        return wishId;
    }

    public void setWishId(int wishId) {
        this.wishId = wishId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public String getWishName() {
        return wishName;
    }

    public void setWishName(String wishName) {
        this.wishName = wishName;
    }

    public String getWishImage() {
        return wishImage;
    }

    public void setWishImage(String wishImage) {
        this.wishImage = wishImage;
    }

    public BigDecimal getExpectedPrice() {
        return expectedPrice;
    }

    public void setExpectedPrice(BigDecimal expectedPrice) {
        this.expectedPrice = expectedPrice;
    }

    public int getPurchasePurpose() {
        return purchasePurpose;
    }

    public void setPurchasePurpose(int purchasePurpose) {
        this.purchasePurpose = purchasePurpose;
    }

    public String getHeartreason() {
        return heartreason;
    }

    public void setHeartreason(String heartreason) {
        this.heartreason = heartreason;
    }

    public int getIsAchieved() {
        return isAchieved;
    }

    public void setIsAchieved(int isAchieved) {
        this.isAchieved = isAchieved;
    }

    public int getAchieveTime() {
        return achieveTime;
    }

    public void setAchieveTime(int achieveTime) {
        this.achieveTime = achieveTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(int deleteTime) {
        this.deleteTime = deleteTime;
    }
}
