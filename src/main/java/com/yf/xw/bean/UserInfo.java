/*
 * Holds one user's profile as decoded by Gson: each @SerializedName field is filled from the JSON
 * key it names, and the unannotated fields (uid, username, email, mobile, qq, nickname, point,
 * sex, vip, birthday) from keys spelled exactly like the field. Getters and setters only read and
 * write the fields, with no checks or conversion. Any key missing from the JSON leaves a String
 * field null and an int field 0. Some values arrive as numbers and others as text, so callers that
 * need arithmetic on point, shareCount or the level fields must parse those strings themselves.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 用户信息
 */

public class UserInfo {
    private String uid;
    /**
     * The JSON key differs from the field name, so renaming the field is harmless, but editing the
     * annotation string stops this value from being decoded.
     */
    @SerializedName("recomm_code")
    private int invitationCode;//推荐码
    /**
     * The sign-in and binding flags here and below are kept as int, not boolean, so whatever
     * number the server sends is stored unchanged and callers decide which value counts as set.
     */
    @SerializedName("isSign")
    private int sign;//是否已经签到
    @SerializedName("is_wechat_bind")
    private int wechatBind;//是否绑定微信
    @SerializedName("is_weibo_bind")
    private int weiboBind;//是否绑定微博
    private String username;
    private String email;
    private String mobile;
    private String qq;
    private String nickname;
    /**
     * avatarMini is read from the plain avatar key, while avatarBig comes from avatar_big, so the
     * two image fields are filled independently.
     */
    @SerializedName("avatar")
    private String avatarMini;
    @SerializedName("is_qq_bind")
    private int qqBind;
    /**
     * Filled from the login_times key even though the field is named attendanceTime, and kept as a
     * String rather than a number.
     */
    @SerializedName("login_times")
    private String attendanceTime;//签到次数
    @SerializedName("last_login_ip")
    private String lastLoginIp;
    @SerializedName("last_login_time")
    private String lastLoginTime;//最后成功登录时间
    private String point;//我的积分
    @SerializedName("avatar_big")
    private String avatarBig;
    /**
     * Read from is_pwd as an int, and left at 0 when the key is absent.
     */
    @SerializedName("is_pwd")
    private int hasPassword;
    @SerializedName("curr_level")
    private String currentLevel;//当前等级
    @SerializedName("next_level")
    private String nextLevel;
    /**
     * sex and vip carry no annotation, so Gson matches them by the field names themselves.
     */
    private int sex;//性别
    private int vip;
    private String birthday;
    @SerializedName("shareNum")
    private String shareCount;
    @SerializedName("exp")
    private int experience;//经验
    /**
     * The field name todapExperience is matched only through the annotation, and both
     * getTodapExperience and getTodayExperience return it.
     */
    @SerializedName("today_exp")
    private int todapExperience;//今日获得经验
    @SerializedName("level_name")
    private String levelName;//等级名称

    public String getAttendanceTime() {
        return attendanceTime;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public String getAvatarMini() {
        return avatarMini;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCurrentLevel() {
        return currentLevel;
    }

    public String getEmail() {
        return email;
    }

    public int getExperience() {
        return experience;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public int getInvitationCode() {
        return invitationCode;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNextLevel() {
        return nextLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPoint() {
        return point;
    }

    /**
     * getQQ and getQq return the same qq field, and setQQ and setQq both write it, so a change
     * made through either spelling shows up in the other.
     */
    public String getQQ() {
        return qq;
    }

    /**
     * getQQBind and getQqBind are two names for the single qqBind field.
     */
    public int getQQBind() {
        return qqBind;
    }

    public String getQq() {
        return qq;
    }

    public int getQqBind() {
        return qqBind;
    }

    public int getSex() {
        return sex;
    }

    public String getShareCount() {
        return shareCount;
    }

    public int getSign() {
        return sign;
    }

    public int getTodapExperience() {
        return todapExperience;
    }

    /**
     * Second name for getTodapExperience, reading the same field.
     */
    public int getTodayExperience() {
        return todapExperience;
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public int getVip() {
        return vip;
    }

    public int getWechatBind() {
        return wechatBind;
    }

    public int getWeiboBind() {
        return weiboBind;
    }

    public void setAttendanceTime(String attendanceTime) {
        this.attendanceTime = attendanceTime;
    }

    public void setAvatarBig(String avatarBig) {
        this.avatarBig = avatarBig;
    }

    public void setAvatarMini(String avatarMini) {
        this.avatarMini = avatarMini;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrentLevel(String currentLevel) {
        this.currentLevel = currentLevel;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }

    public void setInvitationCode(int invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setQQ(String qq) {
        this.qq = qq;
    }

    public void setQQBind(int qqBind) {
        this.qqBind = qqBind;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqBind(int qqBind) {
        this.qqBind = qqBind;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setTodapExperience(int todapExperience) {
        this.todapExperience = todapExperience;
    }

    /**
     * Writes the same field as setTodapExperience, and the parameter keeps that field's name.
     */
    public void setTodayExperience(int todapExperience) {
        this.todapExperience = todapExperience;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWechatBind(int wechatBind) {
        this.wechatBind = wechatBind;
    }

    public void setWeiboBind(int weiboBind) {
        this.weiboBind = weiboBind;
    }

}
