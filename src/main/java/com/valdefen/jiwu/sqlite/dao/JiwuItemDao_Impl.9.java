package com.valdefen.jiwu.sqlite.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.valdefen.jiwu.bean.ItemStatistics;
import com.valdefen.jiwu.bean.ItemTrendData;
import com.valdefen.jiwu.sqlite.entity.JiwuItemEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuItemDao_Impl implements JiwuItemDao {
  private final RoomDatabase __db;

  @Override
  public List<JiwuItemEntity> getAllActiveItemsOrderByName(final int ledgerId,
      final String itemName, final int categoryId, final int locationId) {
    // Each row carries its own figures plus two ledger-wide totals, and all of them are computed
    // in SQL against the current clock. daily_price is the total price divided by whole days since
    // purchase, rounded to 2 places. For example, 300 over 30 days gives 10.00. Items bought less
    // than a full day ago, or dated in the future, fall back to the full price. total_value and
    // total_daily_price repeat the same value on every row. They count only rows with
    // is_count_asset = 1 in the ledger, whether or not a row is deleted or matches the filters.
    // progress is days since purchase (at least 1) times 100, divided by the whole days between
    // purchase and warranty date, clamped to 0..100. For example, 30 of 365 days gives about 8.22.
    // With no warranty date set, progress is 0. A categoryId or locationId of 0 disables that
    // filter. A non-zero locationId also matches locations whose parent_id is that id, one level
    // deep only. Rows come back newest create_time first.
    final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND is_count_asset = 1) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND is_count_asset = 1), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND ji.delete_time = 0 AND ji.item_name LIKE '%' || ? || '%' AND (? = 0 OR ji.category_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT id FROM jiwu_location WHERE parent_id = ?)) ORDER BY ji.create_time DESC";
    // The count of 9 must equal the number of ? placeholders, and the binds below follow their
    // order in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // The first three placeholders are the ledger id: the total_value subquery, the
    // total_daily_price subquery, then the main WHERE.
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, ledgerId);
    _argIndex = 4;
    // A null name makes '%' || ? || '%' evaluate to NULL in SQLite, so LIKE matches nothing and
    // the list comes back empty. An empty string matches every name.
    if (itemName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemName);
    }
    _argIndex = 5;
    // categoryId is bound twice, for the "= 0" test and for the equality test.
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 6;
    _statement.bindLong(_argIndex, categoryId);
    _argIndex = 7;
    // locationId is bound three times: the "= 0" test, the direct match, and the parent_id
    // subquery.
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 8;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 9;
    _statement.bindLong(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    // The cursor and the pooled statement are always released in the finally block, even when
    // mapping throws.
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
      // warranty_status, remind_status, remind_time and itemType are not computed by the query.
      // They must exist as columns of jiwu_item, or getColumnIndexOrThrow fails before any row is
      // read.
      final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
      final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
      final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
      final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
      final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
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
        // Dates are read as int seconds, matching the unix-second arithmetic in the SQL.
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
        // progress is fractional because of the 100.0 factor, so it is read as a double, not an
        // int.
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

  @Override
  public ItemStatistics getStatisticsByLedgerId(final int ledgerId) {
    // totalValue is the non-deleted item prices plus cost log adjustments. Cost type 1 adds its
    // price and type 0 subtracts it, and only logs with is_count_price = 1 count. Unlike the list
    // query, this ignores is_count_asset. totalDailyLoss sums price divided by whole days owned,
    // only for items held at least one day. The two percentages split value and loss over their
    // sum. For example, value 900 and loss 100 give 90.00 and 10.00. When that sum is not
    // positive, both are 0.0. The outer COUNT makes this an aggregate, so one row is produced.
    final String _sql = "WITH stats AS (SELECT COALESCE(SUM(CASE WHEN delete_time = 0 THEN item_total_price ELSE 0 END), 0) as itemsTotalValue, COALESCE(SUM(CASE WHEN delete_time = 0 AND (strftime('%s', 'now') - purchase_date) >= 86400 THEN CAST(item_total_price AS REAL) / CAST((strftime('%s', 'now') - purchase_date) / 86400 AS INTEGER) ELSE 0 END), 0) as totalDailyLoss FROM jiwu_item WHERE ledger_id = ?), cost_stats AS (SELECT COALESCE(SUM(CASE WHEN jcl.cost_type = 1 AND jcl.is_count_price = 1 THEN CAST(jcl.price AS REAL) WHEN jcl.cost_type = 0 AND jcl.is_count_price = 1 THEN -CAST(jcl.price AS REAL) ELSE 0 END), 0) as costAdjustment FROM jiwu_cost_log jcl JOIN jiwu_item ji ON jcl.item_id = ji.item_id WHERE ji.ledger_id = ? AND jcl.delete_time = 0 AND ji.delete_time = 0) SELECT ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats)) as totalValue, (SELECT totalDailyLoss FROM stats) as totalDailyLoss, COUNT(CASE WHEN delete_time = 0 AND strftime('%Y-%m-%d', datetime(create_time, 'unixepoch', 'localtime')) = strftime('%Y-%m-%d', 'now') THEN 1 END) as todayNewCount, (SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0) as totalItemCount, CASE WHEN ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats)) > 0 THEN ROUND((((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats)) * 100.0 / ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats))), 2) ELSE 0.0 END as totalValuePercentage, CASE WHEN ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats)) > 0 THEN ROUND(((SELECT totalDailyLoss FROM stats) * 100.0 / ((SELECT itemsTotalValue FROM stats) + (SELECT costAdjustment FROM cost_stats) + (SELECT totalDailyLoss FROM stats))), 2) ELSE 0.0 END as totalDailyLossPercentage FROM jiwu_item WHERE ledger_id = ? LIMIT 1";
    // All four placeholders take the ledger id: stats, cost_stats, totalItemCount, and the outer
    // FROM.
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
      if (_cursor.moveToFirst()) {
        _result = new ItemStatistics();
        // The sums come back as text so callers keep the database's numeric formatting, and null
        // is kept as null.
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
        _result.todayNewCount = _cursor.getInt(2);
        _result.setTotalItemCount(_cursor.getInt(3));
        _result.totalValuePercentage = _cursor.getDouble(4);
        _result.totalDailyLossPercentage = _cursor.getDouble(5);
      } else {
        // A statistics row is normally always present, but an empty cursor would yield null here.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ItemTrendData> getItemTrendDataFlexible(final int ledgerId, final int startDate,
      final int endDate) {
    // The requested range is split into seven points, indexes 0..6, spaced max(1, days / 6) days
    // apart. For example, a 30-day range steps by 5: day 0, 5, ... 30. Each point opens an
    // interval up to the next point. The last one runs to the day after end_date, so items created
    // on the end date are included. Items are grouped by the local calendar date of create_time.
    // The status name literal marks sold items. Rows come back ordered by their yyyy-MM-dd start
    // date.
    final String _sql = "WITH RECURSIVE date_range AS (SELECT date(?, 'unixepoch', 'localtime') as start_date, date(?, 'unixepoch', 'localtime') as end_date, julianday(date(?, 'unixepoch', 'localtime')) - julianday(date(?, 'unixepoch', 'localtime')) as total_days ), intervals AS (SELECT 0 as interval_index UNION ALL SELECT interval_index + 1 FROM intervals WHERE interval_index < 6 ), date_points AS (SELECT interval_index, date(start_date, '+' || CAST(interval_index * (SELECT MAX(1, CAST(total_days AS INTEGER) / 6) FROM date_range) AS INTEGER) || ' days') as stat_date FROM intervals, date_range ), date_intervals AS (SELECT dp1.stat_date as start_stat_date, dp2.stat_date as end_stat_date, strftime('%s', dp1.stat_date) as interval_start, strftime('%s', dp2.stat_date) as interval_end, dp1.interval_index FROM date_points dp1 LEFT JOIN date_points dp2 ON dp1.interval_index = dp2.interval_index - 1 WHERE dp2.stat_date IS NOT NULL UNION ALL SELECT stat_date as start_stat_date, NULL as end_stat_date, strftime('%s', stat_date) as interval_start, strftime('%s', end_date, '+1 day') as interval_end, interval_index FROM date_points, date_range WHERE interval_index = 6 ), item_stats AS (SELECT di.start_stat_date as stat_date, di.interval_index, COUNT(CASE WHEN ji.delete_time = 0 AND ji.is_count_asset = 1 THEN ji.id END) as itemCount, COALESCE(SUM(CASE WHEN ji.delete_time = 0 AND ji.is_count_asset = 1 THEN ji.item_total_price ELSE 0 END), 0) + COALESCE(SUM(CASE WHEN jcl.cost_type = 1 AND jcl.is_count_price = 1 THEN CAST(jcl.price AS REAL) WHEN jcl.cost_type = 0 AND jcl.is_count_price = 1 THEN -CAST(jcl.price AS REAL) ELSE 0 END), 0) as totalValue, COUNT(CASE WHEN ji.delete_time = 0 AND ji.is_count_asset = 1 AND js.status_name = '已出售' THEN ji.id END) as soldItemCount FROM date_intervals di LEFT JOIN jiwu_item ji ON date(datetime(ji.create_time, 'unixepoch', 'localtime')) >= di.start_stat_date AND date(datetime(ji.create_time, 'unixepoch', 'localtime')) < date(datetime(di.interval_end, 'unixepoch', 'localtime')) AND ji.ledger_id = ? AND ji.delete_time = 0 AND ji.is_count_asset = 1 LEFT JOIN jiwu_cost_log jcl ON jcl.item_id = ji.item_id AND jcl.delete_time = 0 LEFT JOIN jiwu_status js ON ji.status_id = js.status_id GROUP BY di.start_stat_date, di.interval_index ) SELECT stat_date as date, itemCount, totalValue, soldItemCount FROM item_stats ORDER BY stat_date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Placeholders 1 and 4 are startDate, and 2 and 3 are endDate. The order matters because
    // total_days is computed as end minus start. Swapping them makes the step fall back to 1 day.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 5;
    // The ledger id is the fifth placeholder, used only in the jiwu_item join.
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        // totalValue mixes integer prices with REAL cost adjustments, so it is read as a double.
        _tmpTotalValue = _cursor.getDouble(2);
        _item.setTotalValue(_tmpTotalValue);
        final int _tmpSoldItemCount;
        _tmpSoldItemCount = _cursor.getInt(3);
        _item.setSoldItemCount(_tmpSoldItemCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getJiwuItemCountByLedgerId(final int ledgerId) {
    // Counts only non-deleted items of the ledger. is_count_asset is not checked.
    final String _sql = "SELECT COUNT(*) FROM jiwu_item WHERE ledger_id = ? AND delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // COUNT(*) always yields one row, so this branch only guards an unexpected empty cursor.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
