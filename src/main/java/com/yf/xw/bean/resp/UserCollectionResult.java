package com.yf.xw.bean.resp;

import com.yf.xw.bean.ItemInfo;

import java.util.List;

/**
 * One page of the user's favourites: the code and message of a SimpleResult and the items under
 * "data".
 */
public class UserCollectionResult extends SimpleResult {

    private List<ItemInfo> data;

    public List<ItemInfo> getData() {
        return data;
    }
}
