/*
 * Stores a user's saved item in Realm and converts it to and from ItemInfo. The ItemInfo
 * constructor copies the shared fields, records the collection type as mediaType and wraps the
 * image address array in a RealmList of RealmString. parseItemInfo does the reverse copy. Neither
 * conversion sets userId, insetMillis or tag, and mediaType is not copied back, so these are
 * handled separately. Several fields have two accessor pairs, one camelCase and one underscored,
 * that read and write the same field.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;
import com.yf.xw.bean.collections.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * 用户收藏实体类
 */
public class UserCollectionInfo extends RealmObject {

    public int type; //类别
    public int cateType;
    public int comment_number;  //评论数
    /**
     * The JSON key commentid fills comment_id, which getCommentid and getComment_id both return.
     */
    @SerializedName("commentid")
    public String comment_id;
    /**
     * 缩略图地址
     */
    public RealmList<RealmString> img_urls;

    public String title;

    public String time;

    public String content_url;

    public String from_icon_url;

    public String from;

    public String comment_url;  //评论url

    public int id;

    public int mediaType; //收藏的媒体类型

    public String userId;  //用户id

    public long insetMillis; //插入时的毫秒数

    public int tag; //标记

    public int getCateType() {
        return cateType;
    }

    public void setCateType(int cateType) {
        this.cateType = cateType;
    }


    /**
     * getCommentNumber and getComment_number read the same field, and both setters overwrite it.
     */
    public int getCommentNumber() {
        return comment_number;
    }

    public void setCommentNumber(int commentnum) {
        this.comment_number = commentnum;
    }


    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }


    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }


    public String getCommentid() {
        return comment_id;
    }

    public void setCommentid(String commentid) {
        this.comment_id = commentid;
    }


    public String getContentUrl() {
        return content_url;
    }

    public void setContentUrl(String content_url) {
        this.content_url = content_url;
    }


    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }


    public RealmList<RealmString> getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(RealmList<RealmString> img_urls) {
        this.img_urls = img_urls;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }


    public String getFrom_icon_url() {
        return from_icon_url;
    }

    public void setFrom_icon_url(String from_icon_url) {
        this.from_icon_url = from_icon_url;
    }


    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }


    public String getCommentUrl() {
        return comment_url;
    }

    public void setCommentUrl(String comment_url) {
        this.comment_url = comment_url;
    }


    public String getComment_url() {
        return comment_url;
    }

    public void setComment_url(String comment_url) {
        this.comment_url = comment_url;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public long getInsetMillis() {
        return insetMillis;
    }

    public void setInsetMillis(long insetMillis) {
        this.insetMillis = insetMillis;
    }


    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }


    /**
     * Copies into a new ItemInfo. mediaType, userId, insetMillis and tag have no counterpart there
     * and are dropped.
     */
    public ItemInfo parseItemInfo(){

        ItemInfo item = new ItemInfo();
        item.setTime(this.getTime());
        item.setType(this.getType());
        item.setTitle(this.getTitle());
        item.setId(this.getId());
        item.setCateType(this.getCateType());
        item.setCommentNumber(this.getCommentNumber());
        item.setContentUrl(this.getContentUrl());
        item.setCommentUrl(this.getCommentUrl());
        item.setCommentID(this.getCommentid());
        item.setFrom(this.getFrom());
        item.setFromIconUrl(this.getFrom_icon_url());
        RealmList<RealmString> list = this.getImg_urls();
        // A missing or empty image list both become a null array, so the ItemInfo never gets a
        // zero-length array.
        int len = list==null?0:list.size();
        if(len==0){
            item.setImgUrls(null);
        }else {
            String[] urls = new String[len];
            for (int i = 0; i < len; i++) {
                // Example: a list of two RealmString wrappers yields a two-element array in the
                // same order, each entry read with getString.
                urls[i] = list.get(i).getString();
            }
            item.setImgUrls(urls);
        }

        return item;
    }



    /**
     * A null info returns early and leaves every field at its Java default, including a null
     * img_urls.
     */
    public UserCollectionInfo(ItemInfo info, int collection_type) {
        if(info == null){
            return;
        }
        this.setMediaType(collection_type);
        this.setTime(info.getTime());
        this.setType(info.getType());
        this.setTitle(info.getTitle());
        this.setId(info.getId());
        this.setCateType(info.getCateType());
        this.setComment_number(info.getCommentNumber());
        this.setContent_url(info.getContentUrl());
        this.setComment_url(info.getCommentUrl());
        this.setCommentid(info.getCommentID());
        this.setFrom(info.getFrom());
        this.setFrom_icon_url(info.getFromIconUrl());

        String[] urlStr = info.getImgUrls();
        RealmList<RealmString> urlList = new RealmList<>();
        // Null and empty arrays both store an empty RealmList, so img_urls is non-null after this
        // path. Passing such an entry back through parseItemInfo gives a null array.
        if(urlStr == null || urlStr.length <= 0){ //则设为空
            this.setImg_urls(urlList);
        }else {
            for (String item : urlStr) {
                urlList.add(new RealmString(item));
            }
            this.setImg_urls(urlList);
        }

    }

    /**
     * Realm needs a public no-argument constructor, and declaring the ItemInfo constructor removes
     * the implicit one, so this one must stay.
     */
    public UserCollectionInfo() {
        super();
    }
}
