/*
 * Serves a fixed two-page pager whose count and titles come from TITLES, creating a new fragment
 * for a position only when `getItem` is called.
 */
package com.yf.xw.ui.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yf.xw.ui.fragments.CollectionsCollectionsFragment;
import com.yf.xw.ui.fragments.CollectionsHistoriesFragment;

/**
 * The two pages of CollectionActivity: bookmarks, then history.
 */
public class CollectionPagerAdapter extends FragmentPagerAdapter {

    /**
     * The array length sets the page count, so a title must exist for each page `getItem` can
     * return.
     */
    private static final String[] TITLES = {"收藏", "历史"};

    public CollectionPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the collections fragment; any other position gets the histories
        // fragment.
        return position == 0 ? CollectionsCollectionsFragment.newInstance() : CollectionsHistoriesFragment.newInstance();
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
