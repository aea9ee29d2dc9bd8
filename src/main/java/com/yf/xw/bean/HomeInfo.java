/*
 * Holds one home-feed reply: status code and msg, website entries, a subject, and the list of
 * ItemInfo news items. Fields map to JSON keys of the same names, and toString writes the reply
 * back out as JSON with AppContext's Gson.
 */
package com.yf.xw.bean;

import com.yf.xw.common.AppContext;

import java.util.List;

/*首页List 资讯类*/
public class HomeInfo {

    /**
     * Unlike HomeCate, the lists here start null until Gson or a setter fills them.
     */
    private int code;

    private String msg;

    private List<WebsiteInfo> website;

    private SubjectInfo subject;

    private List<ItemInfo> data;

    public int getCode() {
        return code;
    }

    public List<ItemInfo> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public SubjectInfo getSubject() {
        return subject;
    }

    public List<WebsiteInfo> getWebsite() {
        return website;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<ItemInfo> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSubject(SubjectInfo subject) {
        this.subject = subject;
    }

    public void setWebsite(List<WebsiteInfo> website) {
        this.website = website;
    }

    @Override
    public String toString() {
        return AppContext.getInstance().getGson().toJson(this);
    }
}
