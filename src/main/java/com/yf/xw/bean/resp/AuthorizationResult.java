/*
 * Public string fields for two ids, a uid, an access token and secret, and a type.
 */
package com.yf.xw.bean.resp;

public class AuthorizationResult {
    public String unionid;
    public String openid;
    public String uid;
    public String access_token;
    public String access_secret;
    public String type;
}
