/*
 * Data for one picture-set article: id, title, source, time, view and comment counts, a comment
 * id, the source icon, and two image lists. One list holds url and alt pairs and the other holds
 * bare url strings. Gson fills the snake_case keys through @SerializedName and the remaining
 * fields by their own names.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/*图集资讯类*/
public class ImgSetInfo {

    private int id;

    private String title;

    private String from;

    private String time;

    /**
     * comment_number and views_number arrive as ints, while commentid stays a string.
     */
    @SerializedName("comment_number")
    private int commentNumber;

    @SerializedName("commentid")
    private String commentID;

    @SerializedName("from_icon_url")
    private String fromIconUrl;

    @SerializedName("views_number")
    private int viewsNumber;

    /**
     * Each entry pairs an image url with its alt text. imgUrls below holds urls alone, and nothing
     * here keeps the two lists in step.
     */
    @SerializedName("img_set_urls")
    private List<ImgDes> ImgSetUrls;

    @SerializedName("img_urls")
    private String[] imgUrls;

    /**
     * One entry of the set, filled from the url and alt keys of the same names.
     */
    public class ImgDes {
        private String url;
        private String alt;

        public String getAlt() {
            return alt;
        }

        public String getUrl() {
            return url;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getCommentID() {
        return commentID;
    }

    public int getCommentNumber() {
        return commentNumber;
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

    public List<ImgDes> getImgSetUrls() {
        return ImgSetUrls;
    }

    public String[] getImgUrls() {
        return imgUrls;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getViewsNumber() {
        return viewsNumber;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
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

    /**
     * Assigns the capitalised field directly, since the parameter name differs from it only in
     * case.
     */
    public void setImgSetUrls(List<ImgDes> imgSetUrls) {
        ImgSetUrls = imgSetUrls;
    }

    public void setImgUrls(String[] imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewsNumber(int viewsNumber) {
        this.viewsNumber = viewsNumber;
    }
}
