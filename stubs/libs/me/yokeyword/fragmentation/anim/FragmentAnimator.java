// Stand-in for FragmentAnimator of the Fragmentation fork (me.yokeyword.fragmentation.anim), which
// no registry serves. Written from the app's calls: a fragment hands one back from
// onCreateFragmentAnimation, and its view plays the enter animation when it is shown in a
// SwipeBackLayout. This base plays none.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

public class FragmentAnimator {

    /** The animation a fragment's view plays as it comes in; null for none. */
    public Animation createEnter() {
        return null;
    }
}
