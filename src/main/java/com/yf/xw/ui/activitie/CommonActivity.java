/*
 * Shows a tabbed screen built on CommonPagerAdapter: onCreate inflates the layout, binds views
 * while keeping the returned Unbinder, then attaches the lazily created adapter to the ViewPager
 * and links the TabLayout. onDestroy calls that unbinder, which nulls the bound fields, so the
 * views must not be touched after it. The single click handler finishes the activity when the back
 * control is pressed.
 */
package com.yf.xw.ui.activitie;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yf.xw.R;
import com.yf.xw.ui.adapter.CommonPagerAdapter;

public class CommonActivity extends BaseActivity {
    @BindView(R.id.fragment_home_tab_layout)
    TabLayout fragment_home_tab_block;
    @BindView(R.id.fragment_home_view_pager)
    ViewPager fragment_home_view_pager;
    private CommonPagerAdapter pagerAdapter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        unbinder = ButterKnife.bind(this);
        setupViewPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();//解绑定，防止内存泄露
    }

    private void setupViewPager() {
        fragment_home_view_pager.setAdapter(getPagerAdapter());
        fragment_home_tab_block.setupWithViewPager(fragment_home_view_pager);
    }

    /**
     * Creates the adapter once and returns the same instance on later calls.
     */
    private CommonPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new CommonPagerAdapter(getSupportFragmentManager());

        }
        return pagerAdapter;
    }

    @OnClick(R.id.activity_collections_title_back)
    public void OnClick(View view) {
        // Only the back id is bound to this handler, so that is the only case that does anything.
        switch (view.getId()){
            case R.id.activity_collections_title_back:
                finish();
                break;
        }
    }
}
