/*
 * Supplies ViewPager pages as fragments stored in the FragmentManager, each tagged by container id
 * and item id. All adds go into one shared transaction: instantiateItem or destroyItem opens it,
 * and finishUpdate commits and runs it. When a tagged fragment already exists it is reused, except
 * a UniformFragment, which is removed and replaced by a fresh getItem result. setPrimaryItem gives
 * menu visibility and the user-visible hint to the current page only. No pager state is saved or
 * restored.
 */
package com.yf.xw.views.fragments.adapter;

import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.yf.xw.views.fragments.ChannelFragment;
import com.yf.xw.views.fragments.UniformFragment;

import java.util.concurrent.ConcurrentHashMap;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    /**
     * Opened on demand by instantiateItem or destroyItem and set back to null by finishUpdate, so
     * one pager update makes at most one commit.
     */
    private FragmentTransaction curTransaction = null;
    private Fragment curFragment = null;
    /**
     * Maps a page position to the fragment this adapter last added for it.
     */
    private ConcurrentHashMap<Integer, Fragment> fragmentMap = new ConcurrentHashMap<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int pos);

    /**
     * Builds the tag used to find a page again. For example, container id 7 and item id 3 give
     * "android:switcher:7:3".
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Opens the shared transaction but queues no removal, so the page's fragment stays in the
        // FragmentManager and is found again by its tag later.
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.curTransaction != null) {
            // Committing while allowing state loss avoids an exception after the activity has
            // saved its state. Executing pending transactions applies the adds at once rather than
            // later.
            this.curTransaction.commitAllowingStateLoss();
            this.curTransaction = null;
            this.fragmentManager.executePendingTransactions();
        }

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        // Subclasses can map a position to a content type; by default the position itself is used.
        int pageType = getPageType(position);
        long itemId = this.getItemId(position);
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = this.fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            Log.v("FragmentPagerAdapter", "Attaching item #" + itemId + ": f=" + fragment);
            if (fragment instanceof SupportFragment) {
                ((SupportFragment) fragment).onShow();
            }
            // A reused ChannelFragment gets its type again and, if its last load failed, starts a
            // new refresh.
            if (fragment instanceof ChannelFragment) {
                ChannelFragment channelFragment = (ChannelFragment) fragment;
                channelFragment.setCateType(pageType);
                if (channelFragment.isNetError()) {
                    channelFragment.refreshPtr();
                }
            }
            if(fragment instanceof UniformFragment){
                // A reused UniformFragment is always replaced: the old one is removed and a new
                // one from getItem is added under the same tag.
                this.curTransaction.remove(fragment);
                if(this.fragmentMap.containsKey(position)){
                    this.fragmentMap.remove(position);
                }
                fragment = this.getItem(position);
                Log.v("FragmentPagerAdapter", "Adding item #" + itemId + ": f=" + fragment);
                this.curTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
                if(!this.fragmentMap.containsKey(position)){
                    this.fragmentMap.put(position,fragment);
                }
            }else{
                this.curTransaction.attach(fragment);
            }
        } else {
            // With no tagged fragment, getItem must return a non-null fragment, since it is added
            // and used below.
            fragment = this.getItem(position);
            Log.v("FragmentPagerAdapter", "Adding item #" + itemId + ": f=" + fragment);
            this.curTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
            if(!this.fragmentMap.containsKey(position)){
                this.fragmentMap.put(position,fragment);
            }
        }

        // Pages other than the current one start with their menu and visibility hint off;
        // setPrimaryItem turns them on.
        if (fragment != this.curFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    /**
     * Get page type which identified different fragment.
     */
    public int getPageType(int position) {
        return position;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page belongs to a view only when that view is the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of page switches the flags, so repeated calls for the same page do
        // nothing.
        if (fragment != this.curFragment) {
            if (this.curFragment != null) {
                this.curFragment.setMenuVisibility(false);
                this.curFragment.setUserVisibleHint(false);
            }

            if (fragment != null) {
                if (fragment instanceof SupportFragment) {
                    ((SupportFragment) fragment).onShow();
                }
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.curFragment = fragment;
        }
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps nothing across recreation, and restoreState ignores what it gets;
        // the pages are found again by their tags.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Item ids equal positions unless a subclass overrides this, and they form part of each
     * fragment's tag.
     */
    public long getItemId(int position) {
        return (long) position;
    }
}
