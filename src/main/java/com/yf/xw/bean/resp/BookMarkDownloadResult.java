/*
 * Gson target for a response with a code, a type, an md5 string and a payload kept as a plain
 * string rather than mapped to an object.
 */
package com.yf.xw.bean.resp;

import com.google.gson.annotations.SerializedName;

public class BookMarkDownloadResult {

    private int code;
    private String type;
    private String md5;
    /**
     * The JSON key data lands in json. Renaming the Java field keeps the mapping, but changing the
     * annotation value breaks it.
     */
    @SerializedName("data")
    private String json;

    public int getCode() {
        return code;
    }

    public String getJson() {
        return json;
    }

    public String getMd5() {
        return md5;
    }

    public String getType() {
        return type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setType(String type) {
        this.type = type;
    }
}
