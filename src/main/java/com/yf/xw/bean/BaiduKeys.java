/*
 * Carries a search-suggestion reply (flag p, query q, suggestion list s) and turns the suggestions
 * into SHistory rows; toString writes it back out as JSON through the shared Gson from AppContext.
 */
package com.yf.xw.bean;

import com.yf.xw.common.AppContext;
import com.yf.xw.db.been.SHistory;

import java.util.ArrayList;
import java.util.List;

public class BaiduKeys {

    // field names match the keys of the suggestion JSON
    private boolean p;

    private String q;

    private List<String> s;

    public List<String> getS() {
        return s;
    }


    public boolean isP() {
        return p;
    }

    public String getQ() {
        return q;
    }

    /**
     * Starting s as an empty list lets toSHistory return an empty list on an instance whose
     * suggestions were never set.
     */
    public BaiduKeys() {
        s = new ArrayList<>();
    }

    public void setP(boolean p) {
        this.p = p;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public void setS(List<String> s) {
        this.s = s;
    }

    /**
     * Builds one SHistory per suggestion, in list order, and sets only its title; for example, s =
     * [a, b] gives two rows titled a and b.
     */
    public List<SHistory> toSHistory() {
        List<SHistory> items = new ArrayList<>();
        for (String content : s) {
            SHistory item = new SHistory();
            item.setTitle(content);
            items.add(item);
        }

        return items;
    }

    @Override
    public String toString() {
        return AppContext.getInstance().getGson().toJson(this);
    }
}
