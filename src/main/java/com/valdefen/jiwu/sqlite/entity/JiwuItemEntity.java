/*
 * Holds one item record, mapped to JSON by fastjson and passed around the app as a Serializable
 * object. Fields marked @JSONField use the snake_case key given; unmarked ones such as id, itemId,
 * remark and the derived price fields use their own Java names. It implements MultiItemEntity, so
 * getItemType hands the itemType value to a multi-type list adapter. Apart from getters and
 * setters, three formatting methods turn the stored price text into two-decimal strings, using
 * "0.00" when a value is absent.
 */
package com.valdefen.jiwu.sqlite.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 物品实体类
 */
public class JiwuItemEntity implements Serializable, MultiItemEntity {
    /**
     * Stays 0 after both constructors, since neither assigns it; only setId fills it.
     */
    private int id; // 本地数据库主键ID
    @JSONField(name = "site_id")
    private int siteId = 0; // 站点ID
    /**
     * Neither constructor sets this, so it stays 0 unless setItemId or JSON supplies a value.
     */
    private int itemId = 0; // 物品ID
    @JSONField(name = "member_id")
    private int memberId = 0; // 用户ID
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    /**
     * Defaults to 1 and is what getItemType returns, so every new instance uses that list row type
     * until setItemType changes it.
     */
    private int itemType = 1; // 列表条目类型
    @JSONField(name = "item_icon")
    private String itemIcon; // 物品的图标
    @JSONField(name = "item_name")
    private String itemName; // 物品名称
    /**
     * Prices are stored as strings rather than numbers; the formatting methods below parse them
     * only when asked.
     */
    @JSONField(name = "item_price")
    private String itemPrice; // 物品单价
    @JSONField(name = "item_total_price")
    private String itemTotalJPrice; // 物品总价
    @JSONField(name = "item_num")
    private int itemNum; // 物品数量
    @JSONField(name = "price_type")
    private int priceType; // 价格类型
    @JSONField(name = "purchase_date")
    private int purchaseDate; // 购买日期
    @JSONField(name = "purchase_type")
    private int purchaseType; // 购买方式
    @JSONField(name = "category_id")
    private int categoryId; // 分类ID
    @JSONField(name = "tag_id")
    private int tagId; // 标签id
    @JSONField(name = "status_id")
    private int statusId; // 状态ID
    @JSONField(name = "location_id")
    private int locationId; // 位置ID
    @JSONField(name = "main_image")
    private String mainImage; // 物品主图
    private String remark; // 物品备注
    @JSONField(name = "is_count_asset")
    private int isCountAsset; // 是否计入总资产 0不计入，1计入
    @JSONField(name = "create_time")
    private int createTime; // 创建时间
    @JSONField(name = "update_time")
    private int updateTime; // 更新时间
    @JSONField(name = "delete_time")
    private int deleteTime; // 删除时间
    private String dailyPrice; // 日均价
    private String totalValue; // 物品总值
    private String totalDailyPrice; // 物品总日均价
    @JSONField(name = "warranty_status")
    private int warrantyStatus; // 保修状态
    @JSONField(name = "remind_status")
    private int remindStatus; // 到期通知状态
    @JSONField(name = "remind_time")
    private int remindTime; // 通知时间
    private int warrantyDate; // 保修到期时间
    /**
     * progress and warrantyDays are only stored and returned; nothing in this class works them out
     * from warrantyDate or purchaseDate.
     */
    private double progress;
    private int warrantyDays;

    
    /**
     * Leaves every field at its default: siteId, itemId and memberId 0, itemType 1, strings null.
     */
    public JiwuItemEntity() {}
    
    /**
     * Copies the listed values only; id, itemId, itemIcon, tagId, the derived prices and all
     * warranty and remind fields keep their defaults, with itemType still 1.
     */
    public JiwuItemEntity(int siteId, int memberId, int ledgerId, String itemName, String itemPrice, String itemTotalJPrice,
                 int itemNum, int priceType, int purchaseDate, int purchaseType, int categoryId, int statusId,
                 int locationId, String mainImage, String remark, int isCountAsset, int createTime, int updateTime, int deleteTime) {
        this.siteId = siteId;
        this.memberId = memberId;
        this.ledgerId = ledgerId;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemTotalJPrice = itemTotalJPrice;
        this.itemNum = itemNum;
        this.priceType = priceType;
        this.purchaseDate = purchaseDate;
        this.purchaseType = purchaseType;
        this.categoryId = categoryId;
        this.statusId = statusId;
        this.locationId = locationId;
        this.mainImage = mainImage;
        this.remark = remark;
        this.isCountAsset = isCountAsset;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
    }

    public int getWarrantyDays() {
        return warrantyDays;
    }

    public void setWarrantyDays(int warrantyDays) {
        this.warrantyDays = warrantyDays;
    }

    public int getItemId() {
        return itemId;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getDailyPrice() {
        return dailyPrice;
    }

    public void setDailyPrice(String dailyPrice) {
        this.dailyPrice = dailyPrice;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getTotalDailyPrice() {
        return totalDailyPrice;
    }

    public void setTotalDailyPrice(String totalDailyPrice) {
        this.totalDailyPrice = totalDailyPrice;
    }

    public int getWarrantyStatus() {
        return warrantyStatus;
    }

    public void setWarrantyStatus(int warrantyStatus) {
        this.warrantyStatus = warrantyStatus;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
    }

    public int getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(int remindTime) {
        this.remindTime = remindTime;
    }

    public int getWarrantyDate() {
        return warrantyDate;
    }

    public void setWarrantyDate(int warrantyDate) {
        this.warrantyDate = warrantyDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
    
    public String getItemTotalJPrice() {
        return itemTotalJPrice;
    }

    public void setItemTotalJPrice(String itemTotalJPrice) {
        this.itemTotalJPrice = itemTotalJPrice;
    }
    
    public int getItemNum() {
        return itemNum;
    }

    public void setItemNum(int itemNum) {
        this.itemNum = itemNum;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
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

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public int getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(int purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public int getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(int purchaseType) {
        this.purchaseType = purchaseType;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIsCountAsset() {
        return isCountAsset;
    }

    public void setIsCountAsset(int isCountAsset) {
        this.isCountAsset = isCountAsset;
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

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    /**
     * Required by MultiItemEntity; the adapter uses this value to choose how the row is laid out.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    
    /**
     * 获取格式化的总日均价（保留两位小数）
     */
    public String getFormattedTotalDailyPrice() {
        // Rounds half up to two places, so "12.345" gives "12.35" and "3" gives "3.00"; text that
        // isn't a decimal number makes the BigDecimal constructor throw NumberFormatException,
        // which is not caught here.
        if (totalDailyPrice != null) {
            return new BigDecimal(totalDailyPrice.toString())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toString();
        }
        return "0.00";
    }
    
    /**
     * 获取格式化的日均价（保留两位小数）
     */
    public String getFormattedDailyPrice() {
        // Same rounding as the total daily price, for example "0.125" becomes "0.13"; non-numeric
        // text throws here as well.
        if (dailyPrice != null) {
            return new BigDecimal(dailyPrice.toString())
                    .setScale(2, RoundingMode.HALF_UP)
                    .toString();
        }
        return "0.00";
    }
    
    /**
     * 获取格式化的总价值（保留两位小数）
     */
    public String getFormattedTotalValue() {
        // Unlike the two methods above, this one parses through a double and catches parse
        // failures, so text such as "abc" yields "0.00" instead of an exception.
        if (totalValue != null) {
            try {
                double value = Double.parseDouble(totalValue);
                // String.format uses the default Locale, so the decimal separator may be a comma
                // on some devices; "99.5" gives "99.50" where the separator is a period.
                return String.format("%.2f", value);
            } catch (NumberFormatException e) {
                return "0.00";
            }
        }
        return "0.00";
    }
}
