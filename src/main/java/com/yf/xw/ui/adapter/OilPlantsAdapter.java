/*
 * Binds each OilPlantsData row to the item_oilplants layout, showing its title, its first image as
 * a thumbnail and a "来源:" source label.
 */
package com.yf.xw.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.xw.R;
import com.yf.xw.bean.OilPlantsResponseBean;

/**
 * OilPlantsData 列表适配器
 */
public class OilPlantsAdapter extends BaseQuickAdapter<OilPlantsResponseBean.OilPlantsData, BaseViewHolder> {

    public OilPlantsAdapter() {
        // Starts with no rows, because BaseQuickAdapter treats null data as an empty list, so the
        // rows must be supplied after construction.
        super(R.layout.item_oilplants,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OilPlantsResponseBean.OilPlantsData item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Only the first image URL is shown. With a null or empty list the image view is cleared.
        if (item.getImg_urls() != null && !item.getImg_urls().isEmpty()) {
            Glide.with(mContext)
                    .load(item.getImg_urls().get(0))
                    .into((ImageView) helper.getView(R.id.iv_thumbs));
        } else {
            // Loading null also cancels any earlier request for this recycled view, so a previous
            // row's thumbnail cannot arrive late and appear here.
            Glide.with(mContext)
                    .load((String) null)
                    .into((ImageView) helper.getView(R.id.iv_thumbs));
        }
        // A null source is joined as the text "null".
        helper.setText(R.id.tv_source,"来源:" + item.getFrom());

    }
}
