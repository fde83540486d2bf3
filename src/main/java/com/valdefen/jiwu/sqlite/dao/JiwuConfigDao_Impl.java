/*
 * Implements JiwuConfigDao over a RoomDatabase for the hu_jiwu_app_config table. The constructor
 * builds two statement adapters, one for INSERT OR REPLACE and one for UPDATE by id, and each
 * write method wraps its adapter call in a transaction that is committed only if the call returns
 * normally. Each read acquires a pooled RoomSQLiteQuery, binds its arguments, runs it, resolves
 * every column index by name and copies the first row into a new HuJiwuAppConfig or
 * HuJiwuAppConfigDto, or returns null when there is no row. Cursor and statement are closed and
 * released in a finally block.
 */
package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valdefen.jiwu.sqlite.dto.HuJiwuAppConfigDto;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuConfigDao_Impl implements JiwuConfigDao {
  // Database shared by all methods; writes open transactions on it and reads run their queries
  // through it.
  private final RoomDatabase __db;

  // Binds an entity into the INSERT OR REPLACE statement; both insertconfig overloads go through
  // it.
  private final EntityInsertionAdapter<HuJiwuAppConfig> __insertionAdapterOfHuJiwuAppConfig;

  // Binds an entity into the UPDATE statement; only updateconfig uses it.
  private final EntityDeletionOrUpdateAdapter<HuJiwuAppConfig> __updateAdapterOfHuJiwuAppConfig;

  // Both adapters are created once here and hold the same database, so every later call works
  // against this one instance.
  public JiwuConfigDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuJiwuAppConfig = new EntityInsertionAdapter<HuJiwuAppConfig>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HuJiwuAppConfig value) {
        // Bind positions 1 to 11 follow the column list of createQuery in order; moving a column
        // in the SQL without moving its bind would store values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        stmt.bindLong(3, value.getConfigId());
        stmt.bindLong(4, value.getMemberId());
        // A null key is bound as SQL NULL instead of being passed to bindString, which does not
        // take null; value and remark follow the same rule.
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getDeleteTime());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id: an entity with
        // id 0 becomes a new row, while one with id 7 replaces any existing row 7 with its values.
        return "INSERT OR REPLACE INTO `hu_jiwu_app_config` (`id`,`site_id`,`config_id`,`member_id`,`key`,`value`,`remark`,`status`,`create_time`,`update_time`,`delete_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfHuJiwuAppConfig = new EntityDeletionOrUpdateAdapter<HuJiwuAppConfig>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final HuJiwuAppConfig value) {
        // Same bindings as the insert, so positions 1 to 11 must stay aligned with the SET list
        // below.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        stmt.bindLong(3, value.getConfigId());
        stmt.bindLong(4, value.getMemberId());
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValue());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRemark());
        }
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getCreateTime());
        stmt.bindLong(10, value.getUpdateTime());
        stmt.bindLong(11, value.getDeleteTime());
        // Position 12 feeds the WHERE clause and position 1 writes the same id back, so the row
        // key does not change through this update.
        stmt.bindLong(12, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw; the transaction in updateconfig then ends
        // without being marked successful and the change is rolled back.
        return "UPDATE OR ABORT `hu_jiwu_app_config` SET `id` = ?,`site_id` = ?,`config_id` = ?,`member_id` = ?,`key` = ?,`value` = ?,`remark` = ?,`status` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insertconfig(final HuJiwuAppConfig config) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the inserted or replacing row.
      final long _result = __insertionAdapterOfHuJiwuAppConfig.insertAndReturnId(config);
      // Reached only after the insert returns, so an exception skips it and endTransaction rolls
      // the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertconfig(final List<HuJiwuAppConfig> config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities of the list are written under one transaction, so a failure on any element
      // leaves none of them stored.
      __insertionAdapterOfHuJiwuAppConfig.insert(config);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateconfig(final HuJiwuAppConfig config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the rows changed: 1 when a row with the entity's id exists and 0 when none
      // does, which lets callers see that nothing was updated.
      _total +=__updateAdapterOfHuJiwuAppConfig.handle(config);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public HuJiwuAppConfig getconfigById(final int id, final String status) {
    final String _sql = "SELECT * FROM hu_jiwu_app_config as j where j.member_id = ? and j.`key` = ? ";
    // acquire takes a statement from Room's pool sized for two arguments; it is handed back by
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    // A null status is bound as SQL NULL, and since key = NULL is never true in SQL, such a call
    // finds no row and returns null.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter; a missing
      // column makes this throw IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuAppConfig _result;
      // Only the first row is read; with no row the method returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new HuJiwuAppConfig();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setConfigId(_cursor.getInt(_cursorIndexOfConfigId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so the statement is
      // reused only after its results are done with.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HuJiwuAppConfig getconfigById(final int id) {
    // Looks up by primary key id, so at most one row can match.
    final String _sql = "SELECT * FROM hu_jiwu_app_config as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuAppConfig _result;
      if(_cursor.moveToFirst()) {
        _result = new HuJiwuAppConfig();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setConfigId(_cursor.getInt(_cursorIndexOfConfigId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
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
  public HuJiwuAppConfig getConfigByConfigId(final int configId) {
    // config_id is not the primary key, so if several rows share it only the first one returned is
    // mapped.
    final String _sql = "SELECT * FROM hu_jiwu_app_config WHERE config_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, configId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuAppConfig _result;
      if(_cursor.moveToFirst()) {
        _result = new HuJiwuAppConfig();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setConfigId(_cursor.getInt(_cursorIndexOfConfigId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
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
  public HuJiwuAppConfigDto getConfigDtoById(final int id) {
    // Same lookup as getconfigById(int), but the row is copied into a HuJiwuAppConfigDto through
    // its snake_case setters.
    final String _sql = "SELECT * FROM hu_jiwu_app_config WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfConfigId = CursorUtil.getColumnIndexOrThrow(_cursor, "config_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuAppConfigDto _result;
      if(_cursor.moveToFirst()) {
        _result = new HuJiwuAppConfigDto();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSite_id(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setConfig_id(_cursor.getInt(_cursorIndexOfConfigId));
        _result.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _result.setValue(_tmpValue);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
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

  // Returns an empty list: every column maps straight to an int or a String, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
