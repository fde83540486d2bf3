/*
 * Holds one cost entry attached to an item, both as a row of the Room table jiwu_cost_log and as
 * the object fastjson fills from JSON or writes to JSON. Each field with a ColumnInfo name has a
 * JSONField with the same snake_case name, so the column and the JSON key are spelled the same.
 * The fields without annotations keep their Java names in both places. The class only carries
 * data: every method reads or writes one field and applies no check or conversion.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 物品费用记录实体类
 */
@Entity(tableName = "jiwu_cost_log")
public class JiwuCostLogEntity implements Serializable {
    /**
     * A new instance has 0 here, so Room assigns the next row id when the row is inserted; this
     * local key is separate from costLogId, which holds the server's id for the same entry.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "cost_log_id")
    @JSONField(name = "cost_log_id")
    private int costLogId; // 服务器费用记录ID
    @ColumnInfo(name = "item_id")
    @JSONField(name = "item_id")
    private int itemId; // 物品ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    /**
     * Fields without ColumnInfo or JSONField, such as icon, name, image, price and remark, use the
     * field name itself as both the column name and the JSON key.
     */
    private String icon; // 费用图标
    private String name; // 费用名称
    private String image; // 费用图片
    /**
     * BigDecimal keeps exact decimal digits, so 0.10 plus 0.20 gives exactly 0.30 where double
     * arithmetic would not; it stays null until it is set or parsed, and Room can only store this
     * type through a type converter.
     */
    private BigDecimal price; // 费用金额
    @ColumnInfo(name = "price_time")
    @JSONField(name = "price_time")
    private int priceTime; // 费用时间
    /**
     * Only 0 and 1 are given a meaning, but the int accepts any value and nothing here checks it;
     * JSON without a cost_type key leaves it at 0, which reads as an expense.
     */
    @ColumnInfo(name = "cost_type")
    @JSONField(name = "cost_type")
    private int costType; // 费用类型 0支出，1收入
    /**
     * Like costType, this is a plain int flag with no check; a missing is_count_price key leaves
     * it at 0, which means the amount is not counted.
     */
    @ColumnInfo(name = "is_count_price")
    @JSONField(name = "is_count_price")
    private int isCountPrice; // 是否计入物品价格 0不计入，1计入
    private String remark; // 备注
    @ColumnInfo(name = "create_time")
    @JSONField(name = "create_time")
    private int createTime; // 创建时间
    @ColumnInfo(name = "update_time")
    @JSONField(name = "update_time")
    private int updateTime; // 更新时间
    @ColumnInfo(name = "delete_time")
    @JSONField(name = "delete_time")
    private int deleteTime; // 删除时间

    /**
     * Room and fastjson both create instances through this no-argument constructor and then fill
     * each field, so the object starts with every int at 0 and every reference at null.
     */
    public JiwuCostLogEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public int getCostLogId() {
        return costLogId;
    }

    public void setCostLogId(int costLogId) {
        this.costLogId = costLogId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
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

    /**
     * Returns null when no price was ever set or parsed, so a caller doing arithmetic on the
     * result must check for null first.
     */
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getPriceTime() {
        return priceTime;
    }

    public void setPriceTime(int priceTime) {
        this.priceTime = priceTime;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public int getIsCountPrice() {
        return isCountPrice;
    }

    public void setIsCountPrice(int isCountPrice) {
        this.isCountPrice = isCountPrice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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
