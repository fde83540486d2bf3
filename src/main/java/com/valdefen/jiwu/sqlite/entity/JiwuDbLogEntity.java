/*
 * Marks one local row that is waiting to be synced, stored in the Room table jiwu_db_log and
 * mappable to JSON through fastjson. The pair of key and value identifies the row across tables,
 * and createTime and updateTime use snake_case names for both the column and the JSON key.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 待同步数据记录：key 为表名，value 为本地行的 id
 */
@Entity(tableName = "jiwu_db_log")
public class JiwuDbLogEntity implements Serializable {
    /**
     * Left at 0 on a new instance so Room generates it on insert; it numbers the log entries and
     * is unrelated to the row id held in value.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    /**
     * Neither key nor value carries an annotation, so the column names and JSON keys are exactly
     * key and value; for example, key jiwu_item_log with value 5 refers to the row with local id 5
     * in that table.
     */
    private String key; // 数据类型（表名）
    private int value; // 本地数据ID
    @ColumnInfo(name = "create_time")
    @JSONField(name = "create_time")
    private int createTime; // 创建时间
    @ColumnInfo(name = "update_time")
    @JSONField(name = "update_time")
    private int updateTime; // 更新时间

    public JiwuDbLogEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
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
}
