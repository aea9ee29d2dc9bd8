/*
 * Gson-mapped holder for a news entry's favorite id list and its comment and favorite counts, each
 * bound to a snake_case JSON key.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新闻相关数据实体类
 */

public class NewsInfo {
    /**
     * 收藏列表
     */
    @SerializedName("favorite_list")
    private List<Integer> ids;

    /**
     * 评论数量
     */
    @SerializedName("comment_count")
    private int commentNum;

    /**
     * 收藏数量
     */
    @SerializedName("favorite_count")
    private int favoriteNum;

    /**
     * Null when the parsed JSON had no favorite_list key, since Gson then leaves the field unset.
     */
    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }
}
