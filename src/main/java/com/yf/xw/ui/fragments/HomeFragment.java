/*
 * Shows the home page: a grid of shortcut entries read from a bundled JSON asset, a scan icon and
 * a search bar. onCreateView inflates the layout and binds views through Butter Knife before
 * building the grid, so loadNavigation must run after binding or the RecyclerView field is still
 * null. The binding class routes taps on the scan icon and the search area to scan and goSearch.
 */
package com.yf.xw.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import navigation.TitledPage;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.yf.xw.R;
import com.yf.xw.bean.NavigationItem;
import com.yf.xw.bean.NavigationObject;
import com.yf.xw.ui.activitie.CaptureActivity;
import com.yf.xw.ui.activitie.SearchActivity;
import com.yf.xw.ui.adapter.InnerAdapter;
import com.yf.xw.utils.AssetUtils;

import java.util.List;

public class HomeFragment extends BaseFragment implements TitledPage {

    @BindView(R.id.fragment_collections_recycler_view)
    public RecyclerView fragment_collections_recycler_view;

    @BindView(R.id.iv_scan)
    ImageView iv_scan;


    public static HomeFragment newInstance() {

        HomeFragment fragment = new HomeFragment();

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_homepage, container, false);

        ButterKnife.bind(this, contentView);

        loadNavigation();

        return contentView;
    }

    /**
     * Starts the scanner from the host activity with request code 233, so the result arrives in
     * the activity's onActivityResult rather than this fragment's. The new screen slides in from
     * the right and the outgoing one has no exit animation.
     */
    @OnClick(R.id.iv_scan)
    public void scan(View view) {

        //扫二维码
        getActivity().startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 233);
        getActivity().overridePendingTransition(R.anim.slide_in_right, 0);
    }


    @OnClick(R.id.fragment_homepage_search_layout)
    public void goSearch(View view) {

        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    /**
     * Parses config/navigation.json into a NavigationObject and shows its list in a four-column
     * grid. Gson builds List fields as ArrayList, so the list accepts the add below. One extra
     * item with type 1 and no other fields set is appended, so it always takes the last cell.
     */
    private void loadNavigation() {

        //1. 读取资源文件
        String navigationJson = AssetUtils.readAsset(getContext(), "config/navigation.json");

        //2. 用gson转换
        Gson gson = new Gson();

        NavigationObject object = gson.fromJson(navigationJson, NavigationObject.class);

        List<NavigationItem> navigations = object.getNavigationSet();

        NavigationItem item = new NavigationItem();

        item.setType(1);
        navigations.add(item);

        //3. 将gson转换的数据 显示在ui 上

        InnerAdapter adapter = new InnerAdapter(navigations);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);

        fragment_collections_recycler_view.setLayoutManager(manager);

        fragment_collections_recycler_view.setAdapter(adapter);
    }


    @Override
    public String getTitle() {
        return "星闻浏览器";
    }

    /**
     * Returns a fixed label for the home page rather than a web address.
     */
    @Override
    public String getUrl() {
        return "首页";
    }
}
