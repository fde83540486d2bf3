/*
 * Reads and writes rows of the jiwu_item_log table for Room, mapping its fourteen columns to a
 * JiwuItemLogEntity or, in one lookup, to a JiwuItemLogDto. Writes go through two adapters built
 * once in the constructor, an insert-or-replace statement and an update keyed on id, and each
 * write runs inside its own transaction on the shared database. Reads acquire a pooled
 * one-argument query and bind the key. They then look up every column index by name and copy the
 * matching rows into new objects, closing the cursor and releasing the query in a finally block.
 * Some reads skip rows whose delete_time is nonzero, while the others return every matching row.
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

import com.valdefen.jiwu.sqlite.dto.JiwuItemLogDto;
import com.valdefen.jiwu.sqlite.entity.JiwuItemLogEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 记物品流转历史Dao
 */
public final class JiwuItemLogDao_Impl implements JiwuItemLogDao {
    /**
     * Database shared by both adapters and every query, and the object that opens, commits and
     * ends each transaction below.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT statement so it is compiled once and reused across insert calls rather than
     * rebuilt each time.
     */
    private final EntityInsertionAdapter<JiwuItemLogEntity> __insertionAdapterOfJiwuItemLogEntity;

    /**
     * Holds the UPDATE statement keyed on id, reused by every call to updatejiwuItemLog.
     */
    private final EntityDeletionOrUpdateAdapter<JiwuItemLogEntity> __updateAdapterOfJiwuItemLogEntity;

    /**
     * Builds both adapters against the given database, so the SQL text and bind order are fixed
     * for the life of this object.
     */
    public JiwuItemLogDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJiwuItemLogEntity = new EntityInsertionAdapter<JiwuItemLogEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a new entity whose id is still 0 is
                // not written with the literal key 0, while an id of 7 is written as 7. OR REPLACE
                // means a row that conflicts on a unique key is removed and replaced by this one
                // instead of failing.
                return "INSERT OR REPLACE INTO `jiwu_item_log` (`id`,`site_id`,`log_id`,`item_id`,`member_id`,`ledger_id`,`icon`,`name`,`image`,`log_time`,`remark`,`create_time`,`update_time`,`delete_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, JiwuItemLogEntity value) {
                // Slots 1 to 14 follow the column order written in the INSERT text. Binding a
                // getter to the wrong slot would store its value in the wrong column without any
                // error.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSiteId());
                stmt.bindLong(3, value.getLogId());
                stmt.bindLong(4, value.getItemId());
                stmt.bindLong(5, value.getMemberId());
                stmt.bindLong(6, value.getLedgerId());
                // Only the string columns have a null branch, because bindString does not accept
                // null. A missing icon is stored as SQL NULL instead. The same pattern repeats for
                // name, image and remark.
                if (value.getIcon() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIcon());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImage());
                }
                // Numeric fields, including the three time columns, are bound directly as longs
                // with no null branch.
                stmt.bindLong(10, value.getLogTime());
                if (value.getRemark() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRemark());
                }
                stmt.bindLong(12, value.getCreateTime());
                stmt.bindLong(13, value.getUpdateTime());
                stmt.bindLong(14, value.getDeleteTime());
            }
        };
        // The update adapter reuses the insert's column order for slots 1 to 14 and adds a
        // fifteenth slot for the WHERE clause.
        this.__updateAdapterOfJiwuItemLogEntity = new EntityDeletionOrUpdateAdapter<JiwuItemLogEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint conflict fail this statement with an exception.
                // Because the caller's transaction then never reaches setTransactionSuccessful,
                // the change is rolled back.
                return "UPDATE OR ABORT `jiwu_item_log` SET `id` = ?,`site_id` = ?,`log_id` = ?,`item_id` = ?,`member_id` = ?,`ledger_id` = ?,`icon` = ?,`name` = ?,`image` = ?,`log_time` = ?,`remark` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, JiwuItemLogEntity value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSiteId());
                stmt.bindLong(3, value.getLogId());
                stmt.bindLong(4, value.getItemId());
                stmt.bindLong(5, value.getMemberId());
                stmt.bindLong(6, value.getLedgerId());
                if (value.getIcon() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getIcon());
                }
                if (value.getName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getName());
                }
                if (value.getImage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getImage());
                }
                stmt.bindLong(10, value.getLogTime());
                if (value.getRemark() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRemark());
                }
                stmt.bindLong(12, value.getCreateTime());
                stmt.bindLong(13, value.getUpdateTime());
                stmt.bindLong(14, value.getDeleteTime());
                // The id is bound a second time, here for WHERE. For an entity with id 5, slot 1
                // and slot 15 both get 5, so the row keeps its key. If no row has id 5, nothing
                // changes.
                stmt.bindLong(15, value.getId());
            }
        };
    }

    /**
     * Inserts one log row and returns the row id SQLite gives it. This is the value a caller
     * should use as the key when the entity's id was 0.
     */
    @Override
    public long insertjiwuItemLog(final JiwuItemLogEntity jiwuItemLog) {
        // Throws if this blocking call is made on a thread that already holds a suspending Room
        // transaction, instead of deadlocking on the database.
        __db.assertNotSuspendingTransaction();
        long _result;
        // Commit happens only if setTransactionSuccessful runs. An exception from the insert skips
        // that call, and endTransaction in the finally block then rolls the work back.
        __db.beginTransaction();
        try {
            // Binds the entity through the insert adapter, executes it and returns the new row id
            // from SQLite.
            _result = __insertionAdapterOfJiwuItemLogEntity.insertAndReturnId(jiwuItemLog);
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction whether or not the insert threw, so the database is never left
            // inside an open transaction.
            __db.endTransaction();
        }
        return _result;
    }

    /**
     * Inserts every entity in the list within a single transaction. Either all rows are written
     * or, if any insert throws, none are. An empty list commits an empty transaction.
     */
    @Override
    public void insertjiwuItemLog(final List<JiwuItemLogEntity> jiwuItemLog) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each element is bound and run through the same reused statement, so rows are
            // inserted in list order. A later row that conflicts on a unique key replaces an
            // earlier one.
            __insertionAdapterOfJiwuItemLogEntity.insert(jiwuItemLog);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * 修改项目
     *
     * @param jiwuItemLog
     * @return 修改的行
     */
    @Override
    public int updatejiwuItemLog(final JiwuItemLogEntity jiwuItemLog) {
        // Same guard as the inserts: this call blocks, so it must not run inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity and returns how many rows changed, which
            // is 0 when no row has the entity's id. The sum starts at 0, so that count is what
            // gets returned.
            _total += __updateAdapterOfJiwuItemLogEntity.handle(jiwuItemLog);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        return _total;
    }

    /**
     * Looks up a single row by primary key and maps it into the DTO type, whose setters use
     * underscore names. It returns null when no row has that id, and it returns the row even if
     * delete_time is nonzero.
     */
    @Override
    public JiwuItemLogDto getJiwuItemLogDtoById(int id) {
        final String _sql = "SELECT * FROM jiwu_item_log WHERE id = ?";
        // Takes a query from Room's pool with room for one bound argument. It must be handed back
        // with release once the cursor is closed, as the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The false argument asks for the cursor as returned rather than a copied one, and null
        // means no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each index is found by column name, so the order of columns in the table does not
            // matter. If a column is renamed or dropped, the lookup throws here instead of reading
            // the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "log_time");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final JiwuItemLogDto _result;
            // Only the first row is read. The id query can match at most one row when id is the
            // key, and an empty cursor falls through to null.
            if (_cursor.moveToFirst()) {
                _result = new JiwuItemLogDto();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSite_id(_cursor.getInt(_cursorIndexOfSiteId));
                _result.setLog_id(_cursor.getInt(_cursorIndexOfLogId));
                _result.setItem_id(_cursor.getInt(_cursorIndexOfItemId));
                _result.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
                _result.setLedger_id(_cursor.getInt(_cursorIndexOfLedgerId));
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _result.setIcon(null);
                } else {
                    _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _result.setImage(null);
                } else {
                    _result.setImage(_cursor.getString(_cursorIndexOfImage));
                }
                // Time columns are read with getInt even though they were bound with bindLong.
                _result.setLog_time(_cursor.getInt(_cursorIndexOfLogTime));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
                _result.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
                _result.setUpdate_time(_cursor.getInt(_cursorIndexOfUpdateTime));
                _result.setDelete_time(_cursor.getInt(_cursorIndexOfDeleteTime));
            } else {
                // A missing row yields null rather than an empty object, so callers must check for
                // null before use.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, on both normal return and
            // exception, so the pooled query is not returned while a cursor still reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query and null-on-missing behaviour as getJiwuItemLogDtoById, but it fills the entity
     * type through its camel-case setters.
     */
    @Override
    public JiwuItemLogEntity getJiwuItemLogById(int id) {
        // No delete_time condition applies here, so a soft-deleted row with this id is still
        // returned.
        final String _sql = "SELECT * FROM jiwu_item_log WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "log_time");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final JiwuItemLogEntity _result;
            if (_cursor.moveToFirst()) {
                _result = new JiwuItemLogEntity();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
                _result.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _result.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _result.setIcon(null);
                } else {
                    _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _result.setImage(null);
                } else {
                    _result.setImage(_cursor.getString(_cursorIndexOfImage));
                }
                _result.setLogTime(_cursor.getInt(_cursorIndexOfLogTime));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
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

    /**
     * Returns all log rows for one item whose delete_time is 0. It skips soft-deleted rows and
     * returns an empty list, not null, when none match.
     */
    @Override
    public List<JiwuItemLogEntity> getjiwuItemLogs(int itemId) {
        // The query has no ORDER BY, so the list order is whatever order SQLite scans the rows in.
        final String _sql = "SELECT * FROM jiwu_item_log as j where j.item_id = ? and j.delete_time = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "log_time");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            // The list is sized to the row count up front, so adding each mapped row never needs
            // to regrow the backing array.
            final List<JiwuItemLogEntity> _result = new ArrayList<JiwuItemLogEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so every row is visited once. With zero rows
            // the loop body never runs.
            while (_cursor.moveToNext()) {
                final JiwuItemLogEntity _item;
                _item = new JiwuItemLogEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
                _item.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _item.setIcon(null);
                } else {
                    _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item.setImage(null);
                } else {
                    _item.setImage(_cursor.getString(_cursorIndexOfImage));
                }
                _item.setLogTime(_cursor.getInt(_cursorIndexOfLogTime));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.setRemark(null);
                } else {
                    _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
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

    /**
     * Returns every row for a ledger, including rows whose delete_time is nonzero. This differs
     * from getJiwuItemLogCountByLedgerId, which counts only rows with delete_time 0, so the list
     * size and the count can differ.
     */
    @Override
    public List<JiwuItemLogEntity> getJiwuItemLogEntitiesByLedgerId(int ledgerId) {
        // Filters on ledger_id alone, with no ordering and no soft-delete condition.
        final String _sql = "SELECT * FROM jiwu_item_log WHERE ledger_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ledgerId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "log_time");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final List<JiwuItemLogEntity> _result = new ArrayList<JiwuItemLogEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final JiwuItemLogEntity _item;
                _item = new JiwuItemLogEntity();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
                _item.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _item.setIcon(null);
                } else {
                    _item.setIcon(_cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.setName(null);
                } else {
                    _item.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _item.setImage(null);
                } else {
                    _item.setImage(_cursor.getString(_cursorIndexOfImage));
                }
                _item.setLogTime(_cursor.getInt(_cursorIndexOfLogTime));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item.setRemark(null);
                } else {
                    _item.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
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

    /**
     * Finds a row by its log_id value rather than its primary key. It returns null when nothing
     * matches and returns soft-deleted rows as well.
     */
    @Override
    public JiwuItemLogEntity getJiwuItemLogByfuwuId(int logId) {
        // log_id is not the key used by the update, so several rows can share a value. Only the
        // first row the cursor yields is mapped, and the query has no ORDER BY to pick which one.
        final String _sql = "SELECT * FROM jiwu_item_log WHERE log_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, logId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfLogId = CursorUtil.getColumnIndexOrThrow(_cursor, "log_id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfLogTime = CursorUtil.getColumnIndexOrThrow(_cursor, "log_time");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final JiwuItemLogEntity _result;
            // Reads only the first matching row. Any further rows with the same log_id are
            // ignored.
            if (_cursor.moveToFirst()) {
                _result = new JiwuItemLogEntity();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
                _result.setLogId(_cursor.getInt(_cursorIndexOfLogId));
                _result.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _result.setIcon(null);
                } else {
                    _result.setIcon(_cursor.getString(_cursorIndexOfIcon));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _result.setImage(null);
                } else {
                    _result.setImage(_cursor.getString(_cursorIndexOfImage));
                }
                _result.setLogTime(_cursor.getInt(_cursorIndexOfLogTime));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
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

    /**
     * Counts a ledger's rows that are not soft-deleted. For example, three rows for ledger 4 with
     * delete_time 0, 0 and a nonzero value return 2.
     */
    @Override
    public int getJiwuItemLogCountByLedgerId(int ledgerId) {
        // COUNT(*) always produces exactly one row, so the result comes from column 0 of that row
        // and is 0 when no rows match.
        final String _sql = "SELECT COUNT(*) FROM jiwu_item_log WHERE ledger_id = ? AND delete_time = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, ledgerId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The else branch returning 0 covers an empty cursor. Given the COUNT query, that case
            // is only a fallback.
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

    /**
     * Reports that this DAO needs no type converters, since every column is bound and read as a
     * plain number or string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
