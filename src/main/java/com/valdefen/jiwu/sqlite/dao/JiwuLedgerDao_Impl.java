/*
 * Stores and reads rows of the jiwu_ledger table through Room, as the implementation of
 * JiwuLedgerDao. The constructor prepares four reusable statements on the shared RoomDatabase: an
 * insert-or-replace, a delete by id, a full-row update by id and a delete of every row. Each write
 * method wraps its statement in a transaction, so an exception leaves the table as it was. Each
 * read method binds its arguments to a pooled RoomSQLiteQuery, finds every column index by name,
 * copies rows into JiwuLedgerEntity, JiwuLedgerDto or LedgerWithPermission objects, then closes
 * the cursor and releases the query in a finally block. Two of the reads join
 * hu_jiwu_ledger_member to attach a member's permission and current flag to each ledger.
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

import com.valdefen.jiwu.bean.LedgerWithPermission;
import com.valdefen.jiwu.sqlite.dto.JiwuLedgerDto;
import com.valdefen.jiwu.sqlite.entity.JiwuLedgerEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every DAO method here is blocking: it first checks that the calling thread is not inside a
 * suspending Room transaction, then runs its SQL on the calling thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuLedgerDao_Impl implements JiwuLedgerDao {
  // Database shared by all adapters and queries below; each method that begins a transaction on it
  // also ends that transaction in its own finally block.
  private final RoomDatabase __db;

  // Insert adapter used by both insertJiwuLedger overloads; it binds all fourteen columns of one
  // entity per row written.
  private final EntityInsertionAdapter<JiwuLedgerEntity> __insertionAdapterOfJiwuLedgerEntity;

  // Delete adapter keyed only on id, so every other field of the passed entity is ignored when
  // choosing the row.
  private final EntityDeletionOrUpdateAdapter<JiwuLedgerEntity> __deletionAdapterOfJiwuLedgerEntity;

  // Update adapter that rewrites all fourteen columns of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<JiwuLedgerEntity> __updateAdapterOfJiwuLedgerEntity;

  // Reusable statement for deleteAllJiwuLedgers; each use must be paired as acquire followed by
  // release so the shared statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuLedgers;

  // Supplies SQL text through createQuery overrides and bind logic through bind overrides; the
  // Room base classes call these when a statement is needed.
  public JiwuLedgerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuLedgerEntity = new EntityInsertionAdapter<JiwuLedgerEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) writes NULL instead of 0 into id, so an entity whose id is 0 leaves the key
        // for the database to choose; any other id, such as 7, is written as given. OR REPLACE
        // removes an existing row that clashes on a key or unique constraint before inserting, so
        // the insert does not fail on a duplicate.
        return "INSERT OR REPLACE INTO `jiwu_ledger` (`id`,`ledger_id`,`site_id`,`member_id`,`ledger_name`,`ledger_icon`,`ledger_desc`,`is_default`,`status`,`sort`,`create_time`,`update_time`,`delete_time`,`version`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuLedgerEntity value) {
        // Parameter positions must follow the column list in the SQL above: position 1 is id,
        // position 14 is version. Reordering either the list or these binds would store values in
        // the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getSiteId());
        stmt.bindLong(4, value.getMemberId());
        // Android's bindString does not accept null, so each nullable text field is bound as SQL
        // NULL explicitly; the same pattern applies to icon and description below.
        if (value.getLedgerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLedgerName());
        }
        if (value.getLedgerIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLedgerIcon());
        }
        if (value.getLedgerDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLedgerDesc());
        }
        stmt.bindLong(8, value.getIsDefault());
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getDeleteTime());
        stmt.bindLong(14, value.getVersion());
      }
    };
    this.__deletionAdapterOfJiwuLedgerEntity = new EntityDeletionOrUpdateAdapter<JiwuLedgerEntity>(__db) {
      @Override
      protected String createQuery() {
        // Removes at most the rows whose id equals the entity's id; an entity with id 5 deletes
        // only row 5, whatever its other fields hold.
        return "DELETE FROM `jiwu_ledger` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuLedgerEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJiwuLedgerEntity = new EntityDeletionOrUpdateAdapter<JiwuLedgerEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and throw, undoing its own
        // change. The row is found by the entity's current id, and the SET list writes that same
        // id back, so the key does not change.
        return "UPDATE OR ABORT `jiwu_ledger` SET `id` = ?,`ledger_id` = ?,`site_id` = ?,`member_id` = ?,`ledger_name` = ?,`ledger_icon` = ?,`ledger_desc` = ?,`is_default` = ?,`status` = ?,`sort` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`version` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuLedgerEntity value) {
        // Positions 1 to 14 mirror the insert binding exactly, so both adapters write identical
        // column values for the same entity.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getSiteId());
        stmt.bindLong(4, value.getMemberId());
        if (value.getLedgerName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLedgerName());
        }
        if (value.getLedgerIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLedgerIcon());
        }
        if (value.getLedgerDesc() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLedgerDesc());
        }
        stmt.bindLong(8, value.getIsDefault());
        stmt.bindLong(9, value.getStatus());
        stmt.bindLong(10, value.getSort());
        stmt.bindLong(11, value.getCreateTime());
        stmt.bindLong(12, value.getUpdateTime());
        stmt.bindLong(13, value.getDeleteTime());
        stmt.bindLong(14, value.getVersion());
        // Position 15 fills the WHERE clause; if no row has this id, nothing changes and handle
        // reports 0 rows.
        stmt.bindLong(15, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllJiwuLedgers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM jiwu_ledger";
        return _query;
      }
    };
  }

  // Returns the row id SQLite reports for the inserted row; with an entity id of 0, this is the id
  // the database chose, which callers need in order to learn the key.
  @Override
  public long insertJiwuLedger(JiwuLedgerEntity jiwuLedger) {
    // Throws before any work if the caller is inside a suspending transaction, where a blocking
    // call would not be part of that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally; if it throws,
      // endTransaction in the finally block rolls the insert back.
      long _result = __insertionAdapterOfJiwuLedgerEntity.insertAndReturnId(jiwuLedger);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity in the list inside one transaction, so either all rows are written or, if
  // one insert throws, none are kept. Because of OR REPLACE, a later list entry that clashes on a
  // key constraint with an earlier one replaces it. An empty list commits an empty transaction.
  @Override
  public void insertJiwuLedger(List<JiwuLedgerEntity> jiwuLedger) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJiwuLedgerEntity.insert(jiwuLedger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows had the entity's id and were removed: 1 when the row exists, 0 when it
  // does not. _total starts at 0 and takes the single handle result.
  @Override
  public int deleteJiwuLedger(JiwuLedgerEntity jiwuLedger) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id and runs the DELETE, returning the count of affected rows.
      _total +=__deletionAdapterOfJiwuLedgerEntity.handle(jiwuLedger);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the UPDATE changed; 0 means no row had the entity's id, and the caller
  // may then need to insert instead.
  @Override
  public int updateJiwuLedger(JiwuLedgerEntity jiwuLedger) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // If the update throws, for example on an aborted constraint, the transaction is not marked
      // successful and endTransaction rolls it back.
      _total +=__updateAdapterOfJiwuLedgerEntity.handle(jiwuLedger);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table in one transaction; the count of removed rows from executeUpdateDelete
  // is discarded.
  @Override
  public void deleteAllJiwuLedgers() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction, and the outer finally releases it
    // even if the transaction throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuLedgers.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllJiwuLedgers.release(_stmt);
    }
  }

  // Lists the ledgers a member belongs to through hu_jiwu_ledger_member, filtered by ledger
  // status, and pairs each with that membership's permission, row id, current flag and
  // ledger_member_id. The result is never null; it is empty when nothing matches.
  @Override
  public List<LedgerWithPermission> getJiwuLedgers(int status, int memberId) {
    // hjlm.id is renamed leId because jl.* already yields a column named id; without the alias,
    // the id lookup below could not tell the ledger row id from the membership row id. Only active
    // membership rows (status 1) with delete_time 0 whose ledger also has delete_time 0 are kept.
    final String _sql = "SELECT jl.*,hjlm.permission,hjlm.id as leId,hjlm.is_current,hjlm.ledger_member_id FROM jiwu_ledger jl INNER JOIN hu_jiwu_ledger_member hjlm ON jl.ledger_id = hjlm.ledger_id WHERE hjlm.member_id = ? AND jl.status = ? AND jl.delete_time = 0 AND hjlm.status = 1 AND hjlm.delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first placeholder is the membership member_id and the second is the ledger status, the
    // reverse of the parameter order. For example, getJiwuLedgers(1, 42) returns ledgers with
    // status 1 that member 42 belongs to.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used directly rather than copied, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of yielding wrong values. Because only the ledger table is selected with *,
      // member_id and status here are the ledger's columns, not the membership's.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_name");
      final int _cursorIndexOfLedgerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_icon");
      final int _cursorIndexOfLedgerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfLeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leId");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      // The row count only sets the initial capacity; the loop below adds one element per cursor
      // row.
      final List<LedgerWithPermission> _result = new ArrayList<LedgerWithPermission>(_cursor.getCount());
      // Each joined row becomes one LedgerWithPermission, so a ledger matched by two membership
      // rows for the same member would appear twice.
      while (_cursor.moveToNext()) {
        final JiwuLedgerEntity _item_1;
        // The embedded ledger is left null only when every one of its columns is null
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLedgerId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfLedgerName) && _cursor.isNull(_cursorIndexOfLedgerIcon) && _cursor.isNull(_cursorIndexOfLedgerDesc) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfVersion))) {
          _item_1 = new JiwuLedgerEntity();
          // Numeric columns are read as int, and the three text columns are read only when not
          // NULL.
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          _item_1.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
          _item_1.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
          _item_1.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
          final String _tmpLedgerName;
          if (_cursor.isNull(_cursorIndexOfLedgerName)) {
            _tmpLedgerName = null;
          } else {
            _tmpLedgerName = _cursor.getString(_cursorIndexOfLedgerName);
          }
          _item_1.setLedgerName(_tmpLedgerName);
          final String _tmpLedgerIcon;
          if (_cursor.isNull(_cursorIndexOfLedgerIcon)) {
            _tmpLedgerIcon = null;
          } else {
            _tmpLedgerIcon = _cursor.getString(_cursorIndexOfLedgerIcon);
          }
          _item_1.setLedgerIcon(_tmpLedgerIcon);
          final String _tmpLedgerDesc;
          if (_cursor.isNull(_cursorIndexOfLedgerDesc)) {
            _tmpLedgerDesc = null;
          } else {
            _tmpLedgerDesc = _cursor.getString(_cursorIndexOfLedgerDesc);
          }
          _item_1.setLedgerDesc(_tmpLedgerDesc);
          _item_1.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setSort(_cursor.getInt(_cursorIndexOfSort));
          _item_1.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
          _item_1.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
          _item_1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        } else {
          _item_1 = null;
        }
        // Membership fields are filled from the same row whether or not the embedded ledger was
        // built.
        final LedgerWithPermission _item = new LedgerWithPermission();
        _item.setPermission(_cursor.getInt(_cursorIndexOfPermission));
        _item.setLeId(_cursor.getInt(_cursorIndexOfLeId));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _item.setLedgerMemberId(_cursor.getInt(_cursorIndexOfLedgerMemberId));
        _item.setLedger(_item_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both run even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a ledger whose own member_id equals the argument and returns it, or null when there is
  // none.
  @Override
  public JiwuLedgerEntity getJiwuCurrentLedger(int memberId) {
    // Only the ledger's member_id filters rows; there is no ORDER BY, so when several ledgers
    // match, the one read first follows SQLite's scan order.
    final String _sql = "SELECT * FROM jiwu_ledger as j where j.member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_name");
      final int _cursorIndexOfLedgerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_icon");
      final int _cursorIndexOfLedgerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final JiwuLedgerEntity _result;
      // moveToFirst is false for an empty result, which gives null; only the first row is ever
      // mapped.
      if(_cursor.moveToFirst()) {
        _result = new JiwuLedgerEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpLedgerName;
        if (_cursor.isNull(_cursorIndexOfLedgerName)) {
          _tmpLedgerName = null;
        } else {
          _tmpLedgerName = _cursor.getString(_cursorIndexOfLedgerName);
        }
        _result.setLedgerName(_tmpLedgerName);
        final String _tmpLedgerIcon;
        if (_cursor.isNull(_cursorIndexOfLedgerIcon)) {
          _tmpLedgerIcon = null;
        } else {
          _tmpLedgerIcon = _cursor.getString(_cursorIndexOfLedgerIcon);
        }
        _result.setLedgerIcon(_tmpLedgerIcon);
        final String _tmpLedgerDesc;
        if (_cursor.isNull(_cursorIndexOfLedgerDesc)) {
          _tmpLedgerDesc = null;
        } else {
          _tmpLedgerDesc = _cursor.getString(_cursorIndexOfLedgerDesc);
        }
        _result.setLedgerDesc(_tmpLedgerDesc);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ledger this member has marked as current in hu_jiwu_ledger_member, together with
  // that membership's permission data, or null when no such membership row exists.
  @Override
  public LedgerWithPermission getCurrentLedgerWithPermission(int memberId) {
    // Only the membership member_id and is_current = 1 filter rows here; status and delete_time of
    // neither table are checked. The leId alias serves the same purpose as in getJiwuLedgers.
    final String _sql = "SELECT jl.*, hjlm.permission,hjlm.id as leId,hjlm.is_current,hjlm.ledger_member_id FROM jiwu_ledger jl INNER JOIN hu_jiwu_ledger_member hjlm ON jl.ledger_id = hjlm.ledger_id WHERE hjlm.member_id = ? AND hjlm.is_current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_name");
      final int _cursorIndexOfLedgerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_icon");
      final int _cursorIndexOfLedgerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfLeId = CursorUtil.getColumnIndexOrThrow(_cursor, "leId");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final LedgerWithPermission _result;
      // Only the first joined row is used; any further rows marked current for this member are
      // ignored.
      if(_cursor.moveToFirst()) {
        final JiwuLedgerEntity _item_1;
        // Same all-null rule as in getJiwuLedgers; a non-null ledger is then filled column by
        // column from the joined row.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLedgerId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfLedgerName) && _cursor.isNull(_cursorIndexOfLedgerIcon) && _cursor.isNull(_cursorIndexOfLedgerDesc) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfVersion))) {
          _item_1 = new JiwuLedgerEntity();
          _item_1.setId(_cursor.getInt(_cursorIndexOfId));
          _item_1.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
          _item_1.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
          _item_1.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
          final String _tmpLedgerName;
          if (_cursor.isNull(_cursorIndexOfLedgerName)) {
            _tmpLedgerName = null;
          } else {
            _tmpLedgerName = _cursor.getString(_cursorIndexOfLedgerName);
          }
          _item_1.setLedgerName(_tmpLedgerName);
          final String _tmpLedgerIcon;
          if (_cursor.isNull(_cursorIndexOfLedgerIcon)) {
            _tmpLedgerIcon = null;
          } else {
            _tmpLedgerIcon = _cursor.getString(_cursorIndexOfLedgerIcon);
          }
          _item_1.setLedgerIcon(_tmpLedgerIcon);
          final String _tmpLedgerDesc;
          if (_cursor.isNull(_cursorIndexOfLedgerDesc)) {
            _tmpLedgerDesc = null;
          } else {
            _tmpLedgerDesc = _cursor.getString(_cursorIndexOfLedgerDesc);
          }
          _item_1.setLedgerDesc(_tmpLedgerDesc);
          _item_1.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
          _item_1.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _item_1.setSort(_cursor.getInt(_cursorIndexOfSort));
          _item_1.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
          _item_1.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
          _item_1.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
          _item_1.setVersion(_cursor.getInt(_cursorIndexOfVersion));
        } else {
          _item_1 = null;
        }
        // The wrapper is created for the first row even when the embedded ledger ends up null.
        _result = new LedgerWithPermission();
        _result.setPermission(_cursor.getInt(_cursorIndexOfPermission));
        _result.setLeId(_cursor.getInt(_cursorIndexOfLeId));
        _result.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.setLedgerMemberId(_cursor.getInt(_cursorIndexOfLedgerMemberId));
        _result.setLedger(_item_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the parameter name, this matches the ledger_id column rather than the row id, and runs
  // the same query as getJiwuLedgerByLedgerId; getJiwuLedgerDtoById is the lookup by row id.
  @Override
  public JiwuLedgerEntity getJiwuLedgerById(int id) {
    final String _sql = "SELECT * FROM jiwu_ledger as j where j.ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_name");
      final int _cursorIndexOfLedgerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_icon");
      final int _cursorIndexOfLedgerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final JiwuLedgerEntity _result;
      // Returns the first row whose ledger_id matches, or null when none does.
      if(_cursor.moveToFirst()) {
        _result = new JiwuLedgerEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpLedgerName;
        if (_cursor.isNull(_cursorIndexOfLedgerName)) {
          _tmpLedgerName = null;
        } else {
          _tmpLedgerName = _cursor.getString(_cursorIndexOfLedgerName);
        }
        _result.setLedgerName(_tmpLedgerName);
        final String _tmpLedgerIcon;
        if (_cursor.isNull(_cursorIndexOfLedgerIcon)) {
          _tmpLedgerIcon = null;
        } else {
          _tmpLedgerIcon = _cursor.getString(_cursorIndexOfLedgerIcon);
        }
        _result.setLedgerIcon(_tmpLedgerIcon);
        final String _tmpLedgerDesc;
        if (_cursor.isNull(_cursorIndexOfLedgerDesc)) {
          _tmpLedgerDesc = null;
        } else {
          _tmpLedgerDesc = _cursor.getString(_cursorIndexOfLedgerDesc);
        }
        _result.setLedgerDesc(_tmpLedgerDesc);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a ledger by its ledger_id column and returns the first match, or null when none
  // exists.
  @Override
  public JiwuLedgerEntity getJiwuLedgerByLedgerId(int id) {
    final String _sql = "SELECT * FROM jiwu_ledger as j where j.ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_name");
      final int _cursorIndexOfLedgerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_icon");
      final int _cursorIndexOfLedgerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final JiwuLedgerEntity _result;
      // Only the first matching row is mapped, so duplicate ledger_id values would return just one
      // of them.
      if(_cursor.moveToFirst()) {
        _result = new JiwuLedgerEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpLedgerName;
        if (_cursor.isNull(_cursorIndexOfLedgerName)) {
          _tmpLedgerName = null;
        } else {
          _tmpLedgerName = _cursor.getString(_cursorIndexOfLedgerName);
        }
        _result.setLedgerName(_tmpLedgerName);
        final String _tmpLedgerIcon;
        if (_cursor.isNull(_cursorIndexOfLedgerIcon)) {
          _tmpLedgerIcon = null;
        } else {
          _tmpLedgerIcon = _cursor.getString(_cursorIndexOfLedgerIcon);
        }
        _result.setLedgerIcon(_tmpLedgerIcon);
        final String _tmpLedgerDesc;
        if (_cursor.isNull(_cursorIndexOfLedgerDesc)) {
          _tmpLedgerDesc = null;
        } else {
          _tmpLedgerDesc = _cursor.getString(_cursorIndexOfLedgerDesc);
        }
        _result.setLedgerDesc(_tmpLedgerDesc);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a ledger by its row id and returns it as a JiwuLedgerDto instead of an entity, or
  // null when no row has that id.
  @Override
  public JiwuLedgerDto getJiwuLedgerDtoById(int id) {
    final String _sql = "SELECT * FROM jiwu_ledger as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerName = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_name");
      final int _cursorIndexOfLedgerIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_icon");
      final int _cursorIndexOfLedgerDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final JiwuLedgerDto _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuLedgerDto();
        // The DTO setters use snake_case names, but each value comes from the same column as in
        // the entity mapping above.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedger_id(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setSite_id(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpLedger_name;
        if (_cursor.isNull(_cursorIndexOfLedgerName)) {
          _tmpLedger_name = null;
        } else {
          _tmpLedger_name = _cursor.getString(_cursorIndexOfLedgerName);
        }
        _result.setLedger_name(_tmpLedger_name);
        final String _tmpLedger_icon;
        if (_cursor.isNull(_cursorIndexOfLedgerIcon)) {
          _tmpLedger_icon = null;
        } else {
          _tmpLedger_icon = _cursor.getString(_cursorIndexOfLedgerIcon);
        }
        _result.setLedger_icon(_tmpLedger_icon);
        final String _tmpLedger_desc;
        if (_cursor.isNull(_cursorIndexOfLedgerDesc)) {
          _tmpLedger_desc = null;
        } else {
          _tmpLedger_desc = _cursor.getString(_cursorIndexOfLedgerDesc);
        }
        _result.setLedger_desc(_tmpLedger_desc);
        _result.setIs_default(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdate_time(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDelete_time(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setVersion(_cursor.getInt(_cursorIndexOfVersion));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts every row in the table, including rows whose delete_time is non-zero.
  @Override
  public int getJiwuLedgerCount() {
    final String _sql = "SELECT COUNT(*) FROM jiwu_ledger";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty table, where it holds 0; the else
      // branch only guards against a cursor with no rows.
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

  // Counts a member's ledgers that have delete_time 0. For example, if member 7 has three ledger
  // rows and one has delete_time 5, the result is 2.
  @Override
  public int getJiwuLedgerCountByCreatorId(int memberId) {
    final String _sql = "SELECT COUNT(*) FROM jiwu_ledger WHERE member_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As with the total count, the aggregate always yields one row, so the result is 0 rather
      // than null when nothing matches.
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

  // This DAO relies on no type converters, so the list of required converter classes is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
