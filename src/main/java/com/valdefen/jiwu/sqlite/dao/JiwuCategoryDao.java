/*
 * Declares the Room data access for the jiwu_category table: inserts, updates and deletes of
 * category rows, lookups by local id or fuwu_id, and per-ledger lists and counts. Two aggregate
 * reads join jiwu_cost_log on category_id and combine each category with the sums of its cost log
 * items, filtered by ledger_id and status.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.bean.CategoryStatistics;
import com.valdefen.jiwu.bean.LedgerStatistics;
import com.valdefen.jiwu.sqlite.dto.JiwuCategoryDto;
import com.valdefen.jiwu.sqlite.entity.CategoryAssetSummary;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;

import java.util.List;

@Dao
public interface JiwuCategoryDao {
    @Insert
    long insertJiwuCategory(JiwuCategoryEntity category);

    @Insert
    void insertJiwuCategory(List<JiwuCategoryEntity> categorys);

    @Update
    int updateJiwuCategory(JiwuCategoryEntity category);

    @Delete
    int deleteJiwuCategory(JiwuCategoryEntity category);

    @Query("SELECT * FROM jiwu_category")
    List<JiwuCategoryEntity> getJiwuCategory(int lastSyncTime, int pageNumber);
    @Query("SELECT * FROM jiwu_category WHERE id = :id")
    JiwuCategoryEntity getJiwuCategoryById(int id);
    @Query("SELECT * FROM jiwu_category WHERE id = :id")
    JiwuCategoryDto getJiwuCategoryDtoById(int id);

    @Query("SELECT * FROM jiwu_category WHERE fuwu_id = :fuwuId")
    JiwuCategoryEntity getJiwuCategoryByfuwuId(int fuwuId);
    /**
     * Sorting on TRIM(title) ignores leading and trailing spaces, so " Rent" and "Rent" sort side
     * by side, and equal trimmed titles fall back to newest id first.
     */
    @Query("SELECT * FROM jiwu_category where  ledger_id = :ledgerId ORDER BY TRIM(title), id DESC")
    List<JiwuCategoryEntity> getJiwuCategoryEntitiesByLedgerId(int ledgerId);
    @Query("SELECT * FROM jiwu_category where status = 1 and ledger_id = :ledgerId ORDER BY TRIM(title), id DESC")
    List<CategoryStatistics> getCategoryStatisticsByLedgerId(int ledgerId);
    //查询账本下统计：计划数、总金额、已完成、未完成
    @Query("SELECT  COUNT(DISTINCT j.id) AS total_count," +
            "    COALESCE(SUM(c.item), 0) AS total_cost," +
            "    COALESCE(SUM(CASE WHEN c.isFinish = 1 THEN 1 ELSE 0 END), 0) AS finish_count," +
            "    COALESCE(SUM(CASE WHEN c.isFinish = 0 THEN 1 ELSE 0 END), 0) AS unfinish_count" +
            " FROM jiwu_category j" +
            "  LEFT JOIN jiwu_cost_log as c ON j.id = c.category_id where  j.ledger_id = :ledgerId and j.status = :categoryStatus;")
   LedgerStatistics getStatisticsByLedgerIdAndCategoryStatus(int ledgerId,int categoryStatus);
    @Query("SELECT COUNT(*) FROM jiwu_category")
    int getJiwuCategoryCount();
    @Query("SELECT COUNT(*) FROM jiwu_category where ledger_id = :ledgerId")
    int getJiwuCategoryCountByLedgerId(int ledgerId);
    @Query("DELETE FROM jiwu_category")
    void deleteAllJiwuCategory();
    /**
     * LEFT JOIN keeps categories without cost logs, and for them SUM(l.item) is NULL; a category
     * with logs of 10 and 5 gets total_amount 15, one row per category through GROUP BY c.id.
     */
    @Query("SELECT c.* , SUM(l.item) AS total_amount FROM jiwu_category as c LEFT JOIN jiwu_cost_log as l ON l.category_id = c.id  where c.status = :categoryStatus and c.ledger_id = :ledgerId GROUP BY c.id ORDER BY c.id DESC")
    List<CategoryAssetSummary> getCategoryAssetSummaries(int ledgerId, int categoryStatus);
}
