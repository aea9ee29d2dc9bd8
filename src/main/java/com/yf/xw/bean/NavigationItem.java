package com.yf.xw.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One site of the navigation lists (config/common_web.json, NavigationObject). Type 1 is the
 * "plus"/"more" tile, type 2 a site; select is true while the site is not in the collection.
 */
public class NavigationItem implements MultiItemEntity {

    private String name;
    private String url;
    private String icon;
    private int type;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
