/*
 * Base class for RecyclerView adapters that hold a list of ItemInfo and a column count, which
 * starts at 4. Subclasses respond to a changed count through onSpanCountChanged.
 */
package com.yf.xw.views.fragments.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.bean.ItemInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectionAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private int spanCount = 4;
    private List<ItemInfo> items;


    public int getSpanCount() {
        return spanCount;
    }

    /**
     * The list is created on demand, so callers never get null, even after setItems(null).
     */
    public List<ItemInfo> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<ItemInfo> items) {
        this.items = items;
    }

    //设置列数
    public void setSpanCount(int spanCount) {
        // Setting the same value returns early, so subclasses hear only real changes.
        if (this.spanCount == spanCount) {
            return;
        }
        this.spanCount = spanCount;
        onSpanCountChanged(spanCount);
    }

    protected abstract void onSpanCountChanged(int spanCount);
}
