/*
 * Keeps the upload queue in jiwu_db_log through one Room database handle. The constructor prepares
 * four reusable statements: insert, delete by id, full update by id and delete by key. Each write
 * method runs its statement inside its own transaction, so a thrown error leaves the table
 * unchanged. Every read builds a pooled query, binds its arguments and hands it to queryList,
 * which maps each cursor row to a new entity and releases the cursor and query in a finally block.
 * bindEntity fixes the five-column order that insert and update both rely on.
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

import com.valdefen.jiwu.sqlite.entity.JiwuDbLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for jiwu_db_log, the queue of local rows waiting to be uploaded. A row is
 * identified by its `key` (the table kind, e.g. "item") and `value` (the local row id).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuDbLogDao_Impl implements JiwuDbLogDao {
  // Shared by every statement and query below; all transactions open and close on it.
  private final RoomDatabase __db;

  // INSERT OR ABORT: an explicit id that already exists throws instead of overwriting the row.
  private final EntityInsertionAdapter<JiwuDbLogEntity> __insertionAdapterOfJiwuDbLogEntity;

  private final EntityDeletionOrUpdateAdapter<JiwuDbLogEntity> __deletionAdapterOfJiwuDbLogEntity;

  // Binds the id twice, once as the new value and once in WHERE, so an update never changes a
  // row's id.
  private final EntityDeletionOrUpdateAdapter<JiwuDbLogEntity> __updateAdapterOfJiwuDbLogEntity;

  // Borrowed and returned around each deleteLogsByKey call; acquire and release must stay paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLogsByKey;

  public JiwuDbLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuDbLogEntity = new EntityInsertionAdapter<JiwuDbLogEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns the next key.
        return "INSERT OR ABORT INTO `jiwu_db_log` (`id`,`key`,`value`,`create_time`,`update_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuDbLogEntity value) {
        bindEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfJiwuDbLogEntity = new EntityDeletionOrUpdateAdapter<JiwuDbLogEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `jiwu_db_log` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuDbLogEntity value) {
        // Only the id is bound; the key, value and times of the passed entity play no part in the
        // match.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJiwuDbLogEntity = new EntityDeletionOrUpdateAdapter<JiwuDbLogEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `jiwu_db_log` SET `id` = ?,`key` = ?,`value` = ?,`create_time` = ?,`update_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuDbLogEntity value) {
        bindEntity(stmt, value);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteLogsByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM jiwu_db_log WHERE `key` = ?";
      }
    };
  }

  // Binds the five columns in table order, positions 1 to 5.
  private static void bindEntity(SupportSQLiteStatement stmt, JiwuDbLogEntity value) {
    // For update this id must already be in the table, otherwise nothing matches and update
    // returns 0.
    stmt.bindLong(1, value.getId());
    // A null key is stored as SQL NULL, which the key lookups below can never match.
    if (value.getKey() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getKey());
    }
    stmt.bindLong(3, value.getValue());
    stmt.bindLong(4, value.getCreateTime());
    stmt.bindLong(5, value.getUpdateTime());
  }

  @Override
  public long insert(final JiwuDbLogEntity log) {
    // Every method checks this first: it throws if the caller is inside a suspending Room
    // transaction, where a blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite gave the row, so with id 0 the caller learns the new key.
      long _result = __insertionAdapterOfJiwuDbLogEntity.insertAndReturnId(log);
      // Marked only after the insert returns; if it throws, endTransaction rolls back instead of
      // committing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JiwuDbLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error.
      __deletionAdapterOfJiwuDbLogEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLog(final JiwuDbLogEntity log) {
    // Same transaction and same returned rowid as insert.
    return insert(log);
  }

  @Override
  public int update(final JiwuDbLogEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // 1 when the id exists, 0 when it does not.
      int _total = __updateAdapterOfJiwuDbLogEntity.handle(log);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLogsByKey(final String key) {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the pooled statement goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLogsByKey.acquire();
    int _argIndex = 1;
    // With null the WHERE becomes key = NULL, which SQL never treats as true, so nothing is
    // deleted.
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteLogsByKey.release(_stmt);
    }
  }

  @Override
  public List<JiwuDbLogEntity> getLogsByKey(final String key) {
    final String _sql = "SELECT * FROM jiwu_db_log WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Same NULL rule as deleteLogsByKey: a null key yields an empty list.
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    return queryList(_statement);
  }

  /**
   * Every row in the table is pending. A plain scan returns them in rowid (insertion) order.
   */
  @Override
  public List<JiwuDbLogEntity> getUnsyncedData() {
    final String _sql = "SELECT * FROM jiwu_db_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return queryList(_statement);
  }

  @Override
  public int getUnsyncedDataCount() {
    final String _sql = "SELECT COUNT(*) FROM jiwu_db_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) returns one row even on an empty table, giving 0; the fallback covers a cursor
      // with no row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up the pending entry for one row: key is the table kind and logType is the local row id
   * stored in `value`. Returns null when the row has no pending entry.
   */
  @Override
  public JiwuDbLogEntity getDbLogByKey(final String key, final int logType) {
    // No ORDER BY: if one key and value were queued twice, LIMIT 1 picks one of them without a
    // fixed rule.
    final String _sql = "SELECT * FROM jiwu_db_log WHERE `key` = ? AND `value` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, key);
    }
    // For example, key "item" with 15 finds the entry queued for local row 15.
    _statement.bindLong(2, logType);
    final List<JiwuDbLogEntity> _list = queryList(_statement);
    // No match gives null rather than an exception.
    return _list.isEmpty() ? null : _list.get(0);
  }

  // Runs the query, maps every row and releases the cursor and the pooled statement.
  private List<JiwuDbLogEntity> queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, so the mapping does not depend on the column order of
      // SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      // Sized from the row count; zero rows give an empty list, never null.
      final List<JiwuDbLogEntity> _result = new ArrayList<JiwuDbLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuDbLogEntity _item = new JiwuDbLogEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        // NULL is tested first so a missing key becomes null.
        _item.setKey(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey));
        _item.setValue(_cursor.getInt(_cursorIndexOfValue));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the query to Room's shared pool; it must not be touched afterwards.
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty: every column maps to a number or a string, so no converter is needed.
    return Collections.emptyList();
  }
}
