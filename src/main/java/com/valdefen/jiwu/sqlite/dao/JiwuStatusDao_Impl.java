/*
 * Maps rows of the jiwu_status table to and from JiwuStatusEntity objects and runs the status
 * queries of JiwuStatusDao against a RoomDatabase. Writes use adapters and a shared statement
 * built once in the constructor. Each write method wraps its statement in its own transaction,
 * which commits only if the statement returns without throwing. Reads bind their arguments into a
 * pooled RoomSQLiteQuery, copy the cursor column by column into entity, DTO or statistics beans,
 * and close the cursor and release the query in a finally block. Two statistics queries join
 * jiwu_item to count live items per status and turn that count into a percentage of the ledger's
 * live items.
 */
package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdefen.jiwu.bean.StatusItemCount;
import com.valdefen.jiwu.bean.StatusStatistics;
import com.valdefen.jiwu.sqlite.dto.JiwuStatusDto;
import com.valdefen.jiwu.sqlite.entity.JiwuStatusEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class JiwuStatusDao_Impl implements JiwuStatusDao {
  /**
   * Database that every method uses for transactions and queries; the constructor supplies it and
   * it never changes.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity with INSERT OR REPLACE, so writing an entity whose id already exists
   * replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter<JiwuStatusEntity> __insertionAdapterOfJiwuStatusEntity;

  /**
   * Deletes by primary key only; the other fields of the passed entity are not bound.
   */
  private final EntityDeletionOrUpdateAdapter<JiwuStatusEntity> __deletionAdapterOfJiwuStatusEntity;

  /**
   * Rewrites all eighteen columns of the row whose id matches the entity.
   */
  private final EntityDeletionOrUpdateAdapter<JiwuStatusEntity> __updateAdapterOfJiwuStatusEntity;

  /**
   * Statement for wiping the table, acquired and released around each use so the compiled
   * statement can be reused by later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuStatus;

  /**
   * Builds every write helper once per instance; each pairs its SQL text with a bind routine, and
   * Room compiles and reuses the statement when it is used.
   */
  public JiwuStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuStatusEntity = new EntityInsertionAdapter<JiwuStatusEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL; when id is the table's integer primary key,
        // SQLite then assigns the next rowid, so a new entity left at id 0 gets a fresh key
        // instead of replacing a row stored under 0.
        return "INSERT OR REPLACE INTO `jiwu_status` (`id`,`ledger_id`,`status_id`,`site_id`,`member_id`,`status_name`,`status_desc`,`status_color`,`is_default`,`status`,`sort`,`create_time`,`update_time`,`delete_time`,`isCurrent`,`itemType`,`itemCount`,`progressPercent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, JiwuStatusEntity value) {
        // Bind positions follow the column list of the INSERT text one to one; reordering or
        // adding a column means changing both together, or values land in the wrong columns.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getLedgerId());
        statement.bindLong(3, value.getStatusId());
        statement.bindLong(4, value.getSiteId());
        statement.bindLong(5, value.getMemberId());
        // The three text fields are the only ones checked for null; bindString does not take null,
        // so a null name, description or colour is bound as SQL NULL.
        if (value.getStatusName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStatusName());
        }
        if (value.getStatusDesc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatusDesc());
        }
        if (value.getStatusColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatusColor());
        }
        statement.bindLong(9, value.getIsDefault());
        statement.bindLong(10, value.getStatus());
        statement.bindLong(11, value.getSort());
        statement.bindLong(12, value.getCreateTime());
        statement.bindLong(13, value.getUpdateTime());
        statement.bindLong(14, value.getDeleteTime());
        statement.bindLong(15, value.getIsCurrent());
        statement.bindLong(16, value.getItemType());
        statement.bindLong(17, value.getItemCount());
        // progressPercent is the only real-valued column and is bound as a double.
        statement.bindDouble(18, value.getProgressPercent());
      }
    };
    this.__deletionAdapterOfJiwuStatusEntity = new EntityDeletionOrUpdateAdapter<JiwuStatusEntity>(__db) {
      @Override
      protected String createQuery() {
        // The id placeholder is the only one, so the bind below fills just position 1.
        return "DELETE FROM `jiwu_status` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, JiwuStatusEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJiwuStatusEntity = new EntityDeletionOrUpdateAdapter<JiwuStatusEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure cancel this statement and throw, and the surrounding
        // transaction then rolls back. id appears twice, as the first SET value and again in the
        // WHERE clause.
        return "UPDATE OR ABORT `jiwu_status` SET `id` = ?,`ledger_id` = ?,`status_id` = ?,`site_id` = ?,`member_id` = ?,`status_name` = ?,`status_desc` = ?,`status_color` = ?,`is_default` = ?,`status` = ?,`sort` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`isCurrent` = ?,`itemType` = ?,`itemCount` = ?,`progressPercent` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, JiwuStatusEntity value) {
        // Positions 1 to 18 mirror the insert binding, so the new values come from the same
        // getters in the same order.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getLedgerId());
        statement.bindLong(3, value.getStatusId());
        statement.bindLong(4, value.getSiteId());
        statement.bindLong(5, value.getMemberId());
        if (value.getStatusName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getStatusName());
        }
        if (value.getStatusDesc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getStatusDesc());
        }
        if (value.getStatusColor() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getStatusColor());
        }
        statement.bindLong(9, value.getIsDefault());
        statement.bindLong(10, value.getStatus());
        statement.bindLong(11, value.getSort());
        statement.bindLong(12, value.getCreateTime());
        statement.bindLong(13, value.getUpdateTime());
        statement.bindLong(14, value.getDeleteTime());
        statement.bindLong(15, value.getIsCurrent());
        statement.bindLong(16, value.getItemType());
        statement.bindLong(17, value.getItemCount());
        statement.bindDouble(18, value.getProgressPercent());
        // Position 19 fills the WHERE placeholder with the entity's own id. The row is found by
        // that id, and position 1 writes the same id back unchanged. If this bind were dropped the
        // placeholder would stay NULL, `id` = NULL would match no row, and every update would
        // change nothing.
        statement.bindLong(19, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllJiwuStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, whether or not delete_time is set and whatever
        // its ledger.
        final String _query = "DELETE FROM jiwu_status";
        return _query;
      }
    };
  }

  /**
   * Writes one entity and returns the rowid SQLite used. With the nullif above, an entity passed
   * with id 0 gets its new key back here. An entity with an existing id returns that same id after
   * its row is replaced.
   */
  @Override
  public long insertJiwuStatus(final JiwuStatusEntity jiwuStatus) {
    // Room rejects a blocking call made inside a suspending transaction; this check throws in that
    // case before any work starts.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful runs only after the insert returns. endTransaction in the finally
    // block then commits, or rolls back if the insert threw and skipped that line.
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfJiwuStatusEntity.insertAndReturnId(jiwuStatus);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so either every entity is stored or, if any insert
   * throws, none are. An empty list just opens and commits an empty transaction.
   */
  @Override
  public void insertJiwuStatus(final List<JiwuStatusEntity> jiwuStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element runs the same INSERT OR REPLACE in list order, so when two elements share a
      // non-zero id the later one is the row that remains.
      __insertionAdapterOfJiwuStatusEntity.insert(jiwuStatus);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed: 1 when a row with the entity's id existed, otherwise 0.
   * The row is deleted outright, unlike the delete_time filtering that several reads apply.
   */
  @Override
  public int deleteJiwuStatus(final JiwuStatusEntity jiwuStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity's id through the deletion adapter and returns the affected row
      // count.
      final int _total = __deletionAdapterOfJiwuStatusEntity.handle(jiwuStatus);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no stored row has the entity's id; a missing row is
   * never inserted.
   */
  @Override
  public int updateJiwuStatus(final JiwuStatusEntity jiwuStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfJiwuStatusEntity.handle(jiwuStatus);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in a single transaction.
   */
  @Override
  public void deleteAllJiwuStatus() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and given back in the outer finally,
    // after the transaction has ended, so it is returned even when the delete or the commit
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuStatus.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllJiwuStatus.release(_stmt);
    }
  }

  /**
   * Lists the statuses of one ledger that have the given status value and whose name contains the
   * search text. Rows with a non-zero delete_time are skipped, and the rest are ordered by sort.
   */
  @Override
  public List<JiwuStatusEntity> getJiwuStatus(final int jid, final int status, final String search) {
    // The search text is joined with % on both sides inside SQL, so % or _ typed by the user act
    // as LIKE wildcards. For search "ack" the pattern becomes %ack%, which matches "Packed" and,
    // because SQLite's LIKE ignores ASCII case by default, "ACKNOWLEDGED" too.
    final String _sql = "SELECT * FROM jiwu_status as j where j.ledger_id =? and j.status = ? and j.status_name like '%' || ? || '%' and  j.delete_time = 0  order by j.sort ";
    // Pooled query sized for the three placeholders; it goes back to the pool through release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    // A null search binds NULL. '%' || NULL || '%' is NULL, so LIKE is never true and the method
    // returns an empty list. An empty string gives '%%', which matches every non-null name.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied before use, and null means no cancellation signal is
    // passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of partway through the rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "status_desc");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      // getCount sizes the list to the row count, so adding rows never has to grow it.
      final List<JiwuStatusEntity> _result = new ArrayList<JiwuStatusEntity>(_cursor.getCount());
      // Each row becomes a new entity. Integer columns are read with getInt, and progressPercent
      // is read with getDouble.
      while(_cursor.moveToNext()) {
        final JiwuStatusEntity _item;
        _item = new JiwuStatusEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpStatusName;
        // isNull is checked first so that a NULL text column stays null in the entity rather than
        // depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        _item.setStatusName(_tmpStatusName);
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _item.setStatusDesc(_tmpStatusDesc);
        final String _tmpStatusColor;
        if (_cursor.isNull(_cursorIndexOfStatusColor)) {
          _tmpStatusColor = null;
        } else {
          _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        }
        _item.setStatusColor(_tmpStatusColor);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _item.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
        _item.setProgressPercent(_cursor.getDouble(_cursorIndexOfProgressPercent));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws; release hands the
      // query object back to Room's pool for later calls.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one status by primary key and returns null when no row has that id. The query does
   * not check delete_time, so soft-deleted rows are returned too.
   */
  @Override
  public JiwuStatusEntity getJiwuStatusById(final int id) {
    final String _sql = "SELECT * FROM jiwu_status as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "status_desc");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final JiwuStatusEntity _result;
      // moveToFirst is false for an empty result, which takes the null branch below; any further
      // rows are not read.
      if(_cursor.moveToFirst()) {
        _result = new JiwuStatusEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpStatusName;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        _result.setStatusName(_tmpStatusName);
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _result.setStatusDesc(_tmpStatusDesc);
        final String _tmpStatusColor;
        if (_cursor.isNull(_cursorIndexOfStatusColor)) {
          _tmpStatusColor = null;
        } else {
          _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        }
        _result.setStatusColor(_tmpStatusColor);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _result.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
        _result.setProgressPercent(_cursor.getDouble(_cursorIndexOfProgressPercent));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same lookup as getJiwuStatusById but fills the DTO through its underscore setters.
   * Only the fourteen columns up to delete_time are read; isCurrent, itemType, itemCount and
   * progressPercent are left out. Returns null when the id is not found.
   */
  @Override
  public JiwuStatusDto getJiwuStatusDtoById(final int id) {
    final String _sql = "SELECT * FROM jiwu_status as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "status_desc");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final JiwuStatusDto _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuStatusDto();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedger_id(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setStatus_id(_cursor.getInt(_cursorIndexOfStatusId));
        _result.setSite_id(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpStatus_name;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatus_name = null;
        } else {
          _tmpStatus_name = _cursor.getString(_cursorIndexOfStatusName);
        }
        _result.setStatus_name(_tmpStatus_name);
        final String _tmpStatus_desc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatus_desc = null;
        } else {
          _tmpStatus_desc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _result.setStatus_desc(_tmpStatus_desc);
        final String _tmpStatus_color;
        if (_cursor.isNull(_cursorIndexOfStatusColor)) {
          _tmpStatus_color = null;
        } else {
          _tmpStatus_color = _cursor.getString(_cursorIndexOfStatusColor);
        }
        _result.setStatus_color(_tmpStatus_color);
        _result.setIs_default(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdate_time(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDelete_time(_cursor.getInt(_cursorIndexOfDeleteTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up by status_id, not by primary key, and maps only the first matching row. With no ORDER
   * BY, which row comes first when several share a status_id is up to SQLite. Returns null when
   * none match.
   */
  @Override
  public JiwuStatusEntity getJiwuStatusByfuwuId(final int id) {
    final String _sql = "SELECT * FROM jiwu_status as j where j.status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "status_desc");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final JiwuStatusEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuStatusEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpStatusName;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        _result.setStatusName(_tmpStatusName);
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _result.setStatusDesc(_tmpStatusDesc);
        final String _tmpStatusColor;
        if (_cursor.isNull(_cursorIndexOfStatusColor)) {
          _tmpStatusColor = null;
        } else {
          _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        }
        _result.setStatusColor(_tmpStatusColor);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _result.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
        _result.setProgressPercent(_cursor.getDouble(_cursorIndexOfProgressPercent));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts every row in the table, across all ledgers and including soft-deleted ones.
   */
  @Override
  public int getJiwuStatusCount() {
    final String _sql = "SELECT COUNT(*) FROM jiwu_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields exactly one row, so the 0 branch only covers the
      // cursor API.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts only one ledger's live statuses; rows with a non-zero delete_time are left out.
   */
  @Override
  public int getJiwuStatusCountByLedgerId(final int ledgerId) {
    final String _sql = "SELECT COUNT(*) FROM jiwu_status WHERE ledger_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * For each status of the ledger with status = 1, counts its live items in jiwu_item and
   * expresses that count as a percentage of all the ledger's live items. Rows come back in sort
   * order.
   */
  @Override
  public List<StatusItemCount> getStatusWithItemCountAndProgress(final int ledgerId) {
    // The same ledger id fills all three placeholders: the total subquery, the item join and the
    // status filter. LEFT JOIN keeps statuses with no items, and COUNT(ji.id) skips the NULL id of
    // such an unmatched row, so they report 0. Using 100.0 forces real division: 3 of 8 live items
    // gives 3 * 100.0 / 8 = 37.5, where integer math would give 37, and 1 of 3 gives 33.333...,
    // which ROUND(..., 2) makes 33.33.
    final String _sql = "SELECT js.id, js.status_name, COUNT(ji.id) as itemCount, ROUND(COUNT(ji.id) * 100.0 / (SELECT COUNT(*) FROM jiwu_item WHERE delete_time = 0 AND ledger_id = ?), 2) as progressPercent FROM jiwu_status js LEFT JOIN jiwu_item ji ON js.status_id = ji.status_id AND ji.delete_time = 0 AND ji.ledger_id = ? WHERE js.status = 1 AND js.ledger_id = ? GROUP BY js.id, js.status_name ORDER BY js.sort ASC";
    // The count 3 must equal the number of ? in the text, including the one inside the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<StatusItemCount> _result = new ArrayList<StatusItemCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusItemCount _item;
        _item = new StatusItemCount();
        // Columns are read by position in SELECT order: 0 id, 1 status_name, 2 itemCount, 3
        // progressPercent. Changing the select list means changing these indices as well.
        _item.setId(_cursor.getInt(0));
        // status_name is the only column here that can be NULL, so it is kept as null instead of
        // being read as text.
        _item.setStatusName(_cursor.isNull(1) ? null : _cursor.getString(1));
        _item.setItemCount(_cursor.getInt(2));
        _item.setProgressPercent(_cursor.getDouble(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every status of one ledger with no filter on delete_time or status and no ORDER BY, so
   * soft-deleted rows are included and the order is not fixed.
   */
  @Override
  public List<JiwuStatusEntity> getJiwuStatusEntitiesByLedgerId(final int ledgerId) {
    final String _sql = "SELECT * FROM jiwu_status WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "status_desc");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      // Sized to the row count before mapping, the same way as in getJiwuStatus.
      final List<JiwuStatusEntity> _result = new ArrayList<JiwuStatusEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuStatusEntity _item;
        _item = new JiwuStatusEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpStatusName;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        _item.setStatusName(_tmpStatusName);
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _item.setStatusDesc(_tmpStatusDesc);
        final String _tmpStatusColor;
        if (_cursor.isNull(_cursorIndexOfStatusColor)) {
          _tmpStatusColor = null;
        } else {
          _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        }
        _item.setStatusColor(_tmpStatusColor);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _item.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
        _item.setProgressPercent(_cursor.getDouble(_cursorIndexOfProgressPercent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns full status rows for a ledger's live statuses, each with its live item count and share
   * of the ledger's live items, busiest status first.
   */
  @Override
  public List<StatusStatistics> getStatusStatisticsByLedgerId(final int ledgerId) {
    // The ledger id fills three placeholders: the two copies of the total-items subquery and the
    // status filter. COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) counts only joined live items;
    // a status with no match contributes one NULL and counts 0. The outer CASE returns 0.0
    // whenever the ledger has no live items, so the division never runs with a zero divisor. For
    // example, 4 of 10 gives 40.0, and a ledger with no live items gives 0.0 for every status.
    // GROUP BY c.id gives one row per status.
    final String _sql = "SELECT c.*, COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) as itemCount, CASE WHEN (SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0) > 0 THEN ROUND((COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) * 100.0 / (SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0)), 2) ELSE 0.0 END as percentage FROM jiwu_status c LEFT JOIN jiwu_item i ON c.status_id = i.status_id AND i.delete_time = 0 WHERE c.ledger_id = ? AND c.delete_time = 0 GROUP BY c.id ORDER BY COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) DESC";
    // Three placeholders in total, matching the three binds below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The status columns come from c.*. The percentage column exists only as the computed alias
      // in the select list.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "status_name");
      final int _cursorIndexOfStatusDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "status_desc");
      final int _cursorIndexOfStatusColor = CursorUtil.getColumnIndexOrThrow(_cursor, "status_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfProgressPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "progressPercent");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      // Presized from getCount like the other list queries.
      final List<StatusStatistics> _result = new ArrayList<StatusStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatusStatistics _item;
        _item = new StatusStatistics();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpStatusName;
        if (_cursor.isNull(_cursorIndexOfStatusName)) {
          _tmpStatusName = null;
        } else {
          _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        }
        _item.setStatusName(_tmpStatusName);
        final String _tmpStatusDesc;
        if (_cursor.isNull(_cursorIndexOfStatusDesc)) {
          _tmpStatusDesc = null;
        } else {
          _tmpStatusDesc = _cursor.getString(_cursorIndexOfStatusDesc);
        }
        _item.setStatusDesc(_tmpStatusDesc);
        final String _tmpStatusColor;
        if (_cursor.isNull(_cursorIndexOfStatusColor)) {
          _tmpStatusColor = null;
        } else {
          _tmpStatusColor = _cursor.getString(_cursorIndexOfStatusColor);
        }
        _item.setStatusColor(_tmpStatusColor);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        // itemCount and percentage are assigned as public fields, while the other values go
        // through setters.
        _item.itemCount = _cursor.getInt(_cursorIndexOfItemCount);
        _item.setProgressPercent(_cursor.getDouble(_cursorIndexOfProgressPercent));
        // Holds the rounded share with two decimals, or 0.0 when the ledger has no live items.
        _item.percentage = _cursor.getDouble(_cursorIndexOfPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * None of this DAO's columns need a type converter, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
