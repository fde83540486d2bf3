package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.List;

public final class JiwuItemDao_Impl implements JiwuItemDao {
  private final RoomDatabase __db;

  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByStatusId(final int statusId) {
    final String _sql = "SELECT * FROM jiwu_item WHERE status_id = ?";
    // The statement is taken from Room's pool with room for exactly one bound argument. The count
    // passed here must match the number of '?' placeholders in _sql. If a placeholder is added to
    // the query, this count and the bind calls below must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes are 1-based, so the only placeholder is index 1. The int id is widened to long
    // because SQLite integers are bound through bindLong.
    _statement.bindLong(_argIndex, statusId);
    // This throws if the call happens inside a suspending (coroutine) transaction on this thread.
    // A blocking read there could deadlock against the transaction's connection, so the check must
    // come before the query runs.
    __db.assertNotSuspendingTransaction();
    // The third argument is false, so the cursor is not copied into memory up front. The fourth is
    // null, so the query cannot be cancelled. The cursor therefore stays tied to the database
    // until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, rather than per row. Because
      // the query is SELECT *, every column listed here must exist in jiwu_item. If one is renamed
      // or dropped without updating this list, getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "item_price");
      // The column item_total_price is stored through setItemTotalJPrice. The column name and the
      // setter name differ, so search by column name when tracing this field.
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
      // This column is named in camelCase ("itemType"), unlike the snake_case columns around it.
      // The lookup is case-sensitive to the name given here, so it must match the table definition
      // exactly.
      final int _cursorIndexOfItemtype = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // getCount() sizes the list to the exact number of matching rows. When no row matches, the
      // method returns an empty list, never null.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once. A fresh
      // entity is built per row, so no two list elements share an instance.
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        // Integer columns are read with getInt and no NULL check. On an Android cursor, a NULL in
        // these columns comes back as 0, so 0 and a stored NULL cannot be told apart in the
        // returned entity.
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
        // Text columns are checked with isNull first, so a stored NULL reaches the entity as a
        // Java null rather than an empty string. Callers reading names, prices, icons, images or
        // remarks must allow for null.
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
          // Prices are kept as text and passed through unchanged, with no parsing or rounding. For
          // example, a stored "12.50" reaches setItemPrice as the string "12.50".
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
        // progress is the only column read as double. A stored NULL here comes back as 0.0, the
        // same as a real zero.
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
        final int _tmpItemtype;
        _tmpItemtype = _cursor.getInt(_cursorIndexOfItemtype);
        _item.setItemType(_tmpItemtype);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released only after the cursor is closed. RoomSQLiteQuery instances come
      // from a shared pool, and release() hands this one back for reuse. Releasing it earlier, or
      // outside the finally, could let another query rebind it while this one is still in use, or
      // leak it when an exception is thrown.
      _statement.release();
    }
  }

  @Override
  public List<JiwuItemEntity> getJiwuItemEntitiesByTagId(final int tagId) {
    // Same query shape as getJiwuItemEntitiesByStatusId, filtered on tag_id instead. Everything
    // said about that method holds here too: pooled statement, SELECT * column lookup, NULL
    // handling and release order in the finally block. A change to either method's column mapping
    // should be made in both, or the two lists will differ for the same rows.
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
