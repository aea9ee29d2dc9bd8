/*
 * Stores a local video file in Realm, one row per file path, with its album, size and title.
 * parseMovieResult turns the row into a MovieResult, so the file can be passed wherever a
 * MovieResult is expected.
 */
package com.yf.xw.db.been;

import com.yf.xw.bean.resp.MovieResult;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalVideoBean extends RealmObject {
    private String videoAlbum;
    /**
     * The path is the primary key, so each stored path maps to exactly one row, and saving a
     * second bean with the same path targets the existing row.
     */
    @PrimaryKey
    private String videoPath;
    private long videoSize;
    private String videoTitle;

    public LocalVideoBean() {
    }

    public String getVideoAlbum() {
        return videoAlbum;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    /**
     * Builds a new MovieResult on each call: the path becomes the url of the HD MovieInfo and the
     * title becomes the MsgInfo title. Album and size are not carried over.
     */
    public MovieResult parseMovieResult() {
        MovieResult movieResult = new MovieResult();
        MovieResult.MsgInfo movieInfo = new MovieResult.MsgInfo();
        MovieResult.MovieInfo movieInfo1 = new MovieResult.MovieInfo();
        movieInfo1.setUrl(videoPath);
        movieInfo.setHD(movieInfo1);
        movieInfo.setTitle(videoTitle);
        movieResult.setMsg(movieInfo);
        return movieResult;
    }

    public void setVideoAlbum(String videoAlbum) {
        this.videoAlbum = videoAlbum;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
