/*
 * Provides four home pages. Each is a ChannelFragment that receives the tab container and a "type"
 * argument taken from channelTypes at the same index, and each is titled from titles. getPageType
 * turns a position into its channel type, so the base class passes that value to setCateType. For
 * example, position 2 gives 27.
 */
package com.yf.xw.views.fragments.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yf.xw.views.fragments.ChannelFragment;
import com.yf.xw.widgets.XLinearLayout;

public class HomePagerAdapter extends FragmentPagerAdapter {
    private static final String[] titles = {
            "巨有料",
            "视频秀",
            "超搞笑",
            "猎奇控",
    };

    /**
     * Read by position together with titles; getPageType indexes this array without a bounds
     * check.
     */
    private static final int[] channelTypes = {9, 25, 27, 50};

    private boolean dataChanged;
    private XLinearLayout tabContainer;

    public HomePagerAdapter(FragmentManager fm, XLinearLayout tabContainer) {
        super(fm);
        this.tabContainer = tabContainer;
    }

    private Fragment createFragment(int position) {
        Fragment fragment = null;
        // A position past the last title returns null.
        if (position < titles.length) {
            fragment = new ChannelFragment();
            ((ChannelFragment) fragment).setPagerLayout(tabContainer);
            Bundle args = new Bundle();
            args.putInt("type", channelTypes[position]);
            fragment.setArguments(args);
        }
        return fragment;

    }

    @Override
    public int getPageType(int position) {
        // Replaces the base mapping, so a reused ChannelFragment gets the channel number rather
        // than its position.
        return channelTypes[position];
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    //更新
    @Override
    public int getItemPosition(Object object) {
        // When dataChanged is true, every page reports POSITION_NONE, so ViewPager drops and
        // rebuilds all pages. Otherwise the default answer applies.
        if (isDataChanged()) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position gets an empty title instead of an exception.
        if( position < titles.length) return titles[position];
        return "";
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
