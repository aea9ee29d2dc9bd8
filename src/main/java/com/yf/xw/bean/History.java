/*
 * A Realm-stored history entry with title, assist text, time and an int type.
 */
package com.yf.xw.bean;

import io.realm.RealmObject;

public class History extends RealmObject {

    private String title;
    private String assist;
    private long time;
    // default type
    private int type = 617;

    public String getAssist() {
        return assist;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * This constructor leaves type at 617.
     */
    public History(String title, String assist, long time) {
        this.time = time;
        this.assist = assist;
        this.title = title;

    }

    /**
     * Sets only type and time, so title and assist stay null.
     */
    public History(int type, long time) {
        this.type = type;
        this.time = time;
    }

    /**
     * Realm needs a public no-argument constructor to create managed objects.
     */
    public History() {
    }
}
