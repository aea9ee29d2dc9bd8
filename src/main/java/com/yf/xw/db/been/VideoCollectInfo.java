/*
 * Realm row for a collected video, one per URL, with the date, duration, cover image and name.
 * VIDEO_DATE and VIDEO_URL repeat the field names as strings for Realm queries and sorts, so
 * renaming either field means updating its constant too.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VideoCollectInfo extends RealmObject {
    /**
     * Must equal the videoDate field name exactly, or queries that use this string will not match
     * the field.
     */
    public static final String VIDEO_DATE = "videoDate";
    public static final String VIDEO_URL = "videoUrl";
    private long videoDate;
    private long videoDuration;
    private String videoImg;
    private String videoName;
    /**
     * The URL is the primary key, so collecting the same URL again targets the existing row rather
     * than adding a second one.
     */
    @PrimaryKey
    private String videoUrl;

    public VideoCollectInfo() {
    }

    public long getVideoDate() {
        return videoDate;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoDate(long videoDate) {
        this.videoDate = videoDate;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        return "VideoRecordInfo{" +
                "videoUrl='" + videoUrl + '\'' +
                ", videoDate=" + videoDate +
                ", videoDuration=" + videoDuration +
                ", videoName='" + videoName + '\'' +
                ", videoImg='" + videoImg + '\'' +
                '}';
    }
}
