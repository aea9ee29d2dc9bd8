/*
 * Realm row holding one liked short-video id as its primary key, so each id is stored once;
 * LIKE_ID holds the field name for queries.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 短视频点赞id
 */
public class VideoLikeId extends RealmObject {
    public static final String LIKE_ID = "likeId";
    @PrimaryKey
    private int likeId;

    public VideoLikeId() {
    }

    public int getLikeId() {
        return likeId;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }
}
