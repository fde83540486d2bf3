/*
 * Room data access for jiwu_ledger: upserts, updates and deletes by entity, lookups by the row id
 * or by the separate ledger_id column, counts, and two reads that attach a permission label for
 * one user. The label is worked out in SQL from jiwu_ledger_permission, so callers pass the user's
 * creator id and get LedgerWithPermission rows back. The paged listing keeps rows whose
 * delete_time is 0, newest create_time first, and returns only the first pageSize rows, with no
 * offset.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.sqlite.dto.JiwuLedgerDto;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;

import java.util.List;

@Dao
public interface JiwuLedgerDao {

    /**
     * REPLACE deletes and rewrites a row that collides on a unique or primary key instead of
     * failing; the long returned is the rowid of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertJiwuLedger(JiwuLedgerEntity ledger);

    /**
     * Batch form with the same REPLACE rule; no ids come back.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertJiwuLedger(List<JiwuLedgerEntity> ledger);

    /**
     * Matches on the entity's primary key and returns how many rows changed, so 0 means no row had
     * that key.
     */
    @Update
    int updateJiwuLedger(JiwuLedgerEntity ledger);

    @Delete
    int deleteJiwuLedger(JiwuLedgerEntity ledger);   

    /**
     * Clears the whole table, soft-deleted rows included, as there is no delete_time filter.
     */
    @Query("DELETE FROM jiwu_ledger")
    void deleteAllJiwuLedgers();

    /**
     * Looks up by the row key id, not ledger_id; null when nothing matches.
     */
    @Query("SELECT * FROM jiwu_ledger WHERE id = :id")
    JiwuLedgerEntity getJiwuLedgerById(int id);

    @Query("SELECT * FROM jiwu_ledger WHERE id = :id")
    JiwuLedgerDto getJiwuLedgerDtoById(int id);    

    // 分页查询
    @Query("SELECT jl.*, " +
           "       CASE " +
           "         WHEN jl.creator_id = :currentCreatorId THEN 'creator' " +
           "         WHEN jl.creator_id != :currentCreatorId AND " +
           "             (EXISTS (SELECT 1 FROM jiwu_ledger_permission jlp " +
           "                    WHERE jlp.ledger_id = jl.ledger_id " +
           "                    AND jlp.creatorid = :currentCreatorId " +
           "                    AND jlp.permission = 1) OR " +
           "             :currentCreatorId IN (SELECT creatorid FROM jiwu_ledger_permission " +
           "                                     WHERE ledger_id = jl.ledger_id " +
           "                                     AND permission = 1)) THEN 'management' " +
           "         WHEN jl.creator_id != :currentCreatorId AND " +
           "             (EXISTS (SELECT 1 FROM jiwu_ledger_permission jlp " +
           "                    WHERE jlp.ledger_id = jl.ledger_id " +
           "                    AND jlp.creatorid = :currentCreatorId " +
           "                    AND jlp.permission = 2) OR " +
           "             :currentCreatorId IN (SELECT creatorid FROM jiwu_ledger_permission " +
           "                                     WHERE ledger_id = jl.ledger_id " +
           "                                     AND permission = 1)) THEN 'view_only' " +
           "         ELSE NULL " +
           "       END as current_user_permission " +
           "FROM jiwu_ledger jl " +
           "WHERE jl.delete_time = 0 " +
           "ORDER BY jl.create_time DESC " +
           "LIMIT :pageSize")
    List<LedgerWithPermission> getJiwuLedgers(int currentCreatorId,int pageSize);


    /**
     * Counts every row, including those with a nonzero delete_time that the listing hides.
     */
    @Query("SELECT COUNT(*) FROM jiwu_ledger")
    int getJiwuLedgerCount();

    @Query("SELECT COUNT(*)FROM jiwu_ledger WHERE creator_id = :creatorId")
    int getJiwuLedgerCountByCreatorId(int creatorId);

    @Query("SELECT * FROM jiwu_ledger WHERE ledger_id = :ledgerId")
    JiwuLedgerEntity getJiwuLedgerByLedgerId(int ledgerId);

    /**
     * Scoped to the creator and, unlike the permission-aware current-ledger read below, does not
     * check delete_time.
     */
    @Query("SELECT * FROM jiwu_ledger WHERE is_current = 1 AND creator_id = :creatorId")
    JiwuLedgerEntity getJiwuCurrentLedger(int creatorId);

    /**
     * The CASE stops at the first true branch. The ledger's creator gets 'creator'. Otherwise, a
     * permission row for this ledger and user with permission 1 gives 'management'. Otherwise, the
     * permission 2 test gives 'view_only', and if none of these holds the label is NULL. Example:
     * user 7 reading a ledger created by user 3 that has one permission row (user 7, permission 2)
     * gets 'view_only'. Rows are filtered by is_current and delete_time but not by user. With no
     * ORDER BY, LIMIT 1 returns whichever match SQLite yields first, and no match gives null.
     */
    @Query("SELECT jl.*, " +
            "       CASE " +
            "         WHEN jl.creator_id = :currentCreatorId THEN 'creator' " +
            "         WHEN jl.creator_id != :currentCreatorId AND " +
            "             (EXISTS (SELECT 1 FROM jiwu_ledger_permission jlp " +
            "                    WHERE jlp.ledger_id = jl.ledger_id " +
            "                    AND jlp.creatorid = :currentCreatorId " +
            "                    AND jlp.permission = 1) OR " +
            "             :currentCreatorId IN (SELECT creatorid FROM jiwu_ledger_permission " +
            "                                     WHERE ledger_id = jl.ledger_id " +
            "                                     AND permission = 1)) THEN 'management' " +
            "         WHEN jl.creator_id != :currentCreatorId AND " +
            "             (EXISTS (SELECT 1 FROM jiwu_ledger_permission jlp " +
            "                    WHERE jlp.ledger_id = jl.ledger_id " +
            "                    AND jlp.creatorid = :currentCreatorId " +
            "                    AND jlp.permission = 2) OR " +
            "             :currentCreatorId IN (SELECT creatorid FROM jiwu_ledger_permission " +
            "                                     WHERE ledger_id = jl.ledger_id " +
            "                                     AND permission = 1)) THEN 'view_only' " +
            "         ELSE NULL " +
            "       END as current_user_permission " +
            "FROM jiwu_ledger jl " +
            "WHERE jl.is_current = 1 AND jl.delete_time = 0"+
            " LIMIT 1")
    LedgerWithPermission getCurrentLedgerWithPermission(int currentCreatorId);
}
