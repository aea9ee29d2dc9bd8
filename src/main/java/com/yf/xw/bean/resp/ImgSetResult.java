/*
 * Gson target with a code, an ImgSetInfo under data and a list of ItemInfo under relation. No
 * field is annotated, so every JSON key matches its field name.
 */
package com.yf.xw.bean.resp;

import com.yf.xw.bean.ImgSetInfo;
import com.yf.xw.bean.ItemInfo;

import java.util.List;

public class ImgSetResult {

    private int code;
    private ImgSetInfo data;
    /**
     * Stays null when the JSON has no relation key, so callers must check it before iterating.
     */
    private List<ItemInfo> relation;

    public int getCode() {
        return code;
    }

    public ImgSetInfo getData() {
        return data;
    }

    public List<ItemInfo> getRelation() {
        return relation;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(ImgSetInfo data) {
        this.data = data;
    }

    public void setRelation(List<ItemInfo> relation) {
        this.relation = relation;
    }
}
