/*
 * Realm row for a website entry: an integer id as primary key, plus icon url, title and url.
 */
package com.yf.xw.db.been;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class WebsiteInfo extends RealmObject{
    /**
     * Defaults to 0 when never set, so entries saved without setId all share key 0.
     */
    @PrimaryKey
    private int id;//网址id
    private String iconUrl;
    private String title;
    private String url;

    public WebsiteInfo() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
