/*
 * Shows a four-column grid of web shortcuts and rebuilds it on every resume from two sources: the
 * entries stored through UniformDao and a navigation list read from the bundled asset
 * config/common_web.json. Stored entries come first, then config entries whose name does not match
 * a stored one, and a type 1 plus tile goes last. The inner adapter draws type 1 as the plus tile
 * that opens CommonActivity. It draws type 2 as an icon with a name that opens
 * NavigationWebActivity, passing the item's url in the "url" extra.
 */
package com.yf.xw.ui.activitie;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import listener.ConnectionListener;
import listener.DataListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.yf.xw.AppHub;
import com.yf.xw.R;
import com.yf.xw.bean.NavigationItem;
import com.yf.xw.bean.NavigationObject;
import com.video.utils.AssetReader;
import com.yf.xw.views.activitys.CommonActivity;

import java.util.ArrayList;
import java.util.List;

public class MyNavigationActivity extends BaseActivity implements ConnectionListener, DataListener {

    @BindView(R.id.activity_navigation_rv)
    RecyclerView activity_navigation_rv;

    /**
     * Created once in onCreate with no data; refreshNavigation replaces its whole list through
     * setNewData on each resume.
     */
    private NavigationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_navigation);
        ButterKnife.bind(this);
        AppHub.getInstance().registerDataListener((DataListener) this);
        AppHub.getInstance().registerConnectionListener((ConnectionListener) this);

        // Four equal columns filled left to right, top to bottom, so the fifth item starts the
        // second row.
        activity_navigation_rv.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        adapter = new NavigationAdapter();
        activity_navigation_rv.setAdapter(adapter);
        activity_navigation_rv.setHasFixedSize(true);
    }

    @Override
    public void onSelected(int i) {

    }

    @Override
    public void getMessageHandler() {

    }

    @Override
    public void onNetworkStateChanged(boolean b, boolean b1) {

    }

    /**
     * Only the title bar's back button is wired here, and it closes the screen.
     */
    @OnClick({R.id.activity_collections_title_back})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.activity_collections_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt here rather than in onCreate, so the grid shows any entries stored while another
        // screen, such as CommonActivity opened by the plus tile, was in front.
        refreshNavigation();
    }

    private void refreshNavigation(){
        String json = AssetReader.readAssetSafely(getContext(), "config/common_web.json");
        // Parsed fresh on each refresh, so the removals below never change what the next refresh
        // reads.
        List<NavigationItem> navigation_set = new Gson().fromJson(json, NavigationObject.class).getNavigationSet();
        // 遍历收藏的数据,如果收藏的数据有与本地配置文件相同的,移除本地配置文件中的数据和收藏数据一样的元素
        List<Uniform> list = UniformDao.findAll();
        if(list != null){
            for(int i=0; i<list.size(); i++){
                for(int j=0; j<navigation_set.size(); j++){
                    // Stepping j back after a removal re-checks the element that slid into slot j.
                    // Example: config names A, B, C and stored B; B at index 1 is removed, C moves
                    // to 1, j drops to 0, and the loop's j++ tests C at 1. Names are compared
                    // exactly, case included.
                    if(list.get(i).getName().equals(navigation_set.get(j).getName())){
                        navigation_set.remove(j);
                        j--;
                    }
                }
            }
        }

        // The plus tile needs only type 1; it carries no name, icon or url because convert draws
        // it from a fixed drawable.
        NavigationItem navigationItem2 = new NavigationItem();
        navigationItem2.setType(1);
        navigation_set.add(navigationItem2);

        // 保存首页添加的item的list
        List<Uniform> mItems = UniformDao.findAll();
        List<NavigationItem> mHomepageList = new ArrayList<>();
        // 遍历首页添加的item的list,化成通用的对象,添加到集合中
        if(mItems != null && mItems.size() > 0){
            for(int i = 0; i < mItems.size(); i++){
                NavigationItem navigationItem = new NavigationItem();
                navigationItem.setType(mItems.get(i).getType());
                navigationItem.setIcon(mItems.get(i).getUrlImg());
                navigationItem.setName(mItems.get(i).getName());
                navigationItem.setUrl(mItems.get(i).getUrl());
                mHomepageList.add(navigationItem);
            }

            // 拼接其他注意list
            mHomepageList.addAll(navigation_set);
            // 设置集合
            adapter.setNewData(mHomepageList);
        }else{
            // With nothing stored, no config entry is removed, so the grid is the whole config
            // list followed by the plus tile.
            mHomepageList.addAll(navigation_set);
            adapter.setNewData(mHomepageList);
        }
    }

    private class NavigationAdapter extends BaseMultiItemQuickAdapter<NavigationItem,BaseViewHolder> {

        public NavigationAdapter() {
            // Null starts the adapter empty; each item's type picks its layout through the
            // addItemType mappings below.
            super(null);
            //添加多种布局
            addItemType(1, R.layout.item_homepage_recycler_view_type_1);
            addItemType(2, R.layout.item_homepage_recycler_view);
        }

        @Override
        protected void convert(BaseViewHolder helper, NavigationItem item) {
            //通过判断item的type实现不同的内容
            if (helper.getItemViewType() == 1) {
                helper.setImageResource(R.id.item_homepage_recycler_view_image, R.drawable.ic_navigation_plus);
                helper.setOnClickListener(R.id.item_homepage_recycler_view_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts CommonActivity with no extras.
                        startActivity(new Intent(MyNavigationActivity.this, CommonActivity.class));
                    }
                });
            } else if(helper.getItemViewType() == 2){
                // The default site drawable shows while the icon loads and also when the icon url
                // fails to load.
                Glide.with(MyNavigationActivity.this)
                        .load(item.getIcon())
                        .placeholder(R.drawable.ic_navigation_site_default)
                        .error(R.drawable.ic_navigation_site_default)
                        .into((ImageView) helper.getView(R.id.item_homepage_recycler_view_image));
                helper.setText(R.id.tv_name, item.getName());
                helper.setOnClickListener(R.id.item_homepage_recycler_view_image, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // NavigationWebActivity reads this key in onCreate; no "type" extra is
                        // sent, so it opens with its toolbar shown.
                        intent.putExtra("url",item.getUrl());
                        intent.setClass(MyNavigationActivity.this,NavigationWebActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }
    }
}
