/*
 * Holds an app update record decoded by Gson from the app_version_code, app_version_name,
 * app_update_messages, app_download_url and app_md5 keys, with accessors that only read or write
 * the fields. messages maps a JSON array to String[], and getMessages and setMessages pass that
 * array itself rather than a copy, so changes made through either side are shared.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 版本信息
 */
public class VersionInfo {
    @SerializedName("app_version_code")
    private int versionCode;
    @SerializedName("app_version_name")
    private String versionName;
    @SerializedName("app_update_messages")
    private String[] messages;
    @SerializedName("app_download_url")
    private String downloadUrl;
    @SerializedName("app_md5")
    private String appMd5;

    public String getAppMd5() {
        return appMd5;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String[] getMessages() {
        return messages;
    }

    /**
     * Stays 0 when the key is missing from the JSON.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
