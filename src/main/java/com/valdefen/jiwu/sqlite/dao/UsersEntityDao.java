package com.valdefen.jiwu.sqlite.dao;

import com.valdefen.jiwu.sqlite.entity.UsersEntity;

import java.util.List;

/**
 * 用户数据访问对象接口
 */
public interface UsersEntityDao {
    
    /**
     * 插入用户
     */
    long insertUser(UsersEntity user);
    
    /**
     * 插入用户列表
     */
    void insertUsers(List<UsersEntity> users);
    
    /**
     * 更新用户
     */
    int updateUser(UsersEntity user);
    
    /**
     * 删除用户
     */
    int deleteUser(UsersEntity user);
    
    /**
     * 获取所有用户
     */
    List<UsersEntity> getAllUsers();
    
    /**
     * 获取用户总数
     */
    int getUserCount();
    
    /**
     * 删除所有用户
     */
    void deleteAllUsers();

    /**
     * 根据用户ID计算账号创建的天数
     * @param memberId 用户ID
     * @return 创建天数
     */
    int getDaysSinceCreationByMemberId(int memberId);
}
