/*
 * Drives the app's home screen under Robolectric against a local server that is started before
 * each test and stopped after it. The tests check that a news channel lists, pages and refreshes
 * its items, and that tapping its rows opens article, image-set and video screens that post
 * comments, store favourites and save pictures. The helpers build on each other: channel builds
 * MainActivity and polls the fragment tree until a channel of the given type holds its items, row
 * scrolls to an item by id and returns its bound view, waitFor polls a condition, and idle drains
 * the main looper. The home field is set by channel and read by the tests to fetch the intents
 * that rows start.
 */
package com.yf.xw.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RenderNode;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.smtt.sdk.WebSettings;
import com.yf.xw.R;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.resp.LoginResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.media.SmallVideoPlayerView;
import com.yf.xw.views.activitys.ArticleActivity;
import com.yf.xw.views.activitys.ArticleAtlasActivity;
import com.yf.xw.views.activitys.ArticleImageActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.VideoDesActivity;
import com.yf.xw.widgets.MaterialHeader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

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
import app.download.TextSizeStore;
import config.AppConfig;
import config.AppPaths;
import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** The news channels of the home page and the screens they open, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsJobsTest {

    private XwServer server;
    private MainActivity home;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        StandInServer.onWifi();
        // collectedIds is read statically and outlives a test, so clearing it keeps a favourite
        // stored by one test from satisfying another test's wait on it.
        AppConfig.collectedIds.clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void idle() {
        // Runs the tasks posted to the main thread, so layout passes and the app's posted
        // callbacks finish before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Re-checks the condition every 50 ms.
        StandInServer.waitFor(done, Duration.ofMillis(50));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is drained.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The launcher's home tab, and its news channel of the given type once it lists the server's items. */
    private ChannelFragment channel(int type) throws InterruptedException {
        // Kept in a field so tests can read, from this activity, the intents that rows start.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<ChannelFragment> found = new ArrayList<>();
        waitFor(() -> {
            // The list is rebuilt on each poll because fragments can be added between polls, and
            // stale matches would duplicate.
            found.clear();
            collect(home.getSupportFragmentManager().getFragments(), type, found);
            // The first match in depth-first order is the one returned.
            return !found.isEmpty() && items(found.get(0)).size() > 1;
        });
        return found.get(0);
    }

    private static void collect(List<Fragment> fragments, int type, List<ChannelFragment> out) {
        for (Fragment f : fragments) {
            // A fragment without arguments never matches, whatever its class.
            if (f instanceof ChannelFragment && f.getArguments() != null && f.getArguments().getInt("type") == type) out.add((ChannelFragment) f);
            // Recursion reaches channels nested at any depth, but only under added fragments,
            // whose child managers are usable.
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), type, out);
        }
    }

    private static List<ItemInfo> items(ChannelFragment channel) {
        // Before the view exists, or while another adapter is set, this yields an empty list, so
        // polling callers see size 0 instead of failing.
        RecyclerView.Adapter<?> adapter = channel.mRecyclerView == null ? null : channel.mRecyclerView.getAdapter();
        // This returns the adapter's own list rather than a copy, so later reads see appended
        // pages and updated counts.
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
        // A RecyclerView keeps holders only for laid-out positions, so the row is scrolled in and
        // the looper idled before the holder is looked up.
        channel.mRecyclerView.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = channel.mRecyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static void logIn() {
        AccountService accounts = new AccountService();
        // Registers a fresh account with the SMS code that the server returns, then stores the
        // token and user so later requests run as that user.
        String code = accounts.sendSmsCode("13700000008", "reg").blockingFirst().getV_code();
        LoginResult result = accounts.register("13700000008", "secret1", code).blockingFirst();
        AppContext.putString("pref.token", result.getToken());
        AppContext.getInstance().login(result.getUserInfo());
    }

    @Test
    public void channelListsTheServersItemsRefreshesAndLoadsMore() throws Exception {
        ChannelFragment channel = channel(9);
        List<ItemInfo> items = items(channel);
        assertEquals(21, items.size());                       // a page of 20 and the website row
        assertEquals("巨有料文字新闻81", items.get(0).getTitle());
        // Index 1 is the website row, type -2, which carries five sites.
        assertEquals(-2, items.get(1).getType());
        assertEquals(5, items.get(1).getWebsiteInfos().size());

        // Scrolling far past the end reaches the bottom and triggers the next page; its two items
        // give 21 + 2 = 23, so the last item sits at index 22 with id 60.
        channel.mRecyclerView.scrollBy(0, 100000);            // to the end: the list asks for more
        waitFor(() -> items(channel).size() == 23);
        assertEquals(60, items(channel).get(22).getId());
        // With 23 items at indices 0 to 22, position 23 is the footer.
        channel.mRecyclerView.scrollToPosition(23);            // the footer: a tap asks for more, and there is none
        idle();
        channel.mRecyclerView.findViewHolderForAdapterPosition(23).itemView.performClick();
        waitFor(() -> {   // the answer rebinds the footer, maybe into another row
            RecyclerView.ViewHolder footer = channel.mRecyclerView.findViewHolderForAdapterPosition(23);
            return footer != null && "没有更多数据".equals(((TextView) footer.itemView.findViewById(R.id.more)).getText().toString());
        });

        // the pull's refresh (the header's handler calls onRefresh): nothing newer than the first item
        MaterialHeader ptrHeader = ReflectionHelpers.getField(channel, "header");
        // The header's second child is its status text; clearing it ensures the wait only sees
        // text written by this refresh.
        TextView header = (TextView) ptrHeader.getChildAt(1);
        header.setText("");
        channel.onRefresh();
        waitFor(() -> "更新结束".equals(header.getText().toString()));
        // Still 23, so the refresh added nothing.
        assertEquals(23, items(channel).size());
    }

    @Test
    public void articleCommentIsCountedAFavouriteIsStoredAndItsTextSizeChanges() throws Exception {
        // Logs in before the channel is built, so the article page starts with a user.
        logIn();
        ChannelFragment channel = channel(9);
        row(channel, 81).performClick();
        // The row starts the article for a result, so the request is captured here and its result
        // is replayed later.
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ArticleActivity.class.getName(), opened.intent.getComponent().getClassName());
        // Robolectric only records the started intent; open builds the activity from it.
        ArticleActivity article = open(ArticleActivity.class, opened.intent);

        article.findViewById(R.id.tvInputBtn).performClick();
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.input_fiel)).setText("好新闻");
        input.getContentView().findViewById(R.id.submit).performClick();
        // The count turning to 1 shows that the comment went through.
        waitFor(() -> "1".equals(((TextView) article.findViewById(R.id.tv_comment_num)).getText().toString()));
        assertEquals(102, shadowOf(article).getResultCode());
        // Replays the article's result into home, which is how the channel learns the new count
        // that the next line checks.
        shadowOf(home).receiveResult(opened.intent, shadowOf(article).getResultCode(), shadowOf(article).getResultIntent());
        assertEquals(1, items(channel).get(positionOf(channel, 81)).getCommentNumber());

        article.findViewById(R.id.ibCollection).performClick();
        // Waits for the local id first, then asks the server for page 1 of size 1 to confirm that
        // the favourite was stored there.
        waitFor(() -> AppConfig.collectedIds.contains(81));
        List<ItemInfo> favourites = new CollectionApi().getCollections(1, 1).blockingFirst().getData();
        assertEquals(81, favourites.get(0).getId());
        // the back key still hands the comment count to the list
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Going back through onKeyDown keeps result code 102.
        article.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(102, shadowOf(article).getResultCode());

        // the settings menu's text size: the thumb dragged from the middle to the right end
        article.findViewById(R.id.size_setting_wrapper).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.text_size_control_).performClick();
        View size = article.findViewById(R.id.mController);
        // The control has no width until it is shown and laid out, and the drag positions below
        // depend on that width.
        waitFor(() -> size.isShown() && size.getWidth() > 0);
        float y = size.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN lands at the middle; MOVE and UP land at width - 1, the last pixel still inside
            // the view, so the thumb ends at the right end, which maps to LARGEST.
            float x = action == MotionEvent.ACTION_DOWN ? size.getWidth() / 2f : size.getWidth() - 1;
            size.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        assertEquals(WebSettings.TextSize.LARGEST, TextSizeStore.getTextSize());
    }

    @Test
    public void imageSetPagesAndAnImageIsSaved() throws Exception {
        ChannelFragment channel = channel(9);
        row(channel, 78).performClick();                       // an image set (type 5)
        // Unlike articles, the image set is started without a request for a result.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleAtlasActivity.class.getName(), opened.getComponent().getClassName());
        ArticleAtlasActivity atlas = open(ArticleAtlasActivity.class, opened);
        androidx.viewpager.widget.ViewPager pager = atlas.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The pager is zero-based and the label is one-based, so item 1 reads "2/3".
        pager.setCurrentItem(1);
        idle();
        assertEquals("2/3", ((TextView) atlas.findViewById(R.id.info_index)).getText().toString());

        // an article hands its pictures to the image pager, which saves the one shown
        ArticleActivity article = open(ArticleActivity.class, new Intent().putExtra("item_info", items(channel).get(0)));
        // A data URL of the PNG that png() builds, so loading the picture needs no network.
        String png = "data:image/png;base64," + Base64.getEncoder().encodeToString(png());
        // Calls the bridge as the page's script would, with two pictures and the second one
        // selected.
        article.new WebJsBridge().openPhotosPage("{\"urls\":[\"" + png + "\",\"" + png + "\"],\"photos_num\":2,\"selected_position\":1}");
        ArticleImageActivity images = open(ArticleImageActivity.class, shadowOf(article).getNextStartedActivity());
        waitFor(() -> {
            // The tag follows FragmentPagerAdapter's "android:switcher:<pager id>:<position>"
            // naming; position 1 is the selected picture.
            Fragment page = images.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_vp + ":1");
            return page instanceof ArticleImageFragment && ((ArticleImageFragment) page).isImageLoaded();
        });
        assertEquals("2 /2", ((TextView) images.findViewById(R.id.article_index)).getText().toString());
        images.findViewById(R.id.article_save).performClick();
        // The save must leave exactly one .png file in the save folder.
        File[] saved = new File(AppPaths.saveImageDir).listFiles();
        assertTrue(saved != null && saved.length == 1 && saved[0].getName().endsWith(".png"));
    }

    private static byte[] png() throws Exception {
        // A new TYPE_INT_RGB image is all zero, so this encodes a black 16×16 PNG in memory.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    @Config(shadows = ShadowTextureView.class)
    public void videoPlaysInTheListAndItsPageOpens() throws Exception {
        // Every source reports a 120000 ms duration and a 0 ms preparation delay, so players
        // prepare without a real file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
        ChannelFragment channel = channel(9);
        View row = row(channel, 77);                           // a video (type 4)
        ViewGroup player = row.findViewById(R.id.ll_view);
        // The child count is recorded before the tap, so the player that the tap adds is the child
        // at index before.
        int before = player.getChildCount();
        player.performClick();
        idle();
        assertEquals(before + 1, player.getChildCount());
        SmallVideoPlayerView small = (SmallVideoPlayerView) player.getChildAt(before);
        View window = home.getWindow().getDecorView();
        waitFor(() -> {   // frame by frame, as a phone draws the window: a drawn player gets its surface and plays
            // Drawing the window into a RenderNode is what lets ShadowTextureView hand the
            // player's texture a surface.
            RenderNode frame = new RenderNode("frame");
            window.draw(frame.beginRecording(window.getWidth(), window.getHeight()));
            frame.endRecording();
            return small.getVideoPlayState() == 4;
        });

        row.findViewById(R.id.ll_open).performClick();
        // The open button starts the video page for a result, like an article row.
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(VideoDesActivity.class.getName(), opened.intent.getComponent().getClassName());
        VideoDesActivity page = open(VideoDesActivity.class, opened.intent);
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_comment_num)).getText().toString());
        ViewGroup top = page.findViewById(R.id.rl_top);
        assertTrue(top.getChildCount() > 1);                  // the cover and the small player
    }

    @Test
    public void aChannelShowsItsCachedListWhenTheServerIsAway() throws Exception {
        // The first load stores the list under the key "cache_" plus the type, here "cache_27".
        ChannelFragment first = channel(27);
        assertNotNull(AppContext.getInstance().getCache().get("cache_27"));
        String title = items(first).get(0).getTitle();
        // With the server stopped, a second home screen must fill the channel from the cache,
        // giving the same first title; channel's poll needs more than one item, so the cache must
        // hold at least two.
        server.stop();
        ChannelFragment again = channel(27);
        assertEquals(title, items(again).get(0).getTitle());
    }

    @Test
    public void timesOfTheFeedReadAsAgo() {
        // formatTime takes seconds, so the current time is converted from milliseconds.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚更新", ChannelFragment.formatTime(now - 30));
        assertEquals("5分钟前", ChannelFragment.formatTime(now - 5 * 60));
        assertEquals("3小时前", ChannelFragment.formatTime(now - 3 * 3600));
        // 30 hours back gives text starting with "昨天 "; only that prefix is checked.
        assertTrue(ChannelFragment.formatTime(now - 30 * 3600).startsWith("昨天 "));
    }
}
