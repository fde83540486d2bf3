/*
 * Room data access for user_info rows looked up by member_id.
 */
package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.entity.UserInfoEntity;

@Dao
public interface UserInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long  insertUserInfo(UserInfoEntity userInfo);
    @Update
    int updateUserInfo(UserInfoEntity userInfoEntity);       
    @Query("SELECT * FROM user_info WHERE member_id = :memberId")
    UserInfoEntity getUserById(int memberId);

    /**
     * create_time is read as Unix seconds. The day difference is cast to an integer, which
     * truncates, and then 1 is added: 36 hours ago gives 1.5, then 1, then 2.
     */
    @Query("SELECT CAST((julianday('now') - julianday(datetime(create_time, 'unixepoch'))) AS INTEGER) + 1 FROM user_info WHERE member_id = :memberId")
    int getDaysSinceCreationByMemberId(int memberId);

}
