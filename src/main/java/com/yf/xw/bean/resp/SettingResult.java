/*
 * Gson target with a code, a message and a ConfigInfo parsed from the JSON key data.
 */
package com.yf.xw.bean.resp;

import com.google.gson.annotations.SerializedName;
import com.yf.xw.bean.ConfigInfo;

public class SettingResult {

    private int code;
    private String msg;
    /**
     * Maps data onto configInfo. Without it Gson would expect a key named configInfo and leave
     * this field null.
     */
    @SerializedName("data")
    private ConfigInfo configInfo;

    public int getCode() {
        return code;
    }

    public ConfigInfo getConfigInfo() {
        return configInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConfigInfo(ConfigInfo configInfo) {
        this.configInfo = configInfo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
