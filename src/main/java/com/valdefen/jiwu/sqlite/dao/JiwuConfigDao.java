/*
 * Declares Room access to hu_jiwu_app_config: replace-on-conflict inserts, an update by primary
 * key, and single-row reads by member and key, by id or by config_id, plus a Dto read.
 */
package com.valdefen.jiwu.sqlite.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.dto.HuJiwuAppConfigDto;
import com.valdefen.jiwu.sqlite.entity.HuJiwuAppConfig;

import java.util.List;

@Dao
public interface JiwuConfigDao {
    @Insert(onConflict = REPLACE)
    long insertconfig(HuJiwuAppConfig config);

    @Insert(onConflict = REPLACE)
    void insertconfig(List<HuJiwuAppConfig> config);

    @Update
    int updateconfig(HuJiwuAppConfig config);

    /**
     * The status argument is compared with the key column; when several rows match, only the first
     * returned row is kept.
     */
    @Query("SELECT * FROM hu_jiwu_app_config as j where j.member_id = :id and j.`key` = :status ")
    HuJiwuAppConfig getconfigById(int id, String status);
    @Query("SELECT * FROM hu_jiwu_app_config as j where j.id = :id")
    HuJiwuAppConfig getconfigById(int id);
    @Query("SELECT * FROM hu_jiwu_app_config WHERE config_id = :configId")
    HuJiwuAppConfig getConfigByConfigId(int configId);
    @Query("SELECT * FROM hu_jiwu_app_config WHERE id = :id")
    HuJiwuAppConfigDto getConfigDtoById(int id);

}
