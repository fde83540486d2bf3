package com.valdefen.jiwu.sqlite.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 登录记录表，应用只建表不读写
 */
@Entity(tableName = "hu_login")
public class HuLoginEntity implements Serializable {
    /**
     * This table holds nothing but this generated key. The app only creates the table.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID

    public HuLoginEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
