/*
 * Holds one promotion entry that Gson reads from the app_active object of the config JSON, which
 * ConfigInfo maps to this type. Each field is filled through its @SerializedName key, and the
 * getters and setters only read and write those fields.
 */
package com.yf.xw.bean;

import com.google.gson.annotations.SerializedName;

public class ActiveInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * The meaning comes from field names, not JSON keys: image1 and url1 land in the Home fields,
     * and image2 and url2 land in the Pop fields.
     */
    @SerializedName("image1")
    private String imageHomeUrl;

    @SerializedName("image2")
    private String imagePopUrl;

    @SerializedName("url1")
    private String activeHomeUrl;

    @SerializedName("url2")
    private String activePopUrl;

    public String getActiveHomeUrl() {
        return activeHomeUrl;
    }

    public String getActivePopUrl() {
        return activePopUrl;
    }

    public String getId() {
        return id;
    }

    public String getImageHomeUrl() {
        return imageHomeUrl;
    }

    public String getImagePopUrl() {
        return imagePopUrl;
    }

    public String getName() {
        return name;
    }

    public void setActiveHomeUrl(String activeHomeUrl) {
        this.activeHomeUrl = activeHomeUrl;
    }

    public void setActivePopUrl(String activePopUrl) {
        this.activePopUrl = activePopUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageHomeUrl(String imageHomeUrl) {
        this.imageHomeUrl = imageHomeUrl;
    }

    public void setImagePopUrl(String imagePopUrl) {
        this.imagePopUrl = imagePopUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
