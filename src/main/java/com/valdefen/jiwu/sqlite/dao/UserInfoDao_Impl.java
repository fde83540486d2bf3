/*
 * Implements UserInfoDao over a RoomDatabase. The constructor builds two adapters once: one binds
 * all 28 UserInfoEntity fields into an INSERT OR REPLACE, and the other binds the same 28 plus the
 * id for the WHERE of an UPDATE. Writes run their adapter inside a transaction that rolls back if
 * it throws. Reads take a pooled RoomSQLiteQuery, bind member_id, map the first cursor row, and
 * then close the cursor and release the query in finally. The column lists in the SQL, the bind
 * indexes and the cursor column names must stay in step with each other and with the table.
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

import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // Shared by both adapters and the query methods; every statement runs on this database.
  private final RoomDatabase __db;

  // Built once and reused by each insertUserInfo call.
  private final EntityInsertionAdapter<UserInfoEntity> __insertionAdapterOfUserInfoEntity;

  // Used only for updates, despite its deletion-or-update type.
  private final EntityDeletionOrUpdateAdapter<UserInfoEntity> __updateAdapterOfUserInfoEntity;

  // Keeps the database and builds the adapters once, so each call reuses them.
  public UserInfoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoEntity = new EntityInsertionAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 28 follow the column list in order. nullif(?, 0) turns an id of 0 into
        // NULL so the database assigns the key. A nonzero id matches the existing key, and REPLACE
        // deletes that row and writes this one: id 0 inserts a new user, while id 5 overwrites row
        // 5.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`member_id`,`member_no`,`pid`,`site_id`,`username`,`mobile`,`nickname`,`headimg`,`member_level`,`wx_openid`,`wxapp_openid`,`wx_unionid`,`create_time`,`last_visit_time`,`last_consum_time`,`sex`,`status`,`birthday`,`is_member`,`member_time`,`member_expire_time`,`is_del`,`remark`,`update_time`,`delete_time`,`wx_nickname`,`rights`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each insert to fill the compiled statement; indexes are 1-based and follow the
      // column list.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserInfoEntity value) {
        // Primitive getters are bound with bindLong and need no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberId());
        // A null String is bound with bindNull because bindString rejects null; every String
        // column below repeats this check.
        if (value.getMemberNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberNo());
        }
        stmt.bindLong(4, value.getPid());
        stmt.bindLong(5, value.getSiteId());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        if (value.getHeadimg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeadimg());
        }
        stmt.bindLong(10, value.getMemberLevel());
        if (value.getWxOpenid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWxOpenid());
        }
        if (value.getWxappOpenid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWxappOpenid());
        }
        if (value.getWxUnionid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWxUnionid());
        }
        // create_time is bound as text here, while getDaysSinceCreationByMemberId reads it through
        // 'unixepoch'.
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
        // Indexes 15 to 23 are numeric fields bound as longs; int getters widen without loss.
        stmt.bindLong(15, value.getLastVisitTime());
        stmt.bindLong(16, value.getLastConsumTime());
        stmt.bindLong(17, value.getSex());
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getBirthday());
        stmt.bindLong(20, value.getIsMember());
        stmt.bindLong(21, value.getMemberTime());
        stmt.bindLong(22, value.getMemberExpireTime());
        stmt.bindLong(23, value.getIsDel());
        if (value.getRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemark());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdateTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDeleteTime());
        }
        if (value.getWxNickname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWxNickname());
        }
        // Index 28 is the last placeholder; the insert has no WHERE clause.
        if (value.getRights() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRights());
        }
      }
    };
    // Adapter behind updateUserInfo; handle binds one entity and runs the UPDATE.
    this.__updateAdapterOfUserInfoEntity = new EntityDeletionOrUpdateAdapter<UserInfoEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and throw, and the caller's
        // transaction then rolls back. SET also writes id with the same value the WHERE matches,
        // so the key does not change.
        return "UPDATE OR ABORT `user_info` SET `id` = ?,`member_id` = ?,`member_no` = ?,`pid` = ?,`site_id` = ?,`username` = ?,`mobile` = ?,`nickname` = ?,`headimg` = ?,`member_level` = ?,`wx_openid` = ?,`wxapp_openid` = ?,`wx_unionid` = ?,`create_time` = ?,`last_visit_time` = ?,`last_consum_time` = ?,`sex` = ?,`status` = ?,`birthday` = ?,`is_member` = ?,`member_time` = ?,`member_expire_time` = ?,`is_del` = ?,`remark` = ?,`update_time` = ?,`delete_time` = ?,`wx_nickname` = ?,`rights` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final UserInfoEntity value) {
        // Indexes 1 to 28 bind exactly as in the insert adapter, so a column added to one must be
        // added to both.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMemberId());
        if (value.getMemberNo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMemberNo());
        }
        stmt.bindLong(4, value.getPid());
        stmt.bindLong(5, value.getSiteId());
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getMobile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMobile());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickname());
        }
        if (value.getHeadimg() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHeadimg());
        }
        stmt.bindLong(10, value.getMemberLevel());
        if (value.getWxOpenid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getWxOpenid());
        }
        if (value.getWxappOpenid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWxappOpenid());
        }
        if (value.getWxUnionid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWxUnionid());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreateTime());
        }
        stmt.bindLong(15, value.getLastVisitTime());
        stmt.bindLong(16, value.getLastConsumTime());
        stmt.bindLong(17, value.getSex());
        stmt.bindLong(18, value.getStatus());
        stmt.bindLong(19, value.getBirthday());
        stmt.bindLong(20, value.getIsMember());
        stmt.bindLong(21, value.getMemberTime());
        stmt.bindLong(22, value.getMemberExpireTime());
        stmt.bindLong(23, value.getIsDel());
        if (value.getRemark() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getRemark());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getUpdateTime());
        }
        if (value.getDeleteTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getDeleteTime());
        }
        if (value.getWxNickname() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWxNickname());
        }
        if (value.getRights() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRights());
        }
        // The 29th placeholder is the WHERE id; if no row has this id, nothing is written and the
        // count is 0.
        stmt.bindLong(29, value.getId());
      }
    };
  }

  @Override
  public long insertUserInfo(final UserInfoEntity userInfo) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The transaction begins, is marked successful, and ends in finally. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      // Returns the rowid of the row just written.
      final long _result = __insertionAdapterOfUserInfoEntity.insertAndReturnId(userInfo);
      __db.setTransactionSuccessful();
      // The value is returned only after the transaction is marked successful; the finally block
      // still runs before it reaches the caller.
      return _result;
    } finally {
      // Ends the transaction whatever happened, committing only if it was marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public int updateUserInfo(final UserInfoEntity userInfoEntity) {
    __db.assertNotSuspendingTransaction();
    // Sum of rows changed; with a single entity it is 0 or 1.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the UPDATE changed.
      _total +=__updateAdapterOfUserInfoEntity.handle(userInfoEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserInfoEntity getUserById(final int memberId) {
    final String _sql = "SELECT * FROM user_info WHERE member_id = ?";
    // Takes a statement holder with one argument slot from Room's pool; it must be released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument 1 is the member_id placeholder; the int is widened to long.
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    // false and null: the cursor is used as returned, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if the result lacks a column, so these names must match the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final int _cursorIndexOfMemberNo = CursorUtil.getColumnIndexOrThrow(_cursor, "member_no");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfHeadimg = CursorUtil.getColumnIndexOrThrow(_cursor, "headimg");
      final int _cursorIndexOfMemberLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "member_level");
      final int _cursorIndexOfWxOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_openid");
      final int _cursorIndexOfWxappOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "wxapp_openid");
      final int _cursorIndexOfWxUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_unionid");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfLastVisitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_visit_time");
      final int _cursorIndexOfLastConsumTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_consum_time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfIsMember = CursorUtil.getColumnIndexOrThrow(_cursor, "is_member");
      final int _cursorIndexOfMemberTime = CursorUtil.getColumnIndexOrThrow(_cursor, "member_time");
      final int _cursorIndexOfMemberExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "member_expire_time");
      final int _cursorIndexOfIsDel = CursorUtil.getColumnIndexOrThrow(_cursor, "is_del");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfDeleteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_time");
      final int _cursorIndexOfWxNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "wx_nickname");
      final int _cursorIndexOfRights = CursorUtil.getColumnIndexOrThrow(_cursor, "rights");
      final UserInfoEntity _result;
      // Only the first row is read. Other users with the same member_id are ignored, and no row
      // gives null.
      if (_cursor.moveToFirst()) {
        // The entity is filled field by field through setters, so UserInfoEntity needs a
        // no-argument constructor and a setter for each column.
        _result = new UserInfoEntity();
        // Primitive columns are read straight into setters.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setMemberId(_cursor.getInt(_cursorIndexOfMemberId));
        // isNull keeps a NULL column as null instead of reading it as text; each nullable String
        // column below uses the same check.
        if (_cursor.isNull(_cursorIndexOfMemberNo)) {
          _result.setMemberNo(null);
        } else {
          _result.setMemberNo(_cursor.getString(_cursorIndexOfMemberNo));
        }
        _result.setPid(_cursor.getInt(_cursorIndexOfPid));
        _result.setSiteId(_cursor.getInt(_cursorIndexOfSiteId));
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _result.setUsername(null);
        } else {
          _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        }
        if (_cursor.isNull(_cursorIndexOfMobile)) {
          _result.setMobile(null);
        } else {
          _result.setMobile(_cursor.getString(_cursorIndexOfMobile));
        }
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _result.setNickname(null);
        } else {
          _result.setNickname(_cursor.getString(_cursorIndexOfNickname));
        }
        if (_cursor.isNull(_cursorIndexOfHeadimg)) {
          _result.setHeadimg(null);
        } else {
          _result.setHeadimg(_cursor.getString(_cursorIndexOfHeadimg));
        }
        _result.setMemberLevel(_cursor.getInt(_cursorIndexOfMemberLevel));
        if (_cursor.isNull(_cursorIndexOfWxOpenid)) {
          _result.setWxOpenid(null);
        } else {
          _result.setWxOpenid(_cursor.getString(_cursorIndexOfWxOpenid));
        }
        if (_cursor.isNull(_cursorIndexOfWxappOpenid)) {
          _result.setWxappOpenid(null);
        } else {
          _result.setWxappOpenid(_cursor.getString(_cursorIndexOfWxappOpenid));
        }
        if (_cursor.isNull(_cursorIndexOfWxUnionid)) {
          _result.setWxUnionid(null);
        } else {
          _result.setWxUnionid(_cursor.getString(_cursorIndexOfWxUnionid));
        }
        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
          _result.setCreateTime(null);
        } else {
          _result.setCreateTime(_cursor.getString(_cursorIndexOfCreateTime));
        }
        // last_visit_time is read as a long, matching its bindLong; the numeric columns after it
        // are read with getInt.
        _result.setLastVisitTime(_cursor.getLong(_cursorIndexOfLastVisitTime));
        _result.setLastConsumTime(_cursor.getInt(_cursorIndexOfLastConsumTime));
        _result.setSex(_cursor.getInt(_cursorIndexOfSex));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        _result.setBirthday(_cursor.getInt(_cursorIndexOfBirthday));
        _result.setIsMember(_cursor.getInt(_cursorIndexOfIsMember));
        _result.setMemberTime(_cursor.getInt(_cursorIndexOfMemberTime));
        _result.setMemberExpireTime(_cursor.getInt(_cursorIndexOfMemberExpireTime));
        _result.setIsDel(_cursor.getInt(_cursorIndexOfIsDel));
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _result.setRemark(null);
        } else {
          _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
        }
        if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
          _result.setUpdateTime(null);
        } else {
          _result.setUpdateTime(_cursor.getString(_cursorIndexOfUpdateTime));
        }
        // delete_time is text here, read as a String like update_time.
        if (_cursor.isNull(_cursorIndexOfDeleteTime)) {
          _result.setDeleteTime(null);
        } else {
          _result.setDeleteTime(_cursor.getString(_cursorIndexOfDeleteTime));
        }
        if (_cursor.isNull(_cursorIndexOfWxNickname)) {
          _result.setWxNickname(null);
        } else {
          _result.setWxNickname(_cursor.getString(_cursorIndexOfWxNickname));
        }
        if (_cursor.isNull(_cursorIndexOfRights)) {
          _result.setRights(null);
        } else {
          _result.setRights(_cursor.getString(_cursorIndexOfRights));
        }
      } else {
        // No matching member, so callers must handle null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in finally, so a mapping error still
      // returns the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDaysSinceCreationByMemberId(final int memberId) {
    // Same SQL as the annotation on the interface method; the day count is computed by SQLite, not
    // in Java.
    final String _sql = "SELECT CAST((julianday('now') - julianday(datetime(create_time, 'unixepoch'))) AS INTEGER) + 1 FROM user_info WHERE member_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, memberId);
    __db.assertNotSuspendingTransaction();
    // The result has a single column, so it is read by position rather than by name.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row. An unknown member_id gives 0, while a user created today
      // gets 1 from the SQL's +1.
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

  // No type converters are needed; every field maps to a long or a string column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
