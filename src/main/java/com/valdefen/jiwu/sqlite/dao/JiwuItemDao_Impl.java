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
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;
import java.util.List;

/**
 * Room DAO implementation for jiwu item rows. Sets up the database handle and the
 * statements for inserting, deleting, updating and reading jiwu item rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuItemDao_Impl implements JiwuItemDao {
    // Returns the number of rows changed, 0 when no row has this id. The write runs in its own
    // transaction, so a failure rolls it back.
    @Override
    public int updateJiwuItem(final JiwuItemEntity jiwuItem) {
        // Fails when called while a suspending transaction is active on this thread, which keeps
        // this blocking write from nesting into it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __updateAdapterOfJiwuItemEntity.handle(jiwuItem);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    private final RoomDatabase __db;

    @NonNull
    private final EntityInsertionAdapter<JiwuItemEntity> __insertionAdapterOfJiwuItemEntity;

    @NonNull
    private final EntityDeletionOrUpdateAdapter<JiwuItemEntity> __deletionAdapterOfJiwuItemEntity;

    @NonNull
    private final EntityDeletionOrUpdateAdapter<JiwuItemEntity> __updateAdapterOfJiwuItemEntity;

    @NonNull
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllJiwuItem;

    // Builds every adapter and the shared statement once for this database. Their SQL is compiled
    // lazily on first use and reused afterwards.
    public JiwuItemDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfJiwuItemEntity = new EntityInsertionAdapter<JiwuItemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid for a
                // new entity; any other id replaces the existing row with that key because of OR
                // REPLACE. The column list and the 33 placeholders must stay in the same order as
                // the bind calls below.
                return "INSERT OR REPLACE INTO `jiwu_item` (`id`,`site_id`,`item_id`,`member_id`,`ledger_id`,`item_name`,`item_price`,`item_total_price`,`item_num`,`price_type`,`purchase_date`,`purchase_type`,`item_icon`,`category_id`,`status_id`,`location_id`,`tag_id`,`main_image`,`remark`,`is_count_asset`,`create_time`,`update_time`,`delete_time`,`warranty_date`,`daily_price`,`total_value`,`warranty_status`,`remind_status`,`remind_time`,`total_daily_price`,`warranty_days`,`progress`,`itemType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final JiwuItemEntity entity) {
                // Indexes are 1-based and follow the column order in createQuery. Inserting or
                // removing a column means renumbering every later bind here and in the update
                // adapter.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getSiteId());
                statement.bindLong(3, entity.getItemId());
                statement.bindLong(4, entity.getMemberId());
                statement.bindLong(5, entity.getLedgerId());
                // Text fields are bound as NULL when the getter returns null, because bindString
                // does not accept a null value. The reader maps NULL back to null with isNull.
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
                // progress is the only REAL column. It is bound with bindDouble and read back with
                // getDouble, while every other number goes through bindLong.
                statement.bindDouble(32, entity.getProgress());
                statement.bindLong(33, entity.getItemType());
            }
        };
        // Matches on the primary key only, so every other field of the passed entity is ignored.
        this.__deletionAdapterOfJiwuItemEntity = new EntityDeletionOrUpdateAdapter<JiwuItemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `jiwu_item` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final JiwuItemEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__updateAdapterOfJiwuItemEntity = new EntityDeletionOrUpdateAdapter<JiwuItemEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // UPDATE OR ABORT makes a constraint violation fail the statement instead of
                // replacing another row. A missing id matches nothing and yields 0 from handle,
                // not an error.
                return "UPDATE OR ABORT `jiwu_item` SET `id` = ?,`site_id` = ?,`item_id` = ?,`member_id` = ?,`ledger_id` = ?,`item_name` = ?,`item_price` = ?,`item_total_price` = ?,`item_num` = ?,`price_type` = ?,`purchase_date` = ?,`purchase_type` = ?,`item_icon` = ?,`category_id` = ?,`status_id` = ?,`location_id` = ?,`tag_id` = ?,`main_image` = ?,`remark` = ?,`is_count_asset` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`warranty_date` = ?,`daily_price` = ?,`total_value` = ?,`warranty_status` = ?,`remind_status` = ?,`remind_time` = ?,`total_daily_price` = ?,`warranty_days` = ?,`progress` = ?,`itemType` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final JiwuItemEntity entity) {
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
                // Parameter 34 is the WHERE key. It is bound to the same id as parameter 1, so an
                // update rewrites the row in place and never moves it to another id.
                statement.bindLong(34, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAllJiwuItem = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Has no WHERE clause and no parameters, so the single pooled statement can be
                // reused without rebinding.
                final String _query = "DELETE FROM jiwu_item";
                return _query;
            }
        };
    }

    // Returns the rowid of the inserted or replaced row. With an id of 0 this is the newly
    // assigned id.
    @Override
    public long insertJiwuItem(final JiwuItemEntity jiwuItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfJiwuItemEntity.insertAndReturnId(jiwuItem);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // The whole list is written in one transaction, so one failing row rolls back all rows before
    // it. An empty list commits nothing.
    @Override
    public void insertJiwuItem(final List<JiwuItemEntity> jiwuItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfJiwuItemEntity.insert(jiwuItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Only the id is used to match the row. Returns 1 when the row existed and 0 otherwise.
    @Override
    public int deleteJiwuItem(final JiwuItemEntity jiwuItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            int _total = __deletionAdapterOfJiwuItemEntity.handle(jiwuItem);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Removes every row in one transaction. The shared statement is acquired before the
    // transaction and released in the outer finally, so it returns to the pool even when the
    // delete throws.
    @Override
    public void deleteAllJiwuItem() {
        __db.assertNotSuspendingTransaction();
        // acquire reuses one compiled statement across calls instead of preparing the SQL each
        // time; release must always follow it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllJiwuItem.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAllJiwuItem.release(_stmt);
        }
    }

    // Returns null when no row has this id. Only the first row is read, which is at most one row
    // since id is the key.
    @Override
    public JiwuItemEntity getJiwuItemById(final int id) {
        final String _sql = "SELECT * FROM jiwu_item as j where j.id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // The false argument skips cursor copying; the cursor is read here and closed in finally,
        // along with the pooled query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, not position, so SELECT * keeps working if the
            // table's column order differs. A missing column throws here before any row is read.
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
            // moveToFirst returns false on an empty result. In that case the result stays null
            // instead of holding an entity with default field values.
            if (_cursor.moveToFirst()) {
                _result = new JiwuItemEntity();
                // Integer columns are read with getInt, so any stored value beyond the int range
                // is truncated. The time columns come back through the same 32-bit path, for
                // example a millisecond value like 1700000000000 would not fit.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
                _result.setItemId(_cursor.getInt(_cursorIndexOfItemId));
                _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
                _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
                // Nullable text columns are checked with isNull first so the entity keeps a null
                // rather than a converted value.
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
                _result.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
                _result.setItemType(_cursor.getInt(_cursorIndexOfItemType));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
