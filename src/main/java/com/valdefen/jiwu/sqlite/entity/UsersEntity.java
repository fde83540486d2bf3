package com.valdefen.jiwu.sqlite.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 用户实体类（UsersEntityDao 使用，未列入 AppDatabase）
 */
@Entity(tableName = "users")
public class UsersEntity implements Serializable {
    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID

    public UsersEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
