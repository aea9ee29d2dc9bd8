package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A site shown in a channel's row of sites: its name, icon and address.
 */
public class WebsiteInfo implements Serializable {

    private String name;

    @SerializedName("img_url")
    private String imgUrl;

    private String url;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
