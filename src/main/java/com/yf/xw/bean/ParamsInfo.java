/*
 * Gson-mapped holder for five search engine address strings from the extra parameters, each bound
 * to its own JSON key and exposed by plain getters and setters.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 附加参数实体类
 */

public class ParamsInfo {
    /**
     * 搜狗搜索引擎地址
     */
    @SerializedName("search_sogou")
    private String searchSogou;

    /**
     * 百度搜索引擎地址
     */
    @SerializedName("search_baidu")
    private String searchBaidu;

    /**
     * 新闻搜索引擎地址
     */
    @SerializedName("search_news")
    private String searchNews;

    /**
     * 视频搜索引擎地址
     */
    @SerializedName("search_video")
    private String searchVideo;

    /**
     * 360搜索引擎地址
     */
    @SerializedName("search_360")
    private String search360;

    /**
     * Each getter returns null when its key was absent from the parsed JSON; no fallback address
     * is applied.
     */
    public String getSearchSogou() {
        return searchSogou;
    }

    public String getSearchBaidu() {
        return searchBaidu;
    }

    public String getSearchNews() {
        return searchNews;
    }

    public String getSearchVideo() {
        return searchVideo;
    }

    public void setSearchSogou(String searchSogou) {
        this.searchSogou = searchSogou;
    }

    public void setSearchBaidu(String searchBaidu) {
        this.searchBaidu = searchBaidu;
    }

    public void setSearchNews(String searchNews) {
        this.searchNews = searchNews;
    }

    public void setSearchVideo(String searchVideo) {
        this.searchVideo = searchVideo;
    }

    /**
     * Read from its own key like the other four; null when that key is missing.
     */
    public String getSearch360() {
        return search360;
    }

    public void setSearch360(String search360) {
        this.search360 = search360;
    }
}
