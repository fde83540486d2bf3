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
 * Room-generated DAO implementation for jiwu items.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuItemDao_Impl implements JiwuItemDao {
    private final RoomDatabase __db;

    /**
     * Returns the active (not deleted) items of a ledger, filtered by optional category,
     * status, tag and location, newest first, and maps each row onto a {@link JiwuItemEntity}.
     */
    @Override
    public List<JiwuItemEntity> getAllActiveItemsOrderByCreateTime(int ledgerId, Integer categoryId,
            Integer statusId, Integer tagId, Integer locationId) {
        // Each of the three WHERE filters uses 10 placeholders in the same order: ledger, category
        // twice, status twice, tag twice, location three times. They appear for the total_value
        // subquery, then total_daily_price, then the outer query, which gives 30 in all. Adding or
        // reordering a filter means shifting every bind index that follows it.
        final String _sql = "SELECT ji.*, CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(ji.item_total_price AS REAL) / ((strftime('%s', 'now') - ji.purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(ji.item_total_price AS REAL), 2) AS REAL) END AS daily_price, CAST((SELECT SUM(CAST(item_total_price AS REAL)) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1) AS REAL) AS total_value, CAST(ROUND((SELECT SUM(CASE WHEN (strftime('%s', 'now') - purchase_date) / 86400 > 0 THEN CAST(ROUND(CAST(item_total_price AS REAL) / ((strftime('%s', 'now') - purchase_date) / 86400), 2) AS REAL) ELSE CAST(ROUND(CAST(item_total_price AS REAL), 2) AS REAL) END) FROM jiwu_item WHERE ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND is_count_asset = 1), 2) AS REAL) AS total_daily_price,CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END AS warranty_days, CASE WHEN (ji.warranty_date - ji.purchase_date) / 86400 > 0 THEN MIN(100, MAX(0, (CASE WHEN (strftime('%s', 'now') - ji.purchase_date) / 86400 > 0 THEN (strftime('%s', 'now') - ji.purchase_date) / 86400 ELSE 1 END) * 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE CASE WHEN ji.warranty_date > 0 THEN MIN(100, MAX(0, 100.0 / ((ji.warranty_date - ji.purchase_date) / 86400))) ELSE 0 END END AS progress FROM jiwu_item ji WHERE ji.ledger_id = ? AND (? = 0 OR category_id = ?) AND (? = 0 OR status_id = ?) AND (? = 0 OR ji.tag_id = ?) AND (? = 0 OR ji.location_id = ? OR ji.location_id IN (SELECT location_id FROM jiwu_location WHERE parent_id = ?)) AND ji.delete_time = 0 ORDER BY ji.create_time DESC";
        // This must equal the number of "?" placeholders in _sql and the highest _argIndex bound
        // below.
        final int _argCount = 30;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Placeholder 1 is the ledger filter of the total_value subquery.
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
        // The third location placeholder is the parent_id match. It also lets items in direct
        // child locations pass the filter.
        if (locationId == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, locationId);
        }
        _argIndex = 11;
        // Placeholder 11 starts the same 10-argument group for the total_daily_price subquery.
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
        // Placeholder 21 starts the same 10-argument group for the outer query's own WHERE clause.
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
        // This throws if the call happens inside a suspending transaction, because this blocking
        // query could deadlock there.
        __db.assertNotSuspendingTransaction();
        // The cursor must be closed and the statement released in the finally block below,
        // including when a column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. A name that is not in the
          // result set throws IllegalArgumentException right away and no rows are read.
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
          // warranty_status, remind_status, remind_time and itemType are not computed in _sql, so
          // they have to come from jiwu_item's own columns through ji.*.
          final int _cursorIndexOfWarrantyStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_status");
          final int _cursorIndexOfRemindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_status");
          final int _cursorIndexOfRemindTime = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_time");
          final int _cursorIndexOfTotalDailyPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "total_daily_price");
          final int _cursorIndexOfWarrantyDays = CursorUtil.getColumnIndexOrThrow(_cursor, "warranty_days");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
          // The capacity is taken from the row count so that adding rows does not trigger a
          // resize.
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
            // Purchase and warranty dates are read as int epoch seconds. The SQL arithmetic above
            // relies on the same seconds unit.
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
            // daily_price and the two totals are REAL values but are read as strings, so the
            // entity receives SQLite's text form of the number. SUM over no matching rows returns
            // NULL, which becomes a null string here.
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
            // warranty_days is always at least 1 because of the CASE in the query.
            _tmpWarrantyDays = _cursor.getInt(_cursorIndexOfWarrantyDays);
            _item.setWarrantyDays(_tmpWarrantyDays);
            final double _tmpProgress;
            // progress is a fractional percentage. It is 0 when warranty_date is 0, and at most
            // 100.
            _tmpProgress = _cursor.getDouble(_cursorIndexOfProgress);
            _item.setProgress(_tmpProgress);
            final int _tmpItemType;
            _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
            _item.setItemType(_tmpItemType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released. Release returns the query
          // object to Room's shared pool, so it must not be used after this line.
          _cursor.close();
          _statement.release();
        }
      }

}
