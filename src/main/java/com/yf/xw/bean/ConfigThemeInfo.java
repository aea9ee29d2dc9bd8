/*
 * Theme settings from the app_theme object: a list of SiteInfo entries under app_site and four
 * strings under top_color1 to top_color4, each kept exactly as sent.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigThemeInfo {

    @SerializedName("app_site")
    private List<SiteInfo> siteInfo;

    /**
     * The values stay raw strings, and nothing here parses or validates them.
     */
    @SerializedName("top_color1")
    private String topColor1;

    @SerializedName("top_color2")
    private String topColor2;

    @SerializedName("top_color3")
    private String topColor3;

    @SerializedName("top_color4")
    private String topColor4;

    public List<SiteInfo> getSiteInfo() {
        return siteInfo;
    }

    public String getTopColor1() {
        return topColor1;
    }

    public String getTopColor2() {
        return topColor2;
    }

    public String getTopColor3() {
        return topColor3;
    }

    public String getTopColor4() {
        return topColor4;
    }

    public void setSiteInfo(List<SiteInfo> siteInfo) {
        this.siteInfo = siteInfo;
    }

    public void setTopColor1(String topColor1) {
        this.topColor1 = topColor1;
    }

    public void setTopColor2(String topColor2) {
        this.topColor2 = topColor2;
    }

    public void setTopColor3(String topColor3) {
        this.topColor3 = topColor3;
    }

    public void setTopColor4(String topColor4) {
        this.topColor4 = topColor4;
    }
}
