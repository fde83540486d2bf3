/*
 * Stores and reads rows of the jiwu_tag table through Room on SQLite, mapping each row by column
 * name onto JiwuTagEntity, or onto JiwuTagDto for one lookup. The constructor builds four reusable
 * write statements against the one RoomDatabase: insert-or-replace, delete by id, update by id and
 * delete-all. Each write method runs its statement inside its own begin, set-successful and end
 * transaction, so a thrown exception rolls that write back. Each read method borrows a pooled
 * RoomSQLiteQuery, binds parameters from position 1 and walks the cursor, then closes the cursor
 * and releases the query in a finally block. Every interface method first asserts it is not inside
 * a suspending transaction, so all of them block the calling thread.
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

import com.valdefen.jiwu.sqlite.dto.JiwuTagDto;
import com.valdefen.jiwu.sqlite.entity.JiwuTagEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuTagDao_Impl implements JiwuTagDao {
  // Database that every transaction and query in this class goes through; each adapter and shared
  // statement below is bound to this same instance.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE; it backs both insertJiwuTag overloads.
  private final EntityInsertionAdapter<JiwuTagEntity> __insertionAdapterOfJiwuTagEntity;

  // Deletes a row matched only by the entity's id; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter<JiwuTagEntity> __deletionAdapterOfJiwuTagEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<JiwuTagEntity> __updateAdapterOfJiwuTagEntity;

  // Reusable DELETE of the whole table; each call acquires it and must release it after use so
  // later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuTag;

  // Only creates the statement holders; each one compiles the SQL returned by its createQuery when
  // a statement is first acquired, so building the DAO runs no SQL.
  public JiwuTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuTagEntity = new EntityInsertionAdapter<JiwuTagEntity>(__db) {
      @Override
      protected String createQuery() {
        // The 15 placeholders follow the column list in order, and bind must fill them in that
        // same order. nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written
        // with a NULL id instead of a literal 0. OR REPLACE means a row that clashes with an
        // existing row on a unique key replaces it and does not throw.
        return "INSERT OR REPLACE INTO `jiwu_tag` (`id`,`ledger_id`,`tag_id`,`site_id`,`member_id`,`tag_name`,`tag_color`,`is_default`,`status`,`sort`,`create_time`,`update_time`,`delete_time`,`isCurrent`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuTagEntity value) {
        // Positions 1 to 15 map one-to-one onto the column list above; inserting a column means
        // renumbering every later bind, or values land in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getTagId());
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getMemberId());
        // A null name is bound as SQL NULL, so the read methods, which check isNull before
        // getString, hand it back as null.
        if (value.getTagName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagName());
        }
        // Same null handling as tag_name: a null color is stored as SQL NULL and read back as
        // null.
        if (value.getTagColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagColor());
        }
        stmt.bindLong(8, value.getIsDefault());
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getDeleteTime());
        stmt.bindLong(14, value.getIsCurrent());
        stmt.bindLong(15, value.getItemType());
      }
    };
    this.__deletionAdapterOfJiwuTagEntity = new EntityDeletionOrUpdateAdapter<JiwuTagEntity>(__db) {
      @Override
      protected String createQuery() {
        // Matches on id alone, so at most the row with that id is removed.
        return "DELETE FROM `jiwu_tag` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuTagEntity value) {
        // Only getId is read; an entity holding just the right id is enough to delete the row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJiwuTagEntity = new EntityDeletionOrUpdateAdapter<JiwuTagEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this one statement and throw, and the
        // surrounding transaction in updateJiwuTag then rolls back. Placeholders 1 to 15 are the
        // SET values in column order, and placeholder 16 is the WHERE id.
        return "UPDATE OR ABORT `jiwu_tag` SET `id` = ?,`ledger_id` = ?,`tag_id` = ?,`site_id` = ?,`member_id` = ?,`tag_name` = ?,`tag_color` = ?,`is_default` = ?,`status` = ?,`sort` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`isCurrent` = ?,`itemType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuTagEntity value) {
        // Bind order must match the SET list exactly, like the insert adapter, with one extra
        // trailing bind for the WHERE clause.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getTagId());
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getMemberId());
        if (value.getTagName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTagName());
        }
        if (value.getTagColor() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTagColor());
        }
        stmt.bindLong(8, value.getIsDefault());
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getDeleteTime());
        stmt.bindLong(14, value.getIsCurrent());
        stmt.bindLong(15, value.getItemType());
        // Position 16 repeats the id for the WHERE clause, and SET id binds that same value, so
        // the row keeps its key. For example, an entity with id 7 updates only the row with id 7,
        // and if none exists nothing changes.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllJiwuTag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes, including those whose delete_time is
        // nonzero.
        final String _query = "DELETE FROM jiwu_tag";
        return _query;
      }
    };
  }

  @Override
  public long insertJiwuTag(JiwuTagEntity jiwuTagEntity) {
    // Room's guard against running this blocking call inside a suspending transaction; it throws
    // before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the row written. For example, an entity with id 0 binds NULL through
      // nullif, SQLite assigns a fresh rowid, and that new value comes back here.
      long _result = __insertionAdapterOfJiwuTagEntity.insertAndReturnId(jiwuTagEntity);
      // Must run before endTransaction in the finally block; without it, endTransaction rolls the
      // insert back even though no exception was thrown.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertJiwuTag(List<JiwuTagEntity> jiwuTagEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if any element throws, rows inserted
      // earlier in the same call are rolled back too.
      __insertionAdapterOfJiwuTagEntity.insert(jiwuTagEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteJiwuTag(JiwuTagEntity jiwuTagEntity) {
    __db.assertNotSuspendingTransaction();
    // Accumulates the affected-row count that the adapter returns.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted: 1 when a row with that id existed, 0 when none
      // did, so a result of 0 means nothing was removed.
      _total +=__deletionAdapterOfJiwuTagEntity.handle(jiwuTagEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateJiwuTag(JiwuTagEntity jiwuTagEntity) {
    __db.assertNotSuspendingTransaction();
    // Reports how many rows the update touched.
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 1 when a row with the entity's id existed and 0 otherwise; an update of a missing
      // id does not insert it.
      _total +=__updateAdapterOfJiwuTagEntity.handle(jiwuTagEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllJiwuTag() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction, and the outer finally releases it even if
    // beginTransaction or the delete throws, so the shared statement is never left locked.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuTag.acquire();
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is discarded; callers can use getJiwuTagCount if they
        // need to know how many rows were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllJiwuTag.release(_stmt);
    }
  }

  @Override
  public List<JiwuTagEntity> getJiwuTag(int ledger_id, int status, String search) {
    // Keeps rows of one ledger with the given status, whose delete_time is 0 and whose tag_name
    // contains the search text, sorted ascending by sort. The pattern is built as '%' || search ||
    // '%'. For example, search "ab" yields '%ab%' and matches "cab1". An empty search yields '%%'
    // and matches every non-null tag_name. Rows with a NULL tag_name never match. Any % or _ in
    // the search text act as wildcards.
    final String _sql = "SELECT * FROM jiwu_tag as j where j.ledger_id =? and j.status = ? and j.tag_name like '%' || ? || '%' and  j.delete_time = 0  order by j.sort ";
    // Borrows a pooled query sized for three arguments; it must be released in finally, or the
    // pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    // A null search makes the concatenated pattern NULL, and LIKE NULL is never true, so the query
    // returns an empty list.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal, so
    // the cursor must be closed after use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name rather than by index. This throws
      // IllegalArgumentException if a column is missing, and keeps the mapping correct if the
      // table's column order changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Pre-sized to the cursor's row count so adding each row does not grow the list.
      final List<JiwuTagEntity> _result = new ArrayList<JiwuTagEntity>(_cursor.getCount());
      // Each row becomes a new entity, filled field by field with the same column-to-setter
      // mapping as the other read methods.
      while(_cursor.moveToNext()) {
        final JiwuTagEntity _item;
        _item = new JiwuTagEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpTagName;
        // isNull is checked before getString so a stored NULL becomes Java null.
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        final String _tmpTagColor;
        if (_cursor.isNull(_cursorIndexOfTagColor)) {
          _tmpTagColor = null;
        } else {
          _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
        }
        _item.setTagColor(_tmpTagColor);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.setIsCurrent(_tmpIsCurrent);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      // When no row matches, an empty list is returned, never null.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, because a released query may
      // be reused by another call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JiwuTagEntity getJiwuTagById(int id) {
    // Unlike getJiwuTag, this lookup does not filter on delete_time or status, so it also returns
    // rows whose delete_time is nonzero.
    final String _sql = "SELECT * FROM jiwu_tag as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuTagEntity _result;
      // Only the first row is read; since id is the key used by delete and update, at most one row
      // is expected.
      if(_cursor.moveToFirst()) {
        _result = new JiwuTagEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _result.setTagId(_tmpTagId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTagName(_tmpTagName);
        final String _tmpTagColor;
        if (_cursor.isNull(_cursorIndexOfTagColor)) {
          _tmpTagColor = null;
        } else {
          _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
        }
        _result.setTagColor(_tmpTagColor);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        // When no row has that id, the method returns null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JiwuTagDto getJiwuTagDtoById(int id) {
    // Same SQL and same filtering as getJiwuTagById; only the target type differs, so a DTO and an
    // entity read for the same id carry the same values.
    final String _sql = "SELECT * FROM jiwu_tag as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuTagDto _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuTagDto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        // The DTO uses snake-case setters, so each column is copied into the matching DTO field;
        // ledger_id goes into setLedger_id, for example.
        _result.setLedger_id(_tmpLedgerId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _result.setTag_id(_tmpTagId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSite_id(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMember_id(_tmpMemberId);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTag_name(_tmpTagName);
        final String _tmpTagColor;
        if (_cursor.isNull(_cursorIndexOfTagColor)) {
          _tmpTagColor = null;
        } else {
          _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
        }
        _result.setTag_color(_tmpTagColor);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.setIs_default(_tmpIsDefault);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDelete_time(_tmpDeleteTime);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        // Returns null when no row has the given id, matching getJiwuTagById.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JiwuTagEntity getJiwuTagByfuwuId(int tagid) {
    // Looks a row up by tag_id rather than id, with no delete_time filter. There is no ORDER BY,
    // so if several rows share a tag_id, which one comes first is up to SQLite.
    final String _sql = "SELECT * FROM jiwu_tag as j where j.tag_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuTagEntity _result;
      // Only the first cursor row is used; any other rows with the same tag_id are ignored.
      if(_cursor.moveToFirst()) {
        _result = new JiwuTagEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _result.setTagId(_tmpTagId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _result.setTagName(_tmpTagName);
        final String _tmpTagColor;
        if (_cursor.isNull(_cursorIndexOfTagColor)) {
          _tmpTagColor = null;
        } else {
          _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
        }
        _result.setTagColor(_tmpTagColor);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _result.setIsDefault(_tmpIsDefault);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _result.setSort(_tmpSort);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getJiwuTagCount() {
    // Counts every row in the table, including those with a nonzero delete_time and those of every
    // ledger.
    final String _sql = "SELECT COUNT(*) FROM jiwu_tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the fallback of 0 is only reached if the cursor
      // is unexpectedly empty.
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<JiwuTagEntity> getJiwuTagEntitiesByLedgerId(int ledger_id) {
    // Returns all rows of the ledger with no delete_time or status filter and no ORDER BY, so list
    // order is not guaranteed.
    final String _sql = "SELECT * FROM jiwu_tag WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfTagName = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_name");
      final int _cursorIndexOfTagColor = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_color");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "isCurrent");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Pre-sized from the cursor count; if the ledger has no rows, an empty list is returned.
      final List<JiwuTagEntity> _result = new ArrayList<JiwuTagEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuTagEntity _item;
        _item = new JiwuTagEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpTagName;
        if (_cursor.isNull(_cursorIndexOfTagName)) {
          _tmpTagName = null;
        } else {
          _tmpTagName = _cursor.getString(_cursorIndexOfTagName);
        }
        _item.setTagName(_tmpTagName);
        final String _tmpTagColor;
        if (_cursor.isNull(_cursorIndexOfTagColor)) {
          _tmpTagColor = null;
        } else {
          _tmpTagColor = _cursor.getString(_cursorIndexOfTagColor);
        }
        _item.setTagColor(_tmpTagColor);
        final int _tmpIsDefault;
        _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault);
        _item.setIsDefault(_tmpIsDefault);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpSort;
        _tmpSort = _cursor.getInt(_cursorIndexOfSort);
        _item.setSort(_tmpSort);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.setIsCurrent(_tmpIsCurrent);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getJiwuTagCountByLedgerId(int ledger_id) {
    // Excludes rows with a nonzero delete_time but, unlike getJiwuTag, does not filter by status
    // or name. For the same ledger, this count can therefore be larger than the list getJiwuTag
    // returns.
    final String _sql = "SELECT COUNT(*) FROM jiwu_tag WHERE ledger_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns a single row, which is 0 when the ledger has no matching rows.
      if (_cursor.moveToFirst()) {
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

  // Returns an empty list because every mapped column is read and written as a plain int or
  // String, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
