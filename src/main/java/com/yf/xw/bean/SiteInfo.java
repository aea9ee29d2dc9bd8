package com.yf.xw.bean;

/**
 * A site of the home page's grid as the config's theme sends it: id, name, logo, address and tag.
 */
public class SiteInfo {

    private int id;
    private String name;
    private String logo;
    private String url;
    private int tag;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public int getTag() {
        return tag;
    }

    /** A site can be shown only with a name, a logo and an address. */
    public boolean checkRes() {
        return name != null && !name.isEmpty() && logo != null && !logo.isEmpty()
                && url != null && !url.isEmpty();
    }
}
