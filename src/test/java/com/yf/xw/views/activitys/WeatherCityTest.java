/*
 * Drives WeatherActivity through a change of city under Robolectric. The location row opens the
 * picker, the list is searched by a romanised name, the first hit is picked, and the picker's
 * result intent is handed back to the weather screen. The test then polls until the realtime
 * temperature from the XwServer appears and checks the other realtime fields. Finally it destroys
 * that activity and builds a new one, which must show the same city and temperature without
 * another pick.
 */
package com.yf.xw.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yf.xw.R;
import com.yf.xw.bean.China;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** A city found by pinyin in the picker: the server's weather for it shows and stays after a restart. */
@RunWith(RobolectricTestRunner.class)
public class WeatherCityTest {

    /**
     * Started fresh in startServer and stopped in stopServer, so each test talks to its own server
     * instance across both activity instances it builds.
     */
    private XwServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Blocks until done returns true by delegating to StandInServer.waitFor; this class passes
     * Duration.ZERO as the second argument, where SettingsJobsTest passes 50 ms.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        StandInServer.waitFor(done, Duration.ZERO);
    }

    private static String text(Activity activity, int id) {
        // Casts the found view to TextView, so id must name a TextView (or subclass) in the
        // activity's current layout; an id that is absent gives a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedCityWeatherShowsAndStaysAfterRestart() throws Exception {
        ActivityController<WeatherActivity> controller = Robolectric.buildActivity(WeatherActivity.class).setup();
        WeatherActivity weather = controller.get();
        // The location before any pick is 上海, so the later 广州 checks prove that the pick changed
        // it.
        assertEquals("上海", text(weather, R.id.txt_location));

        weather.findViewById(R.id.layout_location).performClick();
        // The IntentForResult's intent both builds the picker and later keys the result handed
        // back with receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(weather).getNextStartedActivityForResult();
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick.intent).setup().get();
        ListView cities = picker.findViewById(R.id.list_view);
        // The city list fills asynchronously, so the search waits until the adapter is set and
        // holds more than two rows.
        waitFor(() -> cities.getAdapter() != null && cities.getAdapter().getCount() > 2);

        ((EditText) picker.findViewById(R.id.search_box)).setText("guangzhou");
        // Typing into search_box fills result_list; its first item must be the city whose name and
        // id are asserted next.
        ListView results = picker.findViewById(R.id.result_list);
        China.Province.City found = (China.Province.City) results.getAdapter().getItem(0);
        assertEquals("广州", found.getName());
        assertEquals("4401", found.getId());
        // Clicking the first result sets the picker's result and finishes it, which isFinishing
        // confirms.
        results.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());

        // The two activities are built separately, so the picker's result intent is delivered to
        // the weather screen by hand as RESULT_OK, matched to the original request intent.
        shadowOf(weather).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // The temperature text carries a leading space; it is the one field awaited, and the other
        // realtime fields are only read after it matches.
        waitFor(() -> text(weather, R.id.tv_temp_realTime).equals(" 29°"));
        assertEquals("广州", text(weather, R.id.txt_location));
        assertEquals("雷阵雨", text(weather, R.id.tv_weather_type_realTime));
        assertEquals("南风 2级", text(weather, R.id.tv_fengli_realTime));
        // Taking the first instance through pause, stop and destroy before building the second
        // means the second must get 广州 from state kept outside that instance.
        controller.pause().stop().destroy();

        WeatherActivity again = Robolectric.buildActivity(WeatherActivity.class).setup().get();
        assertEquals("广州", text(again, R.id.txt_location));
        assertEquals(" 29°", text(again, R.id.tv_temp_realTime));
    }
}
