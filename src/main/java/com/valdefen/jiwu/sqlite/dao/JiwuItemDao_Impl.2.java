package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valdefen.jiwu.sqlite.BigDecimalConverter;
import com.valdefen.jiwu.sqlite.dto.JiwuItemDto;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class JiwuItemDao_Impl implements JiwuItemDao {
  private final RoomDatabase __db;

  @Override
  public JiwuItemDto getJiwuItemDtoById(final int id) {
    // The id parameter is bound, never concatenated, so the SQL text stays constant for the
    // statement pool.
    final String _sql = "SELECT * FROM jiwu_item as j where j.id = ?";
    // The acquired statement comes from a shared pool and must be released in the finally block,
    // or pooled slots are not handed back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Room asserts this synchronous query is not run inside a suspending transaction, so callers
    // must use a non-coroutine transaction or none.
    __db.assertNotSuspendingTransaction();
    // The final false means no cancellation signal is used, so the query runs to completion once
    // started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once by name before reading rows; a missing column throws here
      // rather than yielding a wrong value.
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
      // Only the first row is read; when no row matches, the method returns null instead of an
      // empty object.
      if (_cursor.moveToFirst()) {
        _result = new JiwuItemDto();
        final int _tmpId;
        // Integer columns read with getInt are 32-bit, so time values above the int range would
        // not fit in these fields.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpSiteId;
        _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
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
        // Text columns are checked for NULL first so a database NULL stays a Java null.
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
        // Prices are stored as text and converted to BigDecimal here, which keeps decimal amounts
        // exact rather than rounding through double.
        _result.setItem_price(BigDecimalConverter.fromString(_tmpItemPrice));
        final String _tmpItemTotalPrice;
        if (_cursor.isNull(_cursorIndexOfItemTotalPrice)) {
          _tmpItemTotalPrice = null;
        } else {
          _tmpItemTotalPrice = _cursor.getString(_cursorIndexOfItemTotalPrice);
        }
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public JiwuItemEntity getItemDetailWithCalculatedFields(final int itemId) {
    // daily_price spreads the total price over the days since purchase; warranty_days counts the days left
    final String _sql = "SELECT *, CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN item_total_price / ((strftime('%s', 'now') - purchase_date) / 86400) ELSE item_total_price END AS daily_price, CASE WHEN (warranty_date - strftime('%s', 'now')) / 86400 > 0 THEN (warranty_date - strftime('%s', 'now')) / 86400 ELSE 0 END AS warranty_days FROM jiwu_item WHERE id = ?";
    // One placeholder is declared, matching the single id bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    // Same transaction rule as above applies to this call.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column mapped below must be present in the query result, or this lookup throws
      // before any row is read.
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
      // daily_price is the alias computed in the SQL, read back as text so fractional amounts
      // survive unchanged.
      final int _cursorIndexOfDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_price");
      final int _cursorIndexOfTotalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_value");
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      // warranty_days comes from the second CASE in the SQL and never goes below 0 for a warranty
      // that has ended.
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final JiwuItemEntity _result;
      // As with the other single-row lookup, only the first row is used and no match gives null.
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
        // Prices are kept as raw text on this entity instead of being converted to BigDecimal.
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
        // daily_price may be a fractional number from SQL division; reading it as a string keeps
        // its full text form.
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
        // An expired or unset warranty is floored to 0 by the SQL, so this field is never
        // negative.
        _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
        _result.setWarrantyDays(_tmpWarrantyDays);
        final double _tmpProgress;
        _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
      } else {
        _result = null;
      }
      // The same close-and-release rule holds for this method.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<JiwuItemEntity> getJiwuItemBySiteId(final int siteId) {
    // All rows for the site are returned with no ordering, so callers should not rely on row
    // order.
    final String _sql = "SELECT * FROM jiwu_item WHERE site_id = ?";
    // One placeholder for the site id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, siteId);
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
      // The list is sized from the row count so no resizing happens while filling; an empty result
      // gives an empty list, never null.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so every matching row is visited exactly once.
      while(_cursor.moveToNext()) {
        final JiwuItemEntity _item;
        // A fresh entity is built per row; entities are never shared between list entries.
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
        // Prices stay as text here as well, matching the single-item lookup.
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
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
