/*
 * Stores, changes and reads location rows of the jiwu_location table through a Room database,
 * converting each row to or from JiwuLocationEntity, JiwuLocationDto or LocationAssetSummary.
 * Writes go through prepared statements built once in the constructor, and each write runs inside
 * its own transaction on the shared database. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it with DBUtil.query, look up column positions by name and copy every row
 * into a new object, then close the cursor and release the query in a finally block. Locations
 * form a tree in which parent_id holds the location_id of a parent and 0 marks a top-level
 * location. Most reads skip rows whose delete_time is nonzero, but several reads and the count of
 * all rows do not filter on it.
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

import com.valdefen.jiwu.sqlite.BigDecimalConverter;
import com.valdefen.jiwu.sqlite.dto.JiwuLocationDto;
import com.valdefen.jiwu.sqlite.entity.JiwuLocationEntity;
import com.valdefen.jiwu.sqlite.entity.LocationAssetSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One instance keeps the database and the prepared write statements, so it is meant to be built
 * once for a database and reused. Every public method here implements the JiwuLocationDao
 * interface, except getRequiredConverters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuLocationDao_Impl implements JiwuLocationDao {
  // Shared by every method: writes open their transactions on it, and reads pass it to
  // DBUtil.query.
  private final RoomDatabase __db;

  // Used by both insertJiwuLocation overloads. It holds one compiled INSERT OR REPLACE statement
  // and binds each entity into it in turn.
  private final EntityInsertionAdapter<JiwuLocationEntity> __insertionAdapterOfJiwuLocationEntity;

  // Used only by deleteJiwuLocation, and it matches rows by the id column alone.
  private final EntityDeletionOrUpdateAdapter<JiwuLocationEntity> __deletionAdapterOfJiwuLocationEntity;

  // Used only by updateJiwuLocation. It rewrites every column of the row whose id matches the
  // entity's id.
  private final EntityDeletionOrUpdateAdapter<JiwuLocationEntity> __updateAdapterOfJiwuLocationEntity;

  // Has no arguments, so deleteAllJiwuLocation can reuse the same compiled DELETE on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuLocation;

  // Only supplies the SQL text and the binding code. The library compiles each statement when it
  // is first acquired and then reuses it, so the constructor does no database work.
  public JiwuLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuLocationEntity = new EntityInsertionAdapter<JiwuLocationEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that is new, with id 0, gets its
        // key from SQLite instead of being stored with key 0. A row that breaks a uniqueness
        // constraint, for example an existing row with the same nonzero id, is removed and
        // replaced by this one, not rejected.
        return "INSERT OR REPLACE INTO `jiwu_location` (`id`,`ledger_id`,`location_id`,`site_id`,`member_id`,`parent_id`,`location_name`,`location_icon`,`location_desc`,`is_default`,`status`,`sort`,`create_time`,`update_time`,`delete_time`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuLocationEntity value) {
        // Placeholder positions 1 to 16 follow the column list in createQuery one for one. Adding,
        // removing or reordering a column in the SQL without changing these indexes would write
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getLocationId());
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getMemberId());
        stmt.bindLong(6, value.getParentId());
        // The three text columns are the only ones checked for null, because binding a null String
        // with bindString is rejected. A null name, icon or description is stored as SQL NULL.
        if (value.getLocationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationName());
        }
        if (value.getLocationIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationIcon());
        }
        if (value.getLocationDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationDesc());
        }
        // Flags, status, sort order and the three timestamps are written exactly as the entity
        // holds them, with no range check. A delete_time left at 0 is what keeps the row visible
        // to the reads below that filter on delete_time = 0.
        stmt.bindLong(10, value.getIsDefault());
        stmt.bindLong(11, value.getStatus());
        stmt.bindLong(12, value.getSort());
        stmt.bindLong(13, value.getCreateTime());
        stmt.bindLong(14, value.getUpdateTime());
        stmt.bindLong(15, value.getDeleteTime());
        stmt.bindLong(16, value.getIsCurrent());
      }
    };
    this.__deletionAdapterOfJiwuLocationEntity = new EntityDeletionOrUpdateAdapter<JiwuLocationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id identifies the row, so an entity with every other field stale or empty still
        // deletes the right row. An entity whose id is 0, or matches no row, deletes nothing.
        return "DELETE FROM `jiwu_location` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuLocationEntity value) {
        // Only position 1 is bound, because the DELETE has a single placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfJiwuLocationEntity = new EntityDeletionOrUpdateAdapter<JiwuLocationEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation raises an exception and undoes this statement,
        // while the transaction opened in updateJiwuLocation is then rolled back as well. The row
        // to change is found by id, and id is also written back, so positions 1 and 17 must carry
        // the same value.
        return "UPDATE OR ABORT `jiwu_location` SET `id` = ?,`ledger_id` = ?,`location_id` = ?,`site_id` = ?,`member_id` = ?,`parent_id` = ?,`location_name` = ?,`location_icon` = ?,`location_desc` = ?,`is_default` = ?,`status` = ?,`sort` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`is_current` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuLocationEntity value) {
        // Positions 1 to 16 feed the SET list in the same order as the insert adapter. Keep the
        // two bind methods in step if a column changes.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getLocationId());
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getMemberId());
        stmt.bindLong(6, value.getParentId());
        if (value.getLocationName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocationName());
        }
        if (value.getLocationIcon() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLocationIcon());
        }
        if (value.getLocationDesc() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationDesc());
        }
        stmt.bindLong(10, value.getIsDefault());
        stmt.bindLong(11, value.getStatus());
        stmt.bindLong(12, value.getSort());
        stmt.bindLong(13, value.getCreateTime());
        stmt.bindLong(14, value.getUpdateTime());
        stmt.bindLong(15, value.getDeleteTime());
        stmt.bindLong(16, value.getIsCurrent());
        // Position 17 is the WHERE id = ? key. Binding getId() here as well as at position 1
        // leaves the key unchanged, so the update can never move a row to a new id.
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllJiwuLocation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this empties the whole table, across every ledger and including
        // rows already marked deleted through delete_time.
        final String _query = "DELETE FROM jiwu_location";
        return _query;
      }
    };
  }

  @Override
  public long insertJiwuLocation(JiwuLocationEntity jiwuLocation) {
    // Room check that throws instead of letting this blocking call run from inside a suspending
    // transaction it cannot join. It comes before beginTransaction so that no transaction is left
    // open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id SQLite reports for the inserted row. When OR REPLACE
      // removed an older row, this is the id of the new row that took its place.
      long _result = __insertionAdapterOfJiwuLocationEntity.insertAndReturnId(jiwuLocation);
      // Marking the transaction successful is what lets endTransaction commit. If the insert
      // throws, this line is skipped and the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so an exception on any element leaves none of the
  // list stored. An empty list runs no statement and commits an empty transaction.
  @Override
  public void insertJiwuLocation(List<JiwuLocationEntity> jiwuLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element reuses the adapter's single compiled statement with a fresh binding. Elements
      // with id 0 each get their own new key.
      __insertionAdapterOfJiwuLocationEntity.insert(jiwuLocation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteJiwuLocation(JiwuLocationEntity jiwuLocation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the DELETE removed. It is 0 when no row has the entity's
      // id, so callers can tell a miss from a success.
      _total +=__deletionAdapterOfJiwuLocationEntity.handle(jiwuLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateJiwuLocation(JiwuLocationEntity jiwuLocation) {
    // Same guard and transaction pattern as the insert methods, so a failed UPDATE OR ABORT leaves
    // the table as it was.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The count is 0 when no row has the entity's id. In that case nothing is inserted; use
      // insertJiwuLocation for new rows.
      _total +=__updateAdapterOfJiwuLocationEntity.handle(jiwuLocation);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllJiwuLocation() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired outside the transaction and released in the outer finally.
    // It is therefore handed back even when the delete or the commit throws, and the next caller
    // does not have to compile a new statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuLocation.acquire();
    try {
      __db.beginTransaction();
      try {
        // The number of deleted rows is returned by executeUpdateDelete but not used, so callers
        // cannot learn how many rows were removed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllJiwuLocation.release(_stmt);
    }
  }

  // Returns every live location of one ledger with the given status, top-level and child rows
  // alike, as new entities. jid is compared with ledger_id. When nothing matches, the list is
  // empty, never null.
  @Override
  public List<JiwuLocationEntity> getJiwuLocation(int jid, int status) {
    // delete_time = 0 drops rows marked deleted. There is no ORDER BY, so the order of the list is
    // whatever SQLite produces and callers must not rely on it.
    final String _sql = "SELECT * FROM jiwu_location as j where j.ledger_id =? and j.status = ? and  j.delete_time = 0 ";
    // The second argument is the number of placeholders. The query object comes from a shared pool
    // and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil.query not to copy the cursor into memory first, and null means no
    // cancellation signal. The cursor therefore stays open on the database until the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A name missing from the
      // result, for example after renaming a column in the SQL, throws here before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      // getCount() only sizes the list in advance. Rows are added one by one in the loop that
      // follows.
      final List<JiwuLocationEntity> _result = new ArrayList<JiwuLocationEntity>(_cursor.getCount());
      // A fresh cursor sits before its first row, so moveToNext both advances and tests for the
      // end. No rows means the loop body never runs.
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _item;
        _item = new JiwuLocationEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        // The text columns keep NULL as Java null, not an empty string. The numeric columns are
        // read straight with getInt, with no null check.
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _item.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _item.setLocationDesc(_tmpLocationDesc);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even if building an entity throws. After
      // release the pooled query may be handed to another caller, so it must not be used again
      // here.
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getJiwuLocation but limited to top-level locations, those whose parent_id is 0.
  @Override
  public List<JiwuLocationEntity> getJiwuOneLocation(int jid, int status) {
    // parent_id = 0 is the top-level test, matching the CASE in getLocationWithParentName, which
    // treats only a parent_id above 0 as having a parent.
    final String _sql = "SELECT * FROM jiwu_location as j where j.ledger_id =? and j.status = ? and  j.parent_id = 0 and  j.delete_time = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final List<JiwuLocationEntity> _result = new ArrayList<JiwuLocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _item;
        _item = new JiwuLocationEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _item.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _item.setLocationDesc(_tmpLocationDesc);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns live child locations of one ledger with status fixed at 1. Example: with parentId 0 it
  // returns every child location of the ledger, grouped by parent_id and then ordered by sort.
  // With parentId 5 it returns only the children whose parent_id is 5.
  @Override
  public List<JiwuLocationEntity> getJiwuLocationByparentId(int jid, int parentId) {
    // (? = 0 OR j.parent_id = ?) makes 0 mean any parent. The separate j.parent_id > 0 test keeps
    // top-level rows out in both cases, so top-level rows never appear even when parentId is 0.
    final String _sql = "SELECT * FROM jiwu_location as j WHERE j.ledger_id = ? AND j.status = 1 AND j.delete_time = 0 AND (? = 0 OR j.parent_id = ?) AND j.parent_id > 0 ORDER BY j.parent_id, j.sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    // parentId fills two placeholders: position 2 for the = 0 test and position 3 for the parent
    // match. Both must carry the same value.
    _statement.bindLong(_argIndex, parentId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final List<JiwuLocationEntity> _result = new ArrayList<JiwuLocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _item;
        _item = new JiwuLocationEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _item.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _item.setLocationDesc(_tmpLocationDesc);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a row by the id key, not by location_id, with no ledger, status or delete_time
  // filter. Rows marked deleted are returned too.
  @Override
  public JiwuLocationEntity getJiwuLocationById(int id) {
    final String _sql = "SELECT * FROM jiwu_location as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final JiwuLocationEntity _result;
      // Only the first row is mapped. When no row has this id, the method returns null, not an
      // empty entity.
      if(_cursor.moveToFirst()) {
        _result = new JiwuLocationEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _result.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _result.setLocationDesc(_tmpLocationDesc);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same lookup by id as getJiwuLocationById, but fills a JiwuLocationDto instead of an
  // entity. It returns null when no row matches.
  @Override
  public JiwuLocationDto getJiwuLocationDtoById(int id) {
    final String _sql = "SELECT * FROM jiwu_location as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final JiwuLocationDto _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuLocationDto();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        // The DTO uses snake-case setters. Each column goes to the setter that mirrors its column
        // name, so a new column needs a matching setter on both classes.
        _result.setLedger_id(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setLocation_id(_cursor.getInt(_cursorIndexOfLocationId));
        _result.setSite_id(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setParent_id(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocation_name;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocation_name = null;
        } else {
          _tmpLocation_name = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocation_name(_tmpLocation_name);
        final String _tmpLocation_icon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocation_icon = null;
        } else {
          _tmpLocation_icon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _result.setLocation_icon(_tmpLocation_icon);
        final String _tmpLocation_desc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocation_desc = null;
        } else {
          _tmpLocation_desc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _result.setLocation_desc(_tmpLocation_desc);
        _result.setIs_default(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdate_time(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDelete_time(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setIs_current(_cursor.getInt(_cursorIndexOfIsCurrent));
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
  public int getJiwuLocationCount() {
    // This counts every row of jiwu_location, with no ledger or delete_time filter. A result with no
    // rows gives 0.
    final String _sql = "SELECT COUNT(*) FROM jiwu_location";
    // No placeholders, so the pooled query is acquired with an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Builds one summary for each live top-level location of the ledger with the given status,
  // ordered by sort. Each summary holds the location, how many live direct children it has, and
  // the count and total price of the counted items held at the location or at any of those
  // children.
  @Override
  public List<LocationAssetSummary> getTopLevelLocationAssetSummaries(int jid, int status) {
    // Example: top-level location 10 has one live child, 11. Item A at 10 costs 100 and item B at
    // 11 costs 50, both with is_count_asset 1 and delete_time 0. Item C at 11 has is_count_asset
    // 0. The result is childLocationCount 1, totalAssetValue 150 and itemCount 2. C joins but adds
    // 0 to the sum, and its NULL CASE is skipped by COUNT. A location with no items gets 0 and 0.
    // The child subqueries do not check ledger or status.
    final String _sql = "SELECT l.*, (SELECT COUNT(*) FROM jiwu_location WHERE parent_id = l.location_id AND delete_time = 0) as childLocationCount, COALESCE(SUM(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 THEN i.item_total_price ELSE 0 END), 0) as totalAssetValue, COUNT(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 THEN 1 END) as itemCount FROM jiwu_location l LEFT JOIN jiwu_item i ON (i.location_id = l.location_id OR i.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = l.location_id AND delete_time = 0)) WHERE l.ledger_id = ? AND l.status = ? AND l.delete_time = 0 AND l.parent_id = 0 GROUP BY l.location_id ORDER BY l.sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      // These three aliases must match the names in the SQL. If one is renamed on only one side,
      // getColumnIndexOrThrow fails at this point.
      final int _cursorIndexOfChildLocationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childLocationCount");
      final int _cursorIndexOfTotalAssetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssetValue");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final List<LocationAssetSummary> _result = new ArrayList<LocationAssetSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _tmpLocation;
        // The location object is left null only when all sixteen location columns read NULL. A row
        // with even one non-null location column produces an entity.
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLedgerId) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationIcon) && _cursor.isNull(_cursorIndexOfLocationDesc) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfIsCurrent))) {
          _tmpLocation = new JiwuLocationEntity();
          _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpLocation.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
          _tmpLocation.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
          _tmpLocation.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
          _tmpLocation.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
          _tmpLocation.setParentId(_cursor.getInt(_cursorIndexOfParentId));
          final String _tmpLocationName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
          }
          _tmpLocation.setLocationName(_tmpLocationName);
          final String _tmpLocationIcon;
          if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
            _tmpLocationIcon = null;
          } else {
            _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
          }
          _tmpLocation.setLocationIcon(_tmpLocationIcon);
          final String _tmpLocationDesc;
          if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
            _tmpLocationDesc = null;
          } else {
            _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
          }
          _tmpLocation.setLocationDesc(_tmpLocationDesc);
          _tmpLocation.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
          _tmpLocation.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _tmpLocation.setSort(_cursor.getInt(_cursorIndexOfSort));
          _tmpLocation.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
          _tmpLocation.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
          _tmpLocation.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
          _tmpLocation.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        } else {
          _tmpLocation = null;
        }
        final LocationAssetSummary _item;
        _item = new LocationAssetSummary();
        // Read from the correlated subquery, so children with a nonzero delete_time are not
        // counted.
        _item.setChildLocationCount(_cursor.getInt(_cursorIndexOfChildLocationCount));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTotalAssetValue)) {
          _tmp = null;
        } else {
          // The sum is read as text and parsed by BigDecimalConverter.fromString, not with
          // getDouble. A NULL value is passed on to the converter as null, although COALESCE in
          // the SQL turns an empty sum into 0.
          _tmp = _cursor.getString(_cursorIndexOfTotalAssetValue);
        }
        _item.setTotalAssetValue(BigDecimalConverter.fromString(_tmp));
        _item.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
        // The location is attached last and may be null, as described for the all-NULL check
        // above. Callers reading the summary's location must allow for that.
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one summary for each live child location of parentId in the given ledger and status,
  // ordered by sort. Only items held directly at each child are counted, since this query does not
  // look one level deeper.
  @Override
  public List<LocationAssetSummary> getSecondLevelLocationAssetSummaries(int jid, int status,
      int parentId) {
    // Example: parentId 10, and child 11 holds item B, counted at 50, and item C, not counted.
    // That gives totalAssetValue 50 and itemCount 1. childLocationCount is the constant 0, so
    // summaries at this level never report children of their own.
    final String _sql = "SELECT l.*, 0 as childLocationCount, COALESCE(SUM(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 THEN i.item_total_price ELSE 0 END), 0) as totalAssetValue, COUNT(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 THEN 1 END) as itemCount FROM jiwu_location l LEFT JOIN jiwu_item i ON i.location_id = l.location_id WHERE l.ledger_id = ? AND l.status = ? AND l.delete_time = 0 AND l.parent_id = ? GROUP BY l.location_id ORDER BY l.sort ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    // parentId is compared with parent_id, so it must be a location_id value, not an id.
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfChildLocationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "childLocationCount");
      final int _cursorIndexOfTotalAssetValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAssetValue");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final List<LocationAssetSummary> _result = new ArrayList<LocationAssetSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _tmpLocation;
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLedgerId) && _cursor.isNull(_cursorIndexOfLocationId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfLocationName) && _cursor.isNull(_cursorIndexOfLocationIcon) && _cursor.isNull(_cursorIndexOfLocationDesc) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfIsCurrent))) {
          _tmpLocation = new JiwuLocationEntity();
          _tmpLocation.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpLocation.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
          _tmpLocation.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
          _tmpLocation.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
          _tmpLocation.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
          _tmpLocation.setParentId(_cursor.getInt(_cursorIndexOfParentId));
          final String _tmpLocationName;
          if (_cursor.isNull(_cursorIndexOfLocationName)) {
            _tmpLocationName = null;
          } else {
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
          }
          _tmpLocation.setLocationName(_tmpLocationName);
          final String _tmpLocationIcon;
          if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
            _tmpLocationIcon = null;
          } else {
            _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
          }
          _tmpLocation.setLocationIcon(_tmpLocationIcon);
          final String _tmpLocationDesc;
          if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
            _tmpLocationDesc = null;
          } else {
            _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
          }
          _tmpLocation.setLocationDesc(_tmpLocationDesc);
          _tmpLocation.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
          _tmpLocation.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _tmpLocation.setSort(_cursor.getInt(_cursorIndexOfSort));
          _tmpLocation.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
          _tmpLocation.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
          _tmpLocation.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
          _tmpLocation.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        } else {
          _tmpLocation = null;
        }
        final LocationAssetSummary _item;
        _item = new LocationAssetSummary();
        // Always 0 for this query, because the SQL selects a literal 0 for this column.
        _item.setChildLocationCount(_cursor.getInt(_cursorIndexOfChildLocationCount));
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTotalAssetValue)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTotalAssetValue);
        }
        _item.setTotalAssetValue(BigDecimalConverter.fromString(_tmp));
        _item.setItemCount(_cursor.getInt(_cursorIndexOfItemCount));
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by location_id, not id, and maps the row into an entity. There is no ledger, status
  // or delete_time filter. It returns null when no row has that location_id.
  @Override
  public JiwuLocationEntity getLocationWithParentName(int id) {
    // The computed location_name column is "parent name/child name" for a child and the plain name
    // for a top-level row. Example: parent "Home" with child "Kitchen" gives "Home/Kitchen". If
    // the parent row is missing, or either name is NULL, the concatenation with || gives NULL.
    final String _sql = "SELECT jl2.*, CASE WHEN jl2.parent_id > 0 THEN (SELECT jl1.location_name FROM jiwu_location jl1 WHERE jl1.location_id = jl2.parent_id) || '/' || jl2.location_name ELSE jl2.location_name END AS location_name FROM jiwu_location jl2 WHERE jl2.location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is named id but is bound against location_id in the WHERE clause, so pass a
    // location_id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final JiwuLocationEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuLocationEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _result.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _result.setLocationDesc(_tmpLocationDesc);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row of the ledger in any status, including rows marked deleted, in no set order.
  // This suits copying or removing a whole ledger, not display.
  @Override
  public List<JiwuLocationEntity> getJiwuLocationEntitiesByLedgerId(int ledgerId) {
    final String _sql = "SELECT * FROM jiwu_location WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final List<JiwuLocationEntity> _result = new ArrayList<JiwuLocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _item;
        _item = new JiwuLocationEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _item.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _item.setLocationDesc(_tmpLocationDesc);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JiwuLocationEntity> getJiwuLocationEntitiesByParentId(int parentId) {
    // No ledger, status or delete_time filter. Passing 0 returns the top-level rows of every
    // ledger, including deleted ones.
    final String _sql = "SELECT * FROM jiwu_location WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final List<JiwuLocationEntity> _result = new ArrayList<JiwuLocationEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuLocationEntity _item;
        _item = new JiwuLocationEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _item.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _item.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _item.setLocationDesc(_tmpLocationDesc);
        _item.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _item.setSort(_cursor.getInt(_cursorIndexOfSort));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JiwuLocationEntity getJiwuLocationByfuwuId(int locationId) {
    // Matches on location_id alone across all ledgers and includes deleted rows. If several rows
    // share the value, only the first one SQLite returns is mapped. It returns null when none
    // matches.
    final String _sql = "SELECT * FROM jiwu_location WHERE location_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
      final int _cursorIndexOfLocationIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "location_icon");
      final int _cursorIndexOfLocationDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "location_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final JiwuLocationEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuLocationEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setParentId(_cursor.getInt(_cursorIndexOfParentId));
        final String _tmpLocationName;
        if (_cursor.isNull(_cursorIndexOfLocationName)) {
          _tmpLocationName = null;
        } else {
          _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
        }
        _result.setLocationName(_tmpLocationName);
        final String _tmpLocationIcon;
        if (_cursor.isNull(_cursorIndexOfLocationIcon)) {
          _tmpLocationIcon = null;
        } else {
          _tmpLocationIcon = _cursor.getString(_cursorIndexOfLocationIcon);
        }
        _result.setLocationIcon(_tmpLocationIcon);
        final String _tmpLocationDesc;
        if (_cursor.isNull(_cursorIndexOfLocationDesc)) {
          _tmpLocationDesc = null;
        } else {
          _tmpLocationDesc = _cursor.getString(_cursorIndexOfLocationDesc);
        }
        _result.setLocationDesc(_tmpLocationDesc);
        _result.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setSort(_cursor.getInt(_cursorIndexOfSort));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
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
  public int getJiwuLocationCountByLedgerId(int ledgerId) {
    // Unlike getJiwuLocationCount, this counts only the given ledger and skips rows marked
    // deleted. Rows in every status are counted.
    final String _sql = "SELECT COUNT(*) FROM jiwu_location WHERE ledger_id = ? AND delete_time = 0";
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

  // The list is empty because this class calls BigDecimalConverter statically instead of relying
  // on a converter instance the database would have to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
