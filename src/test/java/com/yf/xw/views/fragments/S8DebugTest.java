package com.yf.xw.views.fragments;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1000dp")
public class S8DebugTest extends NewsJobsTestBase {
    static void dump(View v, String ind) { System.out.println("S8DBG " + ind + v.getClass().getSimpleName() + " mh=" + v.getMeasuredHeight() + (v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "")); if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  "); }
    @Test
    public void debug() throws Exception {
        ChannelFragment c = channelOf(9);
        View v = c.mRecyclerView;
        System.out.println("S8DBG rv " + v.getWidth() + "x" + v.getHeight() + " children=" + c.mRecyclerView.getChildCount() + " shown=" + v.isShown() + " attached=" + v.isAttachedToWindow());
        for (View p = v; p != null && p.getParent() instanceof View; p = (View) p.getParent()) {
            System.out.println("S8DBG  " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight() + " vis=" + p.getVisibility() + " id=" + (p.getId() > 0 ? p.getResources().getResourceEntryName(p.getId()) : "-"));
        }
        android.view.ViewGroup lin = (android.view.ViewGroup) home.findViewById(com.yf.xw.R.id.top_content_layout).getParent();
        for (int i = 0; i < lin.getChildCount(); i++) { View ch = lin.getChildAt(i); System.out.println("S8DBG lin " + i + " " + ch.getClass().getSimpleName() + " mh=" + ch.getMeasuredHeight() + " h=" + ch.getHeight()); }
        android.view.ViewGroup top = home.findViewById(com.yf.xw.R.id.top_content_layout);
        dump(top, "  ");
        c.refreshPtr();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20); }
        System.out.println("S8DBG up=" + c.mUpText.getText() + " items=" + items(c).size());
    }
}
