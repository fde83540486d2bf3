/*
 * Stores and loads the jiwu_item table for the rest of the app, turning rows into JiwuItemEntity
 * objects, a JiwuItemDto, and the DailyItemStatistics, ItemStatistics and ItemTrendData beans.
 * Writes go through two adapters and a shared statement that the constructor builds once against
 * the single RoomDatabase handle. Each write runs inside a begin, mark-successful, end
 * transaction, so a thrown error rolls it back. Reads bind their arguments by 1-based position
 * into a pooled RoomSQLiteQuery and run it through DBUtil.query. They copy each cursor row field
 * by field into a new object, and every read closes its cursor and releases its query in a finally
 * block. Several list queries work out columns such as daily_price, total_value and progress in
 * SQL at call time from Unix-second timestamps, and take filter arguments for which 0 turns the
 * filter off.
 */
package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valdefen.jiwu.bean.DailyItemStatistics;
import com.valdefen.jiwu.bean.ItemStatistics;
import com.valdefen.jiwu.bean.ItemTrendData;
import com.valdefen.jiwu.sqlite.BigDecimalConverter;
import com.valdefen.jiwu.sqlite.dto.JiwuItemDto;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for jiwu item rows. Sets up the database handle and the
 * statements for inserting, deleting, updating and reading jiwu item rows.
 */
@SuppressWarnings({"unchecked", "deprecation", "RedundantCast"})
public final class JiwuItemDao_Impl implements JiwuItemDao {
    // Overwrites every column of the row whose id equals the entity's id and returns how many rows
    // changed: 1 on a match, 0 when no row has that id. The adapter binds the entity's id both in
    // SET and in WHERE, so this call never moves a row to a new key. OR ABORT makes a constraint
    // failure throw, which skips setTransactionSuccessful, so endTransaction in the finally block
    // rolls the change back.
    @Override
    public int updateJiwuItem(final JiwuItemEntity jiwuItem) {
        // Fails fast when the caller is inside a suspending Room transaction, whose connection a
        // blocking call like this one may not use. Every method here that reaches the database
        // starts with the same check.
        __db.assertNotSuspendingTransaction();
        // The update runs in its own transaction. If the caller already holds one, this call nests
        // inside it and its work commits only when the outer transaction does.
        __db.beginTransaction();
        try {
            // handle() binds the entity through the update adapter's bind method, runs the UPDATE
            // and returns the number of rows it touched.
            int _total = __updateAdapterOfJiwuItemEntity.handle(jiwuItem);
            // Reached only when handle() returned normally. Without this call endTransaction would
            // roll the update back.
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            // Runs on both the normal and the exception path, so the transaction is never left
            // open.
            __db.endTransaction();
        }
    }

    // The one database handle that every method uses, both to open transactions and to run
    // queries. The adapters and the shared statement below are built against it.
    @NonNull
    private final RoomDatabase __db;

    // Holds the INSERT OR REPLACE statement and binds an entity's 33 fields into it. Both
    // insertJiwuItem overloads use it.
    @NonNull
    private final EntityInsertionAdapter<JiwuItemEntity> __insertionAdapterOfJiwuItemEntity;

    // Deletes one row by id. Only the entity's id is read, so the other fields of the object
    // passed in have no effect on what is removed.
    @NonNull
    private final EntityDeletionOrUpdateAdapter<JiwuItemEntity> __deletionAdapterOfJiwuItemEntity;

    // Rewrites all 33 columns of one row matched by id. Only updateJiwuItem uses it.
    @NonNull
    private final EntityDeletionOrUpdateAdapter<JiwuItemEntity> __updateAdapterOfJiwuItemEntity;

    // One reusable statement with no parameters that empties the whole table. Every acquire must
    // be paired with a release, as deleteAllJiwuItem does in its finally block.
    @NonNull
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuItem;

    // Builds the insert, delete and update adapters and the shared delete statement against the
    // given database. Nothing runs SQL here; each statement is compiled the first time a method
    // acquires it.
    public JiwuItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // The insertion adapter's SQL and its bind method must agree on 33 parameter positions.
        // Both sit in the same anonymous class, so a column change is made in one place for this
        // adapter.
        this.__insertionAdapterOfJiwuItemEntity = new EntityInsertionAdapter<JiwuItemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default
                // 0 inserts NULL into the id column, which an integer primary key fills with a new
                // rowid. Any other id is kept, and OR REPLACE then overwrites a row that already
                // has that key. The order of the column list sets the parameter positions that
                // bind() uses below.
                return "INSERT OR REPLACE INTO `jiwu_item` (`id`,`site_id`,`item_id`,`member_id`,`ledger_id`,`item_name`,`item_price`,`item_total_price`,`item_num`,`price_type`,`purchase_date`,`purchase_type`,`item_icon`,`category_id`,`status_id`,`location_id`,`tag_id`,`main_image`,`remark`,`is_count_asset`,`create_time`,`update_time`,`delete_time`,`warranty_date`,`daily_price`,`total_value`,`warranty_status`,`remind_status`,`remind_time`,`total_daily_price`,`warranty_days`,`progress`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final JiwuItemEntity entity) {
                // Positions 1 to 33 follow the column list in createQuery one for one. Adding or
                // reordering a column means renumbering every bind after it.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSiteId());
                statement.bindLong(3, entity.getItemId());
                statement.bindLong(4, entity.getMemberId());
                statement.bindLong(5, entity.getLedgerId());
                // A nullable text field is bound with bindNull when it is absent, because
                // bindString does not accept null. The primitive fields need no such check.
                if (entity.getItemName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getItemName());
                }
                // Prices are passed as strings, so the text the entity holds is stored as it is.
                // Later queries cast it to REAL whenever they do arithmetic with it.
                if (entity.getItemPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getItemPrice());
                }
                if (entity.getItemTotalJPrice() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getItemTotalJPrice());
                }
                // Counts and type codes such as item_num, price_type and purchase_type are plain
                // ints. They are bound with bindLong and have no null case.
                statement.bindLong(9, entity.getItemNum());
                statement.bindLong(10, entity.getPriceType());
                // purchase_date and the other time fields are bound as numbers. The read queries
                // treat them as Unix seconds and divide differences by 86400 to get whole days.
                statement.bindLong(11, entity.getPurchaseDate());
                statement.bindLong(12, entity.getPurchaseType());
                if (entity.getItemIcon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getItemIcon());
                }
                statement.bindLong(14, entity.getCategoryId());
                statement.bindLong(15, entity.getStatusId());
                statement.bindLong(16, entity.getLocationId());
                statement.bindLong(17, entity.getTagId());
                if (entity.getMainImage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getMainImage());
                }
                if (entity.getRemark() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getRemark());
                }
                // is_count_asset is an int flag. The summing queries add a row to their totals
                // only when it equals 1.
                statement.bindLong(20, entity.getIsCountAsset());
                statement.bindLong(21, entity.getCreateTime());
                statement.bindLong(22, entity.getUpdateTime());
                // delete_time is bound as a number. The filtered reads treat 0 as not deleted, so
                // a new item must carry 0 to appear in those lists.
                statement.bindLong(23, entity.getDeleteTime());
                statement.bindLong(24, entity.getWarrantyDate());
                // daily_price, total_value and total_daily_price are also stored as text columns.
                // Several read queries compute fresh values under these same names.
                if (entity.getDailyPrice() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getDailyPrice());
                }
                if (entity.getTotalValue() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getTotalValue());
                }
                statement.bindLong(27, entity.getWarrantyStatus());
                statement.bindLong(28, entity.getRemindStatus());
                statement.bindLong(29, entity.getRemindTime());
                if (entity.getTotalDailyPrice() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getTotalDailyPrice());
                }
                statement.bindLong(31, entity.getWarrantyDays());
                // progress is the only double field. It is bound with bindDouble so that a
                // fraction such as 37.5 is kept.
                statement.bindDouble(32, entity.getProgress());
                // itemType is the last column and parameter 33. Its quoted name keeps the
                // camelCase spelling in the table.
                statement.bindLong(33, entity.getItemType());
            }
        };
        // The deletion adapter reads nothing but the id, so any object that carries the right id
        // removes that row.
        this.__deletionAdapterOfJiwuItemEntity = new EntityDeletionOrUpdateAdapter<JiwuItemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Matches on id only. handle() returns 0 when no row has that id, and
                // deleteJiwuItem passes that 0 back.
                return "DELETE FROM `jiwu_item` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final JiwuItemEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        // The update adapter repeats the insert's bind sequence and appends the id once more for
        // the WHERE clause.
        this.__updateAdapterOfJiwuItemEntity = new EntityDeletionOrUpdateAdapter<JiwuItemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The WHERE placeholder at the end is parameter 34, and the first 33 mirror the
                // insert list. A column change therefore has to be made in both adapters and in
                // both bind methods.
                return "UPDATE OR ABORT `jiwu_item` SET `id` = ?,`site_id` = ?,`item_id` = ?,`member_id` = ?,`ledger_id` = ?,`item_name` = ?,`item_price` = ?,`item_total_price` = ?,`item_num` = ?,`price_type` = ?,`purchase_date` = ?,`purchase_type` = ?,`item_icon` = ?,`category_id` = ?,`status_id` = ?,`location_id` = ?,`tag_id` = ?,`main_image` = ?,`remark` = ?,`is_count_asset` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`warranty_date` = ?,`daily_price` = ?,`total_value` = ?,`warranty_status` = ?,`remind_status` = ?,`remind_time` = ?,`total_daily_price` = ?,`warranty_days` = ?,`progress` = ?,`itemType` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final JiwuItemEntity entity) {
                // Parameter 1 sets id to the same value that parameter 34 matches on, so the row
                // keeps its key.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSiteId());
                statement.bindLong(3, entity.getItemId());
                statement.bindLong(4, entity.getMemberId());
                statement.bindLong(5, entity.getLedgerId());
                if (entity.getItemName() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getItemName());
                }
                if (entity.getItemPrice() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getItemPrice());
                }
                if (entity.getItemTotalJPrice() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getItemTotalJPrice());
                }
                statement.bindLong(9, entity.getItemNum());
                statement.bindLong(10, entity.getPriceType());
                statement.bindLong(11, entity.getPurchaseDate());
                statement.bindLong(12, entity.getPurchaseType());
                if (entity.getItemIcon() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getItemIcon());
                }
                statement.bindLong(14, entity.getCategoryId());
                statement.bindLong(15, entity.getStatusId());
                statement.bindLong(16, entity.getLocationId());
                statement.bindLong(17, entity.getTagId());
                if (entity.getMainImage() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getMainImage());
                }
                if (entity.getRemark() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getRemark());
                }
                statement.bindLong(20, entity.getIsCountAsset());
                statement.bindLong(21, entity.getCreateTime());
                statement.bindLong(22, entity.getUpdateTime());
                statement.bindLong(23, entity.getDeleteTime());
                statement.bindLong(24, entity.getWarrantyDate());
                if (entity.getDailyPrice() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getDailyPrice());
                }
                if (entity.getTotalValue() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getTotalValue());
                }
                statement.bindLong(27, entity.getWarrantyStatus());
                statement.bindLong(28, entity.getRemindStatus());
                statement.bindLong(29, entity.getRemindTime());
                if (entity.getTotalDailyPrice() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getTotalDailyPrice());
                }
                statement.bindLong(31, entity.getWarrantyDays());
                statement.bindDouble(32, entity.getProgress());
                statement.bindLong(33, entity.getItemType());
                // Parameter 34 feeds the WHERE clause. It reads the id from the entity again
                // rather than reusing position 1.
                statement.bindLong(34, entity.getId());
            }
        };
        // A shared statement with no parameters. The same compiled DELETE is reused across calls
        // to deleteAllJiwuItem.
        this.__preparedStmtOfDeleteAllJiwuItem = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Removes every row whatever its delete_time. It is a real delete, not the 0
                // versus non-zero marking that the read queries filter on.
                final String _query = "DELETE FROM jiwu_item";
                return _query;
            }
        };
    }

    // Inserts or replaces one row and returns the rowid that SQLite reports for it. When the
    // entity's id was 0, that rowid is the new key. Because OR REPLACE is used, passing an
    // existing id replaces that row instead of failing.
    @Override
    public long insertJiwuItem(final JiwuItemEntity jiwuItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId binds the entity, runs the insert and returns the inserted rowid.
            // That rowid is captured before the commit so it can be returned after the transaction
            // closes.
            long _result = __insertionAdapterOfJiwuItemEntity.insertAndReturnId(jiwuItem);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Ends the transaction on every path. If the insert threw, the missing success mark
            // makes this a rollback.
            __db.endTransaction();
        }
    }

    // Inserts every entity in the list within one transaction, so either all rows are written or,
    // if one throws, none are. An empty list commits nothing, and no rowids are returned.
    @Override
    public void insertJiwuItem(final List<JiwuItemEntity> jiwuItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter reuses one compiled statement for every element, binding and running it
            // once per entity.
            __insertionAdapterOfJiwuItemEntity.insert(jiwuItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row that has the entity's id and returns the number of rows removed. This is a
    // real delete, unlike the delete_time marking that the read queries filter on.
    @Override
    public int deleteJiwuItem(final JiwuItemEntity jiwuItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle() binds only the id and runs the DELETE. Its count becomes the return value
            // once the transaction is marked successful.
            int _total = __deletionAdapterOfJiwuItemEntity.handle(jiwuItem);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Empties jiwu_item entirely inside a transaction. The statement is acquired before the
    // transaction starts and released in the outer finally, so it goes back to the shared slot
    // even when the delete or the commit throws.
    @Override
    public void deleteAllJiwuItem() {
        __db.assertNotSuspendingTransaction();
        // Takes the shared delete statement. While it is held, another caller that acquires it
        // gets a separate new statement instead of this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuItem.acquire();
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows went, but this method discards that
                // count.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Hands the statement back for reuse. The nested try makes this run after
            // endTransaction, whether or not the transaction committed.
            __preparedStmtOfDeleteAllJiwuItem.release(_stmt);
        }
    }

    // Looks up one row by its id column and copies all 33 columns into a new entity, or returns
    // null when no row has that id. delete_time is not tested, so an item marked deleted is still
    // found.
    @Override
    public JiwuItemEntity getJiwuItemById(final int id) {
        // The alias j has no effect on the match. The int id argument is bound with bindLong.
        final String _sql = "SELECT * FROM jiwu_item as j where j.id = ?";
        // acquire(sql, 1) takes a query from Room's pool with one argument slot. release() in the
        // finally block returns it to the pool, and the slot count must match the number of
        // placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The false flag returns the cursor as it is, without first copying it into memory, and
        // null means no cancellation signal. That is why the cursor must be closed here, which the
        // finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any value is read.
            // getColumnIndexOrThrow throws if a name is missing, so SELECT * must keep returning
            // every one of these columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
            final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
            final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
            final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
            final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
            final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
            final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
            final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
            final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
            final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
            final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
            final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
            final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
            final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
            final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
            final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
            final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
            final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
            final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
            final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
            final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
            final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // itemType is the last of the 33 lookups. If the table lacks any of these names, the
            // read fails here instead of quietly leaving a field unset.
            final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
            final JiwuItemEntity _result;
            // Only the first row is used. An empty cursor gives null rather than an empty entity.
            if (_cursor.moveToFirst()) {
                _result = new JiwuItemEntity();
                // Integer columns go straight into the setters. Unlike the text columns they have
                // no null check.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
                _result.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
                // Text columns are tested with isNull first, so a SQL NULL becomes a Java null
                // field.
                _result.setItemName(_cursor.isNull(_cursorIndexOfItemName) ? null : _cursor.getString(_cursorIndexOfItemName));
                _result.setItemPrice(_cursor.isNull(_cursorIndexOfItemPrice) ? null : _cursor.getString(_cursorIndexOfItemPrice));
                _result.setItemTotalJPrice(_cursor.isNull(_cursorIndexOfItemTotalJPrice) ? null : _cursor.getString(_cursorIndexOfItemTotalJPrice));
                _result.setItemNum(_cursor.getInt(_cursorIndexOfItemNum));
                _result.setPriceType(_cursor.getInt(_cursorIndexOfPriceType));
                _result.setPurchaseDate(_cursor.getInt(_cursorIndexOfPurchaseDate));
                _result.setPurchaseType(_cursor.getInt(_cursorIndexOfPurchaseType));
                _result.setItemIcon(_cursor.isNull(_cursorIndexOfItemIcon) ? null : _cursor.getString(_cursorIndexOfItemIcon));
                _result.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
                _result.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
                _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
                _result.setTagId(_cursor.getInt(_cursorIndexOfTagId));
                _result.setMainImage(_cursor.isNull(_cursorIndexOfMainImage) ? null : _cursor.getString(_cursorIndexOfMainImage));
                _result.setRemark(_cursor.isNull(_cursorIndexOfRemark) ? null : _cursor.getString(_cursorIndexOfRemark));
                _result.setIsCountAsset(_cursor.getInt(_cursorIndexOfIsCountAsset));
                _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
                _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
                _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
                _result.setWarrantyDate(_cursor.getInt(_cursorIndexOfWarrantyDate));
                _result.setDailyPrice(_cursor.isNull(_cursorIndexOfDailyPrice) ? null : _cursor.getString(_cursorIndexOfDailyPrice));
                _result.setTotalValue(_cursor.isNull(_cursorIndexOfTotalValue) ? null : _cursor.getString(_cursorIndexOfTotalValue));
                _result.setWarrantyStatus(_cursor.getInt(_cursorIndexOfWarrantyStatus));
                _result.setRemindStatus(_cursor.getInt(_cursorIndexOfRemindStatus));
                _result.setRemindTime(_cursor.getInt(_cursorIndexOfRemindTime));
                _result.setTotalDailyPrice(_cursor.isNull(_cursorIndexOfTotalDailyPrice) ? null : _cursor.getString(_cursorIndexOfTotalDailyPrice));
                _result.setWarrantyDays(_cursor.getInt(_cursorIndexOfWarrantyDays));
                // progress is read with getDouble so that fractional percentages are kept.
                _result.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
                _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
            } else {
                // Callers must handle this null as meaning that no item has the id.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query handed back even when the mapping throws,
            // for example on a missing column.
            _cursor.close();
            _statement.release();
        }
    }

  // Returns the row with this id as a JiwuItemDto, or null when there is none. Unlike
  // getJiwuItemById it reads only 27 columns, leaving out daily_price, total_value,
  // total_daily_price, warranty_days, progress and itemType, and it turns the two price strings
  // into BigDecimal through BigDecimalConverter.
  @Override
  public JiwuItemDto getJiwuItemDtoById(final int id) {
    final String _sql = "SELECT * FROM jiwu_item as j where j.id = ?";
    // One argument slot for the id. Like the other single-row reads, the statement goes back to
    // the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only the 27 columns the DTO holds are looked up. The other stored columns in SELECT * are
      // ignored.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final JiwuItemDto _result;
      if (_cursor.moveToFirst()) {
        // Each value goes into a final temporary and then into the DTO's snake_case setter. The
        // DTO's names follow the column names, not the entity's camelCase ones.
        _result = new JiwuItemDto();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        // The ids are copied unchanged: site_id, item_id, member_id and ledger_id are ints both in
        // the row and in the DTO.
        _result.setSite_id(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItem_id(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMember_id(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedger_id(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItem_name(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        // The stored text is passed to BigDecimalConverter.fromString. When the column is NULL,
        // the check above hands it a null string.
        _result.setItem_price(BigDecimalConverter.fromString(_tmpItemPrice));
        final String _tmpItemTotalPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalPrice)) {
          _tmpItemTotalPrice = null;
        } else {
          _tmpItemTotalPrice = _cursor.getString(_cursorIndexOfItemTotalPrice);
        }
        // The total price goes through the same conversion. The entity keeps both prices as
        // strings, while the DTO holds BigDecimal values.
        _result.setItem_total_price(BigDecimalConverter.fromString(_tmpItemTotalPrice));
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _result.setItem_num(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _result.setPrice_type(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _result.setPurchase_date(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _result.setPurchase_type(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _result.setItem_icon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategory_id(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _result.setStatus_id(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocation_id(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _result.setTag_id(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _result.setMain_image(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        // is_count_asset is carried over as an int flag, the same value the summing queries test
        // against 1.
        _result.setIs_count_asset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreate_time(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdate_time(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDelete_time(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _result.setWarranty_date(_tmpWarrantyDate);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _result.setWarranty_status(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _result.setRemind_status(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _result.setRemind_time(_tmpRemindTime);
      } else {
        // No row with this id gives null, just as in getJiwuItemById.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a setter or the conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one row by id together with two values computed in SQL at call time, and returns null
  // when the id does not exist.
  @Override
  public JiwuItemEntity getItemDetailWithCalculatedFields(final int itemId) {
    // daily_price spreads the total price over the days since purchase; warranty_days counts the days left
    final String _sql = "SELECT *, CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN item_total_price / ((strftime('%s', 'now') - purchase_date) / 86400) ELSE item_total_price END AS daily_price, CASE WHEN (warranty_date - strftime('%s', 'now')) / 86400 > 0 THEN (warranty_date - strftime('%s', 'now')) / 86400 ELSE 0 END AS warranty_days FROM jiwu_item WHERE id = ?";
    // As a worked case, take a row bought exactly 10 days ago with item_total_price 100. The
    // elapsed seconds divided by 86400 give 10 in integer division, so the computed daily_price
    // expression gives 100 / 10 = 10. If the row was bought 20 hours ago, the division gives 0 and
    // the expression falls back to the whole 100. A warranty_date 30 days ahead gives
    // warranty_days 30, and one already passed gives 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    // The query is run outside any transaction. "now" is read when the statement executes, so two
    // calls a day apart can return different derived values for the same row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuItemEntity _result;
      // Only the first matching row is mapped, and an unknown id gives null.
      if (_cursor.moveToFirst()) {
        _result = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _result.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _result.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _result.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _result.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _result.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _result.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _result.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _result.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _result.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _result.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _result.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _result.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _result.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _result.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _result.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _result.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _result.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _result.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        // progress comes from the stored column here, because this query computes only daily_price
        // and warranty_days.
        _result.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        // A missing id gives null rather than an empty entity.
        _result = null;
      }
      // The entity returned carries the stored values together with the two values computed at
      // read time.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with this site_id as entities, including rows marked deleted, in no set
  // order. A site with no rows gives an empty list, never null.
  @Override
  public List<JiwuItemEntity> getJiwuItemBySiteId(final int siteId) {
    final String _sql = "SELECT * FROM jiwu_item WHERE site_id = ?";
    // A single argument slot for site_id. The statement returns to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
    __db.assertNotSuspendingTransaction();
    // The cursor is walked once from the start and closed afterwards. No transaction is opened for
    // this read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is sized from getCount so it does not have to grow while rows are added.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once, and an
      // empty cursor skips the loop entirely.
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        // Each entity is appended in the order the cursor returns rows.
        _result.add(_item);
      }
      // The list is returned after the loop but before the finally block closes the cursor.
      // Nothing in it refers to the cursor, so closing the cursor leaves the list intact.
      return _result;
    } finally {
      // Runs even when a row fails to map, so a partial read never leaves the cursor open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the items of one ledger that are not marked deleted and that pass the optional
  // category, status, tag and location filters. Each item carries five values computed at call
  // time, and the list is sorted by the key that sortBy picks. A filter value of 0 turns that
  // filter off. A null binds SQL NULL, and because both NULL = 0 and column = NULL yield NULL, the
  // WHERE clause then drops every row. The location filter matches the item's own location_id or
  // any location whose parent_id equals the argument, which covers one level of children.
  @Override
  public List<JiwuItemEntity> getJiwuItemsWithDailyPriceAndTotalValue(final int ledgerId,
      final Integer categoryId, final Integer statusId, final Integer tagId,
      final Integer locationId, final int sortBy) {
    // daily_price divides the total by whole days since purchase and rounds to 2 places. A total
    // of 365 bought 100 days ago gives 3.65, and an item less than a day old reports its whole
    // total, rounded. Here warranty_days counts days since purchase, with a minimum of 1. progress
    // is the share of the purchase-to-warranty span already past, held between 0 and 100. A
    // 200-day span with 50 days gone gives 25.0, and a warranty_date of 0 gives 0.
    final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1 AND delete_time = 0) AS REAL) + CAST((SELECT COALESCE(SUM(CASE WHEN jcl.cost_type = 1 AND jcl.is_count_price = 1 THEN CAST(jcl.price AS REAL) WHEN jcl.cost_type = 0 AND jcl.is_count_price = 1 THEN -CAST(jcl.price AS REAL) ELSE 0 END), 0) FROM jiwu_cost_log jcl WHERE jcl.item_id = ji.item_id AND jcl.delete_time = 0) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1 AND delete_time = 0), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND (? = 0 OR ji.category_id = ?) AND (? = 0 OR ji.status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND ji.delete_time = 0 ORDER BY CASE WHEN ? = 0 THEN ji.create_time END DESC, CASE WHEN ? = 1 THEN ji.create_time END ASC, CASE WHEN ? = 2 THEN ji.purchase_date END DESC, CASE WHEN ? = 3 THEN ji.purchase_date END ASC, CASE WHEN ? = 4 THEN (strftime('%s', 'now') - ji.purchase_date) END DESC, CASE WHEN ? = 5 THEN (strftime('%s', 'now') - ji.purchase_date) END ASC, CASE WHEN ? = 6 THEN ji.item_total_price END DESC, CASE WHEN ? = 7 THEN ji.item_total_price END ASC, CASE WHEN ? = 8 THEN CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END END DESC, CASE WHEN ? = 9 THEN CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END END ASC, ji.purchase_date DESC";
    // The statement has 40 placeholders. Positions 1 to 10 feed the total_value subquery, 11 to 20
    // the total_daily_price subquery, 21 to 30 the outer WHERE, and 31 to 40 the ten ORDER BY
    // cases. Within each group of ten the order is ledger, category twice, status twice, tag
    // twice, then location three times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 40);
    int _argIndex = 1;
    // total_value adds two parts. The first is the summed item_total_price of the ledger's
    // undeleted rows with is_count_asset = 1 that pass this group's filter placeholders. The
    // second is this row's cost-log adjustment: each undeleted log of the same item_id with
    // is_count_price = 1 adds its price when cost_type is 1 and subtracts it when cost_type is 0.
    // Totals of 1000 and 500, with logs of +50 and -20 on this item, give 1530. If no row feeds
    // the sum, SUM yields NULL, and total_value comes back null.
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    // Each nullable Integer filter is bound twice in a row because the SQL tests it twice: once as
    // ? = 0 and once in the column comparison.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 4;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 5;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 6;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 7;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    // Location is bound three times: for the ? = 0 test, for the direct location_id match, and for
    // the parent_id lookup in jiwu_location.
    _argIndex = 8;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 9;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 10;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 11;
    // Position 11 starts the second group of ten, which feeds total_daily_price. That value sums
    // each matching row's daily price, itself rounded, and then rounds the sum to 2 places, so
    // daily prices of 3.65 and 1.20 give 4.85.
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 12;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 13;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 14;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 15;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 16;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 17;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 18;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 19;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 20;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 21;
    // Position 21 starts the outer WHERE group, which decides which rows are returned. It also
    // requires ji.delete_time = 0.
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 22;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 23;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 24;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 25;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 26;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 27;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 28;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 29;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 30;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 31;
    // Positions 31 to 40 all carry sortBy, one for each ORDER BY case. Each case yields NULL
    // unless sortBy equals its number, so only one key is in effect. The keys are: 0 newest
    // created first, 1 oldest created first, 2 latest purchase, 3 earliest purchase, 4 longest
    // owned, 5 shortest owned, 6 highest total, 7 lowest total, 8 highest daily price, 9 lowest
    // daily price. Any other value leaves only the final purchase_date DESC tiebreak.
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 32;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 33;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 34;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 35;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 36;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 37;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 38;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 39;
    _statement.bindLong(_argIndex, sortBy);
    _argIndex = 40;
    _statement.bindLong(_argIndex, sortBy);
    __db.assertNotSuspendingTransaction();
    // The cursor holds ji.* followed by the five computed columns. The lookups below find them by
    // name, so renaming an alias in the SQL makes the mapping throw.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is sized from the cursor count. When no row passes the filters the list stays
      // empty rather than null.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      // Each pass of the loop builds a new entity, so no entity object is shared between rows.
      while (_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        // daily_price comes back from SQL as REAL but is read with getString, so the entity
        // receives its text form.
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        // total_value is read as text too. A NULL from an empty sum becomes a null field.
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        // total_daily_price is the same for every row of this result, because its subquery depends
        // only on the bound filters.
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        // This warranty_days is the day count since purchase from the SQL, with a minimum of 1.
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        // progress is read as a double in the range 0 to 100 set by the SQL's MIN and MAX.
        _item.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      // The rows are already in the order sortBy chose. No sorting happens in Java.
      return _result;
    } finally {
      // Closing here also covers a failure during mapping, and the 40-slot query goes back to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows of one ledger as entities, including rows marked deleted, since delete_time
  // is not tested. The daily_price, total_value and progress values are the stored columns, not
  // values computed at read time. A ledger with no rows gives an empty list.
  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByLedgerId(int ledger_id) {
    // A plain SELECT * with no derived columns and no ORDER BY, so the rows come back in no set
    // order.
    final String _sql = "SELECT * FROM jiwu_item WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    // The cursor is read once, outside any transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is sized from the row count before the loop starts.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        // Here values go straight from the cursor into the setters instead of through temporaries.
        // The result is the same as in the other list methods.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        // These int columns have no null check, unlike the text fields around them.
        _item.setItemNum(_cursor.getInt(_cursorIndexOfItemNum));
        _item.setPriceType(_cursor.getInt(_cursorIndexOfPriceType));
        _item.setPurchaseDate(_cursor.getInt(_cursorIndexOfPurchaseDate));
        _item.setPurchaseType(_cursor.getInt(_cursorIndexOfPurchaseType));
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setTagId(_cursor.getInt(_cursorIndexOfTagId));
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        _item.setIsCountAsset(_cursor.getInt(_cursorIndexOfIsCountAsset));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setWarrantyDate(_cursor.getInt(_cursorIndexOfWarrantyDate));
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        _item.setWarrantyStatus(_cursor.getInt(_cursorIndexOfWarrantyStatus));
        _item.setRemindStatus(_cursor.getInt(_cursorIndexOfRemindStatus));
        _item.setRemindTime(_cursor.getInt(_cursorIndexOfRemindTime));
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        _item.setWarrantyDays(_cursor.getInt(_cursorIndexOfWarrantyDays));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        // Each entity is added in the order the cursor returns it.
        _result.add(_item);
      }
      // Returns the filled list. It is empty, not null, when the ledger has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with this category_id across all ledgers, including rows marked deleted, in
  // no set order. The mapping matches getJiwuItemEntitiesByLedgerId field for field.
  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByCategoryId(int categoryId) {
    // The category is matched across every ledger, because no ledger_id condition is given.
    final String _sql = "SELECT * FROM jiwu_item WHERE category_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, categoryId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Sized from the row count. An unused category gives an empty list.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        // Values are copied directly into the setters, column for column as in the other full-row
        // reads.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        _item.setItemNum(_cursor.getInt(_cursorIndexOfItemNum));
        _item.setPriceType(_cursor.getInt(_cursorIndexOfPriceType));
        _item.setPurchaseDate(_cursor.getInt(_cursorIndexOfPurchaseDate));
        _item.setPurchaseType(_cursor.getInt(_cursorIndexOfPurchaseType));
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        _item.setCategoryId(_cursor.getInt(_cursorIndexOfCategoryId));
        _item.setStatusId(_cursor.getInt(_cursorIndexOfStatusId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setTagId(_cursor.getInt(_cursorIndexOfTagId));
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        _item.setIsCountAsset(_cursor.getInt(_cursorIndexOfIsCountAsset));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setWarrantyDate(_cursor.getInt(_cursorIndexOfWarrantyDate));
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        _item.setWarrantyStatus(_cursor.getInt(_cursorIndexOfWarrantyStatus));
        _item.setRemindStatus(_cursor.getInt(_cursorIndexOfRemindStatus));
        _item.setRemindTime(_cursor.getInt(_cursorIndexOfRemindTime));
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        _item.setWarrantyDays(_cursor.getInt(_cursorIndexOfWarrantyDays));
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _result.add(_item);
      }
      // The list holds every match in cursor order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with this status_id, in any ledger and whatever its delete_time, as entities
  // in no set order. No matches give an empty list.
  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByStatusId(final int statusId) {
    // Only status_id is tested, so a status shared by several ledgers returns rows from all of
    // them.
    final String _sql = "SELECT * FROM jiwu_item WHERE status_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, statusId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      // This index variable and the matching temporary below are spelled Itemtype, but the lookup
      // uses the column string itemType.
      final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is sized from the row count and filled in cursor order.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        // The value read through the Itemtype index is passed to setItemType like in every other
        // method.
        final int _tmpItemtype;
        _tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
        _item.setItemType(_tmpItemtype);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row carrying this tag_id, in any ledger and whatever its delete_time, as
  // entities in no set order. No matches give an empty list.
  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByTagId(final int tagId) {
    // The tag is matched exactly. An item carries a single tag_id column, so an item appears at
    // most once here.
    final String _sql = "SELECT * FROM jiwu_item WHERE tag_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tagId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Sized from the cursor count, then filled by the loop below.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemtype;
        _tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
        _item.setItemType(_tmpItemtype);
        // Each mapped entity is appended before the cursor moves on.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Query methods that read jiwu_item rows from the database and map them onto JiwuItemEntity objects.
  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByLocationId(final int locationId) {
    // Matches location_id exactly, so items in child locations are not included, unlike the
    // parent_id lookup that the filtered list queries use. Rows marked deleted are kept, and the
    // list is empty when nothing matches.
    final String _sql = "SELECT * FROM jiwu_item WHERE location_id = ?";
    // A single argument slot for the location id, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list starts at the row count and is filled in cursor order.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        // Each location match is added as one entity.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Finds a row by its item_id column, not by the local id key, and returns the first match or
  // null. If several rows share an item_id, only the first one the cursor returns is used, and
  // that choice has no defined order.
  @Override
  public JiwuItemEntity getJiwuItemByfuwuId(final int itemId) {
    // Only item_id is tested, with no ledger or delete_time condition.
    final String _sql = "SELECT * FROM jiwu_item WHERE item_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuItemEntity _result;
      // moveToFirst takes the first matching row. Any further rows with the same item_id are not
      // read.
      if(_cursor.moveToFirst()) {
        _result = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _result.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _result.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _result.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _result.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _result.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _result.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _result.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _result.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _result.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _result.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _result.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _result.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _result.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _result.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _result.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _result.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _result.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _result.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _result.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _result.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _result.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _result.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _result.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _result.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _result.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _result.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _result.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _result.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        // An unknown item_id gives null.
        _result = null;
      }
      // The single entity, or null, is returned before the finally block closes the cursor.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room-generated DAO implementation for jiwu items.
   */
    /**
     * Returns the active (not deleted) items of a ledger, filtered by optional category,
     * status, tag and location, newest first, and maps each row onto a {@link JiwuItemEntity}.
     */
    @Override
    public List<JiwuItemEntity> getAllActiveItemsOrderByCreateTime(int ledgerId, Integer categoryId,
            Integer statusId, Integer tagId, Integer locationId) {
        // Returns the ledger's undeleted items that pass the optional filters, newest created
        // first. It carries the same five computed columns as
        // getJiwuItemsWithDailyPriceAndTotalValue, except that total_value here is only the summed
        // totals, with no cost-log adjustment, and there is no sortBy choice. A filter of 0 turns
        // it off, while a null filter binds NULL and drops every row.
        final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND ji.delete_time = 0 ORDER BY ji.create_time DESC";
        // Thirty placeholders in three groups of ten: the total_value subquery, the
        // total_daily_price subquery and the outer WHERE. Each group is ordered ledger, category
        // twice, status twice, tag twice, location three times, and the count given to acquire
        // must match.
        final int _argCount = 30;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Position 1 is the ledger for the total_value subquery. The same ledgerId is bound again
        // at 11 and at 21.
        _statement.bindLong(_argIndex, ledgerId);
        _argIndex = 2;
        if (categoryId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 3;
        if (categoryId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 4;
        if (statusId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, statusId);
        }
        _argIndex = 5;
        if (statusId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, statusId);
        }
        _argIndex = 6;
        if (tagId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, tagId);
        }
        _argIndex = 7;
        if (tagId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, tagId);
        }
        _argIndex = 8;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 9;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 10;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 11;
        // Position 11 starts the total_daily_price group. Its layout repeats the first group
        // exactly.
        _statement.bindLong(_argIndex, ledgerId);
        _argIndex = 12;
        if (categoryId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 13;
        if (categoryId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 14;
        if (statusId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, statusId);
        }
        _argIndex = 15;
        if (statusId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, statusId);
        }
        _argIndex = 16;
        if (tagId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, tagId);
        }
        _argIndex = 17;
        if (tagId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, tagId);
        }
        _argIndex = 18;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 19;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 20;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 21;
        // Position 21 starts the outer WHERE group, which decides which rows are returned.
        _statement.bindLong(_argIndex, ledgerId);
        _argIndex = 22;
        if (categoryId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 23;
        if (categoryId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, categoryId);
        }
        _argIndex = 24;
        if (statusId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, statusId);
        }
        _argIndex = 25;
        if (statusId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, statusId);
        }
        _argIndex = 26;
        if (tagId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, tagId);
        }
        _argIndex = 27;
        if (tagId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, tagId);
        }
        _argIndex = 28;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 29;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 30;
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        __db.assertNotSuspendingTransaction();
        // The rows arrive sorted by create_time descending from the SQL.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
          final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
          final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
          final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
          final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
          final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
          final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
          final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
          final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
          final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
          final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
          final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
          final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
          final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
          final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          // Sized from the cursor count. A ledger with nothing that matches gives an empty list.
          final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final JiwuItemEntity _item;
            _item = new JiwuItemEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpSiteId;
            _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
            _item.setSiteId(_tmpSiteId);
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            _item.setItemId(_tmpItemId);
            final int _tmpMemberId;
            _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
            _item.setMemberId(_tmpMemberId);
            final int _tmpLedgerId;
            _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
            _item.setLedgerId(_tmpLedgerId);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            _item.setItemName(_tmpItemName);
            final String _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmpItemPrice = null;
            } else {
              _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
            }
            _item.setItemPrice(_tmpItemPrice);
            final String _tmpItemTotalJPrice;
            if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
              _tmpItemTotalJPrice = null;
            } else {
              _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
            }
            _item.setItemTotalJPrice(_tmpItemTotalJPrice);
            final int _tmpItemNum;
            _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
            _item.setItemNum(_tmpItemNum);
            final int _tmpPriceType;
            _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
            _item.setPriceType(_tmpPriceType);
            final int _tmpPurchaseDate;
            _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
            _item.setPurchaseDate(_tmpPurchaseDate);
            final int _tmpPurchaseType;
            _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
            _item.setPurchaseType(_tmpPurchaseType);
            final String _tmpItemIcon;
            if (_cursor.isNull(_cursorIndexOfItemIcon)) {
              _tmpItemIcon = null;
            } else {
              _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
            }
            _item.setItemIcon(_tmpItemIcon);
            final int _tmpCategoryId;
            _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
            _item.setCategoryId(_tmpCategoryId);
            final int _tmpStatusId;
            _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
            _item.setStatusId(_tmpStatusId);
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final int _tmpTagId;
            _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
            _item.setTagId(_tmpTagId);
            final String _tmpMainImage;
            if (_cursor.isNull(_cursorIndexOfMainImage)) {
              _tmpMainImage = null;
            } else {
              _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
            }
            _item.setMainImage(_tmpMainImage);
            final String _tmpRemark;
            if (_cursor.isNull(_cursorIndexOfRemark)) {
              _tmpRemark = null;
            } else {
              _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            }
            _item.setRemark(_tmpRemark);
            final int _tmpIsCountAsset;
            _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
            _item.setIsCountAsset(_tmpIsCountAsset);
            final int _tmpCreateTime;
            _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final int _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final int _tmpDeleteTime;
            _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
            _item.setDeleteTime(_tmpDeleteTime);
            final int _tmpWarrantyDate;
            _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
            _item.setWarrantyDate(_tmpWarrantyDate);
            final String _tmpDailyPrice;
            if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
              _tmpDailyPrice = null;
            } else {
              _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
            }
            // daily_price is read as the text form of the REAL that the SQL computed.
            _item.setDailyPrice(_tmpDailyPrice);
            final String _tmpTotalValue;
            if (_cursor.isNull(_cursorIndexOfTotalValue)) {
              _tmpTotalValue = null;
            } else {
              _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
            }
            _item.setTotalValue(_tmpTotalValue);
            final int _tmpWarrantyStatus;
            _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
            _item.setWarrantyStatus(_tmpWarrantyStatus);
            final int _tmpRemindStatus;
            _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
            _item.setRemindStatus(_tmpRemindStatus);
            final int _tmpRemindTime;
            _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
            _item.setRemindTime(_tmpRemindTime);
            final String _tmpTotalDailyPrice;
            if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
              _tmpTotalDailyPrice = null;
            } else {
              _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
            }
            _item.setTotalDailyPrice(_tmpTotalDailyPrice);
            final int _tmpWarrantyDays;
            _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
            _item.setWarrantyDays(_tmpWarrantyDays);
            final double _tmpProgress;
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            _result.add(_item);
          }
          // Returned in the newest-first order set by ORDER BY.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }

  // Counts the undeleted rows of one ledger that belong to one member. COUNT(*) always yields one
  // row, so an unmatched pair returns 0 from the query itself. The fallback below applies only to
  // an empty cursor.
  @Override
  public int getItemCountByLedgerIdAndMemberId(final int ledgerId, final int memberId) {
    // Only rows with delete_time 0 are counted.
    final String _sql = "SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND member_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is the single column at index 0, so no lookup by name is needed.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row, which an aggregate query does not produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works like the five-argument getAllActiveItemsOrderByCreateTime, but also keeps only items
  // whose create_time falls on the calendar day that dateStr names. create_time is read as Unix
  // seconds and converted to the device's local time. dateStr must match strftime's '%Y-%m-%d'
  // form exactly, with zero-padded month and day; any other text, or null, matches nothing.
  @Override
  public List<JiwuItemEntity> getAllActiveItemsOrderByCreateTime(final int ledgerId,
      final String dateStr, final Integer categoryId, final Integer statusId, final Integer tagId,
      final Integer locationId) {
    // The added condition formats each row's create_time as a local date string and compares it as
    // text with the last placeholder.
    final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND strftime('%Y-%m-%d', datetime(ji.create_time, 'unixepoch', 'localtime')) = ? AND ji.delete_time = 0 ORDER BY ji.create_time DESC";
    // 31 placeholders: the same three groups of ten as the five-argument version, then dateStr at
    // 31, because the date test comes after the location filter in the outer WHERE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 31);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 3;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 4;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 5;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 6;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 7;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 8;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 9;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 10;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 11;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 12;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 13;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 14;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 15;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 16;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 17;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 18;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 19;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 20;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 21;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 22;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 23;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 24;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 25;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 26;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 27;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 28;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 29;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 30;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 31;
    // dateStr is compared as text. A null binds NULL, and NULL = text is never true, so no rows
    // come back.
    if (dateStr == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateStr);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Sized from the cursor count. A day with no items gives an empty list.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      // Here the five id columns are read into temporaries before the entity is created. The order
      // does not change the result.
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item = new JiwuItemEntity();
        _item.setId(_tmpId);
        _item.setSiteId(_tmpSiteId);
        _item.setItemId(_tmpItemId);
        _item.setMemberId(_tmpMemberId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      // Returned newest created first within the chosen day.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one DailyItemStatistics for each day of the month that contains timestamp. Each entry
  // counts the ledger's undeleted items that were created on that day, in local time, and that
  // pass the optional filters. Days with no items still appear with itemCount 0 and hasData 0, so
  // the list has one row per day of the month, 28 to 31 rows in day order.
  @Override
  public List<DailyItemStatistics> getMonthlyItemStatisticsByDay(final int ledgerId,
      final int timestamp, final Integer categoryId, final Integer statusId, final Integer tagId,
      final Integer locationId) {
    // day_table lists 1 to 31, and the LEFT JOIN keeps every day while attaching the count of
    // matching items for that local day of the month. The final WHERE cuts the list at the month's
    // last day. That day is found by taking the first of the month, adding one month and stepping
    // back one day, so a 30-day month yields 30 and day 31 is dropped. dateStr joins the year and
    // month to the zero-padded day, so day 5 becomes -05.
    final String _sql = "SELECT date(strftime('%Y-%m', datetime(?, 'unixepoch', 'localtime')) || '-' || printf('%02d', day_table.day)) as dateStr, CASE WHEN item_counts.cnt > 0 THEN 1 ELSE 0 END as hasData, COALESCE(item_counts.cnt, 0) as itemCount, day_table.day as day FROM (   SELECT 1 as day UNION SELECT 2 UNION SELECT 3 UNION SELECT 4 UNION SELECT 5 UNION   SELECT 6 UNION SELECT 7 UNION SELECT 8 UNION SELECT 9 UNION SELECT 10 UNION   SELECT 11 UNION SELECT 12 UNION SELECT 13 UNION SELECT 14 UNION SELECT 15 UNION   SELECT 16 UNION SELECT 17 UNION SELECT 18 UNION SELECT 19 UNION SELECT 20 UNION   SELECT 21 UNION SELECT 22 UNION SELECT 23 UNION SELECT 24 UNION SELECT 25 UNION   SELECT 26 UNION SELECT 27 UNION SELECT 28 UNION SELECT 29 UNION SELECT 30 UNION   SELECT 31 ) day_table LEFT JOIN (   SELECT     CAST(strftime('%d', datetime(create_time, 'unixepoch', 'localtime')) AS INTEGER) as day,     COUNT(*) as cnt   FROM jiwu_item ji   WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?))     AND strftime('%Y-%m', datetime(create_time, 'unixepoch', 'localtime')) = strftime('%Y-%m', datetime(?, 'unixepoch', 'localtime'))     AND delete_time = 0   GROUP BY strftime('%d', datetime(create_time, 'unixepoch', 'localtime')) ) item_counts ON day_table.day = item_counts.day WHERE day_table.day <= CAST(strftime('%d', datetime(strftime('%Y-%m', datetime(?, 'unixepoch', 'localtime')) || '-01', '+1 month', '-1 day')) AS INTEGER) ORDER BY day_table.day";
    // 13 placeholders: 1 the timestamp for dateStr, 2 the ledger, 3 and 4 category, 5 and 6
    // status, 7 and 8 tag, 9 to 11 location, 12 the timestamp for the month match, 13 the
    // timestamp for the month length.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    // timestamp is in Unix seconds. Every use converts it with 'unixepoch' and 'localtime', so the
    // month is the one on the device's local calendar.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 4;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    _argIndex = 5;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 6;
    if (statusId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, statusId);
    }
    _argIndex = 7;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 8;
    if (tagId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, tagId);
    }
    _argIndex = 9;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 10;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 11;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    _argIndex = 12;
    // Positions 12 and 13 repeat timestamp, once for the month comparison and once for the
    // month-length limit.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 13;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position in SELECT order: 0 dateStr, 1 hasData, 2 itemCount, 3 day.
      // Reordering the SELECT list would shift these.
      final List<DailyItemStatistics> _result = new ArrayList<DailyItemStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyItemStatistics _item;
        final String _tmpDateStr;
        // dateStr is text built by date(). It is checked for NULL like any other text column.
        if (_cursor.isNull(0)) {
          _tmpDateStr = null;
        } else {
          _tmpDateStr = _cursor.getString(0);
        }
        _item = new DailyItemStatistics();
        _item.setDateStr(_tmpDateStr);
        final int _tmpHasData;
        // hasData is 1 when the day's count is above 0 and 0 otherwise, stored as an int, not a
        // boolean.
        _tmpHasData = _cursor.getInt(1);
        _item.setHasData(_tmpHasData);
        final int _tmpItemCount;
        // COALESCE has already turned a missing count into 0, so getInt reads a real number here.
        _tmpItemCount = _cursor.getInt(2);
        _item.setItemCount(_tmpItemCount);
        final int _tmpDay;
        // day is the day of the month, 1 to 31, and the rows arrive ordered by it.
        _tmpDay = _cursor.getInt(3);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the whole days between the earliest create_time of the member's items in the ledger
  // and now. Every such row counts, whatever its delete_time. Both times are taken in UTC, and
  // CAST drops the fraction, so an item created 36 hours ago gives 1. With no rows the inner
  // select is NULL, and COALESCE turns it into 0.
  @Override
  public int getDaysSinceFirstItemCreation(final int memberId, final int ledgerId) {
    // ORDER BY create_time ASC with LIMIT 1 picks the earliest row. The argument order is member
    // first, then ledger, matching the placeholders.
    final String _sql = "SELECT COALESCE((SELECT CAST((julianday('now') - julianday(datetime(create_time, 'unixepoch'))) AS INTEGER) FROM jiwu_item WHERE member_id = ? AND ledger_id = ? ORDER BY create_time ASC LIMIT 1), 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COALESCE makes the query return one row even with no items, so the 0 fallback below
      // applies only to an empty cursor.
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

  // Searches the ledger's undeleted items whose item_name contains itemName anywhere, newest
  // created first. Category and location are optional filters, with 0 meaning no filter. The
  // computed columns match the other list queries, except that total_value and total_daily_price
  // here cover every ledger row with is_count_asset = 1 and ignore the search text and filters.
  @Override
  public List<JiwuItemEntity> getAllActiveItemsOrderByName(final int ledgerId,
      final String itemName, final int categoryId, final int locationId) {
    // LIKE with % on both sides turns itemName into a substring match. SQLite's LIKE ignores case
    // for ASCII letters by default, and a % or _ inside itemName acts as a wildcard. An empty
    // string matches every name that is not null.
    final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND is_count_asset = 1) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND is_count_asset = 1), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND ji.delete_time = 0 AND ji.item_name LIKE '%' || ? || '%' AND (? = 0 OR ji.category_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT id FROM jiwu_location WHERE parent_id = ?)) ORDER BY ji.create_time DESC";
    // Nine placeholders: 1 and 2 the ledger for the two totals, 3 the ledger for the row filter, 4
    // the search text, 5 and 6 category, 7 to 9 location.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 4;
    // A null itemName binds NULL, and LIKE against NULL is never true, so the result is empty.
    // Pass an empty string to match all names.
    if (itemName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemName);
    }
    _argIndex = 5;
    // categoryId and locationId are plain ints here, so unlike the Integer filters of the other
    // queries they cannot be null. 0 turns each filter off.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 7;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Sized from the number of matching rows. A search that finds nothing gives an empty list.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      // Returned newest created first, as ORDER BY ji.create_time DESC sets.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes ledger-wide figures in one statement: the current value, the summed daily loss, the
  // items created today, the count of undeleted items, and the share that value and loss each take
  // of their sum. The outer SELECT uses COUNT, which makes it an aggregate, so it yields one row
  // even for a ledger with no items. The null branch is reached only if the cursor is empty.
  @Override
  public ItemStatistics getStatisticsByLedgerId(final int ledgerId) {
    // stats sums the totals of undeleted rows as itemsTotalValue. As totalDailyLoss it sums, for
    // undeleted items at least a day old, each total divided by the whole days owned. cost_stats
    // adds or subtracts the counted, undeleted cost-log prices of the ledger's undeleted items.
    // With a value of 900, no cost adjustment and a loss of 100, totalValuePercentage is 900 * 100
    // / 1000 = 90.0 and totalDailyLossPercentage is 10.0, both rounded to 2 places. A sum of 0 or
    // less gives 0.0 for both.
    final String _sql = "WITH stats AS (SELECT COALESCE(SUM(CASE WHEN delete_time = 0 THEN item_total_price ELSE 0 END), 0) as itemsTotalValue, COALESCE(SUM(CASE WHEN delete_time = 0 AND (strftime('%s', 'now') - purchase_date) >= 86400 THEN CAST(item_total_price AS REAL) / CAST((strftime('%s', 'now') - purchase_date) / 86400 AS INTEGER) ELSE 0 END), 0) as totalDailyLoss FROM jiwu_item WHERE ledger_id = ?), cost_stats AS (SELECT COALESCE(SUM(CASE WHEN jcl.cost_type = 1 AND jcl.is_count_price = 1 THEN CAST(jcl.price AS REAL) WHEN jcl.cost_type = 0 AND jcl.is_count_price = 1 THEN -CAST(jcl.price AS REAL) ELSE 0 END), 0) as costAdjustment FROM jiwu_cost_log jcl JOIN jiwu_item ji ON jcl.item_id = ji.item_id WHERE ji.ledger_id = ? AND jcl.delete_time = 0 AND ji.delete_time = 0) SELECT ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats)) as totalValue, (SELECT totalDailyLoss FROM stats) as totalDailyLoss, COUNT(CASE WHEN delete_time = 0 AND strftime('%Y-%m-%d', datetime(create_time, 'unixepoch', 'localtime')) = strftime('%Y-%m-%d', 'now') THEN 1 END) as todayNewCount, (SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0) as totalItemCount, CASE WHEN ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats)) > 0 THEN ROUND((((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats)) * 100.0 / ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats))), 2) ELSE 0.0 END as totalValuePercentage, CASE WHEN ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats)) > 0 THEN ROUND(((SELECT totalDailyLoss FROM stats) * 100.0 / ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats))), 2) ELSE 0.0 END as totalDailyLossPercentage FROM jiwu_item WHERE ledger_id = ? LIMIT 1";
    // All four placeholders carry the same ledgerId: for stats, cost_stats, the item-count
    // subquery and the outer FROM, in the order they appear.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ItemStatistics _result;
      // An aggregate query always produces a row here, so an ItemStatistics is built.
      if (_cursor.moveToFirst()) {
        _result = new ItemStatistics();
        // totalValue and totalDailyLoss are numbers in SQL but are read as strings, so the bean
        // receives their text form.
        if (_cursor.isNull(0)) {
          _result.totalValue = null;
        } else {
          _result.totalValue = _cursor.getString(0);
        }
        if (_cursor.isNull(1)) {
          _result.totalDailyLoss = null;
        } else {
          _result.totalDailyLoss = _cursor.getString(1);
        }
        // todayNewCount and totalItemCount are ints. The item count goes through a setter while
        // the other fields are assigned directly.
        _result.todayNewCount = _cursor.getInt(2);
        _result.setTotalItemCount(_cursor.getInt(3));
        // Both percentages are read as doubles already rounded to 2 places by the SQL.
        _result.totalValuePercentage = _cursor.getDouble(4);
        _result.totalDailyLossPercentage = _cursor.getDouble(5);
      } else {
        // A null result would mean the cursor had no row at all.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Splits the local-date range from startDate to endDate, both in Unix seconds, into seven sample
  // dates and returns one ItemTrendData per date, in date order. Each entry holds the count, the
  // value and the sold count of the ledger's countable undeleted items created on or after that
  // date and before the next one. The bucket for the last date runs to the end of endDate's day.
  @Override
  public List<ItemTrendData> getItemTrendDataFlexible(final int ledgerId, final int startDate,
      final int endDate) {
    // intervals yields indexes 0 to 6, and the step is max(1, whole days in the range / 6). A
    // 30-day range gives a step of 5 and dates at +0, +5 and so on up to +30. A 3-day range gives
    // a step of 1, so the dates run six days past the start. totalValue adds the item totals and
    // the signed cost-log prices, and soldItemCount counts items whose status_name equals a fixed
    // name.
    final String _sql = "WITH RECURSIVE date_range AS (SELECT date(?, 'unixepoch', 'localtime') as start_date, date(?, 'unixepoch', 'localtime') as end_date, julianday(date(?, 'unixepoch', 'localtime')) - julianday(date(?, 'unixepoch', 'localtime')) as total_days ), intervals AS (SELECT 0 as interval_index UNION ALL SELECT interval_index + 1 FROM intervals WHERE interval_index < 6 ), date_points AS (SELECT interval_index, date(start_date, '+' || CAST(interval_index * (SELECT MAX(1, CAST(total_days AS INTEGER) / 6) FROM date_range) AS INTEGER) || ' days') as stat_date FROM intervals, date_range ), date_intervals AS (SELECT dp1.stat_date as start_stat_date, dp2.stat_date as end_stat_date, strftime('%s', dp1.stat_date) as interval_start, strftime('%s', dp2.stat_date) as interval_end, dp1.interval_index FROM date_points dp1 LEFT JOIN date_points dp2 ON dp1.interval_index = dp2.interval_index - 1 WHERE dp2.stat_date IS NOT NULL UNION ALL SELECT stat_date as start_stat_date, NULL as end_stat_date, strftime('%s', stat_date) as interval_start, strftime('%s', end_date, '+1 day') as interval_end, interval_index FROM date_points, date_range WHERE interval_index = 6 ), item_stats AS (SELECT di.start_stat_date as stat_date, di.interval_index, COUNT(CASE WHEN ji.delete_time = 0 AND ji.is_count_asset = 1 THEN ji.id END) as itemCount, COALESCE(SUM(CASE WHEN ji.delete_time = 0 AND ji.is_count_asset = 1 THEN ji.item_total_price ELSE 0 END), 0) + COALESCE(SUM(CASE WHEN jcl.cost_type = 1 AND jcl.is_count_price = 1 THEN CAST(jcl.price AS REAL) WHEN jcl.cost_type = 0 AND jcl.is_count_price = 1 THEN -CAST(jcl.price AS REAL) ELSE 0 END), 0) as totalValue, COUNT(CASE WHEN ji.delete_time = 0 AND ji.is_count_asset = 1 AND js.status_name = '已出售' THEN ji.id END) as soldItemCount FROM date_intervals di LEFT JOIN jiwu_item ji ON date(datetime(ji.create_time, 'unixepoch', 'localtime')) >= di.start_stat_date AND date(datetime(ji.create_time, 'unixepoch', 'localtime')) < date(datetime(di.interval_end, 'unixepoch', 'localtime')) AND ji.ledger_id = ? AND ji.delete_time = 0 AND ji.is_count_asset = 1 LEFT JOIN jiwu_cost_log jcl ON jcl.item_id = ji.item_id AND jcl.delete_time = 0 LEFT JOIN jiwu_status js ON ji.status_id = js.status_id GROUP BY di.start_stat_date, di.interval_index ) SELECT stat_date as date, itemCount, totalValue, soldItemCount FROM item_stats ORDER BY stat_date";
    // Five placeholders: 1 startDate and 2 endDate for the ends of the range, 3 endDate and 4
    // startDate for the day count worked out as end minus start, and 5 the ledger.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 5;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns by position: 0 the date text, 1 itemCount, 2 totalValue as a double, 3
      // soldItemCount. A bucket with no items still produces a row with counts of 0 and a value of
      // 0.0, because date_intervals is the left side of every join.
      final List<ItemTrendData> _result = new ArrayList<ItemTrendData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemTrendData _item;
        _item = new ItemTrendData();
        final String _tmpDate;
        if (_cursor.isNull(0)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(0);
        }
        _item.setDate(_tmpDate);
        final int _tmpItemCount;
        _tmpItemCount = _cursor.getInt(1);
        _item.setItemCount(_tmpItemCount);
        final double _tmpTotalValue;
        // totalValue is read as a double. COALESCE makes it 0 for a bucket with no items.
        _tmpTotalValue = _cursor.getDouble(2);
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpSoldItemCount;
        _tmpSoldItemCount = _cursor.getInt(3);
        _item.setSoldItemCount(_tmpSoldItemCount);
        _result.add(_item);
      }
      // Seven rows for the seven sample dates, in date order.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts the ledger's undeleted rows. The aggregate always returns one row, so an empty ledger
  // gives 0 from the query itself.
  @Override
  public int getJiwuItemCountByLedgerId(final int ledgerId) {
    // Only delete_time 0 is counted, and no member filter is applied.
    final String _sql = "SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // A COUNT query always has a first row. The 0 fallback covers only an empty cursor.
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

  // Returns the ledger's rows with remind_status 1 whose remind_time is strictly later than
  // currentTime. A reminder due exactly at currentTime is left out, and delete_time is not tested.
  // currentTime must be in the same unit as the stored remind_time.
  @Override
  public List<JiwuItemEntity> getItemsWithActiveReminders(final int ledgerId, final int currentTime) {
    // A plain SELECT * with no ORDER BY, so the reminders come back in no set order.
    final String _sql = "SELECT * FROM jiwu_item WHERE ledger_id = ? AND remind_status = 1 AND remind_time > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      final int _cursorIndexOfItemTotalJPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_total_price");
      final int _cursorIndexOfItemNum = CursorUtil.getColumnIndexOrThrow(_cursor, "item_num");
      final int _cursorIndexOfPriceType = CursorUtil.getColumnIndexOrThrow(_cursor, "price_type");
      final int _cursorIndexOfPurchaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_date");
      final int _cursorIndexOfPurchaseType = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_type");
      final int _cursorIndexOfItemIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "item_icon");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfMainImage = CursorUtil.getColumnIndexOrThrow(_cursor, "main_image");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfIsCountAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "is_count_asset");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWarrantyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_date");
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Sized from the row count. No pending reminders give an empty list.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
        _item.setSiteId(_tmpSiteId);
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        _item.setItemId(_tmpItemId);
        final int _tmpMemberId;
        _tmpMemberId = _cursor.getInt(_cursorIndexOfMemberId);
        _item.setMemberId(_tmpMemberId);
        final int _tmpLedgerId;
        _tmpLedgerId = _cursor.getInt(_cursorIndexOfLedgerId);
        _item.setLedgerId(_tmpLedgerId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        _item.setItemName(_tmpItemName);
        final String _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getString(_cursorIndexOfItemPrice);
        }
        _item.setItemPrice(_tmpItemPrice);
        final String _tmpItemTotalJPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalJPrice)) {
          _tmpItemTotalJPrice = null;
        } else {
          _tmpItemTotalJPrice = _cursor.getString(_cursorIndexOfItemTotalJPrice);
        }
        _item.setItemTotalJPrice(_tmpItemTotalJPrice);
        final int _tmpItemNum;
        _tmpItemNum = _cursor.getInt(_cursorIndexOfItemNum);
        _item.setItemNum(_tmpItemNum);
        final int _tmpPriceType;
        _tmpPriceType = _cursor.getInt(_cursorIndexOfPriceType);
        _item.setPriceType(_tmpPriceType);
        final int _tmpPurchaseDate;
        _tmpPurchaseDate = _cursor.getInt(_cursorIndexOfPurchaseDate);
        _item.setPurchaseDate(_tmpPurchaseDate);
        final int _tmpPurchaseType;
        _tmpPurchaseType = _cursor.getInt(_cursorIndexOfPurchaseType);
        _item.setPurchaseType(_tmpPurchaseType);
        final String _tmpItemIcon;
        if (_cursor.isNull(_cursorIndexOfItemIcon)) {
          _tmpItemIcon = null;
        } else {
          _tmpItemIcon = _cursor.getString(_cursorIndexOfItemIcon);
        }
        _item.setItemIcon(_tmpItemIcon);
        final int _tmpCategoryId;
        _tmpCategoryId = _cursor.getInt(_cursorIndexOfCategoryId);
        _item.setCategoryId(_tmpCategoryId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        _item.setStatusId(_tmpStatusId);
        final int _tmpLocationId;
        _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final int _tmpTagId;
        _tmpTagId = _cursor.getInt(_cursorIndexOfTagId);
        _item.setTagId(_tmpTagId);
        final String _tmpMainImage;
        if (_cursor.isNull(_cursorIndexOfMainImage)) {
          _tmpMainImage = null;
        } else {
          _tmpMainImage = _cursor.getString(_cursorIndexOfMainImage);
        }
        _item.setMainImage(_tmpMainImage);
        final String _tmpRemark;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmpRemark = null;
        } else {
          _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmpRemark);
        final int _tmpIsCountAsset;
        _tmpIsCountAsset = _cursor.getInt(_cursorIndexOfIsCountAsset);
        _item.setIsCountAsset(_tmpIsCountAsset);
        final int _tmpCreateTime;
        _tmpCreateTime = _cursor.getInt(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpDeleteTime;
        _tmpDeleteTime = _cursor.getInt(_cursorIndexOfDeleteTime);
        _item.setDeleteTime(_tmpDeleteTime);
        final int _tmpWarrantyDate;
        _tmpWarrantyDate = _cursor.getInt(_cursorIndexOfWarrantyDate);
        _item.setWarrantyDate(_tmpWarrantyDate);
        final String _tmpDailyPrice;
        if (_cursor.isNull(_cursorIndexOfDailyPrice)) {
          _tmpDailyPrice = null;
        } else {
          _tmpDailyPrice = _cursor.getString(_cursorIndexOfDailyPrice);
        }
        _item.setDailyPrice(_tmpDailyPrice);
        final String _tmpTotalValue;
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _tmpTotalValue = null;
        } else {
          _tmpTotalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpWarrantyStatus;
        _tmpWarrantyStatus = _cursor.getInt(_cursorIndexOfWarrantyStatus);
        _item.setWarrantyStatus(_tmpWarrantyStatus);
        final int _tmpRemindStatus;
        _tmpRemindStatus = _cursor.getInt(_cursorIndexOfRemindStatus);
        _item.setRemindStatus(_tmpRemindStatus);
        final int _tmpRemindTime;
        _tmpRemindTime = _cursor.getInt(_cursorIndexOfRemindTime);
        _item.setRemindTime(_tmpRemindTime);
        final String _tmpTotalDailyPrice;
        if (_cursor.isNull(_cursorIndexOfTotalDailyPrice)) {
          _tmpTotalDailyPrice = null;
        } else {
          _tmpTotalDailyPrice = _cursor.getString(_cursorIndexOfTotalDailyPrice);
        }
        _item.setTotalDailyPrice(_tmpTotalDailyPrice);
        final int _tmpWarrantyDays;
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _item.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        _result.add(_item);
      }
      // The list holds only reminders still ahead of currentTime.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters for this DAO. BigDecimalConverter is called directly as a static
  // method, so it needs no entry here, and the list returned is the shared immutable empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
