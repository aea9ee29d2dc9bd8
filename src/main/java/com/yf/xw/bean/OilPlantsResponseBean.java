/*
 * Carries a list response made of an int code, a message string and a list of OilPlantsData items,
 * and lets it travel through Android Parcels. The outer writeToParcel writes code, msg and then
 * the item list, and each item serialises itself through its own writeToParcel. The CREATOR fields
 * rebuild objects by calling the protected Parcel constructors, which read the fields back in the
 * same order. Any field added to either class must go at the same position in both its constructor
 * and its writeToParcel, or every later read lands on the wrong value.
 */
package com.yf.xw.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OilPlantsResponseBean implements Parcelable{

    private int code;
    private String msg;
    private List<OilPlantsData> data;

    /**
     * Rebuilds a response from a Parcel, reading code, msg and data in exactly the order
     * writeToParcel wrote them; data is recreated through OilPlantsData.CREATOR, so a list written
     * as null comes back as null.
     */
    protected OilPlantsResponseBean(Parcel in) {
        code = in.readInt();
        msg = in.readString();
        data = in.createTypedArrayList(OilPlantsData.CREATOR);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<OilPlantsData> getData() {
        return data;
    }

    public void setData(List<OilPlantsData> data) {
        this.data = data;
    }

    /**
     * Returns 0 because neither this object nor its items hold file descriptors that the Parcel
     * would need to track.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the three fields in the order the Parcel constructor reads them; writeTypedList puts
     * the list size first and then each element through OilPlantsData.writeToParcel, so a response
     * with two items produces an int, a string, the size 2 and then two item records.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
    }

    /**
     * One entry of the response list. Its parcel order differs from the field declaration order
     * (id comes before catid), so the constructor and writeToParcel, not the field list, define
     * the layout of the parcel.
     */
    public static class OilPlantsData implements Parcelable {

        private int catid;
        private String title;
        private String from;
        private String from_icon_url;
        private String content_url;
        private String comment_url;
        private int type;
        private int comment_number;
        private int favorite_number;
        private int id;
        private List<String> img_urls;
        private String video_url;
        private int look_number;
        private int views_number;
        private int views_number_format;
        private int tag;
        private int picture_number;
        private long time;
        private String commentid;

        /**
         * Reads all nineteen fields in the order writeToParcel writes them: id, catid, five
         * strings, the long time, eight ints, commentid, video_url, and finally img_urls as a
         * string list. Swapping two reads of the same type would silently exchange their values
         * rather than fail.
         */
        protected OilPlantsData(Parcel in) {
            id = in.readInt();
            catid = in.readInt();
            title = in.readString();
            from = in.readString();
            from_icon_url = in.readString();
            content_url = in.readString();
            comment_url = in.readString();
            // time is read with readLong to match writeLong; reading it as an int would shift
            // every field that follows.
            time = in.readLong();
            tag = in.readInt();
            type = in.readInt();
            picture_number = in.readInt();
            comment_number = in.readInt();
            favorite_number = in.readInt();
            look_number = in.readInt();
            views_number = in.readInt();
            views_number_format = in.readInt();
            commentid = in.readString();
            video_url = in.readString();
            // createStringArrayList pairs with writeStringList, so an img_urls list that was null
            // when written is read back as null rather than as an empty list.
            img_urls = in.createStringArrayList();
        }

        public List<String> getImg_urls() {
            return img_urls;
        }

        public void setImg_urls(List<String> img_urls) {
            this.img_urls = img_urls;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCatid() {
            return catid;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getFrom_icon_url() {
            return from_icon_url;
        }

        public void setFrom_icon_url(String from_icon_url) {
            this.from_icon_url = from_icon_url;
        }

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public String getComment_url() {
            return comment_url;
        }

        public void setComment_url(String comment_url) {
            this.comment_url = comment_url;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPicture_number() {
            return picture_number;
        }

        public void setPicture_number(int picture_number) {
            this.picture_number = picture_number;
        }

        public int getComment_number() {
            return comment_number;
        }

        public void setComment_number(int comment_number) {
            this.comment_number = comment_number;
        }

        public int getFavorite_number() {
            return favorite_number;
        }

        public void setFavorite_number(int favorite_number) {
            this.favorite_number = favorite_number;
        }

        public int getLook_number() {
            return look_number;
        }

        public void setLook_number(int look_number) {
            this.look_number = look_number;
        }

        public int getViews_number() {
            return views_number;
        }

        public void setViews_number(int views_number) {
            this.views_number = views_number;
        }

        public int getViews_number_format() {
            return views_number_format;
        }

        public void setViews_number_format(int views_number_format) {
            this.views_number_format = views_number_format;
        }

        public String getCommentid() {
            return commentid;
        }

        public void setCommentid(String commentid) {
            this.commentid = commentid;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirror of the Parcel constructor: keep this sequence and that one identical when adding
         * or reordering fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.catid);
            dest.writeString(this.title);
            dest.writeString(this.from);
            dest.writeString(this.from_icon_url);
            dest.writeString(this.content_url);
            dest.writeString(this.comment_url);
            dest.writeLong(this.time);
            dest.writeInt(this.tag);
            dest.writeInt(this.type);
            dest.writeInt(this.picture_number);
            dest.writeInt(this.comment_number);
            dest.writeInt(this.favorite_number);
            dest.writeInt(this.look_number);
            dest.writeInt(this.views_number);
            dest.writeInt(this.views_number_format);
            dest.writeString(this.commentid);
            dest.writeString(this.video_url);
            dest.writeStringList(img_urls);
        }

        /**
         * Used by createTypedArrayList in the outer constructor and whenever a single
         * OilPlantsData is read from a Parcel; it delegates to the protected Parcel constructor.
         */
        public static final Creator<OilPlantsData> CREATOR = new Creator<OilPlantsData>() {

            @Override
            public OilPlantsData createFromParcel(Parcel source) {
                return new OilPlantsData(source);
            }

            @Override
            public OilPlantsData[] newArray(int size) {
                return new OilPlantsData[size];
            }
        };
    }

    /**
     * The public static CREATOR that Parcel and Bundle need to reconstruct a response; it passes
     * the Parcel straight to the protected constructor.
     */
    public static final Creator<OilPlantsResponseBean> CREATOR = new Creator<OilPlantsResponseBean>() {
        @Override
        public OilPlantsResponseBean createFromParcel(Parcel in) {
            return new OilPlantsResponseBean(in);
        }

        @Override
        public OilPlantsResponseBean[] newArray(int size) {
            return new OilPlantsResponseBean[size];
        }
    };
}
