/*
 * A Serializable image bundle: an array of urls, a photo count and a selected position, which Gson
 * reads from urls, photos_num and selected_position.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*图片赏析资讯类*/
public class ImagesInfo implements Serializable{

    @SerializedName("photos_num")
    private int photosNum;

    /**
     * Nothing here ties photosNum or selectedPosition to the length of urls, so the three values
     * can disagree.
     */
    @SerializedName("selected_position")
    private int selectedPosition;

    private String[] urls;

    public int getPhotosNum() {
        return photosNum;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String[] getUrls() {
        return urls;
    }

    public void setPhotosNum(int photosNum) {
        this.photosNum = photosNum;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setUrls(String[] urls) {
        this.urls = urls;
    }
}
