/*
 * Room data access for jiwu_tag: upserts, deletes, lookups by id or fuwu_id, newest-first lists
 * per ledger, keyword search with paging, and counts.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.dto.JiwuTagDto;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;

import java.util.List;

@Dao
public interface JiwuTagDao {
    /**
     * REPLACE rewrites a row that collides on a unique key instead of failing; returns its rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertJiwuTag(JiwuTagEntity place);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJiwuTag(List<JiwuTagEntity> place);

    @Update
    int updateJiwuTag(JiwuTagEntity place);

    @Delete
    int deleteJiwuTag(JiwuTagEntity place);

    @Query("DELETE FROM jiwu_tag")
    void deleteAllJiwuTag();

    @Query("SELECT * FROM jiwu_tag WHERE fuwu_id = :fuwuId")
    JiwuTagEntity getJiwuTagByfuwuId(int fuwuId);

    @Query("SELECT * FROM jiwu_tag WHERE id = :id")
    JiwuTagEntity getJiwuTagById(int id);
    @Query("SELECT * FROM jiwu_tag WHERE id = :id")   
    JiwuTagDto getJiwuTagDtoById(int id);

    @Query("SELECT * FROM jiwu_tag WHERE ledger_id = :ledgerId ORDER BY create_time DESC")
    List<JiwuTagEntity> getJiwuTagEntitiesByLedgerId(int ledgerId);

    /**
     * A null keyword lists all tags; otherwise the name must contain it. Limit 10 with offset 10
     * gives the second page of ten.
     */
    @Query("SELECT * FROM jiwu_tag  WHERE (:keyword IS NULL OR name LIKE '%' || :keyword || '%') ORDER BY create_time DESC LIMIT :limit OFFSET :offset")
    List<JiwuTagEntity> getJiwuTag(int limit, int offset, String keyword);

    @Query("SELECT COUNT(*) FROM jiwu_tag")
    int getJiwuTagCount();

    /**
     * Counts the tags of one ledger, whereas getJiwuTagCount spans every ledger.
     */
    @Query("SELECT COUNT(*) FROM jiwu_tag WHERE ledger_id = :ledgerId")
    int getJiwuTagCountByLedgerId(int ledgerId);


}
