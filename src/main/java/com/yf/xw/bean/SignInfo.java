/*
 * Gson-mapped result of a sign-in: experience, points earned, a sign state and a count, bound to
 * the exp, point, is_signed and times keys.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 签到实体类
 */

public class SignInfo {
    /**
     * 经验值
     */
    @SerializedName("exp")
    private int experience;

    /**
     * 签到获得积分
     */
    @SerializedName("point")
    private int point;

    /**
     * 签到与否
     */
    @SerializedName("is_signed")
    private int signState;

    /**
     * 签到次数
     */
    @SerializedName("times")
    private int times;

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    /**
     * Kept as the raw integer from is_signed; an absent key leaves it, like the counts, at 0.
     */
    public int getSignState() {
        return signState;
    }

    public void setSignState(int signState) {
        this.signState = signState;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
