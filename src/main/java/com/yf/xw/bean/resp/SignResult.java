/*
 * Gson target carrying two nested objects, a SignInfo from sign_data and a UserInfo from data,
 * alongside code and msg.
 */
package com.yf.xw.bean.resp;

import com.google.gson.annotations.SerializedName;
import com.yf.xw.bean.SignInfo;
import com.yf.xw.bean.UserInfo;

public class SignResult {

    /**
     * These annotations repeat the field names. They pin the JSON keys, so renaming code or msg in
     * Java keeps the mapping.
     */
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("sign_data")
    private SignInfo signInfo;

    @SerializedName("data")
    private UserInfo userInfo;


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSignInfo(SignInfo signInfo) {
        this.signInfo = signInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
