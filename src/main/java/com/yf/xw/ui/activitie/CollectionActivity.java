/*
 * Shows a tabbed screen: onCreate asks the base class for a translucent status bar, inflates the
 * layout, binds the views, then attaches a lazily built CollectionPagerAdapter to the ViewPager
 * and links the TabLayout to it. When the status bar is translucent, a placeholder view is resized
 * to the status bar height so the content starts below it. The back control just finishes the
 * activity.
 */
package com.yf.xw.ui.activitie;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.ui.adapter.CollectionPagerAdapter;
import com.video.utils.DensityUtils2;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.activity_collections_tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.activity_collections_view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.custom_id_status_bar_holder)
    public View mStatusBarHolder;
    @BindView(R.id.activity_collections_banner_container_layout)
    public ViewGroup mBannerContainerLayout;
    private CollectionPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final boolean translucent = setTranslucentStatus();
        setContentView(R.layout.activity_collections);
        ButterKnife.bind(this);
        if (translucent) {
            // This must come after ButterKnife.bind, because mStatusBarHolder is null until
            // binding fills it.
            mStatusBarHolder.getLayoutParams().height = DensityUtils2.getStatusBarHeight(getContext());
        }
        setupViewPager();
    }

    /**
     * Builds the adapter on first call and returns the same instance afterwards.
     */
    private CollectionPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new CollectionPagerAdapter(getContext(), getSupportFragmentManager());
        }
        return pagerAdapter;
    }

    private void setupViewPager() {
        mViewPager.setAdapter(getPagerAdapter());
        mTabLayout.setupWithViewPager(mViewPager);
    }
    @OnClick(R.id.activity_collections_title_back)
    public void onBack(View v) {
        finish();
    }
}
