/*
 * Hosts two pages in a ViewPager, a BookmarkFragment at index 0 and a HistoryFragment at index 1,
 * with a TabLayout kept in step. The public methods reach the pages by casting the adapter's
 * getItem results, so they need onCreateView to have run. The host activity must be a
 * BookMarkActivity, because page changes call its toolbar and button methods. Selecting page 0
 * refreshes the bookmarks; selecting page 1 refreshes the history and takes the bookmark page out
 * of edit mode.
 */
package com.yf.xw.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.views.activitys.BookMarkActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends Fragment {

    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;



    /**
     * The tabs are added by hand instead of being linked to the pager, so the two listeners below
     * carry every change in both directions.
     */
    private void setupViewPager(View view) {
        viewPager.setAdapter(new CollectionPagerAdapter(getChildFragmentManager()));
        tabLayout.addTab(tabLayout.newTab().setText("书签"));
        tabLayout.addTab(tabLayout.newTab().setText("历史"));
        viewPager.setOnPageChangeListener(new PageChangeListener());
        tabLayout.setOnTabSelectedListener(new TabSelectedListener());
    }

    /**
     * Returns the history page's hasHistory result only while page 1 is showing. On page 0, or
     * before the pager is bound, it returns false.
     */
    public boolean handleBackPressed() {
        if (viewPager != null && viewPager.getCurrentItem() == 1) {

            if (viewPager.getCurrentItem() == 1) {

                HistoryFragment fragment = (HistoryFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(1);
                return fragment.hasHistory();
            }


        }
        return false;
    }

    public void clearHistory() {
        HistoryFragment fragment = (HistoryFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(1);
        fragment.clearHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        ButterKnife.bind(this, view);
        setupViewPager(view);
        return view;
    }


    /**
     * Calls refresh on the bookmark page, whichever page is showing.
     */
    public void startEdit() {
        BookmarkFragment bookmarkFragment = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
        bookmarkFragment.refresh();
    }

    /**
     * Asks the bookmark page to delete its selected entries; unlike finishEdit, it does not check
     * which page is visible.
     */
    public void cancelSelection() {
        BookmarkFragment bookmarkFragment = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
        bookmarkFragment.deleteSelected();
    }

    /**
     * Puts the bookmark page into edit mode, but only while it is the visible page.
     */
    public void finishEdit() {
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            BookmarkFragment bookmarkFragment = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
            bookmarkFragment.enterEditMode();
        }
    }

    public void cancelEdit() {
        if (viewPager != null && viewPager.getCurrentItem() == 0) {
            BookmarkFragment bookmarkFragment = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
            bookmarkFragment.exitEditMode();
        }
    }

    /**
     * Reports page 0 when called before the view is bound.
     */
    public int getCurrentTab(){
        if (viewPager == null){
            return 0;
        }else {
            return viewPager.getCurrentItem();
        }
    }

    /**
     * Returns the root file of the bookmark page.
     */
    public CltFile getSelectedFile(){
        BookmarkFragment bookmarkFragment = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
        return bookmarkFragment.getRootFile();
    }

    /**
     * Keeps its own list of the two page fragments so that callers can reach them through getItem.
     */
    private class CollectionPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> pages = new ArrayList<>();

        public CollectionPagerAdapter(FragmentManager fm) {
            super(fm);
            pages.add(BookmarkFragment.newInstance(null));
            pages.add(HistoryFragment.newInstance());
        }

        public List<Fragment> getPages() {
            return pages;
        }

        /**
         * The FragmentManager may return an existing fragment, such as one restored after
         * recreation, instead of the instance made in the constructor. Storing it keeps getItem
         * pointing at the fragment actually on screen.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            pages.set(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return getPages().size();
        }

        @Override
        public Fragment getItem(int position) {
            return getPages().get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "书签" : "历史";
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Moves the tab indicator by the swipe offset so the tabs follow a drag.
         */
        @Override
        public void onPageScrolled(int i, float v, int i1) {
            tabLayout.setScrollPosition(i, v, true);
        }

        @Override
        public void onPageSelected(int i) {
            // The toolbar visibility and the right-hand button text follow the page, and leaving
            // the bookmark page ends its edit mode.
            switch (i) {
                case 0:
                    ((BookMarkActivity) getActivity()).showToolbar();
                    ((BookMarkActivity) getActivity()).setRightButtonText("编辑");
                    BookmarkFragment bookmarkFragment = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
                    bookmarkFragment.refresh();
                    break;
                case 1:
                    ((BookMarkActivity) getActivity()).hideToolbar();
                    ((BookMarkActivity) getActivity()).setRightButtonText("清空");
                    HistoryFragment historyFragment = (HistoryFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(1);
                    historyFragment.refresh();
                    BookmarkFragment bookmarkFrag = (BookmarkFragment) ((CollectionPagerAdapter) viewPager.getAdapter()).getItem(0);
                    bookmarkFrag.exitEditMode();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }

    private class TabSelectedListener implements TabLayout.OnTabSelectedListener {
        /**
         * Reselecting a tab sets the same page again, just as selecting does.
         */
        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }
    }
}
