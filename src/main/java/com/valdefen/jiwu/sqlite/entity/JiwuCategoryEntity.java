/*
 * Maps one row of jiwu_category for Room and serves as a fastjson model through @JSONField names
 * that mirror the snake_case column names. It also feeds a multi-type list through
 * MultiItemEntity. Room fills instances through the empty constructor and setters, while code
 * building a new category can use the @Ignore constructor, which sets every column except id,
 * categoryId and itemType. getItemType returns the stored type so the list adapter can choose a
 * layout for each entry.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 分类实体类
 */
@Entity(tableName = "jiwu_category")
public class JiwuCategoryEntity implements Serializable, MultiItemEntity {
    /**
     * Room assigns this key on insert when it is 0, which is the value the convenience constructor
     * leaves it at.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "ledger_id")
    @JSONField(name = "ledger_id")
    private int ledgerId; // 账本ID
    /**
     * categoryId is an ordinary column and is not generated. The convenience constructor leaves it
     * at 0, so it only gets another value through the setter or when Room loads a row.
     */
    @ColumnInfo(name = "category_id")
    @JSONField(name = "category_id")
    private int categoryId; // 分类ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "category_name")
    @JSONField(name = "category_name")
    private String categoryName; // 分类名称
    @ColumnInfo(name = "category_icon")
    @JSONField(name = "category_icon")
    private String categoryIcon; // 分类图标
    @ColumnInfo(name = "category_desc")
    @JSONField(name = "category_desc")
    private String categoryDesc; // 分类描述
    @ColumnInfo(name = "is_default")
    @JSONField(name = "is_default")
    private int isDefault; // 是否默认
    private int status; // 状态
    private int sort; // 排序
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
     * is_current and category_color come after delete_time in the field list but are mapped the
     * same way, with the column and the JSON key sharing one snake_case name.
     */
    @ColumnInfo(name = "is_current")
    @JSONField(name = "is_current")
    private int isCurrent; // 是否当前
    @ColumnInfo(name = "category_color")
    @JSONField(name = "category_color")
    private String categoryColor; // 分类颜色
    private int itemType = 1; // 列表条目类型

    public JiwuCategoryEntity() {
    }

    @Ignore
    public JiwuCategoryEntity(int ledgerId, int siteId, int memberId, String categoryName,
            String categoryIcon, String categoryDesc, int isDefault, int status, int sort,
            int createTime, int updateTime, int deleteTime, int isCurrent, String categoryColor) {
        this.ledgerId = ledgerId;
        this.siteId = siteId;
        this.memberId = memberId;
        this.categoryName = categoryName;
        this.categoryIcon = categoryIcon;
        this.categoryDesc = categoryDesc;
        this.isDefault = isDefault;
        this.status = status;
        this.sort = sort;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.deleteTime = deleteTime;
        this.isCurrent = isCurrent;
        this.categoryColor = categoryColor;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLedgerId() {
        return ledgerId;
    }

    public void setLedgerId(int ledgerId) {
        this.ledgerId = ledgerId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getCategoryColor() {
        return categoryColor;
    }

    public void setCategoryColor(String categoryColor) {
        this.categoryColor = categoryColor;
    }

    /**
     * Implements MultiItemEntity: the list adapter reads this value as the view type, so entries
     * with different itemType values can use different layouts. Every category returns 1 unless
     * the value has been changed.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
