/*
 * Offline-cache screen: a title bar above a tab strip and a ViewPager with exactly one page, a
 * LoadedFragment under the DOWNLOADED tab. Scrolling the pager moves the tab indicator, and
 * selecting a tab moves the pager. Selecting a page shows a scanning loader when LocalFileDao has
 * no records. Opening the screen clears the download tip and pop flags on AppContext, and every
 * finish slides out to the right.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.enums.DownloadTab;
import com.video.utils.Logger;
import com.yf.xw.views.fragments.LoadedFragment;
import com.yf.xw.widgets.UniversalTitleLayout;

public class DownloadActivity extends BaseActivity implements View.OnClickListener {

    private static Logger logger = new Logger(DownloadActivity.class);


    @BindView(R.id.title_layout)
    public UniversalTitleLayout mTitleLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    private int currentPosition;

    public View.OnClickListener leftClickListener;
    public View.OnClickListener rightClickListener;

    private void setupViews() {
        mTitleLayout.setLeftBtnDrawable(R.drawable.iocn_leftbtn_dark);
        mTitleLayout.setTitle(getString(R.string.offline_cache));
        // Both title buttons report to onClick, which acts only on the left one.
        mTitleLayout.setRightBtnClickListener(this);
        mTitleLayout.setLeftBtnClickListener(this);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new PageChangeListener());
        // The listener is registered before the tab is added, so the automatic selection of the
        // first tab also sets the pager to page 0.
        mTabLayout.setOnTabSelectedListener(new TabSelectedListener());
        mTabLayout.addTab(mTabLayout.newTab().setText(DownloadTab.DOWNLOADED.getResName()));
    }


    public void setLeftClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }


    public void setRightClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Moves the tab indicator with the pager's scroll offset, so it follows a drag instead
            // of jumping when the page settles.
            mTabLayout.setScrollPosition(position, positionOffset, true);
        }

        @Override
        public void onPageSelected(int position) {

            // 本地没有文件记录时提示正在扫描
            if (LocalFileDao.getInstance().findAll().isEmpty()) {
                // showLoading is inherited; the loader appears only when findAll returns an empty
                // list.
                showLoading("正在扫描本地数据");
            }
        }


        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }



    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the title's left button finishes the activity; clicks from any other view are
        // ignored.
        if (v.getId() == UniversalTitleLayout.mLeftId) {
            finish();
        }
    }




    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting a tab also moves the pager, so the tab and the page cannot stay out of
            // step.
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mViewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }
    }


    /**
     * Overriding finish applies the slide-to-right exit to every way of closing, including the
     * title's left button.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.push_to_right);
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call builds a new LoadedFragment; FragmentPagerAdapter calls getItem only when
            // no fragment for that position exists yet.
            return new LoadedFragment();
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of tabs added in setupViews, which is one.
            return 1;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            logger.debug("setPrimaryItem:"+position);
            // Records the page the pager currently shows before the base class updates its primary
            // fragment.
            currentPosition = position;
            super.setPrimaryItem(container, position, object);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        ButterKnife.bind(this);
        setupViews();

        // Opening this screen clears both download notice flags on AppContext.
        AppContext.getInstance().setDownloadTip(false);
        AppContext.getInstance().setDownloadPop(false);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
