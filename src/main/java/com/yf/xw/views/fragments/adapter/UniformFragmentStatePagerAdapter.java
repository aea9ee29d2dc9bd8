/*
 * Creates pages through getItem and caches them by position. When a page is destroyed, its
 * fragment is removed from the FragmentManager and its instance state is kept, so a recreated page
 * can start from it. All adds and removes go into one transaction that is opened on demand and
 * committed at once in finishUpdate. saveState and restoreState carry the kept states under
 * "states" and the live fragments under keys "f" plus the index. A cached UniformFragment that is
 * reused is told its position through selectPage.
 */
package com.yf.xw.views.fragments.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.yf.xw.views.fragments.UniformFragment;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pager adapter that keeps fragments and their saved states per position;
 * subclasses only need to implement {@link #getItem(int)} and {@link #getCount()}.
 */
public abstract class UniformFragmentStatePagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private FragmentTransaction curTransaction = null;

    /**
     * Indexed by page position and padded with nulls; a slot is filled when its page is destroyed.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * Indexed by page position; a slot holds the live fragment, or null after the page is
     * destroyed or before it is first created.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment curFragment = null;

    public UniformFragmentStatePagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        // Fragments are added by container id, so a pager without an id cannot host them.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    //获取缓存的Fragment
    public Fragment getFragment(int position){
        // Returns null for positions past the list and for slots whose page was destroyed.
        if (this.fragments.size()>position){
            return this.fragments.get(position);
        }
        return null;
    }

    public int getFragmentCount() {
        return this.fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // If we already have this item instantiated, there is nothing
        // to do.  This can happen when we are restoring the entire pager
        // from its saved state, where the fragment manager has already
        // taken care of restoring the fragments we previously had instantiated.
        if (this.fragments.size() > position) {
            Fragment f = this.fragments.get(position);
            if (f != null) {
                // A reused UniformFragment is told which position it now shows before it is
                // returned.
                if(f instanceof UniformFragment){
                    UniformFragment uniformFragment = (UniformFragment) f;
                    uniformFragment.selectPage(position);
                }
                return f;
            }
        }

        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        Fragment fragment = this.getItem(position);
        // A page destroyed earlier starts from the state saved at that time, if any was kept.
        if (this.savedStates.size() > position) {
            Fragment.SavedState fss = this.savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }

        // Pads the list so set() cannot go out of range. For example, size 1 and position 3 add
        // three nulls, giving size 4.
        while (this.fragments.size() <= position) {
            this.fragments.add((Fragment) null);
        }

        // The new page starts hidden; setPrimaryItem makes it visible once it becomes current.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        this.fragments.set(position, fragment);
        this.curTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (this.curTransaction == null) {
            this.curTransaction = this.fragmentManager.beginTransaction();
        }

        while (this.savedStates.size() <= position) {
            this.savedStates.add((Fragment.SavedState) null);
        }

        // State can only be saved for a fragment that is added; otherwise null is stored, so no
        // older state is reused for this slot.
        this.savedStates.set(position, fragment.isAdded() ? this.fragmentManager.saveFragmentInstanceState(fragment) : null);
        // Clearing the slot makes the next instantiateItem for this position build a new fragment.
        this.fragments.set(position, (Fragment) null);
        this.curTransaction.remove(fragment);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (this.curTransaction != null) {
            // Committing synchronously means added fragments have views by the time the pager
            // checks isViewFromObject.
            this.curTransaction.commitNowAllowingStateLoss();
            this.curTransaction = null;
        }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are rebuilt from the bundle, so nothing from before the restore remains.
            this.savedStates.clear();
            this.fragments.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; ++i) {
                    this.savedStates.add((Fragment.SavedState) fss[i]);
                }
            }

            Iterator<String> keyIterator = bundle.keySet().iterator();

            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // Keys such as "f2" hold the fragment for index 2; the "states" key does not start
                // with "f" and is skipped.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = this.fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (this.fragments.size() <= index) {
                            this.fragments.add((Fragment) null);
                        }

                        // Restored fragments start with their menu hidden until setPrimaryItem
                        // picks the current one.
                        f.setMenuVisibility(false);
                        this.fragments.set(index, f);
                    }
                }
            }
        }

    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // The bundle is created only when there is something to save, so an adapter with no states
        // and no added fragments returns null.
        if (this.savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[this.savedStates.size()];
            this.savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }

        for (int i = 0; i < this.fragments.size(); ++i) {
            Fragment f = this.fragments.get(i);
            // Only added fragments can be stored in the bundle through the FragmentManager.
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }

                String key = "f" + i;
                this.fragmentManager.putFragment(state, key, f);
            }
        }

        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Only a change of page moves the menu visibility and the user-visible hint from the old
        // fragment to the new one.
        if (fragment != this.curFragment) {
            if (this.curFragment != null) {
                this.curFragment.setMenuVisibility(false);
                this.curFragment.setUserVisibleHint(false);
            }

            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }

            this.curFragment = fragment;
        }

    }
}
