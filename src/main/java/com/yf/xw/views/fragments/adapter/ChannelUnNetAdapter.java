/*
 * Shows 20 rows, each inflated from channel_un_net_item. Nothing is bound per position, so every
 * row looks the same.
 */
package com.yf.xw.views.fragments.adapter;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChannelUnNetAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.channel_un_net_item, parent, false);
        return new ChannelViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The count is fixed and does not depend on any data.
        return 20;
    }

    /**
     * The holder keeps no view references, because onBindViewHolder sets nothing.
     */
    class ChannelViewHolder extends RecyclerView.ViewHolder {

        public ChannelViewHolder(View v) {
            super(v);

        }
    }
}
