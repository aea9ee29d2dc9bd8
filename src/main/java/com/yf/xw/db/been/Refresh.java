/*
 * Realm row that records one last-refresh timestamp for each integer refresh type.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Refresh extends RealmObject {
    private long time;//刷新时间
    /**
     * Type is the primary key, so each type keeps a single row whose time is overwritten on every
     * refresh.
     */
    @PrimaryKey
    private int type;

    public Refresh() {
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
