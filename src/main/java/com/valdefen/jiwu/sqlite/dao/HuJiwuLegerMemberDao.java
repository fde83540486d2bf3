package com.valdefen.jiwu.sqlite.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.valdefen.jiwu.sqlite.dto.HuJiwuLedgerMemberDto;
import com.valdefen.jiwu.sqlite.entity.HuJiwuLedgerMemberEntity;

import java.util.List;

/**
 * Room DAO for rows of hu_jiwu_ledger_member. Each query method returns null when nothing matches,
 * and each list method returns an empty list.
 */
@Dao
public interface HuJiwuLegerMemberDao {
    /**
     * 向 hu_jiwu_ledger_member 表中插入一条数据
     *
     * @param member HuJiwuLedgerMember 插入的数据
     * @return 插入结果
     */
    @Insert
    long inserthuJiwuLedgerMember(HuJiwuLedgerMemberEntity member);

    /**
     * 更新 hu_jiwu_ledger_member 表中的一条数据
     *
     * @param member HuJiwuLedgerMember 要更新的数据
     * @return 更新结果
     */
    @Update
    int updatehuJiwuLedgerMember(HuJiwuLedgerMemberEntity member);

    /**
     * 根据账本和人员ID获取当前完整的账本人员信息（最新的有效记录）
     *
     * @param legerId 账本ID
     * @param memberId 成员ID
     * @return HuJiwuLedgerMember 账本人员实体（可能为null）
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member as j where j.ledger_id = :legerId and j.member_id = :memberId and j.status = 1 order by j.id desc limit 1")
    HuJiwuLedgerMemberEntity getCurrentMemberByLedgerAndMember(int legerId, int memberId);
    /**
     * Filters on member_id, not on the row id. The result spans every ledger and every status in
     * no set order.
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member WHERE member_id =:id")
    List<HuJiwuLedgerMemberEntity> getHuJiwuLedgerMemberByid(int id);

    /**
     * 成员当前所在的账本关系（is_current = 1）
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member as j where j.member_id = :memberId and j.is_current = 1")
    HuJiwuLedgerMemberEntity gethuJiwuLedgerMember(int memberId);

    /**
     * Looks up by primary key, so LIMIT 1 only guards the single-object return.
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member WHERE id =:id LIMIT 1")
    HuJiwuLedgerMemberEntity gethuJiwuLedgerMemberById(int id);

    /**
     * Same row as the entity lookup, mapped into the DTO by column name.
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member WHERE id = :id LIMIT 1")
    HuJiwuLedgerMemberDto gethuJiwuLedgerMemberDtoById(int id);

    /**
     * 查询账本下指定状态的账本人员信息(按id倒序)
     *
     * @param ledger_id 账本ID
     * @param status    状态
     * @return 账本人员列表
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member as j where j.ledger_id = :ledger_id and j.status = :status  ORDER BY id DESC")
    List<HuJiwuLedgerMemberEntity> gethuJiwuLedgerMembers(int ledger_id, int status);

    /**
     * 查询指定状态的账本和人员
     *
     * @param accountId 账户ID
     * @param status    状态
     * @return 账本列表
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member as j where j.member_id = :accountId and j.status = :status ORDER BY id DESC")
    List<HuJiwuLedgerMemberEntity> getJiwuLedgers(int accountId, int status);

    /**
     * The id is the primary key, so the ORDER BY has no effect on which row is returned.
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member WHERE id = :ledgerMemberId ORDER BY id DESC LIMIT 1")
    HuJiwuLedgerMemberEntity gethuJiwuLedgerMemberByledgerMemberId(int ledgerMemberId);
    
    /**
     * 根据账本和人员ID获取第一条有效的账本人员信息（优先最新的活跃记录）
     *
     * @param legerId 账本ID
     * @param memberId 成员ID
     * @return HuJiwuLedgerMember 账本人员实体（可能为null）
     */
    @Query("SELECT * FROM hu_jiwu_ledger_member as j where j.ledger_id = :legerId and j.member_id = :memberId and j.status = 1 order by j.id desc limit 1")
    HuJiwuLedgerMemberEntity getFirstValidMemberByLedgerAndMember(int legerId, int memberId);
}
