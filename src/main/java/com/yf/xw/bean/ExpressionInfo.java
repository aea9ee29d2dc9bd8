/*
 * One level row read by Gson: id from the key of the same name, a level id and name, and start_exp
 * and end_exp bounds.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

public class ExpressionInfo {

    private String id;

    @SerializedName("level_id")
    private String levelId;

    @SerializedName("level_name")
    private String levelName;

    /**
     * The key start_exp maps to levelMin and end_exp to levelMax; both arrive and stay as strings,
     * so a numeric comparison needs them parsed first.
     */
    @SerializedName("start_exp")
    private String levelMin;

    @SerializedName("end_exp")
    private String levelMax;

    public String getId() {
        return id;
    }

    public String getLevelId() {
        return levelId;
    }

    public String getLevelMax() {
        return levelMax;
    }

    public String getLevelMin() {
        return levelMin;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public void setLevelMax(String levelMax) {
        this.levelMax = levelMax;
    }

    public void setLevelMin(String levelMin) {
        this.levelMin = levelMin;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }
}
