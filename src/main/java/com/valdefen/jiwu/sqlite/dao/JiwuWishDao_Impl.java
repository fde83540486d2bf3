/*
 * Reads and writes the jiwu_wish table through Room's RoomDatabase, turning rows into
 * JiwuWishEntity, JiwuWishDto, WishStats and WishStatistics objects. Writes go through two
 * statement adapters built in the constructor: an insert-or-replace adapter and an update adapter
 * keyed on id, each run inside its own transaction. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and runs it with DBUtil.query. It then copies cursor columns into a new object,
 * and finally closes the cursor and releases the query. expected_price is stored as text and
 * passes through BigDecimalConverter on the way in and out, while the money totals in
 * WishStatistics stay strings. The count, stats and status-list queries skip rows with a nonzero
 * delete_time; the id, wish_id and ledger lookups do not.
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

import com.valdefen.jiwu.bean.WishStatistics;
import com.valdefen.jiwu.bean.WishStats;
import com.valdefen.jiwu.sqlite.BigDecimalConverter;
import com.valdefen.jiwu.sqlite.dto.JiwuWishDto;
import com.valdefen.jiwu.sqlite.entity.JiwuWishEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiwuWishDao_Impl implements JiwuWishDao {
  // Shared by both adapters and every query; all transactions in this class begin and end on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement reused by both the single-entity and the list insert.
  private final EntityInsertionAdapter<JiwuWishEntity> __insertionAdapterOfJiwuWishEntity;

  // Only its update form is used here, matching rows by id.
  private final EntityDeletionOrUpdateAdapter<JiwuWishEntity> __updateAdapterOfJiwuWishEntity;

  // The SQL text and bind order for each write live in these anonymous subclasses; the column
  // order in each createQuery must match the bind indexes in the same subclass.
  public JiwuWishDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJiwuWishEntity = new EntityInsertionAdapter<JiwuWishEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity whose id is still 0 is inserted
        // without an explicit id value. OR REPLACE means a row that clashes on a unique constraint
        // is deleted and replaced by this one, rather than raising an error.
        return "INSERT OR REPLACE INTO `jiwu_wish` (`id`,`site_id`,`wish_id`,`member_id`,`ledger_id`,`wish_name`,`wish_image`,`expected_price`,`purchase_purpose`,`heart_reason`,`is_achieved`,`day`,`achieve_time`,`create_time`,`update_time`,`delete_time`,`time_diff`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, JiwuWishEntity value) {
        // Placeholders are 1-based and follow the column list above, from 1 for id through 17 for
        // time_diff. Adding a column means updating both the list and every index after it.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSiteId());
        statement.bindLong(3, value.getWishId());
        statement.bindLong(4, value.getMemberId());
        statement.bindLong(5, value.getLedgerId());
        // bindString does not take null, so each nullable text field is checked and written as SQL
        // NULL instead.
        if (value.getWishName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWishName());
        }
        if (value.getWishImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWishImage());
        }
        // expected_price is persisted as the text from BigDecimalConverter.toString; a null result
        // is stored as SQL NULL.
        final String _tmp = BigDecimalConverter.toString(value.getExpectedPrice());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        statement.bindLong(9, value.getPurchasePurpose());
        if (value.getHeartreason() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHeartreason());
        }
        // is_achieved is written as a plain number. The readers below treat 0 as not achieved and
        // any other value as achieved, except achievedTotalValue in getWishStatisticsByLedgerId,
        // which sums only rows where it equals 1.
        statement.bindLong(11, value.getIsAchieved());
        statement.bindLong(12, value.getDay());
        statement.bindLong(13, value.getAchieveTime());
        statement.bindLong(14, value.getCreateTime());
        statement.bindLong(15, value.getUpdateTime());
        statement.bindLong(16, value.getDeleteTime());
        statement.bindLong(17, value.getTimeDiff());
      }
    };
    this.__updateAdapterOfJiwuWishEntity = new EntityDeletionOrUpdateAdapter<JiwuWishEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and throw. All 17 columns are
        // set, and the row is located by id in the WHERE clause.
        return "UPDATE OR ABORT `jiwu_wish` SET `id` = ?,`site_id` = ?,`wish_id` = ?,`member_id` = ?,`ledger_id` = ?,`wish_name` = ?,`wish_image` = ?,`expected_price` = ?,`purchase_purpose` = ?,`heart_reason` = ?,`is_achieved` = ?,`day` = ?,`achieve_time` = ?,`create_time` = ?,`update_time` = ?,`delete_time` = ?,`time_diff` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, JiwuWishEntity value) {
        // Positions 1 to 17 mirror the insert adapter's binding; keep the two in step when the
        // schema changes.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getSiteId());
        statement.bindLong(3, value.getWishId());
        statement.bindLong(4, value.getMemberId());
        statement.bindLong(5, value.getLedgerId());
        if (value.getWishName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getWishName());
        }
        if (value.getWishImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getWishImage());
        }
        final String _tmp = BigDecimalConverter.toString(value.getExpectedPrice());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        statement.bindLong(9, value.getPurchasePurpose());
        if (value.getHeartreason() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getHeartreason());
        }
        statement.bindLong(11, value.getIsAchieved());
        statement.bindLong(12, value.getDay());
        statement.bindLong(13, value.getAchieveTime());
        statement.bindLong(14, value.getCreateTime());
        statement.bindLong(15, value.getUpdateTime());
        statement.bindLong(16, value.getDeleteTime());
        statement.bindLong(17, value.getTimeDiff());
        // Position 18 feeds the WHERE id. Position 1 sets id to the same value, so the key never
        // changes through this update.
        statement.bindLong(18, value.getId());
      }
    };
  }

  @Override
  public long insertjiwuWish(final JiwuWishEntity jiwuWishEntity) {
    // Room's guard that fails if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in the
    // finally block rolls the insert back.
    __db.beginTransaction();
    try {
      // The SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfJiwuWishEntity.insertAndReturnId(jiwuWishEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; it commits only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public void insertjiwuWish(final List<JiwuWishEntity> jiwuWishEntity) {
    __db.assertNotSuspendingTransaction();
    // All entities share one transaction, so a failure on any of them rolls back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfJiwuWishEntity.insert(jiwuWishEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatejiwuWish(final JiwuWishEntity jiwuWishEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 when no row has this entity's id.
      int _total = __updateAdapterOfJiwuWishEntity.handle(jiwuWishEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up by the local id column. time_diff is not copied into the DTO, even though SELECT *
  // returns it.
  @Override
  public JiwuWishDto getJiwuWishDtoById(final int id) {
    final String _sql = "SELECT * FROM jiwu_wish WHERE id = ?";
    // acquire borrows a pooled query sized for one argument; it is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false keeps the live cursor rather than an in-memory copy, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column, so renaming a column needs a matching change here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfWishName = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_name");
      final int _cursorIndexOfWishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_image");
      final int _cursorIndexOfExpectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_price");
      final int _cursorIndexOfPurchasePurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_purpose");
      final int _cursorIndexOfHeartreason = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_reason");
      final int _cursorIndexOfIsAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_achieved");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfAchieveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "achieve_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final JiwuWishDto _result;
      // Only the first row is read; null is returned when no row has this id.
      if (_cursor.moveToFirst()) {
        _result = new JiwuWishDto();
        // Values are read with getInt although they were written with bindLong, so each stored
        // number must fit in an int to read back unchanged.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSite_id(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setWish_id(_cursor.getInt(_cursorIndexOfWishId));
        _result.setMember_id(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setLedger_id(_cursor.getInt(_cursorIndexOfLedgerId));
        if (_cursor.isNull(_cursorIndexOfWishName)) {
          _result.setWish_name(null);
        } else {
          _result.setWish_name(_cursor.getString(_cursorIndexOfWishName));
        }
        if (_cursor.isNull(_cursorIndexOfWishImage)) {
          _result.setWish_image(null);
        } else {
          _result.setWish_image(_cursor.getString(_cursorIndexOfWishImage));
        }
        // A NULL expected_price becomes a null string before BigDecimalConverter.fromString, so
        // the converter decides what a missing price turns into.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpectedPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpectedPrice);
        }
        _result.setExpected_price(BigDecimalConverter.fromString(_tmp));
        _result.setPurchase_purpose(_cursor.getInt(_cursorIndexOfPurchasePurpose));
        if (_cursor.isNull(_cursorIndexOfHeartreason)) {
          _result.setHeart_reason(null);
        } else {
          _result.setHeart_reason(_cursor.getString(_cursorIndexOfHeartreason));
        }
        _result.setIs_achieved(_cursor.getInt(_cursorIndexOfIsAchieved));
        _result.setDay(_cursor.getInt(_cursorIndexOfDay));
        _result.setAchieve_time(_cursor.getInt(_cursorIndexOfAchieveTime));
        _result.setCreate_time(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdate_time(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDelete_time(_cursor.getInt(_cursorIndexOfDeleteTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, so the pooled object is
      // reused only after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getJiwuWishDtoById, but it fills a JiwuWishEntity and also reads time_diff as
  // stored in the table.
  @Override
  public JiwuWishEntity getJiwuWishById(final int id) {
    final String _sql = "SELECT * FROM jiwu_wish WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfWishName = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_name");
      final int _cursorIndexOfWishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_image");
      final int _cursorIndexOfExpectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_price");
      final int _cursorIndexOfPurchasePurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_purpose");
      final int _cursorIndexOfHeartreason = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_reason");
      final int _cursorIndexOfIsAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_achieved");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfAchieveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "achieve_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "time_diff");
      final JiwuWishEntity _result;
      // null when the id is absent; deleted rows are returned like any other.
      if (_cursor.moveToFirst()) {
        _result = new JiwuWishEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setWishId(_cursor.getInt(_cursorIndexOfWishId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        if (_cursor.isNull(_cursorIndexOfWishName)) {
          _result.setWishName(null);
        } else {
          _result.setWishName(_cursor.getString(_cursorIndexOfWishName));
        }
        if (_cursor.isNull(_cursorIndexOfWishImage)) {
          _result.setWishImage(null);
        } else {
          _result.setWishImage(_cursor.getString(_cursorIndexOfWishImage));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpectedPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpectedPrice);
        }
        _result.setExpectedPrice(BigDecimalConverter.fromString(_tmp));
        _result.setPurchasePurpose(_cursor.getInt(_cursorIndexOfPurchasePurpose));
        if (_cursor.isNull(_cursorIndexOfHeartreason)) {
          _result.setHeartreason(null);
        } else {
          _result.setHeartreason(_cursor.getString(_cursorIndexOfHeartreason));
        }
        _result.setIsAchieved(_cursor.getInt(_cursorIndexOfIsAchieved));
        _result.setDay(_cursor.getInt(_cursorIndexOfDay));
        _result.setAchieveTime(_cursor.getInt(_cursorIndexOfAchieveTime));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        // This is the stored time_diff, not the day count computed in
        // getJiwuWishListByLedgerIdAndStatus.
        _result.setTimeDiff(_cursor.getInt(_cursorIndexOfTimeDiff));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts one ledger's wishes whose delete_time is 0, whether achieved or not.
  @Override
  public int getjiwuWishCount(final int ledger_id) {
    final String _sql = "SELECT count(*) FROM jiwu_wish as j where j.ledger_id = ? and j.delete_time = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT without GROUP BY yields one row even when nothing matches, so an empty ledger reads
      // 0 from that row; the else branch is only a fallback.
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

  // Totals one ledger's non-deleted wishes that are not achieved, meaning is_achieved is 0.
  @Override
  public WishStats getUnachievedWishStatsObject(final int ledger_id) {
    final String _sql = "SELECT COUNT(*) as totalCount, SUM(expected_price) as totalPriceSum FROM jiwu_wish WHERE delete_time = 0 AND ledger_id = ? and is_achieved = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed at 0 and 1 because they follow the order of the SELECT list; reordering the selected
      // columns requires changing these constants.
      final int _cursorIndexOfTotalCount = 0;
      final int _cursorIndexOfTotalPriceSum = 1;
      final WishStats _result;
      if(_cursor.moveToFirst()) {
        _result = new WishStats();
        _result.totalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final String _tmp;
        // SUM returns NULL when no row matches, for example a ledger whose wishes are all
        // achieved. In that case totalCount reads 0 and a null string is handed to fromString;
        // otherwise the sum is read back as text for the converter.
        if (_cursor.isNull(_cursorIndexOfTotalPriceSum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTotalPriceSum);
        }
        _result.totalPriceSum = BigDecimalConverter.fromString(_tmp);
      } else {
        // An aggregate with no GROUP BY returns one row, so this null is only a fallback.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as getUnachievedWishStatsObject, but for achieved wishes, where any nonzero is_achieved
  // counts.
  @Override
  public WishStats getAchievedWishStatsObject(final int ledger_id) {
    final String _sql = "SELECT COUNT(*) as totalCount, SUM(expected_price) as totalPriceSum FROM jiwu_wish WHERE delete_time = 0 AND ledger_id = ? and is_achieved != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTotalCount = 0;
      final int _cursorIndexOfTotalPriceSum = 1;
      final WishStats _result;
      if(_cursor.moveToFirst()) {
        _result = new WishStats();
        _result.totalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTotalPriceSum)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTotalPriceSum);
        }
        _result.totalPriceSum = BigDecimalConverter.fromString(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists one ledger's non-deleted wishes filtered by status: 0 selects unachieved wishes, and any
  // other value selects achieved ones.
  @Override
  public List<JiwuWishEntity> getJiwuWishListByLedgerIdAndStatus(final int ledger_id,
      final int status) {
    // The computed time_diff is whole days since create_time, because strftime('%s', 'now') is the
    // current Unix time in seconds and integer division by 86400 drops the partial day. With now =
    // 1,000,172,800 and create_time = 1,000,000,000, this gives 172,800 / 86,400 = 2; with
    // create_time = 1,000,100,000 it gives 72,800 / 86,400 = 0. It yields days only if create_time
    // holds Unix seconds.
    final String _sql = "SELECT *, ( (strftime('%s', 'now') - create_time)/86400) as time_diff FROM jiwu_wish WHERE delete_time = 0 AND ledger_id = ? AND ((? = 0 AND is_achieved = 0) OR (? != 0 AND is_achieved != 0))";
    // There are three placeholders, the ledger id and then status twice, because the status test
    // uses ? in two places and each needs its own binding.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    // With status = 2, the test ? = 0 fails and ? != 0 passes, so only rows with is_achieved != 0
    // come back. With status = 0, only rows with is_achieved = 0 come back.
    _argIndex = 2;
    _statement.bindLong(_argIndex, status);
    _argIndex = 3;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfWishName = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_name");
      final int _cursorIndexOfWishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_image");
      final int _cursorIndexOfExpectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_price");
      final int _cursorIndexOfPurchasePurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_purpose");
      final int _cursorIndexOfHeartreason = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_reason");
      final int _cursorIndexOfIsAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_achieved");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfAchieveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "achieve_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "time_diff");
      // Presized from getCount; when nothing matches, the result is an empty list rather than
      // null.
      final List<JiwuWishEntity> _result = new ArrayList<JiwuWishEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once. There is no
      // ORDER BY, so the row order is whatever SQLite returns.
      while(_cursor.moveToNext()) {
        final JiwuWishEntity _item;
        _item = new JiwuWishEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setWishId(_cursor.getInt(_cursorIndexOfWishId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        if (_cursor.isNull(_cursorIndexOfWishName)) {
          _item.setWishName(null);
        } else {
          _item.setWishName(_cursor.getString(_cursorIndexOfWishName));
        }
        if (_cursor.isNull(_cursorIndexOfWishImage)) {
          _item.setWishImage(null);
        } else {
          _item.setWishImage(_cursor.getString(_cursorIndexOfWishImage));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpectedPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpectedPrice);
        }
        _item.setExpectedPrice(BigDecimalConverter.fromString(_tmp));
        _item.setPurchasePurpose(_cursor.getInt(_cursorIndexOfPurchasePurpose));
        if (_cursor.isNull(_cursorIndexOfHeartreason)) {
          _item.setHeartreason(null);
        } else {
          _item.setHeartreason(_cursor.getString(_cursorIndexOfHeartreason));
        }
        _item.setIsAchieved(_cursor.getInt(_cursorIndexOfIsAchieved));
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
        _item.setAchieveTime(_cursor.getInt(_cursorIndexOfAchieveTime));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setTimeDiff(_cursor.getInt(_cursorIndexOfTimeDiff));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every wish in the ledger in both states, including rows with a nonzero delete_time;
  // time_diff comes straight from the table.
  @Override
  public List<JiwuWishEntity> getJiwuWishEntitiesByLedgerId(final int ledgerId) {
    final String _sql = "SELECT * FROM jiwu_wish WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledgerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfWishName = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_name");
      final int _cursorIndexOfWishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_image");
      final int _cursorIndexOfExpectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_price");
      final int _cursorIndexOfPurchasePurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_purpose");
      final int _cursorIndexOfHeartreason = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_reason");
      final int _cursorIndexOfIsAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_achieved");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfAchieveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "achieve_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "time_diff");
      // An empty list when the ledger has no rows at all.
      final List<JiwuWishEntity> _result = new ArrayList<JiwuWishEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final JiwuWishEntity _item;
        _item = new JiwuWishEntity();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _item.setWishId(_cursor.getInt(_cursorIndexOfWishId));
        _item.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _item.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        if (_cursor.isNull(_cursorIndexOfWishName)) {
          _item.setWishName(null);
        } else {
          _item.setWishName(_cursor.getString(_cursorIndexOfWishName));
        }
        if (_cursor.isNull(_cursorIndexOfWishImage)) {
          _item.setWishImage(null);
        } else {
          _item.setWishImage(_cursor.getString(_cursorIndexOfWishImage));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpectedPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpectedPrice);
        }
        _item.setExpectedPrice(BigDecimalConverter.fromString(_tmp));
        _item.setPurchasePurpose(_cursor.getInt(_cursorIndexOfPurchasePurpose));
        if (_cursor.isNull(_cursorIndexOfHeartreason)) {
          _item.setHeartreason(null);
        } else {
          _item.setHeartreason(_cursor.getString(_cursorIndexOfHeartreason));
        }
        _item.setIsAchieved(_cursor.getInt(_cursorIndexOfIsAchieved));
        _item.setDay(_cursor.getInt(_cursorIndexOfDay));
        _item.setAchieveTime(_cursor.getInt(_cursorIndexOfAchieveTime));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _item.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _item.setTimeDiff(_cursor.getInt(_cursorIndexOfTimeDiff));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by wish_id rather than the local id, and deleted rows are included. If several rows
  // share a wish_id, only the first one returned is used.
  @Override
  public JiwuWishEntity getJiwuWishByWishId(final int wishId) {
    final String _sql = "SELECT * FROM jiwu_wish WHERE wish_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wishId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfWishId = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfLedgerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ledger_id");
      final int _cursorIndexOfWishName = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_name");
      final int _cursorIndexOfWishImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wish_image");
      final int _cursorIndexOfExpectedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "expected_price");
      final int _cursorIndexOfPurchasePurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purchase_purpose");
      final int _cursorIndexOfHeartreason = CursorUtil.getColumnIndexOrThrow(_cursor, "heart_reason");
      final int _cursorIndexOfIsAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "is_achieved");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfAchieveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "achieve_time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfTimeDiff = CursorUtil.getColumnIndexOrThrow(_cursor, "time_diff");
      final JiwuWishEntity _result;
      // null when no row has this wish_id.
      if (_cursor.moveToFirst()) {
        _result = new JiwuWishEntity();
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        _result.setWishId(_cursor.getInt(_cursorIndexOfWishId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        _result.setLedgerId(_cursor.getInt(_cursorIndexOfLedgerId));
        if (_cursor.isNull(_cursorIndexOfWishName)) {
          _result.setWishName(null);
        } else {
          _result.setWishName(_cursor.getString(_cursorIndexOfWishName));
        }
        if (_cursor.isNull(_cursorIndexOfWishImage)) {
          _result.setWishImage(null);
        } else {
          _result.setWishImage(_cursor.getString(_cursorIndexOfWishImage));
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpectedPrice)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpectedPrice);
        }
        _result.setExpectedPrice(BigDecimalConverter.fromString(_tmp));
        _result.setPurchasePurpose(_cursor.getInt(_cursorIndexOfPurchasePurpose));
        if (_cursor.isNull(_cursorIndexOfHeartreason)) {
          _result.setHeartreason(null);
        } else {
          _result.setHeartreason(_cursor.getString(_cursorIndexOfHeartreason));
        }
        _result.setIsAchieved(_cursor.getInt(_cursorIndexOfIsAchieved));
        _result.setDay(_cursor.getInt(_cursorIndexOfDay));
        _result.setAchieveTime(_cursor.getInt(_cursorIndexOfAchieveTime));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setUpdateTime(_cursor.getInt(_cursorIndexOfUpdateTime));
        _result.setDeleteTime(_cursor.getInt(_cursorIndexOfDeleteTime));
        _result.setTimeDiff(_cursor.getInt(_cursorIndexOfTimeDiff));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Computes a ledger's totals in one pass. The WHERE clause filters only by ledger, and each
  // aggregate wraps a CASE so that rows with a nonzero delete_time count as nothing or sum as 0.
  @Override
  public WishStatistics getWishStatisticsByLedgerId(final int ledger_id) {
    // A CASE without ELSE yields NULL, which COUNT skips, so COUNT(CASE WHEN ... THEN 1 END)
    // counts only matching rows. Each percentage is guarded against a zero live count and
    // multiplies by 100.0 to force real division, then rounds to two places. With 3 live wishes, 1
    // of them with purchase_purpose = 1, the result is 1 * 100.0 / 3 = 33.333..., stored as 33.33.
    // COALESCE turns a NULL sum from a ledger with no rows into 0.
    final String _sql = "SELECT COUNT(CASE WHEN delete_time = 0 THEN 1 END) as totalCount, COALESCE(SUM(CASE WHEN delete_time = 0 THEN expected_price ELSE 0 END), 0) as totalValue, COUNT(CASE WHEN delete_time = 0 AND purchase_purpose = 1 THEN 1 END) as purpose1Count, CASE WHEN COUNT(CASE WHEN delete_time = 0 THEN 1 END) > 0 THEN ROUND((COUNT(CASE WHEN delete_time = 0 AND purchase_purpose = 1 THEN 1 END) * 100.0 / COUNT(CASE WHEN delete_time = 0 THEN 1 END)), 2) ELSE 0.0 END as purpose1Percentage, COUNT(CASE WHEN delete_time = 0 AND purchase_purpose = 2 THEN 1 END) as purpose2Count, CASE WHEN COUNT(CASE WHEN delete_time = 0 THEN 1 END) > 0 THEN ROUND((COUNT(CASE WHEN delete_time = 0 AND purchase_purpose = 2 THEN 1 END) * 100.0 / COUNT(CASE WHEN delete_time = 0 THEN 1 END)), 2) ELSE 0.0 END as purpose2Percentage, COUNT(CASE WHEN delete_time = 0 AND purchase_purpose = 3 THEN 1 END) as purpose3Count, CASE WHEN COUNT(CASE WHEN delete_time = 0 THEN 1 END) > 0 THEN ROUND((COUNT(CASE WHEN delete_time = 0 AND purchase_purpose = 3 THEN 1 END) * 100.0 / COUNT(CASE WHEN delete_time = 0 THEN 1 END)), 2) ELSE 0.0 END as purpose3Percentage, COALESCE(SUM(CASE WHEN delete_time = 0 AND is_achieved = 1 THEN expected_price ELSE 0 END), 0) as achievedTotalValue FROM jiwu_wish WHERE ledger_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ledger_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions follow the order of the nine SELECT expressions; keep them in step with
      // the query.
      final int _cursorIndexOfTotalCount = 0;
      final int _cursorIndexOfTotalValue = 1;
      final int _cursorIndexOfPurpose1Count = 2;
      final int _cursorIndexOfPurpose1Percentage = 3;
      final int _cursorIndexOfPurpose2Count = 4;
      final int _cursorIndexOfPurpose2Percentage = 5;
      final int _cursorIndexOfPurpose3Count = 6;
      final int _cursorIndexOfPurpose3Percentage = 7;
      final int _cursorIndexOfAchievedTotalValue = 8;
      final WishStatistics _result;
      if(_cursor.moveToFirst()) {
        _result = new WishStatistics();
        // The counts come back as ints, but both money totals are kept as raw strings rather than
        // converted to BigDecimal.
        _result.totalCount = _cursor.getInt(_cursorIndexOfTotalCount);
        if (_cursor.isNull(_cursorIndexOfTotalValue)) {
          _result.totalValue = null;
        } else {
          _result.totalValue = _cursor.getString(_cursorIndexOfTotalValue);
        }
        _result.purpose1Count = _cursor.getInt(_cursorIndexOfPurpose1Count);
        // The three percentages need not add to 100, because purchase_purpose values other than 1,
        // 2 and 3 are counted only in totalCount, and rounding trims digits.
        _result.purpose1Percentage = _cursor.getDouble(_cursorIndexOfPurpose1Percentage);
        _result.purpose2Count = _cursor.getInt(_cursorIndexOfPurpose2Count);
        _result.purpose2Percentage = _cursor.getDouble(_cursorIndexOfPurpose2Percentage);
        _result.purpose3Count = _cursor.getInt(_cursorIndexOfPurpose3Count);
        _result.purpose3Percentage = _cursor.getDouble(_cursorIndexOfPurpose3Percentage);
        // COALESCE in the query keeps this column from being NULL, so this null branch acts as a
        // fallback.
        if (_cursor.isNull(_cursorIndexOfAchievedTotalValue)) {
          _result.achievedTotalValue = null;
        } else {
          _result.achievedTotalValue = _cursor.getString(_cursorIndexOfAchievedTotalValue);
        }
      } else {
        // The aggregate without GROUP BY returns one row even for an unknown ledger, which then
        // yields zero counts rather than null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list: expected_price conversion is done here by direct static calls to
  // BigDecimalConverter, so no converter instances are required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
