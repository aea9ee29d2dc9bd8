// Stand-in for SupportActivity of the Fragmentation fork (me.yokeyword.fragmentation), which no
// registry serves. Written from the app's calls (MainActivity, BaseActivity and the screens): an
// AppCompatActivity that keeps its SupportFragments as tabs in the container named by
// setContainerId(), one shown at a time, through real AndroidX fragment transactions.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends AppCompatActivity {
    private SupportFragment current;

    /** The id of the view that holds the fragments; 0 when the activity holds none of its own. */
    protected int setContainerId() {
        return 0;
    }

    /**
     * Shows the fragment as the current one and hides the others of the container. A new
     * fragment (isNew) is added to the container; one already there is shown again.
     */
    public void start(SupportFragment fragment, boolean isNew) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        for (SupportFragment other : fragments()) {
            if (other != fragment) {
                other.selected = false;
                if (!other.isHidden()) {
                    tx.hide(other);
                }
            }
        }
        if (isNew && !fragment.isAdded()) {
            tx.add(setContainerId(), fragment);
        } else {
            tx.show(fragment);
        }
        fragment.selected = true;
        current = fragment;
        tx.commitAllowingStateLoss();
        if (!fm.isStateSaved()) {
            fm.executePendingTransactions();
        }
    }

    /** Removes the top fragment and shows the one below it. */
    public void pop() {
        SupportFragment top = getTopFragment();
        if (top == null) {
            return;
        }
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        tx.remove(top);
        top.selected = false;
        SupportFragment below = null;
        for (SupportFragment fragment : fragments()) {
            if (fragment != top) {
                below = fragment;
            }
        }
        if (below != null) {
            tx.show(below);
            below.selected = true;
        }
        current = below;
        tx.commitAllowingStateLoss();
    }

    /** The fragment on screen: the last one added that is not hidden, or null. */
    public SupportFragment getTopFragment() {
        List<SupportFragment> list = fragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).isHidden()) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * The fragment that start() last showed, or the top one when none has been started. Typed by
     * the caller: MainActivity reads a SupportFragment, while BaseStackActivity (under
     * SwipeBackActivity) overrides it with its own stack of plain Fragments.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T getCurrentFragment() {
        return (T) (current != null && !current.isRemoving() ? current : getTopFragment());
    }

    /** Back goes first to the fragment on screen; when it does not handle it, the activity does. */
    @Override
    public void onBackPressed() {
        SupportFragment top = getTopFragment();
        if (top != null && top.onBackPressedSupport()) {
            return;
        }
        super.onBackPressed();
    }

    private List<SupportFragment> fragments() {
        int containerId = setContainerId();
        List<SupportFragment> list = new ArrayList<>();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SupportFragment && !fragment.isRemoving()
                    && (containerId == 0 || fragment.getId() == containerId)) {
                list.add((SupportFragment) fragment);
            }
        }
        return list;
    }
}
