/*
 * Holds a user's profile as a Room row of user_info and as a fastjson object; snake_case columns
 * share their names with the JSON keys. The time fields do not share one type. createTime,
 * updateTime and deleteTime are Strings, lastVisitTime is a long, and lastConsumTime, memberTime,
 * memberExpireTime and birthday are ints. A caller comparing them must convert between types
 * first. rights holds JSON text as a raw String, which this class never parses. Membership state
 * is kept only as stored numbers, and nothing here derives it from the expiry time.
 */
package com.valdefen.jiwu.sqlite.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 用户信息实体类（rights 为权益列表的 JSON 文本）
 */
@Entity(tableName = "user_info")
public class UserInfoEntity implements Serializable {
    /**
     * Left at 0 so Room generates it on insert; the Entity annotation declares no unique index, so
     * nothing at this level stops two rows from having the same memberId.
     */
    @PrimaryKey(autoGenerate = true)
    private int id; // 本地数据库主键ID
    @ColumnInfo(name = "member_id")
    @JSONField(name = "member_id")
    private int memberId; // 用户ID
    @ColumnInfo(name = "member_no")
    @JSONField(name = "member_no")
    private String memberNo; // 会员编号
    /**
     * pid, username, mobile, nickname and headimg have no annotations, so they use their Java
     * names as both the column name and the JSON key.
     */
    private int pid; // 推荐人ID
    @ColumnInfo(name = "site_id")
    @JSONField(name = "site_id")
    private int siteId; // 站点ID
    private String username; // 用户名
    private String mobile; // 手机号
    private String nickname; // 昵称
    private String headimg; // 头像
    @ColumnInfo(name = "member_level")
    @JSONField(name = "member_level")
    private int memberLevel; // 会员等级
    /**
     * The three social-account ids are Strings that stay null when the JSON has no matching key;
     * nothing here checks whether they are present.
     */
    @ColumnInfo(name = "wx_openid")
    @JSONField(name = "wx_openid")
    private String wxOpenid; // 微信公众号openid
    @ColumnInfo(name = "wxapp_openid")
    @JSONField(name = "wxapp_openid")
    private String wxappOpenid; // 微信小程序openid
    @ColumnInfo(name = "wx_unionid")
    @JSONField(name = "wx_unionid")
    private String wxUnionid; // 微信unionid
    /**
     * A String here, while memberTime and memberExpireTime are ints, so comparing createTime with
     * them needs a parse step first.
     */
    @ColumnInfo(name = "create_time")
    @JSONField(name = "create_time")
    private String createTime; // 注册时间
    /**
     * The only long among the time fields, so it can hold values above 2147483647 that the int
     * fields could not store.
     */
    @ColumnInfo(name = "last_visit_time")
    @JSONField(name = "last_visit_time")
    private long lastVisitTime; // 最后访问时间
    @ColumnInfo(name = "last_consum_time")
    @JSONField(name = "last_consum_time")
    private int lastConsumTime; // 最后消费时间
    /**
     * Only the value 1 has a meaning here; any other int is accepted, and a missing key leaves 0.
     */
    private int sex; // 性别 1男
    private int status; // 状态
    private int birthday; // 生日
    /**
     * A missing is_member key leaves 0, so a profile parsed without it does not read as a member,
     * since only 1 means yes.
     */
    @ColumnInfo(name = "is_member")
    @JSONField(name = "is_member")
    private int isMember; // 是否会员 1是
    @ColumnInfo(name = "member_time")
    @JSONField(name = "member_time")
    private int memberTime; // 开通会员时间
    /**
     * Stored as a plain int; this class never compares it with the current time, so whether a
     * membership has lapsed must be worked out by the caller.
     */
    @ColumnInfo(name = "member_expire_time")
    @JSONField(name = "member_expire_time")
    private int memberExpireTime; // 会员到期时间
    /**
     * An int flag kept apart from deleteTime, which is a String; the class does not link one to
     * the other.
     */
    @ColumnInfo(name = "is_del")
    @JSONField(name = "is_del")
    private int isDel; // 是否删除
    private String remark; // 备注
    @ColumnInfo(name = "update_time")
    @JSONField(name = "update_time")
    private String updateTime; // 更新时间
    @ColumnInfo(name = "delete_time")
    @JSONField(name = "delete_time")
    private String deleteTime; // 删除时间
    @ColumnInfo(name = "wx_nickname")
    @JSONField(name = "wx_nickname")
    private String wxNickname; // 微信昵称
    /**
     * Kept as one String column, so Room needs no converter for it. A rights list with two entries
     * is stored as a single JSON array text, and the field is null until it is set.
     */
    private String rights; // 权益（JSON）

    /**
     * Room and fastjson build instances through this constructor, starting with every int and long
     * at 0 and every String at null.
     */
    public UserInfoEntity() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxappOpenid() {
        return wxappOpenid;
    }

    public void setWxappOpenid(String wxappOpenid) {
        this.wxappOpenid = wxappOpenid;
    }

    public String getWxUnionid() {
        return wxUnionid;
    }

    public void setWxUnionid(String wxUnionid) {
        this.wxUnionid = wxUnionid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getLastVisitTime() {
        return lastVisitTime;
    }

    public void setLastVisitTime(long lastVisitTime) {
        this.lastVisitTime = lastVisitTime;
    }

    public int getLastConsumTime() {
        return lastConsumTime;
    }

    public void setLastConsumTime(int lastConsumTime) {
        this.lastConsumTime = lastConsumTime;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getMemberTime() {
        return memberTime;
    }

    public void setMemberTime(int memberTime) {
        this.memberTime = memberTime;
    }

    public int getMemberExpireTime() {
        return memberExpireTime;
    }

    public void setMemberExpireTime(int memberExpireTime) {
        this.memberExpireTime = memberExpireTime;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public String getWxNickname() {
        return wxNickname;
    }

    public void setWxNickname(String wxNickname) {
        this.wxNickname = wxNickname;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }
}
