/*
 * Maps the jiwu_cost_log table to and from Room: the constructor builds an insert adapter and an
 * update adapter, and both write the 17 columns through bindEntity. Each write runs inside its own
 * transaction. Every read binds one int argument into a pooled RoomSQLiteQuery, then goes either
 * through queryList, which turns each row into a JiwuCostLogEntity, or through its own cursor read
 * for the DTO, the count or the summary. Each read closes its cursor and releases its statement in
 * a finally block, so a statement cannot be reused after the call.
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

import com.valdefen.jiwu.bean.CostSummary;
import com.valdefen.jiwu.sqlite.BigDecimalConverter;
import com.valdefen.jiwu.sqlite.dto.JiwuCostLogDto;
import com.valdefen.jiwu.sqlite.entity.JiwuCostLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for jiwu_cost_log, the expense and income records of an item. price is
 * stored as text through BigDecimalConverter. cost_type 0 is an expense, 1 an income.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuCostLogDao_Impl implements JiwuCostLogDao {
  // Database that every adapter and query runs against; the transaction calls in the write methods
  // are made on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the INSERT text is prepared per
  // adapter rather than per call.
  private final EntityInsertionAdapter<JiwuCostLogEntity> __insertionAdapterOfJiwuCostLogEntity;

  // Writes every column of an existing row, matched on id; it does not insert a row that is
  // missing.
  private final EntityDeletionOrUpdateAdapter<JiwuCostLogEntity> __updateAdapterOfJiwuCostLogEntity;

  // The adapters only hold the SQL and the binding; nothing touches the database until a DAO
  // method is called.
  public JiwuCostLogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuCostLogEntity = new EntityInsertionAdapter<JiwuCostLogEntity>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite assigns a new key.
        return "INSERT OR ABORT INTO `jiwu_cost_log` (`id`,`site_id`,`cost_log_id`,`item_id`,`member_id`,`ledger_id`,`icon`,`name`,`image`,`price`,`price_time`,`cost_type`,`is_count_price`,`remark`,`create_time`,`update_time`,`delete_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuCostLogEntity value) {
        // Positions 1 to 17 must follow the column order of the INSERT list. For example, an
        // entity with id 0 binds 0 at position 1, and nullif turns that into NULL, so the row gets
        // the next rowid.
        bindEntity(stmt, value);
      }
    };
    this.__updateAdapterOfJiwuCostLogEntity = new EntityDeletionOrUpdateAdapter<JiwuCostLogEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `jiwu_cost_log` SET `id` = ?,`site_id` = ?,`cost_log_id` = ?,`item_id` = ?,`member_id` = ?,`ledger_id` = ?,`icon` = ?,`name` = ?,`image` = ?,`price` = ?,`price_time` = ?,`cost_type` = ?,`is_count_price` = ?,`remark` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, JiwuCostLogEntity value) {
        // The same 17 positions fill the SET list, so the id column is rewritten with its own
        // value and stays unchanged.
        bindEntity(stmt, value);
        // Position 18 is the WHERE key.
        stmt.bindLong(18, value.getId());
      }
    };
  }

  // Binds the 17 columns in table order; null text binds as NULL.
  private static void bindEntity(SupportSQLiteStatement stmt, JiwuCostLogEntity value) {
    // The order of these calls is the contract with both SQL strings: swapping two lines would
    // store each of those values in the other's column without any error.
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getSiteId());
    stmt.bindLong(3, value.getCostLogId());
    stmt.bindLong(4, value.getItemId());
    stmt.bindLong(5, value.getMemberId());
    stmt.bindLong(6, value.getLedgerId());
    bindText(stmt, 7, value.getIcon());
    bindText(stmt, 8, value.getName());
    bindText(stmt, 9, value.getImage());
    // price goes through BigDecimalConverter as text, so the summary query has to CAST it back to
    // REAL before it can add prices up.
    bindText(stmt, 10, BigDecimalConverter.toString(value.getPrice()));
    stmt.bindLong(11, value.getPriceTime());
    stmt.bindLong(12, value.getCostType());
    stmt.bindLong(13, value.getIsCountPrice());
    bindText(stmt, 14, value.getRemark());
    stmt.bindLong(15, value.getCreateTime());
    stmt.bindLong(16, value.getUpdateTime());
    stmt.bindLong(17, value.getDeleteTime());
  }

  private static void bindText(SupportSQLiteStatement stmt, int index, String text) {
    // bindNull is needed because Android's bindString throws IllegalArgumentException when given a
    // null string.
    if (text == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, text);
    }
  }

  @Override
  public long insertjiwuCostLog(final JiwuCostLogEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the new rowid. Because of OR ABORT, a constraint conflict throws
      // instead, so setTransactionSuccessful is skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfJiwuCostLogEntity.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertjiwuCostLog(final List<JiwuCostLogEntity> categorys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. If any row hits a conflict, the exception
      // skips setTransactionSuccessful, and no row of the batch is kept.
      __insertionAdapterOfJiwuCostLogEntity.insert(categorys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatejiwuCostLog(final JiwuCostLogEntity category) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed. It is 0 when no row has the entity's id, and
      // the caller gets that 0 with no exception.
      int _total = __updateAdapterOfJiwuCostLogEntity.handle(category);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The item's records that are not deleted, newest first. The argument is the item id
   * (ExpenseRecordFragment passes its itemId).
   */
  @Override
  public List<JiwuCostLogEntity> getJiwujiwuCostLogs(final int lastSyncTime) {
    // The tie-break on id keeps the order stable for records with the same price_time. With equal
    // price_time, ids 7 and 9 come back as 9, then 7.
    final String _sql = "SELECT * FROM jiwu_cost_log WHERE item_id = ? AND delete_time = 0 ORDER BY price_time DESC, id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, lastSyncTime);
    // queryList returns an empty list, not null, when the item has no records left.
    return queryList(_statement);
  }

  @Override
  public JiwuCostLogEntity getJiwuCostLogById(final int id) {
    final String _sql = "SELECT * FROM jiwu_cost_log WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    final List<JiwuCostLogEntity> _list = queryList(_statement);
    // The result is null when no row matches.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public JiwuCostLogDto getJiwuCostLogDtoById(final int id) {
    final String _sql = "SELECT * FROM jiwu_cost_log WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // Each column index below is looked up again for every field. A column missing from the result
    // throws IllegalArgumentException from getColumnIndexOrThrow.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final JiwuCostLogDto _result;
      // Only the first row is read; without it the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new JiwuCostLogDto();
        _result.setId(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        _result.setSite_id(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "site_id")));
        _result.setCost_log_id(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cost_log_id")));
        _result.setItem_id(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "item_id")));
        _result.setMember_id(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "member_id")));
        _result.setLedger_id(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id")));
        _result.setIcon(getText(_cursor, "icon"));
        _result.setName(getText(_cursor, "name"));
        _result.setImage(getText(_cursor, "image"));
        _result.setPrice(BigDecimalConverter.fromString(getText(_cursor, "price")));
        _result.setPrice_time(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "price_time")));
        _result.setCost_type(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cost_type")));
        _result.setIs_count_price(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_price")));
        _result.setRemark(getText(_cursor, "remark"));
        _result.setCreate_time(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "create_time")));
        _result.setUpdate_time(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "update_time")));
        _result.setDelete_time(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time")));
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
   * Looks a record up by its server id, which is kept in cost_log_id.
   */
  @Override
  public JiwuCostLogEntity getJiwuCostLogByfuwuId(final int fuwuId) {
    // There is no ORDER BY, so if several rows share a cost_log_id, which one comes first is up to
    // SQLite.
    final String _sql = "SELECT * FROM jiwu_cost_log WHERE cost_log_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, fuwuId);
    final List<JiwuCostLogEntity> _list = queryList(_statement);
    return _list.isEmpty() ? null : _list.get(0);
  }

  /**
   * All records of the ledger, deleted ones included, newest first. Sync uses it to move records
   * to the ledger's server id.
   */
  @Override
  public List<JiwuCostLogEntity> getJiwuCostLogEntitiesByLedgerId(final int ledgerId) {
    // Unlike the item query, this one does not filter on delete_time, so soft-deleted rows are
    // moved along with the rest.
    final String _sql = "SELECT * FROM jiwu_cost_log WHERE ledger_id = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ledgerId);
    return queryList(_statement);
  }

  @Override
  public int getJiwuCostLogCountByLedgerId(final int ledgerId) {
    // Counts only rows that are not deleted, unlike getJiwuCostLogEntitiesByLedgerId, which
    // returns deleted rows as well.
    final String _sql = "SELECT COUNT(*) FROM jiwu_cost_log WHERE ledger_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) with no GROUP BY always yields one row, so the 0 fallback only covers a cursor
      // that cannot move.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Expense (cost_type 0) and income (cost_type 1) totals of the item's records that are not
   * deleted, each rounded to 2 places. Both are 0 when the item has no records.
   */
  @Override
  public CostSummary getCostSummaryByItemId(final int itemId) {
    // The sum runs on REAL values. For example, expense prices "12.5" and "7.25" give 19.75, which
    // ROUND keeps at two places. An item with no rows gives NULL sums, which COALESCE turns into
    // 0.
    final String _sql = "SELECT ROUND(COALESCE(SUM(CASE WHEN cost_type = 0 THEN CAST(price AS REAL) ELSE 0 END), 0), 2) AS expenseTotal, ROUND(COALESCE(SUM(CASE WHEN cost_type = 1 THEN CAST(price AS REAL) ELSE 0 END), 0), 2) AS incomeTotal FROM jiwu_cost_log WHERE item_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CostSummary _result;
      // An aggregate with no GROUP BY returns one row even when no rows match, so this branch is
      // taken and a CostSummary is built.
      if (_cursor.moveToFirst()) {
        _result = new CostSummary();
        // ROUND returns a REAL, which the cursor hands over as its text form before
        // BigDecimalConverter parses it.
        _result.setExpenseTotal(BigDecimalConverter.fromString(getText(_cursor, "expenseTotal")));
        _result.setIncomeTotal(BigDecimalConverter.fromString(getText(_cursor, "incomeTotal")));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private static String getText(Cursor cursor, String column) {
    // Resolves the column by name on every call, so callers inside a row loop pay one lookup per
    // text field per row.
    final int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    // The isNull check makes a NULL column come back as null rather than whatever text getString
    // gives for it.
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  // Runs the query, maps every row onto an entity and releases the cursor and pooled statement.
  private List<JiwuCostLogEntity> queryList(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The integer column indexes are resolved once, before the loop, and reused for each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfCostLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_log_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfPriceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "price_time");
      final int _cursorIndexOfCostType = CursorUtil.getColumnIndexOrThrow(_cursor, "cost_type");
      final int _cursorIndexOfIsCountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_price");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      // getCount is used only to size the list. An empty cursor gives an empty list, never null.
      final List<JiwuCostLogEntity> _result = new ArrayList<JiwuCostLogEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuCostLogEntity _item = new JiwuCostLogEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setCostLogId(_cursor.getInt(_cursorIndexOfCostLogId));
        _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        _item.setIcon(getText(_cursor, "icon"));
        _item.setName(getText(_cursor, "name"));
        _item.setImage(getText(_cursor, "image"));
        // price goes back through the same BigDecimalConverter used by bindEntity, so a written
        // value reads back in the same form.
        _item.setPrice(BigDecimalConverter.fromString(getText(_cursor, "price")));
        _item.setPriceTime(_cursor.getInt(_cursorIndexOfPriceTime));
        _item.setCostType(_cursor.getInt(_cursorIndexOfCostType));
        _item.setIsCountPrice(_cursor.getInt(_cursorIndexOfIsCountPrice));
        _item.setRemark(getText(_cursor, "remark"));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // BigDecimalConverter is called statically from this class, so Room does not need to supply
    // any converter instances.
    return Collections.emptyList();
  }
}
