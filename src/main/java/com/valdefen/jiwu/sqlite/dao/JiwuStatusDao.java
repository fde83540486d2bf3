/*
 * Room data access for jiwu_status: upserts, lookups, keyword search with paging, counts, and two
 * per-ledger statistics that join statuses to orders or assets where last_status_id equals the
 * status's service_id.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.bean.StatusItemCount;
import com.valdefen.jiwu.bean.StatusStatistics;
import com.valdefen.jiwu.sqlite.dto.JiwuStatusDto;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;

import java.util.List;

@Dao
public interface JiwuStatusDao {
    /**
     * REPLACE rewrites a row that collides on a unique key; returns its rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertJiwuStatus(JiwuStatusEntity status);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJiwuStatus(List<JiwuStatusEntity> status);

    @Update
    int updateJiwuStatus(JiwuStatusEntity status);

    @Delete
    int deleteJiwuStatus(JiwuStatusEntity status);

    @Query("DELETE FROM jiwu_status")
    void deleteAllJiwuStatus();

    @Query("SELECT * FROM jiwu_status WHERE fuwu_id = :fuwuId")
    JiwuStatusEntity getJiwuStatusByfuwuId(int fuwuId);

    @Query("SELECT * FROM jiwu_status WHERE id = :id")
    JiwuStatusEntity getJiwuStatusById(int id);
    @Query("SELECT * FROM jiwu_status WHERE id = :id")   
    JiwuStatusDto getJiwuStatusDtoById(int id);

    @Query("SELECT * FROM jiwu_status WHERE ledger_id = :ledgerId ORDER BY create_time DESC")
    List<JiwuStatusEntity> getJiwuStatusEntitiesByLedgerId(int ledgerId);


    /**
     * A null keyword skips the filter; otherwise name must contain it, so 'box' matches 'toolbox'.
     * An empty string becomes '%%', which matches every non-null name.
     */
    @Query("SELECT * FROM jiwu_status  WHERE (:keyword IS NULL OR name LIKE '%' || :keyword || '%') ORDER BY create_time DESC LIMIT :limit OFFSET :offset")
    List<JiwuStatusEntity> getJiwuStatus(int limit, int offset, String keyword);

    @Query("SELECT COUNT(*) FROM jiwu_status")
    int getJiwuStatusCount();

    @Query("SELECT COUNT(*) FROM jiwu_status WHERE ledger_id = :ledgerId")
    int getJiwuStatusCountByLedgerId(int ledgerId);
    /**
     * INNER JOIN drops statuses that no order points to. Each group is one service_id, and
     * item_count is the number of orders whose last_status_id equals it.
     */
    @Query("SELECT category.id, category.name, COUNT(item.id) AS item_count,category.progress,category.max_progress " +
            "FROM jiwu_status AS category " +
            "INNER JOIN jiwu_order AS item ON item.last_status_id = category.service_id " +
            "WHERE category.ledger_id = :ledgerId " +
            "GROUP BY category.service_id")
    List<StatusItemCount> getStatusWithItemCountAndProgress(int ledgerId);
    /**
     * Same grouping over assets. progress is a bare column in a grouped query, so SQLite takes it
     * from one of the group's asset rows rather than from any aggregate.
     */
    @Query("SELECT category.id, category.name, COUNT(a.id) AS item_count, a.progress AS progress, category.max_progress AS max_progress " +
            "FROM jiwu_status AS category " +
            "INNER JOIN jiwu_asset AS a ON a.last_status_id = category.service_id " +
            "WHERE category.ledger_id = :ledgerId " +
            "GROUP BY category.service_id HAVING COUNT(a.id) > 0")
    List<StatusStatistics> getStatusStatisticsByLedgerId(int ledgerId);


}
