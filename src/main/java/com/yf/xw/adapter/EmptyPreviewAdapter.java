/*
 * Supplies a RecyclerView with a fixed number of blank rows, each inflated from the same
 * empty-height layout. The count is set at construction and onBindViewHolder does nothing, so
 * every row looks identical.
 */
package com.yf.xw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;

public class EmptyPreviewAdapter extends RecyclerView.Adapter {
    private Context context;
    private int itemCount;

    public EmptyPreviewAdapter(Context context, int itemCount) {
        this.context = context;
        this.itemCount = itemCount;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent; the row has no data, so nothing is bound afterwards.
        return new EmptyViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_empty_height, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
