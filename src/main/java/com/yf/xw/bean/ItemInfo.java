/*
 * A single feed item read by Gson: ids, title, source, time, type, content, comment and video
 * urls, image urls with a picture count, and view and comment counts. Snake_case server keys reach
 * camelCase fields through @SerializedName, and fields without it match by name. A second group
 * marked @Expose (cateType, websiteInfos, isSubItem, subNewsType, subTime) sits beside the server
 * fields and has its own setters. Accessors only read and write fields, so no value is checked or
 * derived here.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/*首页资讯项 实体类*/
public class ItemInfo implements Serializable {

    private int id;

    @Expose
    private int cateType;

    private int tag;

    /**
     * The JSON catid lands in catId, which is a separate field from cateType above.
     */
    @SerializedName("catid")
    private int catId;

    private String title;

    @SerializedName("comment_url")
    private String commentUrl;

    @SerializedName("content_url")
    private String contentUrl;

    private String from;

    private String time;

    /**
     * An int read from the key of the same name; nothing here interprets its values.
     */
    private int type;

    /**
     * picture_number below is a separate count, and nothing here compares it with the length of
     * this array.
     */
    @SerializedName("img_urls")
    private String[] imgUrls;

    @SerializedName("picture_number")
    private int pictureNumber; //多图的图片数量

    @SerializedName("video_url")
    private String videoUrl;

    /**
     * commentid is a string, unlike the int comment_number.
     */
    @SerializedName("commentid")
    private String commentID;

    @SerializedName("from_icon_url")
    private String fromIconUrl;

    @SerializedName("views_number")
    private int viewsNumber;

    /**
     * views_number holds the raw count and views_number_format a separate string; both are read
     * independently, and nothing here keeps them in agreement.
     */
    @SerializedName("views_number_format")
    private String viewsNumberFormat;

    @SerializedName("comment_number")
    private int commentNumber;

    /**
     * A list of WebsiteInfo, the same type that HomeInfo holds under website.
     */
    @Expose
    private List<WebsiteInfo> websiteInfos;
    /**
     * The getter isSubItem() and the setter setIsSubItem(boolean) both act on this field.
     */
    @Expose
    private boolean isSubItem;

    @Expose
    private String subNewsType;

    @Expose
    private String subTime;

    public int getCatId() {
        return catId;
    }

    public int getCateType() {
        return cateType;
    }

    public String getCommentID() {
        return commentID;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getFrom() {
        return from;
    }

    public String getFromIconUrl() {
        return fromIconUrl;
    }

    public int getId() {
        return id;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public int getPictureNumber() {
        return pictureNumber;
    }

    public String getSubNewsType() {
        return subNewsType;
    }

    public String getSubTime() {
        return subTime;
    }

    public int getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewsNumber() {
        return viewsNumber;
    }

    public String getViewsNumberFormat() {
        return viewsNumberFormat;
    }

    public List<WebsiteInfo> getWebsiteInfos() {
        return websiteInfos;
    }

    public boolean isSubItem() {
        return isSubItem;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setCateType(int cateType) {
        this.cateType = cateType;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setFromIconUrl(String fromIconUrl) {
        this.fromIconUrl = fromIconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setIsSubItem(boolean subItem) {
        isSubItem = subItem;
    }

    public void setPictureNumber(int pictureNumber) {
        this.pictureNumber = pictureNumber;
    }

    public void setSubNewsType(String subNewsType) {
        this.subNewsType = subNewsType;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewsNumber(int viewsNumber) {
        this.viewsNumber = viewsNumber;
    }

    public void setViewsNumberFormat(String viewsNumberFormat) {
        this.viewsNumberFormat = viewsNumberFormat;
    }

    public void setWebsiteInfos(List<WebsiteInfo> websiteInfos) {
        this.websiteInfos = websiteInfos;
    }
}
