/*
 * Room data access for jiwu_location, whose rows link to a parent through parent_id within a
 * ledger; the top-level summary treats parent_id 0 as top level. Besides upserts, lookups, counts
 * and newest-first lists, it builds per-location asset summaries. The top-level summary joins each
 * location to its direct children and sums the price of assets placed in those children. The
 * second-level summary sums the assets placed in each child itself. COALESCE gives a location with
 * no assets a total of 0 and a count of 0.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.dto.JiwuLocationDto;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.LocationAssetSummary;

import java.util.List;

@Dao
public interface JiwuLocationDao {
    /**
     * REPLACE deletes and rewrites a row that collides on a unique key; returns the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertJiwuLocation(JiwuLocationEntity location);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJiwuLocation(List<JiwuLocationEntity> location);

    @Update
    int updateJiwuLocation(JiwuLocationEntity location);

    @Delete
    int deleteJiwuLocation(JiwuLocationEntity location);   

    @Query("DELETE FROM jiwu_location")
    void deleteAllJiwuLocation();

    /**
     * Returns null when no row has that fuwu_id.
     */
    @Query("SELECT * FROM jiwu_location WHERE fuwu_id = :fuwuId")
    JiwuLocationEntity getJiwuLocationByfuwuId(int fuwuId);

    @Query("SELECT * FROM jiwu_location WHERE id = :id")
    JiwuLocationEntity getJiwuLocationById(int id);
    @Query("SELECT * FROM jiwu_location WHERE id = :id")
    JiwuLocationDto getJiwuLocationDtoById(int id);
    

    /**
     * Offset paging over newest-first rows: limit 20 with offset 40 returns rows 41 to 60.
     */
    @Query("SELECT * FROM jiwu_location ORDER BY create_time DESC LIMIT :limit OFFSET :offset")
    List<JiwuLocationEntity> getJiwuLocation(int limit, int offset);

    @Query("SELECT * FROM jiwu_location ORDER BY create_time DESC" )
    List<JiwuLocationEntity> getJiwuOneLocation(int limit, int offset);

    @Query("SELECT COUNT(*) FROM jiwu_location")
    int getJiwuLocationCount();

    @Query("SELECT COUNT(*) FROM jiwu_location WHERE  ledger_id = :ledgerId")
    int getJiwuLocationCountByLedgerId(int ledgerId);

    @Query("SELECT * FROM jiwu_location WHERE ledger_id = :ledgerId ORDER BY create_time DESC")
    List<JiwuLocationEntity> getJiwuLocationEntitiesByLedgerId(int ledgerId);

    @Query("SELECT * FROM jiwu_location WHERE ledger_id = :parentId ")
    List<JiwuLocationEntity> getJiwuLocationByparentId(int parentId,int creatorId);

    /**
     * Direct children of one location only, not deeper descendants.
     */
    @Query("SELECT * FROM jiwu_location WHERE parent_id = :parentId ORDER BY create_time DESC")
    List<JiwuLocationEntity> getJiwuLocationEntitiesByParentId(int parentId);

    /**
     * 获取一级位置汇总
     */
    @Query("SELECT l.id, l.name, l.desc, l.fuwu_id, l.ledger_id, " +
    "COALESCE(SUM(a.price), 0) as total_amount, " +
    "COUNT(DISTINCT a.id) as asset_count " +
    "FROM jiwu_location l " +
    "LEFT JOIN jiwu_location cl ON cl.parent_id = l.id " +
    "LEFT JOIN jiwu_asset a ON a.location_id = cl.id " +
    "WHERE l.ledger_id = :ledgerId AND l.parent_id = 0 " +
    "GROUP BY l.id")
    List<LocationAssetSummary> getTopLevelLocationAssetSummaries(int ledgerId, int parentId);


    /**
     * 获取二级位置汇总
     */
    @Query("SELECT l.id, l.name, l.desc, l.fuwu_id, l.ledger_id, " +
           "COALESCE(SUM(a.price), 0) as total_amount, " +
           "COUNT(DISTINCT a.id) as asset_count " +
           "FROM jiwu_location l " +
           "LEFT JOIN jiwu_asset a ON a.location_id = l.id " +
           "WHERE l.ledger_id = :ledgerId AND l.parent_id = :parentId " +
           "GROUP BY l.id")
    List<LocationAssetSummary> getSecondLevelLocationAssetSummaries(int ledgerId, int parentId, int parentId1);

    /**
     * The self-join on parent_id adds the parent's name. LEFT JOIN keeps a location whose parent
     * row is absent, with a NULL parent_name. A soft-deleted or unknown id gives null.
     */
    @Query("SELECT jl.*, parent_jl.name AS parent_name " +
            "FROM jiwu_location jl " +
            "LEFT JOIN jiwu_location parent_jl ON jl.parent_id = parent_jl.id " +
            "WHERE jl.id = :targetId AND jl.delete_time = 0")
    JiwuLocationEntity getLocationWithParentName(int targetId);

}
