package com.yf.xw.bean;

/**
 * The ad at the top of the home page, from the config's "app_top_ads": its image and the page it
 * opens.
 */
public class TopAdInfo {

    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
