/*
 * Maps rows of the `hu_jiwu_ledger_member` SQLite table to and from `HuJiwuLedgerMemberEntity`
 * through Room, and reads single rows into `HuJiwuLedgerMemberDto`. Writes go through two
 * statement adapters built once in the constructor, and each write runs inside its own transaction
 * on the shared `RoomDatabase`. Every read follows the same path: take a pooled `RoomSQLiteQuery`,
 * bind its arguments by position, run it without copying the cursor, look up the twelve column
 * indexes by name, and copy each value into a fresh object. The cursor is closed and the statement
 * released in `finally`, so a mapping error does not leak either. All methods block the calling
 * thread and return plain values, lists or null rather than observable types.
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

import com.valdefen.jiwu.sqlite.dto.HuJiwuLedgerMemberDto;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements every method declared by `HuJiwuLegerMemberDao` against one database handle. Apart
 * from the two adapters it keeps no state between calls, so concurrent calls share only the
 * database and its statement pools.
 */
public final class HuJiwuLegerMemberDao_Impl implements HuJiwuLegerMemberDao {
  /**
   * Every method uses this database: the write methods for transactions, the read methods for
   * queries. The adapters below are also created from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once, so repeated inserts can reuse the statement text from `createQuery` instead of
   * rebuilding the SQL on each call.
   */
  private final EntityInsertionAdapter<HuJiwuLedgerMemberEntity> __insertionAdapterOfHuJiwuLedgerMemberEntity;

  /**
   * Used for updates only, despite its deletion-or-update base type. It matches rows by primary
   * key `id` through the extra bound parameter in its `bind`.
   */
  private final EntityDeletionOrUpdateAdapter<HuJiwuLedgerMemberEntity> __updateAdapterOfHuJiwuLedgerMemberEntity;

  /**
   * Only wires the adapters to the given database. No SQL runs until an insert or update method is
   * called.
   */
  public HuJiwuLegerMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHuJiwuLedgerMemberEntity = new EntityInsertionAdapter<HuJiwuLedgerMemberEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, HuJiwuLedgerMemberEntity value) {
        // Positions 1 to 12 must follow the column order listed in `createQuery`. Swapping two
        // `bindLong` calls, or the columns in the SQL, would silently write values into the wrong
        // columns, because every column is bound as an integer.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        stmt.bindLong(3, value.getLedgerMemberId());
        stmt.bindLong(4, value.getLedgerId());
        stmt.bindLong(5, value.getMemberId());
        stmt.bindLong(6, value.getInviterId());
        stmt.bindLong(7, value.getPermission());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getIsCurrent());
        stmt.bindLong(10, value.getCreateTime());
        stmt.bindLong(11, value.getUpdateTime());
        stmt.bindLong(12, value.getDeleteTime());
      }

      @Override
      protected String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so an entity that has never been saved gets a
        // key chosen by SQLite rather than a literal 0. A nonzero id that already exists hits the
        // key constraint, and `OR REPLACE` deletes the old row and inserts this one in its place.
        return "INSERT OR REPLACE INTO `hu_jiwu_ledger_member` (`id`,`site_id`,`ledger_member_id`,`ledger_id`,`member_id`,`inviter_id`,`permission`,`status`,`is_current`,`create_time`,`update_time`,`delete_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__updateAdapterOfHuJiwuLedgerMemberEntity = new EntityDeletionOrUpdateAdapter<HuJiwuLedgerMemberEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, HuJiwuLedgerMemberEntity value) {
        // The same twelve bindings as the insert adapter, in the order of the `SET` list. The `id`
        // column is therefore assigned the value it is matched on.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSiteId());
        stmt.bindLong(3, value.getLedgerMemberId());
        stmt.bindLong(4, value.getLedgerId());
        stmt.bindLong(5, value.getMemberId());
        stmt.bindLong(6, value.getInviterId());
        stmt.bindLong(7, value.getPermission());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getIsCurrent());
        stmt.bindLong(10, value.getCreateTime());
        stmt.bindLong(11, value.getUpdateTime());
        stmt.bindLong(12, value.getDeleteTime());
        // Parameter 13 feeds `WHERE id = ?`, so the row that gets changed is the one whose key
        // equals the entity's current id. Example: an entity with id 42 rewrites the row with id
        // 42, or changes nothing if there is none.
        stmt.bindLong(13, value.getId());
      }

      @Override
      protected String createQuery() {
        // `OR ABORT` makes a constraint violation fail the statement with an exception instead of
        // replacing or skipping rows. That exception propagates out of `updatehuJiwuLedgerMember`
        // before `setTransactionSuccessful` runs, so the transaction rolls back.
        return "UPDATE OR ABORT `hu_jiwu_ledger_member` SET `id` = ?,`site_id` = ?,`ledger_member_id` = ?,`ledger_id` = ?,`member_id` = ?,`inviter_id` = ?,`permission` = ?,`status` = ?,`is_current` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long inserthuJiwuLedgerMember(HuJiwuLedgerMemberEntity huJiwuLedgerMemberEntity) {
    // Room's guard against blocking DAO calls made from within a coroutine-based transaction,
    // where the thread-bound transaction below could deadlock or escape the outer transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert, so that an exception during binding or
    // execution leaves the table unchanged.
    __db.beginTransaction();
    try {
      // Binds the entity through the adapter's `bind` and executes the `INSERT OR REPLACE`. A null
      // argument fails inside `bind` when its getters are called.
      long _result = __insertionAdapterOfHuJiwuLedgerMemberEntity.insertAndReturnId(huJiwuLedgerMemberEntity);
      // Must come after the insert succeeds and before `endTransaction`. Without it,
      // `endTransaction` rolls the insert back, even though `_result` would still be returned.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path: it commits if the transaction was marked successful and rolls back
      // otherwise, and it also closes the nesting level that `beginTransaction` opened.
      __db.endTransaction();
    }
  }

  @Override
  public int updatehuJiwuLedgerMember(HuJiwuLedgerMemberEntity huJiwuLedgerMemberEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // `handle` executes the bound `UPDATE` and returns its affected-row count. The `+=` onto 0
      // keeps the same shape that a multi-entity update would use.
      _total +=__updateAdapterOfHuJiwuLedgerMemberEntity.handle(huJiwuLedgerMemberEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HuJiwuLedgerMemberEntity> gethuJiwuLedgerMembers(int status, int memberId) {
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member as j where j.member_id =? and j.status = ? and j.delete_time = 0";
    // Takes a statement from Room's pool that is sized for two arguments. It must be handed back
    // with `release()` in `finally`, or the pool entry is not reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument indexes are 1-based and follow the order of the `?` marks in `_sql`, not the order
    // of the method parameters. So `memberId` goes first although it is the second parameter;
    // swapping these two lines would match `member_id` against the status value.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // `false` asks Room not to copy the cursor into memory, so rows are read lazily while the loop
    // runs. The `null` means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once by column name, before the loop, rather than for every row. A
      // missing column throws `IllegalArgumentException` here instead of reading a wrong position
      // later.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      // Presized to the row count; with no matching rows the method returns an empty list, never
      // null.
      final List<HuJiwuLedgerMemberEntity> _result = new ArrayList<HuJiwuLedgerMemberEntity>(_cursor.getCount());
      // Each iteration builds a new entity, so the returned objects share no state with one
      // another or with the cursor.
      while(_cursor.moveToNext()) {
        final HuJiwuLedgerMemberEntity _item;
        _item = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        // Every column, including the time columns, is read with `getInt` and passed to an `int`
        // setter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _item.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, because the cursor was produced
      // from that statement. Both happen even when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HuJiwuLedgerMemberEntity> getJiwuLedgers(int status, int memberId) {
    // The inner join yields one result row per pair of a `jiwu_ledger` row and a member row with
    // equal `ledger_id`. Example: if two `jiwu_ledger` rows carry ledger_id 9 and both match the
    // status, the member row for ledger 9 appears twice. Member rows whose ledger has no
    // `jiwu_ledger` row are dropped.
    final String _sql = "SELECT hjlm.* FROM jiwu_ledger jl INNER JOIN hu_jiwu_ledger_member hjlm ON jl.ledger_id = hjlm.ledger_id WHERE hjlm.member_id = ? AND jl.status = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in `gethuJiwuLedgerMembers`, the first `?` is `member_id`, so `memberId` is bound at
    // index 1 and `status` at index 2.
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the select list is `hjlm.*`, only the member table's columns come back, so names
      // such as `id` and `ledger_id` resolve to a single column instead of clashing with
      // `jiwu_ledger`'s columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final List<HuJiwuLedgerMemberEntity> _result = new ArrayList<HuJiwuLedgerMemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HuJiwuLedgerMemberEntity _item;
        _item = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _item.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HuJiwuLedgerMemberEntity> getHuJiwuLedgerMemberByid(int ledgerId) {
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member WHERE ledger_id = ?";
    // One argument for the single `ledger_id` placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      // An unknown ledger id gives an empty list rather than null.
      final List<HuJiwuLedgerMemberEntity> _result = new ArrayList<HuJiwuLedgerMemberEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HuJiwuLedgerMemberEntity _item;
        _item = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _item.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _item.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _item.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _item.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HuJiwuLedgerMemberEntity gethuJiwuLedgerMember(int memberId) {
    // There is no `ORDER BY` or `LIMIT`, so when several rows of the member have `is_current = 1`,
    // which one comes first depends on SQLite's scan order.
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member as j where j.member_id = ? and j.is_current = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuLedgerMemberEntity _result;
      // `moveToFirst` is false on an empty result, which is the only case that produces null. When
      // it is true, only that first row is read and any other rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _result.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
      } else {
        // Null, not an empty entity, signals "no row", so callers must check for null before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HuJiwuLedgerMemberEntity gethuJiwuLedgerMemberByledgerMemberId(int ledgerMemberId) {
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member as j where j.ledger_member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only argument is bound at index 1. The `int` parameter widens losslessly to the long
    // that `bindLong` takes.
    _statement.bindLong(_argIndex, ledgerMemberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuLedgerMemberEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _result.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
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
  public HuJiwuLedgerMemberEntity gethuJiwuLedgerMemberById(int id) {
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // Same non-copying query call as in the list methods. Here at most one row is read before the
    // cursor is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuLedgerMemberEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _result.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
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
  public HuJiwuLedgerMemberDto gethuJiwuLedgerMemberDtoById(int id) {
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuLedgerMemberDto _result;
      if (_cursor.moveToFirst()) {
        // The DTO's setters use snake_case names such as `setSite_id`, while the cursor indexes
        // are shared with the entity mapping; each setter receives the column whose name it
        // spells.
        _result = new HuJiwuLedgerMemberDto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSite_id;
        _tmpSite_id = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSite_id(_tmpSite_id);
        final int _tmpLedger_member_id;
        _tmpLedger_member_id = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _result.setLedger_member_id(_tmpLedger_member_id);
        final int _tmpLedger_id;
        _tmpLedger_id = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedger_id(_tmpLedger_id);
        final int _tmpMember_id;
        _tmpMember_id = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMember_id(_tmpMember_id);
        final int _tmpInviter_id;
        _tmpInviter_id = _cursor.getInt(_cursorIndexOfInviterId);
        _result.setInviter_id(_tmpInviter_id);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpIs_current;
        _tmpIs_current = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIs_current(_tmpIs_current);
        final int _tmpCreate_time;
        _tmpCreate_time = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreate_time);
        final int _tmpUpdate_time;
        _tmpUpdate_time = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdate_time);
        final int _tmpDelete_time;
        _tmpDelete_time = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDelete_time(_tmpDelete_time);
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
  public HuJiwuLedgerMemberEntity getCurrentMemberByLedgerAndMember(int ledgerId, int memberId) {
    // `LIMIT 1` stops after the first qualifying row. With no `ORDER BY`, which row that is among
    // several matches depends on SQLite's scan order.
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member WHERE ledger_id = ? AND member_id = ? AND is_current = 1 AND delete_time > 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    // `ledgerId` is bound to the first `?` and `memberId` to the second, which here matches the
    // parameter order.
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuLedgerMemberEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _result.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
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
  public HuJiwuLedgerMemberEntity getFirstValidMemberByLedgerAndMember(int ledgerId, int memberId) {
    // `ORDER BY id ASC LIMIT 1` picks the lowest key. Example: qualifying rows with ids 7, 3 and
    // 12 yield the row with id 3; if the row with id 3 has `delete_time` 5, it is skipped and id 7
    // is returned.
    final String _sql = "SELECT * FROM hu_jiwu_ledger_member WHERE ledger_id = ? AND member_id = ? AND delete_time = 0 ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfLedgerMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfInviterId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviter_id");
      final int _cursorIndexOfPermission = CursorUtil.getColumnIndexOrThrow(_cursor, "permission");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final HuJiwuLedgerMemberEntity _result;
      // `LIMIT 1` guarantees at most one row, so `moveToFirst` alone decides between a mapped
      // entity and null.
      if (_cursor.moveToFirst()) {
        _result = new HuJiwuLedgerMemberEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpLedgerMemberId;
        _tmpLedgerMemberId = _cursor.getInt(_cursorIndexOfLedgerMemberId);
        _result.setLedgerMemberId(_tmpLedgerMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpInviterId;
        _tmpInviterId = _cursor.getInt(_cursorIndexOfInviterId);
        _result.setInviterId(_tmpInviterId);
        final int _tmpPermission;
        _tmpPermission = _cursor.getInt(_cursorIndexOfPermission);
        _result.setPermission(_tmpPermission);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpIsCurrent;
        _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent);
        _result.setIsCurrent(_tmpIsCurrent);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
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
   * Returns an empty list because every column here is bound and read as a plain integer, so no
   * `TypeConverter` classes are needed for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
