/*
 * Declares Room access to jiwu_item_log: replace-on-conflict inserts, an update by primary key,
 * lookups by local or server id, and reads per item or per ledger.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.dto.JiwuItemLogDto;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;

import java.util.List;

/**
 * 物品流转记录 Dao（jiwu_item_log）
 */
@Dao
public interface JiwuItemLogDao {
    /**
     * REPLACE overwrites a row with the same primary key; returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertjiwuItemLog(JiwuItemLogEntity jiwuItemLog);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertjiwuItemLog(List<JiwuItemLogEntity> jiwuItemLog);

    @Update
    int updatejiwuItemLog(JiwuItemLogEntity jiwuItemLog);

    /**
     * Same row as getJiwuItemLogById, read into the upload DTO.
     */
    @Query("SELECT * FROM jiwu_item_log WHERE id = :id")
    JiwuItemLogDto getJiwuItemLogDtoById(int id);

    @Query("SELECT * FROM jiwu_item_log WHERE id = :id")
    JiwuItemLogEntity getJiwuItemLogById(int id);

    /**
     * 物品未删除的流转记录
     */
    @Query("SELECT * FROM jiwu_item_log as j where j.item_id = :itemId and j.delete_time = 0")
    List<JiwuItemLogEntity> getjiwuItemLogs(int itemId);

    /**
     * Includes soft-deleted records, unlike the per-item list and the ledger count.
     */
    @Query("SELECT * FROM jiwu_item_log WHERE ledger_id = :ledgerId")
    List<JiwuItemLogEntity> getJiwuItemLogEntitiesByLedgerId(int ledgerId);

    /**
     * 按服务器记录ID（log_id）查找
     */
    @Query("SELECT * FROM jiwu_item_log WHERE log_id = :logId")
    JiwuItemLogEntity getJiwuItemLogByfuwuId(int logId);

    /**
     * Only records with delete_time 0.
     */
    @Query("SELECT COUNT(*) FROM jiwu_item_log WHERE ledger_id = :ledgerId AND delete_time = 0")
    int getJiwuItemLogCountByLedgerId(int ledgerId);
}
