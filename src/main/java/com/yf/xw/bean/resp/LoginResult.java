package com.yf.xw.bean.resp;

import com.google.gson.annotations.SerializedName;
import com.yf.xw.bean.UserInfo;

/**
 * Answer of the account calls that log in or change the user: the code and message of a
 * SimpleResult, the access token issued, and the user under "data".
 */
public class LoginResult extends SimpleResult {

    private String token;

    @SerializedName("data")
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
