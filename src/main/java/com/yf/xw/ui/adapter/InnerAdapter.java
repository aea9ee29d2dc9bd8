/*
 * Binds home-page navigation tiles in a list with two view types that share one layout. Type 1 is
 * a fixed "更多" tile whose icon opens MyNavigationActivity. Type 2 shows a site's round icon and
 * name, and tapping the icon opens its URL in MainActivity. Click listeners go on the image view
 * only, not on the whole row.
 */
package com.yf.xw.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yf.xw.R;
import com.yf.xw.bean.NavigationItem;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.ui.activitie.MyNavigationActivity;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.List;

/**
 * 首页导航 适配器
 */
public class InnerAdapter extends BaseMultiItemQuickAdapter<NavigationItem,BaseViewHolder> {
    /**
     * Both types are registered against the same layout, so they differ only in what convert
     * writes into it.
     */
    public InnerAdapter(List<NavigationItem> data) {
        super(data);
        addItemType(1, R.layout.item_homepage_recycler_view_web);
        addItemType(2, R.layout.item_homepage_recycler_view_web);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NavigationItem item) {
        // Type 1 ignores the item's fields and always shows the fixed label and drawable.
        if(helper.getItemViewType()==1){
            helper.setText(R.id.tv_name,"更多");
            helper.setImageResource(R.id.item_homepage_recycler_view_image,R.drawable.ic_home_page_more);
            helper.setOnClickListener(R.id.item_homepage_recycler_view_image, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext,MyNavigationActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }else if(helper.getItemViewType()==2){
            // Glide circle-crops the icon. The default site drawable shows while it loads and when
            // the load fails, including when the icon URL is null.
            Glide.with(mContext)
                    .load(item.getIcon())
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.ic_navigation_site_default)
                    .error(R.drawable.ic_navigation_site_default)
                    .into((ImageView) helper.getView(R.id.item_homepage_recycler_view_image));
            helper.setText(R.id.tv_name,item.getName());
            // The cast requires the adapter to be created with a MainActivity context; any other
            // context throws ClassCastException when the icon is tapped.
            helper.setOnClickListener(R.id.item_homepage_recycler_view_image, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)mContext).openUrl(item.getUrl());
                }
            });

        }

    }
}
