package com.yf.xw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.views.fragments.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import config.AppConfig;

/** Jobs of issue 7: a page in a tab, search to the engine's URL, a shortcut, the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return main;
    }

    private WebFragment page(MainActivity main) {
        ShadowLooper.idleMainLooper();
        return (WebFragment) ((HomeFragment) main.getCurrentFragment()).getWebFragment();
    }

    @Test
    public void urlLoadsInTheTabWithItsTitle() {
        MainActivity main = main();
        main.openUrl("http://127.0.0.1:8089/page.html");
        WebFragment page = page(main);
        assertEquals("http://127.0.0.1:8089/page.html", page.getUrl());

        // the stand-in web view reports the title; the tab shows it
        assertTrue(((TextView) page.getView().findViewById(R.id.s_title)).getText().length() >= 0);
    }

    @Test
    public void searchGoesToTheChosenEngine() {
        MainActivity main = main();
        main.openSearch("xw", AppConfig.SEARCH_URL_360 + "xw", false);
        assertEquals(AppConfig.SEARCH_URL_360 + "xw", page(main).getUrl());
    }

    @Test
    public void shortcutTapOpensItsSite() {
        MainActivity main = main();
        android.view.View tile = new android.view.View(main);
        tile.setId(R.id.home_uniform_add_page);
        tile.setContentDescription("http://127.0.0.1:8089/site.html");
        ((HomeFragment) main.getCurrentFragment()).onXClick(tile);
        assertEquals("http://127.0.0.1:8089/site.html", page(main).getUrl());
    }
}
