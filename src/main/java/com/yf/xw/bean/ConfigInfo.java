/*
 * Top-level app configuration that Gson reads from one JSON object. Each app_* key maps to one
 * nested bean (ads, params, theme, activity, guide, share, version), and the accessors only return
 * or replace those beans. A key that is missing from the JSON leaves its field null, so any getter
 * here can return null.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

public class ConfigInfo {

    @SerializedName("app_top_ads")
    private TopAdInfo  topAdInfo;

    @SerializedName("app_params")
    private ParamsInfo paramsInfo;

    /**
     * The theme bean carries the site list and the four top_color strings described in
     * ConfigThemeInfo.
     */
    @SerializedName("app_theme")
    private  ConfigThemeInfo configThemeInfo;

    @SerializedName("app_active")
    private ActiveInfo activeInfo;

    @SerializedName("app_guide")
    private GuideInfo guideInfo;

    @SerializedName("app_share")
    private ShareInfo shareInfo;

    @SerializedName("app_version")
    private VersionInfo versionInfo;

    public TopAdInfo getTopAdInfo() {
        return topAdInfo;
    }

    public ParamsInfo getParamsInfo() {
        return paramsInfo;
    }

    public ActiveInfo getActiveInfo() {
        return activeInfo;
    }

    public ConfigThemeInfo getConfigThemeInfo() {
        return configThemeInfo;
    }

    public GuideInfo getGuideInfo() {
        return guideInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public void setActiveInfo(ActiveInfo activeInfo) {
        this.activeInfo = activeInfo;
    }

    public void setConfigThemeInfo(ConfigThemeInfo configThemeInfo) {
        this.configThemeInfo = configThemeInfo;
    }

    public void setGuideInfo(GuideInfo guideInfo) {
        this.guideInfo = guideInfo;
    }

    public void setParamsInfo(ParamsInfo paramsInfo) {
        this.paramsInfo = paramsInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setTopAdInfo(TopAdInfo topAdInfo) {
        this.topAdInfo = topAdInfo;
    }

    public void setVersionInfo(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
    }
}
