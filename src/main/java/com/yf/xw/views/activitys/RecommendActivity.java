/*
 * Two-page screen with a title bar, tabs and a ViewPager holding an RUniformFragment and a
 * CUniformFragment. Tab selection moves the pager, and page scrolls and selections move the tab
 * indicator back, so the two stay in step. The title's right button ("完成") calls the save method
 * of whichever fragment is showing; the left button and back both finish the screen. The static
 * active flag is true from onCreate until finish or onDestroy.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.views.fragments.CUniformFragment;
import com.yf.xw.views.fragments.RUniformFragment;
import com.yf.xw.widgets.UniversalTitleLayout;

public class RecommendActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Array index equals both the pager position and the tab order. instantiateItem replaces
     * entries with the instances the pager actually shows.
     */
    private Fragment[] fragments = new Fragment[]{new RUniformFragment(), new CUniformFragment()};

    /**
     * Static, so it is shared across every instance of this activity and readable without a
     * reference to one.
     */
    public static boolean active = false;

    @BindView(R.id.title_layout)
    UniversalTitleLayout titleLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        active = true;
        activity = this;
        setContentView(R.layout.activity_recommend);
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        titleLayout.setRightBtnClickListener(new RightButtonClickListener());
        titleLayout.setLeftBtnClickListener(new LeftButtonClickListener());
        titleLayout.setLeftBtnDrawable(R.drawable.selector_back_arrow_white);
        titleLayout.setRightBtnText("完成");

        tabLayout.addTab(tabLayout.newTab().setText("推荐"));
        tabLayout.addTab(tabLayout.newTab().setText("自定义"));

        // Only onTabSelected acts: it moves the pager to the tab's position with smooth scrolling. The other
        // two callbacks are empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for a
        // position yet.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem can return a fragment already held by the fragment
                // manager, for example after the activity is recreated, so storing it keeps the
                // right button working on the fragment on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments[position] = fragment;
                return fragment;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsePixels) {
                // Moves the indicator along with a drag, so it follows the finger; true also
                // updates which tab's text shows as selected.
                tabLayout.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                //指示器切换到和ViewPager一致
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void finish() {
        // Cleared before super.finish, and again in onDestroy, so the flag also drops when the
        // activity is destroyed without finish.
        active = false;
        super.finish();
        // 0 gives the screen underneath no enter animation, while this one leaves with
        // anim_uniform_exit.
        overridePendingTransition(0, R.anim.anim_uniform_exit);
    }

    @Override
    public void onBackPressed() {
        // Back goes through finish so that the flag reset and exit animation apply here too.
        finish();
    }

    /**
     * Left empty; the title buttons use the inner listener classes instead.
     */
    @Override
    public void onClick(View v) {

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

    private class LeftButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            finish();
        }
    }

    private class RightButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // getCurrentItem indexes the fragments array. The instanceof checks choose between the
            // two save methods, whose names differ (saveUniforms and saveUniform).
            Fragment fragment = fragments[viewPager.getCurrentItem()];
            if (fragment instanceof RUniformFragment) {
                ((RUniformFragment) fragment).saveUniforms();
            } else if (fragment instanceof CUniformFragment) {
                ((CUniformFragment) fragment).saveUniform();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }
}
