package com.yf.xw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.yf.xw.common.BaseApplication;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.ModeTranslationActivity;
import com.yf.xw.views.activitys.SplashActivity;
import com.yf.xw.views.activitys.settings.SettingActivity;
import com.yf.xw.views.fragments.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import me.yokeyword.fragmentation.StackView;

/** Jobs of issue 6: consent, tabs, menu, day / night, exit popup; through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ActivityController<MainActivity> controller;

    private MainActivity main() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) controller.destroy();
    }

    @Test
    public void consentOpensMainWithAHomeTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.textView2).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(BaseApplication.getBoolean2("SHOW_PRIVACY_PROTOCOL", true));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getCurrentFragment() instanceof HomeFragment);
    }

    @Test
    public void secondTabOpensSwitchesAndCloses() {
        MainActivity main = main();
        main.findViewById(R.id.taskButton).performClick();
        ShadowLooper.idleMainLooper();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(2, StackView.homeFragments.size());
        assertEquals("2", ((android.widget.TextView) main.findViewById(R.id.taskNum)).getText().toString());
        main.handler.obtainMessage(104, 0).sendToTarget();
        ShadowLooper.idleMainLooper();
        assertEquals(StackView.homeFragments.get(0), main.getCurrentFragment());
        main.findViewById(R.id.taskManageClearBtn).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, StackView.homeFragments.size());
    }

    @Test
    public void menuEntryOpensItsScreen() {
        MainActivity main = main();
        main.onItemClicked(main.findViewById(R.id.menu_item_setting));
        assertEquals(SettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dayNightSwitchesTheStoredTheme() {
        MainActivity main = main();
        main.onItemClicked(main.findViewById(R.id.menu_item_mode));
        assertEquals(ModeTranslationActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.applyThemeAndRefreshPublic();
        assertEquals(-1, BaseApplication.getInt2("pref.theme.mode", 1));
    }

    @Test
    public void exitPopupLeavesTheApp() {
        MainActivity main = main();
        main.onBackPressed();
        ShadowLooper.idleMainLooper();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        android.view.View exit = popup.getContentView().findViewById(R.id.tv_confirm);
        exit.setTag(Boolean.FALSE);
        exit.performClick();
        assertTrue(main.isFinishing());
    }
}
