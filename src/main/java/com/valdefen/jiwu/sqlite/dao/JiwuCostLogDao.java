/*
 * Declares Room access to jiwu_cost_log: inserts, an update, lookups by id or fuwu_id, lists and
 * counts filtered on category_id, and one aggregate that sums item amounts for a category.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.bean.CostSummary;
import com.valdefen.jiwu.sqlite.dto.JiwuCostLogDto;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;

import java.util.List;

@Dao
public interface JiwuCostLogDao {
    @Insert
    long insertjiwuCostLog(JiwuCostLogEntity category);

    @Insert
    void insertjiwuCostLog(List<JiwuCostLogEntity> categorys);

    @Update
    int updatejiwuCostLog(JiwuCostLogEntity category);


    @Query("SELECT * FROM jiwu_cost_log")
    List<JiwuCostLogEntity> getJiwujiwuCostLogs(int lastSyncTime);
    @Query("SELECT * FROM jiwu_cost_log WHERE id = :id")
    JiwuCostLogEntity getJiwuCostLogById(int id);
    @Query("SELECT * FROM jiwu_cost_log WHERE id = :id")
    JiwuCostLogDto getJiwuCostLogDtoById(int id);

    @Query("SELECT * FROM jiwu_cost_log WHERE fuwu_id = :fuwuId")
    JiwuCostLogEntity getJiwuCostLogByfuwuId(int fuwuId);
    /**
     * The ledgerId argument is matched against category_id; rows come newest id first.
     */
    @Query("SELECT * FROM jiwu_cost_log where  category_id = :ledgerId ORDER BY id DESC")
    List<JiwuCostLogEntity> getJiwuCostLogEntitiesByLedgerId(int ledgerId);
    @Query("SELECT COUNT(*) FROM jiwu_cost_log where category_id = :ledgerId")
    int getJiwuCostLogCountByLedgerId(int ledgerId);
    /**
     * Each SUM casts item to REAL, and COALESCE yields 0 when the category has no logs. Example:
     * logs of 10 (type 0, isFinish 1) and 5 (type 1, isFinish 0) give income_total 5, cost_total
     * 10, unfinish_total 5 and finish_total 10.
     */
    @Query("SELECT " +
            "  COALESCE(SUM(CASE WHEN type = 1 THEN CAST(item AS REAL) ELSE 0 END), 0) AS income_total, " +
            "  COALESCE(SUM(CASE WHEN type = 0 THEN CAST(item AS REAL) ELSE 0 END), 0) AS cost_total," +
            "  COALESCE(SUM(CASE WHEN isFinish = 0 THEN CAST(item AS REAL) ELSE 0 END), 0) AS unfinish_total," +
            "  COALESCE(SUM(CASE WHEN isFinish = 1 THEN CAST(item AS REAL) ELSE 0 END), 0) AS finish_total" +
            " FROM jiwu_cost_log " +
            " WHERE category_id = :itemId")
    CostSummary getCostSummaryByItemId(int itemId);
}
