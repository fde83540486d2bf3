package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the jiwu_item table. Both queries map every column of each matching row onto a new
 * JiwuItemEntity and return the rows as a list.
 */
public final class JiwuItemDao_Impl implements JiwuItemDao {
  private final RoomDatabase __db;

  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByLedgerId(int ledger_id) {
    final String _sql = "SELECT * FROM jiwu_item WHERE ledger_id = ?";
    // The statement is borrowed from Room's pool and sized for exactly one bind argument. The
    // count must match the number of '?' placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based. The int ledger id is widened to long for SQLite's INTEGER binding.
    _statement.bindLong(_argIndex, ledger_id);
    // This throws if the call runs inside a suspending transaction on this thread, where a
    // blocking query could deadlock.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. Rows are read lazily from the live
    // cursor until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is resolved once by name before the loop, rather than per row. With SELECT *,
      // the entity mapping depends on the table schema. If any named column is missing, such as
      // after a rename without a matching migration, getColumnIndexOrThrow throws instead of
      // returning -1.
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
      // This column name is camelCase, unlike the snake_case names above. The lookup is exact, so
      // the table must keep this spelling.
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // Pre-sized to the row count. A ledger with no rows yields an empty list, never null.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        // Numeric columns are read with getInt and have no null check. A NULL in any of them is
        // read as 0 by the Android cursor and cannot be told apart from a stored 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        // Text columns are null-checked first, so a NULL in the database stays null on the entity.
        // It never becomes an empty string.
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
          // Prices and the other money-like values below are kept as text. The entity receives
          // them exactly as stored, with no numeric parsing here.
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
        // Time and date columns are read as 32-bit ints. Values wider than int are truncated by
        // getInt.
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
        // Progress is the only floating-point field. It is read with getDouble, so a NULL here
        // becomes 0.0.
        _item.setProgress(_cursor.getDouble(_cursorIndexOfProgress));
        _item.setItemType(_cursor.getInt(_cursorIndexOfItemType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement is released in finally, so neither leaks
      // when a column lookup throws or a row fails to map. The statement must not be used after
      // release(), because it goes back into Room's shared pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByCategoryId(int categoryId) {
    // Same row mapping as the ledger query, filtered on category_id instead.
    final String _sql = "SELECT * FROM jiwu_item WHERE category_id = ?";
    // One placeholder, so the pooled statement is acquired with an argument count of 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // 1-based bind index. The int category id is widened to long.
    _statement.bindLong(_argIndex, categoryId);
    // This blocking query must not run inside a suspending transaction on this thread.
    __db.assertNotSuspendingTransaction();
    // The cursor is not pre-copied. It stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved once per query. A missing column throws here, before any row is read.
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
      // Exact camelCase column name, unlike the other columns.
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // An unmatched category yields an empty list, not null.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        // As above, a NULL in any int column is read as 0.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setItemId(_cursor.getInt(_cursorIndexOfItemId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        // A NULL text column stays null on the entity.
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
      return _result;
    } finally {
      // Same cleanup as in the ledger query. The cursor is closed and the pooled statement is
      // released even when column lookup or row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
