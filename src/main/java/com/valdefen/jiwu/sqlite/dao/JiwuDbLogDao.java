/*
 * Declares Room access to jiwu_db_log, a table of recorded operations with a key and an operation
 * column: inserts, an update, deletes by entity or by key, and reads of all rows, their count, the
 * rows for one key, or one row for a key and operation.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.entity.JiwuDbLogEntity;

import java.util.List;

@Dao
public interface JiwuDbLogDao {
    // 插入数据
    @Insert
    long insert(JiwuDbLogEntity log);

    @Delete
    void delete(JiwuDbLogEntity log);
    // 插入操作记录
    @Insert
    long insertLog(JiwuDbLogEntity log);

    // 更新操作记录
    @Update
    int update(JiwuDbLogEntity log);

    // 根据key删除记录
    @Query("DELETE FROM jiwu_db_log WHERE `key` = :key")
    void deleteLogsByKey(String key);

    // 根据key查询未同步操作
    @Query("SELECT * FROM jiwu_db_log WHERE `key` = :key")
    List<JiwuDbLogEntity> getLogsByKey(String key);

    // 查询所有未同步的操作
    @Query("SELECT * FROM jiwu_db_log")
    List<JiwuDbLogEntity> getUnsyncedData();
    // 查询未同步操作的数量
    @Query("SELECT COUNT(*) FROM jiwu_db_log")
    int getUnsyncedDataCount();
    // 根据key和操作类型查询操作记录
    @Query("SELECT * FROM jiwu_db_log WHERE `key` = :key AND `operation` = :logType")
    JiwuDbLogEntity getDbLogByKey(String key, int logType);
}
