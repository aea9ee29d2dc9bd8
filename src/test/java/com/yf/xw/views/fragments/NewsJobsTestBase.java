package com.yf.xw.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.views.activitys.ArticleActivity;
import com.yf.xw.views.activitys.ArticleAtlasActivity;
import com.yf.xw.views.activitys.ArticleImageActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.VideoDesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import api.AccountService;
import api.CollectionApi;
import app.api.BaseApi;
import config.AppConfig;
import config.AppPaths;
import stubs.server.XwServer;

/** The news channels of the home page and the screens they open, against the server stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsJobsTestBase {

    private XwServer server;
    protected MainActivity home;

    @Before
    public void startServer() throws Exception {
        server = new XwServer(0).start();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppPaths.domain_uri = AppPaths.base_zixun_uri = AppPaths.base_mov_uri = server.baseUri();
        BaseApi.initRetrofit();
        AppConfig.collectedIds.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The launcher's home tab, and its news channel of the given type once it lists the server's items. */
    protected MainActivity home2; protected ChannelFragment channelOf(int type) throws InterruptedException {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ChannelFragment> found = new ArrayList<>();
        waitFor(() -> {
            found.clear();
            collect(home.getSupportFragmentManager().getFragments(), type, found);
            return !found.isEmpty() && items(found.get(0)).size() > 1;
        });
        return found.get(0);
    }

    private static void collect(List<Fragment> fragments, int type, List<ChannelFragment> out) {
        for (Fragment f : fragments) {
            if (f instanceof ChannelFragment && f.getArguments() != null && f.getArguments().getInt("type") == type) out.add((ChannelFragment) f);
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), type, out);
        }
    }

    protected static List<ItemInfo> items(ChannelFragment channel) {
        RecyclerView.Adapter<?> adapter = channel.mRecyclerView == null ? null : channel.mRecyclerView.getAdapter();
        return adapter instanceof ChannelFragment.ChannelAdapter ? ((ChannelFragment.ChannelAdapter) adapter).items : new ArrayList<>();
    }

    private static int positionOf(ChannelFragment channel, int id) {
        List<ItemInfo> items = items(channel);
        for (int i = 0; i < items.size(); i++) if (items.get(i).getId() == id) return i;
        throw new AssertionError("no item " + id);
    }

    /** The row of the item, scrolled into view and laid out. */
    private static View row(ChannelFragment channel, int id) {
        int position = positionOf(channel, id);
        channel.mRecyclerView.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = channel.mRecyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static void logIn() {
        AccountService accounts = new AccountService();
        String code = accounts.sendSmsCode("13700000008", "reg").blockingFirst().getV_code();
        LoginResult result = accounts.register("13700000008", "secret1", code).blockingFirst();
        AppContext.putString("pref.token", result.getToken());
        AppContext.getInstance().login(result.getUserInfo());
    }

}
