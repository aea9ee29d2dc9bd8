// Stand-in for StackView of the Fragmentation fork (me.yokeyword.fragmentation), which no registry
// serves. Written from the app's calls (MainActivity, TaskRecycleView): the static list of open
// tabs. The list allows changes while it is read, since the task list prunes it off the main thread.
package me.yokeyword.fragmentation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StackView {
    public static final List<SupportFragment> homeFragments = new CopyOnWriteArrayList<>();

    private StackView() {
    }

    public static void put(SupportFragment fragment) {
        if (!homeFragments.contains(fragment)) {
            homeFragments.add(fragment);
        }
    }

    /** Closes the tab at this position: it leaves the list and its fragment manager. */
    public static void remove(int position) {
        SupportFragment fragment = homeFragments.remove(position);
        if (fragment.isAdded()) {
            fragment.getParentFragmentManager().beginTransaction().remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    public static void clear() {
        homeFragments.clear();
    }
}
