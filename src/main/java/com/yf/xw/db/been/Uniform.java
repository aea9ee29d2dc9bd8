/*
 * Realm row for a fixed entry, keyed by an integer key, with url, icon url, name, type, and flags
 * for the theme style (selected, colour, deletable). All four constructors end in the
 * five-argument one. None of them sets key, id, time or position, so callers must set these
 * through their setters.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 固定类
 */
public class Uniform extends RealmObject {
    @PrimaryKey
    private int key;
    private long time;//添加时间
    private int type;
    private String url;
    private String urlImg;
    private String name;
    private boolean isCheck;//记录该主题风格是否已选
    private String color;//记录该主题风格色值
    private boolean isEnDelete;//是否可删除
    /**
     * This id is a field separate from the primary key; toString does not include it.
     */
    private int id;
    private int position;

    /**
     * Chains to (null, false, 0): name null, not deletable, type 0.
     */
    public Uniform() {
        this(null, false, 0);
    }

    public Uniform(String name, boolean isEnDelete, int type) {
        this(null, name, null, isEnDelete, type);
    }

    /**
     * Gives name null and not deletable, with only the type chosen by the caller.
     */
    public Uniform(int type) {
        this(null, false, type);
    }

    /**
     * First sets color "0", isEnDelete true and name "", then overwrites name and isEnDelete with
     * the arguments, so only color keeps its default. For example, Uniform(5) ends with name null,
     * isEnDelete false, type 5, color "0".
     */
    public Uniform(String url, String name, String urlImg, boolean isEnDelete, int type) {
        this.color = "0";
        this.isEnDelete = true;
        this.name = "";
        this.url = url;
        this.name = name;
        this.type = type;
        this.urlImg = urlImg;
        this.isEnDelete = isEnDelete;
    }

    public String getColor() {
        return color;
    }

    public int getId() {
        return id;
    }

    public int getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isEnDelete() {
        return isEnDelete;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEnDelete(boolean enDelete) {
        isEnDelete = enDelete;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    @Override
    public String toString() {
        return "Uniform{" +
                "key=" + key +
                ", time=" + time +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", urlImg='" + urlImg + '\'' +
                ", name='" + name + '\'' +
                ", isCheck=" + isCheck +
                ", color='" + color + '\'' +
                ", isEnDelete=" + isEnDelete +
                ", position=" + position +
                '}';
    }
}
