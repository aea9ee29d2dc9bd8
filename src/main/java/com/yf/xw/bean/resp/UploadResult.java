package com.yf.xw.bean.resp;

/**
 * Answer of the avatar upload: the code and message of a SimpleResult and the stored avatar's URL.
 */
public class UploadResult extends SimpleResult {

    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
