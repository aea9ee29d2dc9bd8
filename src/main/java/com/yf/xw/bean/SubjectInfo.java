/*
 * Gson-mapped topic with a cover image, id, news type, time and a list of ItemInfo entries.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题实体类
 */

public class SubjectInfo {
    /**
     * 封面地址
     */
    @SerializedName("cover_img")
    private String coverImg;

    /**
     * 列表
     */
    private List<ItemInfo> data = new ArrayList<>();

    /**
     * 专题id
     */
    private int id;

    /**
     * 新闻类型
     */
    @SerializedName("news_type")
    private String newsType;

    /**
     * 时间
     */
    private String time;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Gson builds this class through its implicit no-argument constructor, so data stays an empty
     * list when the JSON has no data key. It is null only after setData(null) or a parsed null.
     */
    public List<ItemInfo> getData() {
        return data;
    }

    public void setData(List<ItemInfo> data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNewsType() {
        return newsType;
    }

    public void setNewsType(String newsType) {
        this.newsType = newsType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
