/*
 * Runs the main screen's user flows under Robolectric. Each test builds MainActivity through a
 * controller, clicks views by id, and advances the main looper two seconds after every step so
 * posted work and animations finish before asserting. Activities the app starts are read from the
 * shadow's started intents and, where needed, built from them. The Butterknife debounce flag is
 * reset before each test, and the controller is destroyed after it.
 */
package com.yf.xw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.bean.History;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.views.activitys.BookMarkActivity;
import com.yf.xw.views.activitys.DownloadActivity;
import com.yf.xw.views.activitys.LoginCommonActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.ModeTranslationActivity;
import com.yf.xw.views.activitys.SplashActivity;
import com.yf.xw.views.activitys.UniformHistoryActivity;
import com.yf.xw.views.activitys.settings.SettingActivity;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.widgets.TaskRecycleView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import me.yokeyword.fragmentation.StackView;

/** Consent, tabs, menu, day / night, exit popup; through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set by main() or by the consent test; tearDown destroys whatever it holds.
     */
    private ActivityController<MainActivity> controller;

    static void idle() {
        // Runs everything due on the main looper, its clock moved two seconds ahead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    /** Butterknife's click debounce is static: a test that ends mid-debounce would block the next. */
    @org.junit.Before
    public void clicksEnabled() {
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    private MainActivity main() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Null only if a test never built a main activity.
        if (controller != null) controller.destroy();
    }

    @Test
    public void consentOpensMainWithAHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        // The consent dialog is found by its tag; clicking textView2 in it must clear
        // SHOW_PRIVACY_PROTOCOL and start the main activity.
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.textView2).performClick();
        idle();
        assertFalse(BaseApplication.getBoolean("SHOW_PRIVACY_PROTOCOL", true));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Main is built from the intent the splash started, so whatever that intent carries
        // reaches the activity.
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        assertTrue(controller.get().getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void secondTabOpensSwitchesAndCloses() {
        MainActivity main = main();
        main.findViewById(R.id.tab_new).performClick();
        idle();
        main.findViewById(R.id.taskButton).performClick();
        idle();
        // StackView.homeFragments is a static list of open tabs; the added tab is second and
        // current.
        assertEquals(2, StackView.homeFragments.size());
        assertEquals(StackView.homeFragments.get(1), main.getCurrentFragment());
        main.findViewById(R.id.tab_new).performClick();
        idle();
        TaskRecycleView tasks = main.findViewById(R.id.recycleView_tasks);
        // Tapping the first row switches back to the first tab.
        tasks.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(StackView.homeFragments.get(0), main.getCurrentFragment());
        main.findViewById(R.id.tab_new).performClick();
        idle();
        // Deleting row 1 closes the second tab, leaving one.
        tasks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.task_delete).performClick();
        idle();
        assertEquals(1, StackView.homeFragments.size());
        main.findViewById(R.id.tabNews).performClick();    // the panel's 完成
        idle();
        assertFalse(tasks.isVisibility());
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        MainActivity main = main();
        // The two arrays pair up by index: the menu entry at i must start the screen at i.
        int[] items = {R.id.menu_item_setting, R.id.menu_item_collection, R.id.menu_item_download, R.id.user_nickname};
        Class<?>[] screens = {SettingActivity.class, BookMarkActivity.class, DownloadActivity.class, LoginCommonActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The menu is opened again each round before its entry is tapped.
            main.findViewById(R.id.tab_menu).performClick();
            idle();
            main.findViewById(items[i]).performClick();
            idle();
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void dayNightSwitchesTheTheme() {
        MainActivity main = main();
        main.findViewById(R.id.tab_menu).performClick();
        idle();
        // The mode entry only starts ModeTranslationActivity; the switch happens when that
        // activity is built from the intent.
        main.findViewById(R.id.menu_item_mode).performClick();
        idle();
        Intent mode = shadowOf(main).getNextStartedActivity();
        assertEquals(ModeTranslationActivity.class.getName(), mode.getComponent().getClassName());
        // Day values are taken before the switch so they can be compared after it.
        int dayColor = themeBackground(main);
        int dayText = tile(main, 0, 0).getCurrentTextColor();
        Robolectric.buildActivity(ModeTranslationActivity.class, mode).setup();
        idle();
        idle();
        // After the switch the stored mode is -1; the 1 is only the default returned when the key
        // is unset.
        assertEquals(-1, BaseApplication.getInt("pref.theme.mode", 1));
        assertNotEquals(dayColor, themeBackground(main));
        assertNotEquals(dayText, tile(main, 0, 0).getCurrentTextColor());
    }

    private static int themeBackground(MainActivity main) {
        android.util.TypedValue value = new android.util.TypedValue();
        // Resolving with true follows references, so value.data holds the final colour.
        main.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }

    /** A tile of the home grid: page 0 holds the default sites, the pages after it the stored ones. */
    private static TextView tile(MainActivity main, int page, int position) {
        RecyclerView grid = (RecyclerView) ((ViewGroup) main.findViewById(R.id.center_content_layout)).getChildAt(page);
        // Each grid page is a RecyclerView child of center_content_layout, and each tile's item
        // view is the TextView itself.
        return (TextView) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void clearAllClosesTheOtherTabs() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.tab_new).performClick();
        idle();
        main.findViewById(R.id.taskButton).performClick();
        idle();
        main.findViewById(R.id.tab_new).performClick();
        idle();
        // Clearing hides the panel asynchronously, so the loop polls up to 100 times, sleeping 20
        // ms and idling two seconds each round.
        main.findViewById(R.id.taskManageClearBtn).performClick();
        TaskRecycleView tasks = main.findViewById(R.id.recycleView_tasks);
        for (int i = 0; i < 100 && tasks.isVisibility(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertFalse(tasks.isVisibility());
        assertEquals(1, StackView.homeFragments.size());
    }

    @Test
    public void siteFromHistoryGoesOnTheGridAndIsEditedThere() {
        MainActivity main = main();
        String[] names = main.getResources().getStringArray(R.array.uniform_names);
        // Page 0 holds one tile per name in uniform_names, and page 1 starts empty.
        assertEquals(names.length, ((RecyclerView) tile(main, 0, 0).getParent()).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) ((ViewGroup) main.findViewById(R.id.center_content_layout)).getChildAt(1)).getAdapter().getItemCount());

        History visited = new History();
        visited.setTitle("XW");
        visited.setAssist("http://xw.example/");
        visited.setTime(System.currentTimeMillis() - 1000);
        HistoryDao.getInstance().saveData(visited);
        UniformHistoryActivity pick = Robolectric.buildActivity(UniformHistoryActivity.class).setup().get();
        idle();
        RecyclerView rows = (RecyclerView) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
        // The saved visit is the first row of the history picker; tapping it adds the site as the
        // first tile of page 1.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals("XW", tile(main, 1, 0).getText().toString());

        // A long click puts the tile in edit mode with a × prefix; back then leaves edit mode and
        // restores the plain name.
        tile(main, 1, 0).performLongClick();
        idle();
        assertEquals("× XW", tile(main, 1, 0).getText().toString());
        main.onBackPressed();
        idle();
        assertEquals("XW", tile(main, 1, 0).getText().toString());
    }

    @Test
    public void exitPopupLeavesTheApp() {
        MainActivity main = main();
        // Back on the main screen shows an exit popup rather than finishing; its ok button
        // finishes the activity.
        main.onBackPressed();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        popup.getContentView().findViewById(R.id.ok).performClick();
        assertTrue(main.isFinishing());
    }
}
