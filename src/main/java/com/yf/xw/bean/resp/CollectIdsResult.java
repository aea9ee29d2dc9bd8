/*
 * Gson target pairing a status code and message with a NewsInfo read from the JSON key data.
 */
package com.yf.xw.bean.resp;

import com.google.gson.annotations.SerializedName;
import com.yf.xw.bean.NewsInfo;

public class CollectIdsResult {

    private int code;
    private String msg;
    /**
     * Without this annotation Gson would look for a key named newsInfo and leave the field null.
     */
    @SerializedName("data")
    private NewsInfo newsInfo;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public NewsInfo getNewsInfo() {
        return newsInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNewsInfo(NewsInfo newsInfo) {
        this.newsInfo = newsInfo;
    }
}
