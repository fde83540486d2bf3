package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation that reads jiwu_item rows into JiwuItemEntity objects, one entity per
 * row, with every column copied through its setter.
 */
@SuppressWarnings({"unchecked", "deprecation", "RedundantCast"})
public final class JiwuItemDao_Impl implements JiwuItemDao {
  private final RoomDatabase __db;

  @Override
  public List<JiwuItemEntity> getItemsWithActiveReminders(final int ledgerId, final int currentTime) {
    // Only rows with remind_status exactly 1 match. The comparison is strict, so a reminder whose
    // remind_time equals currentTime is left out.
    final String _sql = "SELECT * FROM jiwu_item WHERE ledger_id = ? AND remind_status = 1 AND remind_time > ?";
    // The statement comes from Room's shared pool and is sized for the two placeholders. It must
    // be released in the finally block, or it is never handed back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind indexes start at 1 and follow the placeholder order: ledgerId fills the first ?, and
    // currentTime fills the second.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, currentTime);
    // This throws if called from inside a suspending transaction, so the blocking query below
    // cannot run on that path.
    __db.assertNotSuspendingTransaction();
    // The query runs with no cancellation signal, so it cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once, before the loop. If a column is missing from the
      // result set, this throws instead of returning bad values.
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
      // This column name is camelCase, unlike the snake_case names above. A rename on either side
      // must keep them matching.
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      // The list is sized from the row count. When no rows match, an empty list is returned, never
      // null.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        _item = new JiwuItemEntity();
        final int _tmpId;
        // The int columns are read with getInt and no null check. A NULL in any of them becomes 0,
        // so NULL and 0 cannot be told apart afterwards.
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
        // The text columns keep NULL as a Java null instead of turning it into an empty string.
        // Callers must handle null for every String setter.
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
        // The item_total_price column feeds setItemTotalJPrice. The two names differ, so search
        // for both when changing either one.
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
        // progress is read as a double. A NULL here becomes 0.0 rather than null.
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _item.setProgress(_tmpProgress);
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

  // This DAO uses no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
