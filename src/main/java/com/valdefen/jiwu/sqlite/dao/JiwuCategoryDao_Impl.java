/*
 * Stores and reads rows of the jiwu_category table through Room's SQLite layer, and computes
 * per-category and per-ledger totals by joining that table with jiwu_item. Writes go through
 * adapters and a shared statement that the constructor builds once. Each write call opens its own
 * transaction and commits only if the statement succeeds. Each read binds its arguments, runs the
 * query, maps each cursor row to an entity, a DTO or a statistics object by column name or
 * position, and then closes the cursor and releases the query in a finally block. Calls must not
 * run while a suspending transaction is open, which every method asserts before touching the
 * database.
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

import com.valdefen.jiwu.bean.CategoryStatistics;
import com.valdefen.jiwu.bean.LedgerStatistics;
import com.valdefen.jiwu.sqlite.dto.JiwuCategoryDto;
import com.valdefen.jiwu.sqlite.entity.CategoryAssetSummary;
import com.valdefen.jiwu.sqlite.entity.JiwuCategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the JiwuCategoryDao interface against one RoomDatabase. Its only state is that
 * database plus four reusable write statements, so one instance can serve every call made on that
 * database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuCategoryDao_Impl implements JiwuCategoryDao {
  // Database that every query and transaction in this class runs against. The adapters and the
  // shared statement built in the constructor are bound to this same instance.
  private final RoomDatabase __db;

  // Inserts one entity or a list of entities with the 17-column INSERT OR REPLACE statement. The
  // single-entity call also returns the new row id.
  private final EntityInsertionAdapter<JiwuCategoryEntity> __insertionAdapterOfJiwuCategoryEntity;

  // Deletes a row matched on the entity's primary key. Only the id is bound, so no other field of
  // the entity affects which row goes.
  private final EntityDeletionOrUpdateAdapter<JiwuCategoryEntity> __deletionAdapterOfJiwuCategoryEntity;

  // Overwrites all 17 columns of the row whose id equals the entity's id. The id is bound twice:
  // once as a SET value and once in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<JiwuCategoryEntity> __updateAdapterOfJiwuCategoryEntity;

  // Reusable statement that empties the whole table. It is acquired and released around each call
  // to deleteAllJiwuCategory.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuCategory;

  // Builds the three entity adapters and the shared delete-all statement, each tied to the given
  // database. Every SQL text is fixed here, so the bind order in each bind method must match its
  // column list exactly.
  public JiwuCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuCategoryEntity = new EntityInsertionAdapter<JiwuCategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          JiwuCategoryEntity value) {
        // Placeholders are numbered from 1 in the order of the column list in createQuery. The id
        // at position 1 goes through nullif, so an id of 0 reaches SQLite as NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getCategoryId());
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getMemberId());
        // A null name is stored as SQL NULL through bindNull, and a non-null one as text. The
        // icon, description and color columns below follow the same rule.
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        if (value.getCategoryIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryIcon());
        }
        if (value.getCategoryDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryDesc());
        }
        // Integer fields such as the default flag, status, sort order, the three time stamps and
        // the current flag are bound as longs. Unlike the text fields, they are never written as
        // NULL.
        stmt.bindLong(9, value.getIsDefault());
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getSort());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getUpdateTime());
        stmt.bindLong(14, value.getDeleteTime());
        stmt.bindLong(15, value.getIsCurrent());
        if (value.getCategoryColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategoryColor());
        }
        stmt.bindLong(17, value.getItemType());
      }

      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id; for example,
        // an entity with id 0 becomes the next free id, while id 12 writes row 12. OR REPLACE
        // means a row that collides on a unique key is removed first and the new values take its
        // place.
        return "INSERT OR REPLACE INTO `jiwu_category` (`id`,`ledger_id`,`category_id`,`site_id`,`member_id`,`category_name`,`category_icon`,`category_desc`,`is_default`,`status`,`sort`,`create_time`,`update_time`,`delete_time`,`is_current`,`category_color`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfJiwuCategoryEntity = new EntityDeletionOrUpdateAdapter<JiwuCategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          JiwuCategoryEntity value) {
        // Only the primary key is bound, because the DELETE statement has a single placeholder.
        stmt.bindLong(1, value.getId());
      }

      @Override
      protected String createQuery() {
        // Removes at most one row, since id is the primary key. If no row has that id, the delete
        // count is 0.
        return "DELETE FROM `jiwu_category` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfJiwuCategoryEntity = new EntityDeletionOrUpdateAdapter<JiwuCategoryEntity>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt,
          JiwuCategoryEntity value) {
        // Positions 1 to 17 feed the SET list in the same order as the insert binding. Keeping
        // these two bind methods aligned keeps inserts and updates writing the same columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLedgerId());
        stmt.bindLong(3, value.getCategoryId());
        stmt.bindLong(4, value.getSiteId());
        stmt.bindLong(5, value.getMemberId());
        if (value.getCategoryName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategoryName());
        }
        if (value.getCategoryIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryIcon());
        }
        if (value.getCategoryDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCategoryDesc());
        }
        stmt.bindLong(9, value.getIsDefault());
        stmt.bindLong(10, value.getStatus());
        stmt.bindLong(11, value.getSort());
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getUpdateTime());
        stmt.bindLong(14, value.getDeleteTime());
        stmt.bindLong(15, value.getIsCurrent());
        if (value.getCategoryColor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCategoryColor());
        }
        stmt.bindLong(17, value.getItemType());
        // The 18th placeholder is the WHERE id, so the row is found by the entity's current id.
        // Because the SET list rewrites id with the same value, the key stays unchanged.
        stmt.bindLong(18, value.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure cancel this statement and throw, instead of
        // replacing or skipping rows. The enclosing transaction then ends without being marked
        // successful.
        return "UPDATE OR ABORT `jiwu_category` SET `id` = ?,`ledger_id` = ?,`category_id` = ?,`site_id` = ?,`member_id` = ?,`category_name` = ?,`category_icon` = ?,`category_desc` = ?,`is_default` = ?,`status` = ?,`sort` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`is_current` = ?,`category_color` = ?,`itemType` = ? WHERE `id` = ?";
      }
    };
    this.__preparedStmtOfDeleteAllJiwuCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Physically removes every row in the table, whatever its ledger or delete_time. The
        // delete_time soft-delete marker plays no part here.
        final String _query = "DELETE FROM jiwu_category";
        return _query;
      }
    };
  }

  // Inserts or replaces one category inside its own transaction and returns the SQLite row id it
  // was written under. With an id of 0, that row id is the newly assigned one.
  @Override
  public long insertJiwuCategory(JiwuCategoryEntity jiwuCategory) {
    // Room throws here if the caller is inside a suspending transaction, because this blocking
    // call could deadlock against it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the inserted row, so a caller that passed id 0 can learn the
      // assigned key.
      long _result = __insertionAdapterOfJiwuCategoryEntity.insertAndReturnId(jiwuCategory);
      // Marking the transaction successful before endTransaction is what commits it. If the insert
      // throws, this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed and the database
      // does not stay locked.
      __db.endTransaction();
    }
  }

  // Inserts every entity in the list within one transaction. If any row fails, none of the list is
  // committed; an empty list commits nothing.
  @Override
  public void insertJiwuCategory(List<JiwuCategoryEntity> jiwuCategory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJiwuCategoryEntity.insert(jiwuCategory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the entity and returns how many rows were removed: 1 if
  // found, 0 if not.
  @Override
  public int deleteJiwuCategory(JiwuCategoryEntity jiwuCategory) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the bound DELETE and returns the affected-row count, which is added to a total
      // that starts at 0.
      _total +=__deletionAdapterOfJiwuCategoryEntity.handle(jiwuCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with the entity's fields, matched by id, and returns the number of
  // rows changed. It returns 0 if no row has that id, in which case nothing is inserted.
  @Override
  public int updateJiwuCategory(JiwuCategoryEntity jiwuCategory) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The returned count comes from the UPDATE OR ABORT statement. A constraint violation throws
      // instead of returning.
      _total +=__updateAdapterOfJiwuCategoryEntity.handle(jiwuCategory);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties jiwu_category in one transaction using the shared statement, and releases that
  // statement afterwards so later calls can reuse it.
  @Override
  public void deleteAllJiwuCategory() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with release, which the
    // outer finally guarantees even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuCategory.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete runs the bare DELETE. Its row count is not used here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing after the transaction ends returns the statement for reuse. Skipping it would
      // stop later calls from getting the cached statement back.
      __preparedStmtOfDeleteAllJiwuCategory.release(_stmt);
    }
  }

  // Returns the categories of one ledger that have the given status and a delete_time of 0,
  // meaning not soft-deleted. It returns an empty list when none match.
  @Override
  public List<JiwuCategoryEntity> getJiwuCategory(int jid, int status) {
    // The j alias is only a prefix for the columns. The two placeholders take the ledger id first
    // and the status second, in that order.
    final String _sql = "SELECT * FROM jiwu_category as j where j.ledger_id =? and j.status = ? and  j.delete_time = 0 ";
    // A RoomSQLiteQuery is taken from Room's pool with room for 2 arguments, and it must be
    // released when the method finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    // Reads are also refused inside a suspending transaction. The query itself runs without an
    // explicit transaction.
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the result into memory first, and null means no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A column missing from the
      // result makes this throw instead of reading a wrong column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is pre-sized to the cursor's row count, so adding rows does not resize it.
      final List<JiwuCategoryEntity> _result = new ArrayList<JiwuCategoryEntity>(_cursor.getCount());
      // moveToNext walks the rows from the first to the last. On an empty result the loop body
      // never runs and an empty list is returned.
      while(_cursor.moveToNext()) {
        final JiwuCategoryEntity _item;
        _item = new JiwuCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpCategoryName;
        // Nullable text columns are checked with isNull so a SQL NULL becomes a Java null and does
        // not become a string. Integer columns are read with getInt and are not checked this way.
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        _item.setCategoryIcon(_tmpCategoryIcon);
        final String _tmpCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
          _tmpCategoryDesc = null;
        } else {
          _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
        }
        _item.setCategoryDesc(_tmpCategoryDesc);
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
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        _item.setCategoryColor(_tmpCategoryColor);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, so the caller never sees an open
      // cursor.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen on every path, including when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one category by primary key and returns null when no row has that id.
  @Override
  public JiwuCategoryEntity getJiwuCategoryById(int id) {
    final String _sql = "SELECT * FROM jiwu_category as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuCategoryEntity _result;
      // moveToFirst reads the first row only; because id is the primary key there is at most one.
      if(_cursor.moveToFirst()) {
        _result = new JiwuCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        _result.setCategoryIcon(_tmpCategoryIcon);
        final String _tmpCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
          _tmpCategoryDesc = null;
        } else {
          _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
        }
        _result.setCategoryDesc(_tmpCategoryDesc);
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
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        _result.setCategoryColor(_tmpCategoryColor);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        // A missing row gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup by primary key as getJiwuCategoryById, but maps the row onto a JiwuCategoryDto
  // whose setters use snake_case names. It returns null when no row has that id.
  @Override
  public JiwuCategoryDto getJiwuCategoryDtoById(int id) {
    final String _sql = "SELECT * FROM jiwu_category as j where j.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only 16 column positions are fetched here. The itemType column is not read into the DTO,
      // even though SELECT * returns it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final JiwuCategoryDto _result;
      if(_cursor.moveToFirst()) {
        _result = new JiwuCategoryDto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        // The DTO setters take the table's column names, such as ledger_id, while the entity above
        // uses camel-case setters. The values read are the same.
        _result.setLedger_id(_tmpLedgerId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategory_id(_tmpCategoryId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSite_id(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMember_id(_tmpMemberId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategory_name(_tmpCategoryName);
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        _result.setCategory_icon(_tmpCategoryIcon);
        final String _tmpCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
          _tmpCategoryDesc = null;
        } else {
          _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
        }
        _result.setCategory_desc(_tmpCategoryDesc);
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
        _result.setIs_current(_tmpIsCurrent);
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        _result.setCategory_color(_tmpCategoryColor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a category by its category_id column rather than by the id primary key. It returns null
  // when nothing matches.
  @Override
  public JiwuCategoryEntity getJiwuCategoryByfuwuId(int id) {
    // This filter ignores ledger_id, status and delete_time. If several rows share the
    // category_id, only the first one the cursor returns is mapped.
    final String _sql = "SELECT * FROM jiwu_category as j where j.category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuCategoryEntity _result;
      // Only the first matching row is read, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new JiwuCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _result.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        _result.setCategoryIcon(_tmpCategoryIcon);
        final String _tmpCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
          _tmpCategoryDesc = null;
        } else {
          _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
        }
        _result.setCategoryDesc(_tmpCategoryDesc);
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
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        _result.setCategoryColor(_tmpCategoryColor);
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

  // Counts every row in the table, including rows whose delete_time is not 0 and rows from every
  // ledger.
  @Override
  public int getJiwuCategoryCount() {
    final String _sql = "SELECT COUNT(*) FROM jiwu_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback of 0 only applies if the cursor is
      // unexpectedly empty.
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

  // Returns one summary per live category of the ledger with the given status, combining the
  // category's columns with totals over its counted, non-deleted items.
  @Override
  public List<CategoryAssetSummary> getCategoryAssetSummaries(int jid, int status) {
    // The join key is category_id. Only items with is_count_asset = 1 and delete_time = 0 count.
    // totalValue is the sum of item_total_price rounded to 2 places. The daily figure divides each
    // price by whole days since purchase_date, and only once at least 86400 seconds have passed.
    // For example, a price of 300 bought 10 days ago adds 30.00, while one bought an hour ago adds
    // 0. A category with no items still appears, with 0 for each total and a count of 0.
    final String _sql = "SELECT c.*, COALESCE(ROUND(CAST(SUM(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 THEN i.item_total_price ELSE 0 END) AS REAL), 2), 0) AS totalValue, COUNT(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 THEN 1 END) AS itemCount, COALESCE(ROUND(SUM(CASE WHEN i.is_count_asset = 1 AND i.delete_time = 0 AND (strftime('%s', 'now') - i.purchase_date) >= 86400 THEN ROUND(CAST(i.item_total_price AS REAL) / CAST((strftime('%s', 'now') - i.purchase_date) / 86400 AS INTEGER), 2) ELSE 0 END), 2), 0) AS totalDailyPrice FROM jiwu_category c LEFT JOIN jiwu_item i ON c.category_id = i.category_id WHERE c.ledger_id = ? AND c.status = ? AND c.delete_time = 0 GROUP BY c.id";
    // Two placeholders: the ledger id first and the status second, matching the WHERE clause
    // order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, jid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The category columns come from c.*. With the LEFT JOIN, the category side of each row is
      // always present, while the item side can be NULL.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The three aliases in the SQL must keep these exact names, or the name lookup throws.
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "totalValue");
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDailyPrice");
      // GROUP BY c.id yields one row per category, so the list has one summary per matching
      // category.
      final List<CategoryAssetSummary> _result = new ArrayList<CategoryAssetSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryAssetSummary _item;
        final JiwuCategoryEntity _tmpCategory;
        // The embedded category stays null only when all of its columns are null
        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLedgerId) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfMemberId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfCategoryIcon) && _cursor.isNull(_cursorIndexOfCategoryDesc) && _cursor.isNull(_cursorIndexOfIsDefault) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfSort) && _cursor.isNull(_cursorIndexOfCreateTime) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfDeleteTime) && _cursor.isNull(_cursorIndexOfIsCurrent) && _cursor.isNull(_cursorIndexOfCategoryColor) && _cursor.isNull(_cursorIndexOfItemType))) {
          // Mapped directly into an entity, without the intermediate locals used by the plain list
          // queries. The text columns still get null checks.
          _tmpCategory = new JiwuCategoryEntity();
          _tmpCategory.setId(_cursor.getInt(_cursorIndexOfId));
          _tmpCategory.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
          _tmpCategory.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
          _tmpCategory.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
          _tmpCategory.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
          final String _tmpCategoryName;
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _tmpCategory.setCategoryName(_tmpCategoryName);
          final String _tmpCategoryIcon;
          if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
            _tmpCategoryIcon = null;
          } else {
            _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
          }
          _tmpCategory.setCategoryIcon(_tmpCategoryIcon);
          final String _tmpCategoryDesc;
          if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
            _tmpCategoryDesc = null;
          } else {
            _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
          }
          _tmpCategory.setCategoryDesc(_tmpCategoryDesc);
          _tmpCategory.setIsDefault(_cursor.getInt(_cursorIndexOfIsDefault));
          _tmpCategory.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          _tmpCategory.setSort(_cursor.getInt(_cursorIndexOfSort));
          _tmpCategory.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
          _tmpCategory.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
          _tmpCategory.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
          _tmpCategory.setIsCurrent(_cursor.getInt(_cursorIndexOfIsCurrent));
          final String _tmpCategoryColor;
          if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
            _tmpCategoryColor = null;
          } else {
            _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
          }
          _tmpCategory.setCategoryColor(_tmpCategoryColor);
          _tmpCategory.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        } else {
          _tmpCategory = null;
        }
        // The summary object is created after its embedded category has been built, and the
        // category is attached near the end.
        _item = new CategoryAssetSummary();
        final String _tmpTotalAssetValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalAssetValue = null;
        } else {
          // The rounded totals are read as text. A numeric SQLite value of 30.0 therefore arrives
          // as the string form SQLite produces for it, not as a double.
          _tmpTotalAssetValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalAssetValue(_tmpTotalAssetValue);
        final int _tmpItemCount;
        // COUNT only counts non-NULL CASE results, so items that are deleted or not counted as
        // assets add nothing. A category with no items gets 0.
        _tmpItemCount = _cursor.getInt(_cursorIndexOfItemCount);
        _item.setItemCount(_tmpItemCount);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        // The category is attached last, and it is null only when every category column in the row
        // was NULL.
        _item.setCategory(_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one set of totals for the ledger's live categories with the given status. The totals
  // are the number of live items, the number of distinct categories, and the summed
  // item_total_price.
  @Override
  public LedgerStatistics getStatisticsByLedgerIdAndCategoryStatus(int ledgerId, int status) {
    // An aggregate query without GROUP BY returns exactly one row even when no category matches,
    // giving 0, 0 and 0 through COUNT and COALESCE. COUNT(DISTINCT c.id) keeps a category with
    // three items from counting three times.
    final String _sql = "SELECT COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) as itemCount, COUNT(DISTINCT c.id) as categoryCount, COALESCE(SUM(CASE WHEN i.delete_time = 0 THEN i.item_total_price ELSE 0 END), 0) as totalAssetValue FROM jiwu_category c LEFT JOIN jiwu_item i ON c.category_id = i.category_id AND i.delete_time = 0 WHERE c.ledger_id = ? AND c.status = ? AND c.delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The ledger id binds the first placeholder and the status binds the second.
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final LedgerStatistics _result;
      // Because of the single aggregate row, the null branch is reached only if the cursor comes
      // back empty.
      if(_cursor.moveToFirst()) {
        _result = new LedgerStatistics();
        // Columns are read by position, so the SELECT list order must stay itemCount,
        // categoryCount, totalAssetValue.
        _result.itemCount = _cursor.getInt(0);
        _result.categoryCount = _cursor.getInt(1);
        if (_cursor.isNull(2)) {
          _result.totalAssetValue = null;
        } else {
          // The summed price is read as text, whatever numeric type SQLite returns. For example, a
          // sum of 1250 becomes the string 1250.
          _result.totalAssetValue = _cursor.getString(2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every category row of the ledger, including rows with a nonzero delete_time and any
  // status. It returns an empty list for a ledger with no categories.
  @Override
  public List<JiwuCategoryEntity> getJiwuCategoryEntitiesByLedgerId(int ledgerId) {
    // Unlike getJiwuCategory, this filter has no status or delete_time condition, so soft-deleted
    // categories are included.
    final String _sql = "SELECT * FROM jiwu_category WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final List<JiwuCategoryEntity> _result = new ArrayList<JiwuCategoryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuCategoryEntity _item;
        _item = new JiwuCategoryEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        _item.setCategoryIcon(_tmpCategoryIcon);
        final String _tmpCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
          _tmpCategoryDesc = null;
        } else {
          _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
        }
        _item.setCategoryDesc(_tmpCategoryDesc);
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
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        _item.setCategoryColor(_tmpCategoryColor);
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

  // Returns the ledger's live categories of any status, each with its count of live items and that
  // count's share of all live items in the ledger. The list is sorted from most items to fewest.
  @Override
  public List<CategoryStatistics> getCategoryStatisticsByLedgerId(int ledgerId) {
    // The percentage divides the category count by the ledger's live item total, and the CASE
    // returns 0.0 when that total is 0 so nothing is divided by zero. For example, 2 items out of
    // 8 give 2 * 100.0 / 8 = 25.00. The join key is category_id, and each category appears once
    // because of GROUP BY c.id.
    final String _sql = "SELECT c.*, COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) as itemCount, CASE WHEN (SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0) > 0 THEN ROUND((COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) * 100.0 / (SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0)), 2) ELSE 0.0 END as percentage FROM jiwu_category c LEFT JOIN jiwu_item i ON c.category_id = i.category_id AND i.delete_time = 0 WHERE c.ledger_id = ? AND c.delete_time = 0 GROUP BY c.id ORDER BY COUNT(CASE WHEN i.delete_time = 0 THEN 1 END) DESC";
    // Three placeholders: the two subqueries and the outer WHERE. All three receive the same
    // ledger id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    // Skipping any of the three binds would leave that placeholder unset, so every one is bound to
    // ledgerId.
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfCategoryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "category_icon");
      final int _cursorIndexOfCategoryDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "category_desc");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "is_current");
      final int _cursorIndexOfCategoryColor = CursorUtil.getColumnIndexOrThrow(_cursor, "category_color");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // itemCount and percentage are the two computed columns. They are looked up by their SQL
      // aliases, and the category columns by name.
      final int _cursorIndexOfItemCount = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCount");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final List<CategoryStatistics> _result = new ArrayList<CategoryStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryStatistics _item;
        // CategoryStatistics takes the category columns through entity-style setters. The two
        // computed values are written straight to its fields.
        _item = new CategoryStatistics();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final String _tmpCategoryName;
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        }
        _item.setCategoryName(_tmpCategoryName);
        final String _tmpCategoryIcon;
        if (_cursor.isNull(_cursorIndexOfCategoryIcon)) {
          _tmpCategoryIcon = null;
        } else {
          _tmpCategoryIcon = _cursor.getString(_cursorIndexOfCategoryIcon);
        }
        _item.setCategoryIcon(_tmpCategoryIcon);
        final String _tmpCategoryDesc;
        if (_cursor.isNull(_cursorIndexOfCategoryDesc)) {
          _tmpCategoryDesc = null;
        } else {
          _tmpCategoryDesc = _cursor.getString(_cursorIndexOfCategoryDesc);
        }
        _item.setCategoryDesc(_tmpCategoryDesc);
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
        final String _tmpCategoryColor;
        if (_cursor.isNull(_cursorIndexOfCategoryColor)) {
          _tmpCategoryColor = null;
        } else {
          _tmpCategoryColor = _cursor.getString(_cursorIndexOfCategoryColor);
        }
        _item.setCategoryColor(_tmpCategoryColor);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        // itemCount counts only live items in this category, and it is 0 when the category has
        // none.
        _item.itemCount = _cursor.getInt(_cursorIndexOfItemCount);
        // The percentage is read as a double, such as 25.0, and already has two decimal places
        // from ROUND.
        _item.percentage = _cursor.getDouble(_cursorIndexOfPercentage);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the ledger's categories with a delete_time of 0, whatever their status. It returns 0
  // when there are none.
  @Override
  public int getJiwuCategoryCountByLedgerId(int ledgerId) {
    // The COUNT(*) aggregate gives one row, so the zero fallback below applies only to an empty
    // cursor.
    final String _sql = "SELECT COUNT(*) FROM jiwu_category WHERE ledger_id = ? AND delete_time = 0";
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

  // Room asks for the type converters this DAO needs. The list is empty because every column maps
  // directly to an int, long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
