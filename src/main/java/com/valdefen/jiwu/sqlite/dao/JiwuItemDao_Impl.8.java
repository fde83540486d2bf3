package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valdefen.jiwu.bean.DailyItemStatistics;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuItemDao_Impl implements JiwuItemDao {
  private final RoomDatabase __db;

  @Override
  public int getItemCountByLedgerIdAndMemberId(final int ledgerId, final int memberId) {
    // Only rows with delete_time = 0 are counted, so soft-deleted items are excluded.
    final String _sql = "SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND member_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, memberId);
    // Blocking queries like this one must not run inside a suspending Room transaction; this call
    // checks that before querying.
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
      // The cursor is closed and the pooled statement is released in finally, so both happen even
      // when reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the undeleted items of one ledger created on the local day dateStr, newest first. Each
  // row also carries the derived per-item values and the shared totals.
  @Override
  public List<JiwuItemEntity> getAllActiveItemsOrderByCreateTime(final int ledgerId,
      final String dateStr, final Integer categoryId, final Integer statusId, final Integer tagId,
      final Integer locationId) {
    // Placeholder order, 31 in all: 1 to 10 feed the total_value subquery, 11 to 20 the
    // total_daily_price subquery, and 21 to 30 the outer WHERE. The last one is the date string.
    // Each block of ten is ledger, category twice, status twice, tag twice, then location three
    // times, and the binding code below must keep exactly this order.
    final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND strftime('%Y-%m-%d', datetime(ji.create_time, 'unixepoch', 'localtime')) = ? AND ji.delete_time = 0 ORDER BY ji.create_time DESC";
    // The argument count must equal the number of '?' placeholders in _sql.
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
      // Every column name looked up here must be present in the result, because
      // getColumnIndexOrThrow throws otherwise.
      final List<JiwuItemEntity> _result = new ArrayList<JiwuItemEntity>(_cursor.getCount());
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
        // purchase_date, create_time and the other times are read as int seconds. Values above
        // Integer.MAX_VALUE would not fit and would come back wrong.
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
        // The REAL results are read with getString, so the entity receives SQLite's text form of
        // the number.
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
        // progress is read as a double because the SQL builds it with 100.0, which can give a
        // fractional percentage.
        final double _tmpProgress;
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

  // Returns one row per day of the local calendar month that contains timestamp, given in Unix
  // seconds. Each row counts the undeleted items created on that day.
  @Override
  public List<DailyItemStatistics> getMonthlyItemStatisticsByDay(final int ledgerId,
      final int timestamp, final Integer categoryId, final Integer statusId, final Integer tagId,
      final Integer locationId) {
    // The 31-row day_table is left-joined to the per-day counts, so days with no items still
    // appear, with itemCount 0 and hasData 0.
    final String _sql = "SELECT date(strftime('%Y-%m', datetime(?, 'unixepoch', 'localtime')) || '-' || printf('%02d', day_table.day)) as dateStr, CASE WHEN item_counts.cnt > 0 THEN 1 ELSE 0 END as hasData, COALESCE(item_counts.cnt, 0) as itemCount, day_table.day as day FROM (   SELECT 1 as day UNION SELECT 2 UNION SELECT 3 UNION SELECT 4 UNION SELECT 5 UNION   SELECT 6 UNION SELECT 7 UNION SELECT 8 UNION SELECT 9 UNION SELECT 10 UNION   SELECT 11 UNION SELECT 12 UNION SELECT 13 UNION SELECT 14 UNION SELECT 15 UNION   SELECT 16 UNION SELECT 17 UNION SELECT 18 UNION SELECT 19 UNION SELECT 20 UNION   SELECT 21 UNION SELECT 22 UNION SELECT 23 UNION SELECT 24 UNION SELECT 25 UNION   SELECT 26 UNION SELECT 27 UNION SELECT 28 UNION SELECT 29 UNION SELECT 30 UNION   SELECT 31 ) day_table LEFT JOIN (   SELECT     CAST(strftime('%d', datetime(create_time, 'unixepoch', 'localtime')) AS INTEGER) as day,     COUNT(*) as cnt   FROM jiwu_item ji   WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?))     AND strftime('%Y-%m', datetime(create_time, 'unixepoch', 'localtime')) = strftime('%Y-%m', datetime(?, 'unixepoch', 'localtime'))     AND delete_time = 0   GROUP BY strftime('%d', datetime(create_time, 'unixepoch', 'localtime')) ) item_counts ON day_table.day = item_counts.day WHERE day_table.day <= CAST(strftime('%d', datetime(strftime('%Y-%m', datetime(?, 'unixepoch', 'localtime')) || '-01', '+1 month', '-1 day')) AS INTEGER) ORDER BY day_table.day";
    // The argument count must equal the number of '?' placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
    int _argIndex = 1;
    // The same timestamp is bound three times because the SQL uses it in three separate places.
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
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 13;
    _statement.bindLong(_argIndex, timestamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<DailyItemStatistics> _result = new ArrayList<DailyItemStatistics>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DailyItemStatistics _item;
        final String _tmpDateStr;
        // Columns are read by position, so this order must follow the SELECT list: dateStr,
        // hasData, itemCount, day.
        if (_cursor.isNull(0)) {
          _tmpDateStr = null;
        } else {
          _tmpDateStr = _cursor.getString(0);
        }
        _item = new DailyItemStatistics();
        _item.setDateStr(_tmpDateStr);
        final int _tmpHasData;
        _tmpHasData = _cursor.getInt(1);
        _item.setHasData(_tmpHasData);
        final int _tmpItemCount;
        _tmpItemCount = _cursor.getInt(2);
        _item.setItemCount(_tmpItemCount);
        final int _tmpDay;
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

  @Override
  public int getDaysSinceFirstItemCreation(final int memberId, final int ledgerId) {
    // Finds the earliest create_time for this member and ledger, including deleted rows. The day
    // difference is truncated toward zero, so an item created 36 hours ago gives 1.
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
      // The else branch covers an empty cursor, which gives 0 to match the COALESCE result.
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
}
