/*
 * Binds tool items to the item_toolaides layout, showing a round icon, the name, the URL and a
 * marker. The marker is a check when the item is selected and a plus otherwise.
 */
package com.yf.xw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.xw.R;
import com.yf.xw.bean.NavigationItem;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

/**
 * 工具item 适配器
 */
public class ToolAidesAdapter extends BaseQuickAdapter<NavigationItem, BaseViewHolder> {

    public ToolAidesAdapter( List<NavigationItem> data) {
        super(R.layout.item_toolaides,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NavigationItem item) {
        // A missing or failing icon falls back to the default site drawable.
        Glide.with(mContext)
                .load(item.getIcon())
                .transform(new CircleCrop())
                .placeholder(R.drawable.ic_navigation_site_default)
                .error(R.drawable.ic_navigation_site_default)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_url,item.getUrl());

        // The marker is recomputed from isSelect on every bind, so a row changes only after its
        // flag is updated and the row is bound again.
        if(item.isSelect()){
            helper.setImageResource(R.id.tv_select,R.mipmap.icon_check);
        }else {
            helper.setImageResource(R.id.tv_select,R.drawable.ic_navigation_plus);
        }

    }
}
