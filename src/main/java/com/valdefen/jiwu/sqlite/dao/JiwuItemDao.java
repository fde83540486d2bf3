/*
 * Declares the Room reads and writes on jiwu_item. These cover replace-on-conflict inserts, update
 * and delete by primary key, and lookups by local id, by server item_id or by one foreign column.
 * They also cover the filtered list, calendar, search and statistics queries. A row counts as live
 * while delete_time is 0; the counts shown here filter on that, but the single-column lookups
 * return soft-deleted rows too. Times are Unix seconds, which the SQL turns into dates with
 * strftime, julianday and datetime with 'unixepoch'.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.bean.DailyItemStatistics;
import com.valdefen.jiwu.bean.ItemStatistics;
import com.valdefen.jiwu.bean.ItemTrendData;
import com.valdefen.jiwu.sqlite.dto.JiwuItemDto;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.List;

/**
 * Room DAO for jiwu_item. The statistics queries are long; their SQL is written out in
 * JiwuItemDao_Impl. A null filter argument (categoryId, statusId, tagId, locationId), like 0, means
 * "no filter".
 */
@Dao
public interface JiwuItemDao {
    /**
     * REPLACE deletes any row with the same primary key and inserts this one; the result is its
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertJiwuItem(JiwuItemEntity jiwuItem);

    /**
     * Each list element gets the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJiwuItem(List<JiwuItemEntity> jiwuItem);

    /**
     * Matches on primary key; returns the number of rows changed, 0 when the id is absent.
     */
    @Update
    int updateJiwuItem(JiwuItemEntity jiwuItem);

    @Delete
    int deleteJiwuItem(JiwuItemEntity jiwuItem);

    /**
     * Clears every ledger's items, soft-deleted or not.
     */
    @Query("DELETE FROM jiwu_item")
    void deleteAllJiwuItem();

    @Query("SELECT * FROM jiwu_item as j where j.id = :id")
    JiwuItemEntity getJiwuItemById(int id);

    /**
     * Same row as getJiwuItemById, read into the upload DTO.
     */
    @Query("SELECT * FROM jiwu_item as j where j.id = :id")
    JiwuItemDto getJiwuItemDtoById(int id);

    /**
     * 物品详情：附带日均价（daily_price）和保修剩余天数（warranty_days）。
     */
    @Query("SELECT *, CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN item_total_price / ((strftime('%s', 'now') - purchase_date) / 86400) ELSE item_total_price END AS daily_price, CASE WHEN (warranty_date - strftime('%s', 'now')) / 86400 > 0 THEN (warranty_date - strftime('%s', 'now')) / 86400 ELSE 0 END AS warranty_days FROM jiwu_item WHERE id = :itemId")
    JiwuItemEntity getItemDetailWithCalculatedFields(int itemId);

    /**
     * No delete_time filter, so soft-deleted items are included.
     */
    @Query("SELECT * FROM jiwu_item WHERE site_id = :siteId")
    List<JiwuItemEntity> getJiwuItemBySiteId(int siteId);

    /**
     * 首页列表：未删除的物品及日均价、总价值、总日均价、使用进度，按 sortBy 排序。
     */
    List<JiwuItemEntity> getJiwuItemsWithDailyPriceAndTotalValue(int ledgerId, Integer categoryId,
            Integer statusId, Integer tagId, Integer locationId, int sortBy);

    /**
     * All of a ledger's rows, including soft-deleted ones, unlike getJiwuItemCountByLedgerId.
     */
    @Query("SELECT * FROM jiwu_item WHERE ledger_id = :ledger_id")
    List<JiwuItemEntity> getJiwuItemEntitiesByLedgerId(int ledger_id);

    /**
     * This and the next three lookups filter on one column only, with no ledger or delete_time
     * condition.
     */
    @Query("SELECT * FROM jiwu_item WHERE category_id = :categoryId")
    List<JiwuItemEntity> getJiwuItemEntitiesByCategoryId(int categoryId);

    @Query("SELECT * FROM jiwu_item WHERE status_id = :statusId")
    List<JiwuItemEntity> getJiwuItemEntitiesByStatusId(int statusId);

    @Query("SELECT * FROM jiwu_item WHERE tag_id = :tagId")
    List<JiwuItemEntity> getJiwuItemEntitiesByTagId(int tagId);

    @Query("SELECT * FROM jiwu_item WHERE location_id = :locationId")
    List<JiwuItemEntity> getJiwuItemEntitiesByLocationId(int locationId);

    /**
     * 按服务器物品ID（item_id）查找。
     */
    @Query("SELECT * FROM jiwu_item WHERE item_id = :itemId ")
    JiwuItemEntity getJiwuItemByfuwuId(int itemId);

    /**
     * 列表视图：未删除的物品，按创建时间倒序。
     */
    List<JiwuItemEntity> getAllActiveItemsOrderByCreateTime(int ledgerId, Integer categoryId,
            Integer statusId, Integer tagId, Integer locationId);

    /**
     * 日历视图：dateStr（yyyy-MM-dd，本地时间）当天创建的未删除物品，按创建时间倒序。
     */
    List<JiwuItemEntity> getAllActiveItemsOrderByCreateTime(int ledgerId, String dateStr,
            Integer categoryId, Integer statusId, Integer tagId, Integer locationId);

    /**
     * Live items only, limited to one member within one ledger.
     */
    @Query("SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = :ledgerId AND member_id = :memberId AND delete_time = 0")
    int getItemCountByLedgerIdAndMemberId(int ledgerId, int memberId);

    /**
     * timestamp（秒）所在月份每一天新建物品的数量。
     */
    List<DailyItemStatistics> getMonthlyItemStatisticsByDay(int ledgerId, int timestamp,
            Integer categoryId, Integer statusId, Integer tagId, Integer locationId);

    /**
     * Takes the member's earliest item in the ledger by create_time, deleted or not, and CAST
     * truncates the day difference; for example, an item made 2.7 days ago gives 2. With no items
     * the subquery is NULL and COALESCE returns 0.
     */
    @Query("SELECT COALESCE((SELECT CAST((julianday('now') - julianday(datetime(create_time, 'unixepoch'))) AS INTEGER) FROM jiwu_item WHERE member_id = :memberId AND ledger_id = :ledgerId ORDER BY create_time ASC LIMIT 1), 0)")
    int getDaysSinceFirstItemCreation(int memberId, int ledgerId);

    /**
     * 搜索及分类、位置详情：按名称模糊匹配的未删除物品，categoryId / locationId 为 0 时不过滤。
     */
    List<JiwuItemEntity> getAllActiveItemsOrderByName(int ledgerId, String itemName, int categoryId,
            int locationId);

    /**
     * 账本的物品总值、日均价等统计。
     */
    ItemStatistics getStatisticsByLedgerId(int ledgerId);

    /**
     * startDate 到 endDate（秒）之间每天的物品数量与金额趋势。
     */
    List<ItemTrendData> getItemTrendDataFlexible(int ledgerId, int startDate, int endDate);

    /**
     * Counts live items of a ledger across all members.
     */
    @Query("SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = :ledgerId AND delete_time = 0")
    int getJiwuItemCountByLedgerId(int ledgerId);

    /**
     * remind_time must be strictly later than currentTime, so a reminder due exactly now is left
     * out; delete_time is not checked.
     */
    @Query("SELECT * FROM jiwu_item WHERE ledger_id = :ledgerId AND remind_status = 1 AND remind_time > :currentTime")
    List<JiwuItemEntity> getItemsWithActiveReminders(int ledgerId, int currentTime);
}
