/*
 * Starts screens that have no menu entry straight from an explicit intent and checks one visible
 * outcome each: the launcher hands over to SplashActivity, the recommend list stores a checked
 * site in UniformDao, the collection screen lists a saved visit, the navigation grid's last cell
 * opens CommonActivity, and the stack panel switches and creates pages in StackFragmentHolder.
 * Lists are measured and laid out by hand at 1080 by 1920 so findViewHolderForAdapterPosition has
 * rows to return.
 */
package com.yf.xw.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.db.UniformDao;
import com.yf.xw.bean.History;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.ui.activitie.CollectionActivity;
import com.yf.xw.ui.activitie.LauncherActivity;
import com.yf.xw.ui.activitie.MyNavigationActivity;
import com.yf.xw.ui.fragments.StackHoldFragment;
import com.yf.xw.views.StackManagerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stack.StackFragmentHolder;

/** Screens that no menu reaches, started from an intent. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void launcherHandsOnToSplash() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)).setup().get();
        // The launcher starts SplashActivity and finishes itself while setup runs, so both are
        // visible right after setup.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void recommendSavesTheCheckedSites() {
        ActivityController<RecommendActivity> controller = Robolectric.buildActivity(RecommendActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendActivity.class)).setup();
        RecommendActivity activity = controller.get();
        // Runs posted work so the fragment the activity adds is attached; its root view is the
        // RecyclerView.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.getSupportFragmentManager().getFragments().get(0).getView();
        // Without measure and layout the RecyclerView creates no rows, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        String url = activity.getResources().getStringArray(R.array.uniform_urls)[1];
        // The second recommended url must not be stored yet, so the assertion after the save shows
        // that the tap and save stored it.
        assertTrue(!UniformDao.containsUrl(url));
        // Tapping row 1 checks that site; the right button then saves every checked site and
        // closes the screen, and idle runs that work.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.right_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UniformDao.containsUrl(url));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void collectionsListTheHistory() {
        // A single visit at 1000 ms gives the history list exactly one row.
        HistoryDao.getInstance().saveData(new History("Example", "http://example.com/", 1000L));
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Two tabs, history being the second, which is why page 1 is selected next.
        assertEquals(2, activity.mTabLayout.getTabCount());
        activity.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.fragment_histories_recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.widget.TextView title = list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.container_item_histories_recycler_view_title);
        assertEquals("Example", title.getText().toString());
    }

    @Test
    public void navigationPlusOpensTheSites() {
        MyNavigationActivity activity = Robolectric.buildActivity(MyNavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNavigationActivity.class)).setup().get();
        RecyclerView grid = activity.findViewById(R.id.activity_navigation_rv);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The last cell of the grid is the one whose image is tapped; it opens CommonActivity.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.item_homepage_recycler_view_image).performClick();
        assertEquals(CommonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stackPanelSwitchesAndOpensPages() {
        StackFragmentHolder stack = StackFragmentHolder.getInstance();
        // The holder is a singleton, so it is cleared first; it then holds exactly the two pages
        // pushed here, and the size checks below count on that.
        stack.clear();
        StackHoldFragment first = StackHoldFragment.newInstance();
        stack.push(first);
        stack.push(StackHoldFragment.newInstance());
        CollectionActivity activity = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        // activity_main is inflated and added to CollectionActivity's window so the
        // StackManagerLayout is attached and can be laid out.
        View main = activity.getLayoutInflater().inflate(R.layout.activity_main, null);
        activity.addContentView(main, new ViewGroup.LayoutParams(1080, 1920));
        StackManagerLayout panel = main.findViewById(R.id.activity_main_stack_manager_layout);
        panel.showPanel();
        // One second of looper time lets the panel's delayed showing work finish before its
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.mRecyclerView.measure(0, 0);
        panel.mRecyclerView.layout(0, 0, 1080, 1920);
        panel.mRecyclerView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_stack_manager_recycler_view_container).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the first row makes the first pushed page current and hides the panel.
        assertEquals(first, stack.getCurrent());
        assertEquals(View.GONE, panel.getVisibility());
        panel.mBtnCreate.performClick();
        // The create button pushes a third page and makes it current.
        assertEquals(3, stack.size());
        assertEquals(stack.getFragments().get(2), stack.getCurrent());
    }
}
