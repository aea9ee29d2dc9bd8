/*
 * Realm row for one search-history entry: the searched title, an address and the time it was made.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 搜索历史
 */
public class SHistory extends RealmObject {
    /**
     * The title is the primary key, so repeating a search with the same title reuses one row
     * instead of adding another.
     */
    @PrimaryKey
    private String title;
    private String address;
    private long time;

    /**
     * Stamps the current wall-clock time in milliseconds; setTime can replace it later.
     */
    public SHistory() {
        time = System.currentTimeMillis();
    }

    public String getAddress() {
        return address;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "SHistory{" +
                "title='" + title + '\'' +
                ", time=" + time +
                '}';
    }
}
