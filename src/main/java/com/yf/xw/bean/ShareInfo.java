/*
 * Gson-mapped holder for the share payload (text, icon, title and address), each read from a
 * share_ JSON key.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 分享相关实体类
 */

public class ShareInfo {
    /**
     * 分享文字内容
     */
    @SerializedName("share_content")
    private String shareContent;

    /**
     * 分享图标
     */
    @SerializedName("share_image")
    private String shareImage;

    /**
     * 分享标题
     */
    @SerializedName("share_title")
    private String shareTitle;

    /**
     * 分享地址
     */
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Getters return null for any key the JSON omitted; no defaults are applied.
     */
    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
