/*
 * Exercises the browser screens under Robolectric, where the WebView shadow only records calls and
 * loads nothing. A local HttpServer answers any path with a tiny page titled after that path.
 * engineLoads() does the engine's work by fetching the last requested URL and firing the
 * WebViewClient and WebChromeClient callbacks the app listens to. Every test gets a MainActivity
 * built in start(). Helpers reach the active tab's WebFragment and the platform WebView inside its
 * QYWebView, and drive the search screen through the Intents MainActivity records. Tests that need
 * app data start XwServer, which stop() shuts down along with the page server.
 */
package com.yf.xw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.yf.xw.bean.History;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.common.AppContext;
import com.video.utils.CodecUtils;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.HistoryDao;
import com.yf.xw.views.activitys.settings.FeedBackActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.SearchActivity;
import com.yf.xw.views.activitys.BDAudioActivity;
import com.yf.xw.views.activitys.CaptureActivity;
import com.yf.xw.views.activitys.WeatherActivity;
import com.yf.xw.views.activitys.WebActivity;
import com.yf.xw.db.SHistoryDao;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.views.fragments.WebFragment;
import com.yf.xw.web.QYWebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Method;
import java.time.Duration;

import app.download.WebJsBridge;
import app.notes.NoteManager;
import config.AppPaths;
import config.AppConfig;
import stubs.server.XwServer;

/** A page in a tab, search to the engine's URL, a shortcut, the bridge. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Local page server: a request for /name gets a page titled "Page name".
     */
    private HttpServer site;
    /**
     * Root URL with a trailing slash, so tests append a bare path such as "one".
     */
    private String base;
    private MainActivity main;
    /**
     * Set only by tests that start XwServer; otherwise null, which stop() checks.
     */
    private XwServer server;

    /**
     * Moves the main looper's fake clock forward 2000 ms and runs every task due by then, so
     * delayed posts inside that window fire too.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    @Before
    public void start() throws Exception {
        // ButterKnife's click debounce is static: a test that ends mid-debounce would block the next.
        org.robolectric.util.ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        site.createContext("/", ex -> {
            // The path without its leading slash becomes the page name: /one gives "one" and so
            // the title "Page one".
            String name = ex.getRequestURI().getPath().substring(1);
            byte[] page = ("<html><head><title>Page " + name + "</title></head><body></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            // The exact byte count is sent as Content-Length before the body, and close() ends the
            // exchange.
            ex.sendResponseHeaders(200, page.length);
            ex.getResponseBody().write(page);
            ex.close();
        });
        site.start();
        // Built from the port the server actually bound.
        base = "http://127.0.0.1:" + site.getAddress().getPort() + "/";
        // setup() takes the activity through create, start and resume and makes its window
        // visible; idle() then runs the home screen's posted work.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void stop() {
        // stop(0) closes at once without waiting for open exchanges.
        site.stop(0);
        if (server != null) server.stop();
    }

    private WebFragment page() {
        // Casts assume the home screen is in front and its web fragment is a WebFragment; a
        // ClassCastException here means another screen is current.
        return (WebFragment) ((HomeFragment) main.getCurrentFragment()).getWebFragment();
    }

    private android.webkit.WebView web() {
        // getView() unwraps the QYWebView to the platform view, whose shadow holds the recorded
        // loads and clients.
        return (android.webkit.WebView) find(page().getView(), QYWebView.class).getView();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return (T) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Does the web engine's part: fetches the URL last asked for and reports its title. */
    private String engineLoads() throws Exception {
        android.webkit.WebView web = web();
        ShadowWebView shadow = shadowOf(web);
        // The shadow records the requested URL but never fetches it, so the fetch on the next line
        // does the network part.
        String url = shadow.getLastLoadedUrl();
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Adding the URL to the shadow's history gives back and forward navigation an entry to
        // move between.
        shadow.pushEntryToHistory(url);
        // Callbacks fire in the order a real engine uses (start, title, finish); the title bar and
        // history assertions after engineLoads depend on them.
        shadow.getWebViewClient().onPageStarted(web, url, null);
        // The regex keeps only the text between <title> and </title>, with (?s) letting the dot
        // cross newlines: the served page gives "Page one".
        shadow.getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        shadow.getWebViewClient().onPageFinished(web, url);
        idle();
        return url;
    }

    /** The user taps the home page's search box. */
    private SearchActivity openSearch() {
        // The click records a SearchActivity Intent on the shadow instead of launching it.
        main.findViewById(R.id.thirdBtn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        // The recorded Intent is replayed into a real SearchActivity so its extras reach it.
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    /** The user taps the home page's search box and types text, then "Go". */
    private void search(String text) {
        SearchActivity search = openSearch();
        EditText edit = search.findViewById(R.id.et_edit);
        edit.setText(text);
        // Simulates the keyboard's Go key on the input field.
        edit.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    @Test
    public void typedUrlLoadsWithTitleBackForwardBookmarkAndHistory() throws Exception {
        // A full URL typed into the search box is loaded as it stands; the next line checks that
        // exact URL reached the engine.
        search(base + "one");
        assertEquals(base + "one", engineLoads());
        assertEquals("Page one", ((TextView) page().getView().findViewById(R.id.fg_search_text)).getText().toString());
        boolean visited = false;
        // The visit counts if any history row's assist value equals the URL.
        for (History h : HistoryDao.getInstance().findAll()) visited |= (base + "one").equals(h.getAssist());
        assertTrue(visited);

        // After the bookmark click the loop polls up to 100 times, sleeping 20 ms and idling
        // between checks, before the final assert.
        page().getView().findViewById(R.id.fg_search_img).performClick();
        for (int i = 0; i < 100 && !NoteManager.getInstance().isBookmarked(base + "one"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(NoteManager.getInstance().isBookmarked(base + "one"));

        web().loadUrl(base + "two");            // a link on the page
        engineLoads();
        main.findViewById(R.id.tab_back).performClick();
        idle();
        // The shadow only counts goBack calls, so the tab's back button must have reached the
        // WebView once, and the activity must then report it can go forward.
        assertEquals(1, shadowOf(web()).getGoBackInvocations());
        assertTrue(main.canGoForward());
        main.findViewById(R.id.tab_forward).performClick();
        idle();
        assertEquals(1, shadowOf(web()).getGoForwardInvocations());
    }

    @Test
    public void searchGoesToTheChosenEngine() throws Exception {
        // Engine type 3 is the one the assertion expects to give the 360 search URL, with the
        // query "xw" appended to that prefix.
        BaseApplication.putInt("pref.search.engine.type.version16", 3);
        search("xw");
        assertEquals(AppConfig.SEARCH_URL_360 + "xw", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void engineIconAndSearchButtonSearch() {
        SearchActivity search = openSearch();
        // tv_search1 and then sh are clicked before any text is entered; the assertion shows this
        // leaves the Sohu engine chosen and that tv_cancel submits once text is present.
        search.findViewById(R.id.tv_search1).performClick();
        idle();
        search.findViewById(R.id.sh).performClick();
        ((EditText) search.findViewById(R.id.et_edit)).setText("xw");
        search.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertEquals(AppConfig.SEARCH_URL_SOUHU + "xw", shadowOf(web()).getLastLoadedUrl());
    }

    @Test
    public void shortcutTapOpensItsSite() throws Exception {
        server = StandInServer.start();
        // MainActivity is rebuilt after XwServer is running, so the fresh screen loads while the
        // server answers.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        RecyclerView grid = find(main.findViewById(R.id.center_content_layout), RecyclerView.class);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so position
        // 0 must be on screen after the idle.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // The expected URL is the first entry of the uniform_urls array resource.
        String first = main.getResources().getStringArray(R.array.uniform_urls)[0];
        assertEquals(first, shadowOf(web()).getLastLoadedUrl());
    }

    /** The list's row at a position, as its adapter makes and binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        // Creates and binds a fresh holder instead of looking up an attached one, so rows that are
        // not laid out can still be read; the returned view is not attached to the list.
        idle();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_xw_title)).getText().toString();
    }

    @Test
    public void searchHistoryIsStoredReopenedAndCleared() {
        search("qx1");
        RecyclerView list = openSearch().findViewById(R.id.rv_search_suggestions);
        // Row 1, not 0: the assertion expects the stored query there.
        View first = row(list, 1);
        assertEquals("qx1", title(first));
        first.performClick();
        idle();
        assertTrue(shadowOf(web()).getLastLoadedUrl().endsWith("qx1"));
        list = openSearch().findViewById(R.id.rv_search_suggestions);
        // The last row opens the dialog whose positive button clears the stored searches, after
        // which SHistoryDao holds no rows.
        row(list, list.getAdapter().getItemCount() - 1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, SHistoryDao.findAll().size());
    }

    @Test
    public void suggestionsComeFromTheServer() throws Exception {
        server = StandInServer.start();
        SearchActivity search = openSearch();
        RecyclerView list = search.findViewById(R.id.rv_search_suggestions);
        // the empty input's answer, if it came back last, would replace the typed one's
        RecyclerView.Adapter<?> first = list.getAdapter();
        // Waits until the adapter instance is replaced, polling up to 400 times at 25 ms, before
        // typing.
        for (int i = 0; i < 400 && list.getAdapter() == first; i++) {
            Thread.sleep(25);
            idle();
        }
        ((EditText) search.findViewById(R.id.et_edit)).setText("天气");
        // Polls for up to two seconds until the list has at least one row.
        StandInServer.waitFor(() -> list.getAdapter().getItemCount() > 0, Duration.ofMillis(2000));
        assertEquals("天气预报", title(row(list, 0)));
    }

    @Test
    public void weatherScanAndVoiceOpenTheirScreensOnceAllowed() {
        // The three arrays are parallel: button i needs permissions[i] and then opens screens[i].
        int[] buttons = {R.id.weather_lay, R.id.setBtn, R.id.search_voice_btn};
        String[][] permissions = {{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                {Manifest.permission.CAMERA}, {Manifest.permission.RECORD_AUDIO}};
        Class<?>[] screens = {WeatherActivity.class, CaptureActivity.class, BDAudioActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            idle();
            Intent asked = shadowOf(main).getNextStartedActivity();
            // Before the grant the click may start nothing or some other screen, but not the
            // target one.
            assertTrue(asked == null || asked.getComponent() == null || !screens[i].getName().equals(asked.getComponent().getClassName()));
            // Granting on the application shadow makes later permission checks pass without a
            // system dialog.
            shadowOf(main.getApplication()).grantPermissions(permissions[i]);
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void bridgeLoginHandsTheTokenToThePage() throws Exception {
        // WebActivity takes its page from the "url" extra.
        Intent intent = new Intent(main, WebActivity.class).putExtra("url", base + "one");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        idle();
        android.webkit.WebView view = (android.webkit.WebView) find(activity.getWindow().getDecorView(), QYWebView.class).getView();
        Object bridge = shadowOf(view).getJavascriptInterface("java_qy");
        // The bridge's class is not referenced here, so join is found and called by reflection
        // with an empty string.
        bridge.getClass().getMethod("join", String.class).invoke(bridge, "");
        idle();
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(769, login.requestCode);
        Bundle token = new Bundle();
        token.putString("token", "t1");
        // Answering the login request with RESULT_OK and a Bundle under "bundle" holding "token"
        // makes the activity load a javascript: URL that passes the token to the page.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("bundle", token));
        idle();
        assertEquals("javascript:setAccessToken('t1');", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void pageScriptReachesTheBridge() throws Exception {
        main.openUrl(base + "one");
        idle();
        engineLoads();
        Object bridge = shadowOf(web()).getJavascriptInterface("java_qy");
        Method method = bridge.getClass().getMethod("openFeedBackPage");
        // Only methods marked @JavascriptInterface are reachable from page script on API 17 and
        // later, so the annotation is checked before the direct call.
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        method.invoke(bridge);
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheAppServersPagesGetTheTokenOrHaveTheAppFetch() throws Exception {
        AppContext.putString("pref.token", "t1");
        // A stored token and a logged-in user mean the only difference between the two halves
        // below is the page's address.
        AppContext.getInstance().login(new UserInfo());
        main.openUrl(base + "one");
        idle();
        engineLoads();
        WebJsBridge bridge = (WebJsBridge) shadowOf(web()).getJavascriptInterface("java_qy");
        // The fetch request is JSON naming a page on the local site and a callback, encoded
        // through CodecUtils before it is passed to the bridge.
        String fetch = CodecUtils.encode("{\"url\":\"" + base + "two\",\"callbackJs\":\"done\"}");
        // For the local page the bridge gives an empty token and -2 from requestBase; after
        // onPageStarted reports a page under AppPaths.domain_uri, the same calls give "t1" and 1.
        assertEquals("", bridge.getToken());
        assertEquals(-2, bridge.requestBase(fetch));

        // Only onPageStarted is fired, with no fetch, and that alone changes the bridge's answers.
        shadowOf(web()).getWebViewClient().onPageStarted(web(), AppPaths.domain_uri + "task.html", null);
        assertEquals("t1", bridge.getToken());
        assertEquals(1, bridge.requestBase(fetch));
    }
}
