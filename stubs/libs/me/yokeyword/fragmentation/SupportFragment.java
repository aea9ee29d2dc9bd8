// Stand-in for SupportFragment of the Fragmentation fork (me.yokeyword.fragmentation), which no
// registry serves. Written from the app's calls (HomeFragment, WebFragment, MainActivity,
// TaskRecycleView, the pager adapter): an AndroidX Fragment with a child stack of pages, run as
// real transactions of its child FragmentManager, and the hooks that the app's tabs override.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    /** Set by SupportActivity.start: true while this is the tab on screen. */
    boolean selected;
    /** The container of the child stack, once startChildFragment has used one. */
    private int childContainerId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    /** Back was pressed while this fragment is on top; true when it has handled it. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** The animation this fragment's view plays as it comes in; null for none. */
    protected FragmentAnimator onCreateFragmentAnimation() {
        return null;
    }

    /** Called when the fragment becomes the page on screen (pager adapters call it). */
    public void onShow() {
    }

    public void onReloadUrl(String url) {
    }

    public void loadUrl(String url) {
    }

    /** The address the fragment shows, for the task list; null when it shows none. */
    public String Url() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    /** A picture of the fragment for the task list; null when there is none. */
    public Bitmap getBitmap() {
        return null;
    }

    /** Called when the tab list has changed. */
    public void upTab() {
    }

    /** True while this fragment is the activity's current tab. */
    public boolean isSelected() {
        return selected;
    }

    /**
     * Adds a page on top of this fragment's child stack in the container with the given id; the
     * pages below stay in place. With addToBackStack, popChild takes it off again by popping the
     * child back stack.
     */
    public void startChildFragment(int containerId, SupportFragment child, boolean addToBackStack) {
        childContainerId = containerId;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.add(containerId, child);
        if (addToBackStack) {
            tx.addToBackStack(null);
        }
        tx.commitAllowingStateLoss();
        if (!fm.isStateSaved()) {
            fm.executePendingTransactions();
        }
    }

    /** Takes the top page off the child stack. The transaction runs after the caller returns. */
    public void popChild() {
        if (!isAdded()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return;
        }
        SupportFragment top = getWebFragment();
        if (top != null) {
            fm.beginTransaction().remove(top).commitAllowingStateLoss();
        }
    }

    /** The top page of the child stack, or null when it is empty. */
    public SupportFragment getWebFragment() {
        List<Fragment> children = getChildFragments();
        if (children == null || children.isEmpty()) {
            return null;
        }
        return (SupportFragment) children.get(children.size() - 1);
    }

    /** The pages of the child stack, bottom first; null while the fragment is not attached. */
    public List<Fragment> getChildFragments() {
        if (!isAdded()) {
            return null;
        }
        List<Fragment> stack = new ArrayList<>();
        if (childContainerId == 0) {
            return stack;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof SupportFragment && fragment.getId() == childContainerId
                    && !fragment.isRemoving()) {
                stack.add(fragment);
            }
        }
        return stack;
    }
}
