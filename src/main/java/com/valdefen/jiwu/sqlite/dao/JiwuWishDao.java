/*
 * Room data access for jiwu_wish: upserts, updates, lookups and lists, plus statistics that split
 * a ledger's wishes by is_achieved using conditional SUMs in one pass over the rows.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.bean.WishStatistics;
import com.valdefen.jiwu.bean.WishStats;
import com.valdefen.jiwu.sqlite.dto.JiwuWishDto;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;

import java.util.List;

@Dao
public interface JiwuWishDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertjiwuWish(JiwuWishEntity wish);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
   void  insertjiwuWish(List<JiwuWishEntity> wishes);

    
    @Update
    int updatejiwuWish(JiwuWishEntity wish);


    @Query("SELECT * FROM jiwu_wish WHERE id = :id")
    JiwuWishEntity getJiwuWishById(int id);

    @Query("SELECT * FROM jiwu_wish WHERE id = :id")   
   JiwuWishDto  getJiwuWishDtoById(int id);

    @Query("SELECT * FROM jiwu_wish WHERE ledger_id = :ledgerId ORDER BY create_time DESC")
    List<JiwuWishEntity> getJiwuWishEntitiesByLedgerId(int ledgerId);

    /**
     * Looks up by service_id; null when none matches.
     */
    @Query("SELECT * FROM jiwu_wish WHERE service_id = :serviceId ")
   JiwuWishEntity  getJiwuWishByWishId(int serviceId);
    @Query("SELECT COUNT(*) FROM jiwu_wish WHERE ledger_id = :ledgerId")
    int getjiwuWishCount(int  ledgerId);

    @Query("SELECT * FROM jiwu_wish WHERE ledger_id = :ledgerId AND wish_status = :wishStatus ORDER BY create_time DESC")
    List<JiwuWishEntity> getJiwuWishListByLedgerIdAndStatus(int ledgerId,int wishStatus);


    /**
     * total_count counts every non-deleted wish in the ledger, achieved or not, while total_price
     * sums only unachieved prices. Prices 10, 20 and 40 with the 40 achieved give count 3 and
     * price 30.
     */
    @Query("SELECT " +
            "COUNT(*) AS total_count, " +
            "SUM(CASE WHEN is_achieved = 0 THEN price ELSE 0 END) AS total_price " +
            "FROM jiwu_wish " +
            "WHERE ledger_id = :ledgerId AND delete_time = 0")
    WishStats getUnachievedWishStatsObject(int ledgerId);

    /**
     * Mirror with is_achieved = 1: the same example gives count 3 and price 40.
     */
    @Query("SELECT " +
            "COUNT(*) AS total_count, " +
            "SUM(CASE WHEN is_achieved = 1 THEN price ELSE 0 END) AS total_price " +
            "FROM jiwu_wish " +
            "WHERE ledger_id = :ledgerId AND delete_time = 0")
    WishStats getAchievedWishStatsObject(int ledgerId);

    /**
     * There is no delete_time filter here, so soft-deleted wishes are counted. Prices 10
     * (achieved) and 20 (unachieved) give 1 and 10, then 1 and 20, then totals 2 and 30. A row
     * whose is_achieved is neither 0 nor 1 appears only in the totals.
     */
    @Query("SELECT " +
            "SUM(CASE WHEN is_achieved = 1 THEN 1 ELSE 0 END) AS achievedCount, " +
            "SUM(CASE WHEN is_achieved = 1 THEN price ELSE 0 END) AS totalAchievedPrice, " +
            "SUM(CASE WHEN is_achieved = 0 THEN 1 ELSE 0 END) AS unachievedCount, " +
            "SUM(CASE WHEN is_achieved = 0 THEN price ELSE 0 END) AS totalUnachievedPrice, " +
            "COUNT(*) AS totalCount, " +
            "SUM(price) AS totalPrice " +  // 总金额（达成+未达成）
            "FROM jiwu_wish " +
            "WHERE ledger_id = :ledgerId")
    WishStatistics getWishStatisticsByLedgerId(int ledgerId);

}
