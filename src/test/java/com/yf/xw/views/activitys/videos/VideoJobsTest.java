/*
 * Exercises the video screens under Robolectric against an XwServer started per test.
 * ShadowMediaPlayer's media info provider records each data source the player opens, and playing
 * compares the last one with a path on the server to detect quality and episode changes. One test
 * goes from a web page's JavaScript bridge through the player, its quality menu, controls,
 * download and watch records. Another caches two episodes, holds them with the server's
 * segmentGate to pause and resume one, then plays and deletes from the downloaded list. The last
 * checks the manager screen's counts and links.
 */
package com.yf.xw.views.activitys.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallalor.service.HLSHttpServer;
import com.yf.xw.R;
import com.yf.xw.bean.resp.VplayResult;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.VideoRecordDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.yf.xw.views.activitys.VideoPlayerActivity;
import com.yf.xw.views.activitys.WebActivity;
import com.yf.xw.web.QYWebView;

import com.dallalor.code.DownloadStatus;
import com.dallalor.code.HLSVideoManager;
import io.realm.Sort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import api.MovieApi;
import app.download.WebJsBridge;
import cache.CacheUtils;
import com.yf.xw.StandInServer;
import stubs.server.XwServer;

/** The video screens on the stand-in's videos: play, and cache episodes from the cache screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    private XwServer server;
    /**
     * Every DataSource handed to a ShadowMediaPlayer, in order, so the last entry is the source
     * now playing.
     */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        StandInServer.onWifi();
        new HLSVideoManager(RuntimeEnvironment.getApplication(), "hls_simple"); // this run's files
        // Each source is recorded and reported as 120000 ms long with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(120_000, 0);
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Delegates to StandInServer.waitFor with Duration.ZERO as the second argument.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        StandInServer.waitFor(done, Duration.ZERO);
    }

    /** Whether the player's last source is the stand-in's file at path. */
    private boolean playing(String path) {
        // Builds the expected DataSource from the server's base URI plus path, so path carries no
        // leading slash; false until something has played.
        return !played.isEmpty() && played.get(played.size() - 1).equals(DataSource.toDataSource(server.baseUri() + path));
    }

    private static void tapPicture(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP 50 ms apart at the screen centre, then an idle so the tap's handling
        // runs before the next step.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, screen.getWidth() / 2f, screen.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoPlaysSwitchesQualityAndEpisodeAndIsRecorded() throws Exception {
        // A page's script asks the app to play episode 2 of v1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", server.baseUri());
        WebActivity page = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) ((QYWebView) page.findViewById(R.id.webview)).getView();
        ((WebJsBridge) shadowOf(web).getJavascriptInterface("java_qy")).playQyVideo("v1", "2", server.baseUri() + "jump");
        // The bridge call starts the player asynchronously; once a start is recorded, its request
        // code is checked to be 12031.
        waitFor(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(12031, started.requestCode);

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first source is episode 2's HLS playlist on the server.
        assertTrue(playing("media/v1/2/index.m3u8"));

        // the controls show when playback starts; their 高清 opens the quality menu
        PopupWindow controls = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(controls.isShowing());
        controls.getContentView().findViewById(R.id.quality).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // btn_sd is found in the activity rather than in the popup; only after a second of idle is
        // the source checked to be the SD mp4.
        player.findViewById(R.id.btn_sd).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(playing("media/v1/2-sd.mp4"));
        // 下载 in the controls caches the quality that plays
        controls.getContentView().findViewById(R.id.download).performClick();
        // Exactly one download record must appear, for the SD file that was playing.
        waitFor(() -> DownloadVideoInfoDao.getInstance().findAll().size() == 1);
        assertTrue(DownloadVideoInfoDao.getInstance().findAll().first().getFileUrl().endsWith("media/v1/2-sd.mp4"));

        // they fade; a tap on the picture, once the first-play guide is tapped away, brings them back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Ten idle seconds must leave the controls hidden.
        assertFalse(controls.isShowing());
        tapPicture(player);
        // Each tapPicture idles, so the second tap lands after the first has been handled.
        tapPicture(player);
        assertTrue(controls.isShowing());
        // Back finishes the player and leaves a watch record that joins video id and episode with
        // &, here v1&2.
        player.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
        assertEquals("v1&2", VideoRecordDao.getInstance().findAll().first().getVideoUrl());

        // played again from the page, 选集 in its controls switches to another episode
        VideoPlayerActivity again = Robolectric.buildActivity(VideoPlayerActivity.class, started.intent).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.episode).performClick();
        // The episode list exists only after the 选集 tap, so the wait checks both that the
        // RecyclerView is there and that its first row is bound.
        waitFor(() -> again.<RecyclerView>findViewById(R.id.episode_recycle) != null
                && again.<RecyclerView>findViewById(R.id.episode_recycle).findViewHolderForAdapterPosition(0) != null);
        again.<RecyclerView>findViewById(R.id.episode_recycle).findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> playing("media/v1/1/index.m3u8"));
        // Position 0 holds episode 1, and getCurrentEpisodeIndex returns it as the string "1".
        assertEquals("1", again.getCurrentEpisodeIndex());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        again.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // anyMatch is used because the earlier v1&2 record is also stored.
        assertTrue(VideoRecordDao.getInstance().findAll().stream().anyMatch(record -> "v1&1".equals(record.getVideoUrl())));
    }

    @Test
    public void episodesCachedPausedResumedListedPlayedAndDeleted() throws Exception {
        // The episodes are fetched synchronously with blockingFirst; a plain Activity then starts
        // the cache screen so its launch intent can be taken.
        VplayResult episodes = new MovieApi().getPlayInfo("v1").blockingFirst();
        Activity bridge = Robolectric.setupActivity(Activity.class);
        VideoCacheActivity.start(bridge, "v1", episodes);
        VideoCacheActivity cache = Robolectric.buildActivity(VideoCacheActivity.class,
                shadowOf(bridge).getNextStartedActivity()).setup().get();
        cache.findViewById(R.id.downloadMap).performClick();   // the clarity popup
        // qulity_hd in the popup picks the quality shown as 高清.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.qulity_hd).performClick();
        assertEquals("高清", ((TextView) cache.findViewById(R.id.qulity)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        cache.findViewById(R.id.seleted).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The gate is set before the download starts and counted down only after the pause and
        // resume checks, which releases both downloads.
        server.segmentGate = new CountDownLatch(1);
        cache.findViewById(R.id.download).performClick();
        waitFor(() -> DownloadVideoInfoDao.getInstance().findAll().size() == 2);

        // The downloading list, both held part-way: pause the first row, then resume it.
        DownloadingVideoActivity downloading = Robolectric.buildActivity(DownloadingVideoActivity.class).setup().get();
        RecyclerView rows = downloading.findViewById(R.id.customer_downloading_list);
        waitFor(() -> rows.getChildCount() == 2);
        // The key comes from CacheUtils on the file URL of the newest loading record by
        // downloadDate, which row 0 is expected to show.
        String key = CacheUtils.getCacheKey(downloading, DownloadVideoInfoDao.getInstance().findAllLoading()
                .sort("downloadDate", Sort.DESCENDING).first().getFileUrl());
        HLSVideoManager engine = HLSVideoManager.getInstance(downloading);
        waitFor(() -> engine.getTask(key) != null && engine.getTask(key).getStatus() == DownloadStatus.DOWNLOADING);
        View button = rows.getChildAt(0).findViewById(R.id.item_downloading_video_layout_iv_btn);
        button.performClick();
        assertEquals(DownloadStatus.PAUSED, engine.getTask(key).getStatus());
        button.performClick();
        // After resume, any status other than PAUSED passes.
        assertTrue(engine.getTask(key).getStatus() != DownloadStatus.PAUSED);
        server.segmentGate.countDown();
        // Both records must move to the loaded list once the gate is released.
        waitFor(() -> DownloadVideoInfoDao.getInstance().findAllLoaded().size() == 2);

        // The downloaded list plays a finished episode; its playlist is served on loopback.
        DownloadedVideoActivity downloaded = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        RecyclerView list = downloaded.findViewById(R.id.customer_downloaded_list);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.item_download_video_ll_videoContainer).performClick();
        Intent play = shadowOf(downloaded).getNextStartedActivity();
        String path = play.getData().getPath();
        assertTrue(path, path.endsWith(".m3u8"));
        // The HLSHttpServer service is created only for the playlist read, and destroyed in
        // finally even if the read fails.
        ServiceController<HLSHttpServer> service = Robolectric.buildService(HLSHttpServer.class).create();
        try (InputStream in = new URL(CacheUtils.getLocalUrl(path)).openStream()) {
            String playlist = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Passing playlist as the message prints it when the check fails.
            assertTrue(playlist, playlist.startsWith("#EXTM3U") && playlist.contains(".ts"));
        } finally {
            service.destroy();
        }

        // Delete one: long press selects it, then delete.
        list.getChildAt(0).findViewById(R.id.item_download_video_ll_videoContainer).performLongClick();
        downloaded.findViewById(R.id.btn_delete_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One of the two loaded records is gone, and the one left still has a file path.
        assertEquals(1, DownloadVideoInfoDao.getInstance().findAllLoaded().size());
        DownloadVideoInfo left = DownloadVideoInfoDao.getInstance().findAllLoaded().first();
        assertNotNull(left.getFilePath());
    }

    @Test
    public void managerCountsRunningDownloadsAndOpensItsEntries() {
        DownloadVideoInfo running = new DownloadVideoInfo();
        running.setFileUrl(server.baseUri() + "media/v2/1/index.m3u8");
        running.setVideo_id("v2");
        running.setEpisode("1");
        // A record saved with only URL, video id and episode must count as one download running on
        // the manager screen.
        DownloadVideoInfoDao.getInstance().insertOrUpdate(running);
        VideoManagerActivity manager = Robolectric.buildActivity(VideoManagerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) manager.findViewById(R.id.tv_local_downloading_video_count)).getText().toString());
        assertEquals("高清", ((TextView) manager.findViewById(R.id.tv_video_clarity_preview)).getText().toString());

        manager.findViewById(R.id.container).performClick();
        assertEquals(DownloadingVideoActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        manager.findViewById(R.id.firstText).performClick();
        assertEquals(DownloadedVideoActivity.class.getName(), shadowOf(manager).getNextStartedActivity().getComponent().getClassName());
        ((View) manager.findViewById(R.id.tv_video_clarity_preview).getParent()).performClick();
        ShadowActivity.IntentForResult clarity = shadowOf(manager).getNextStartedActivityForResult();
        assertEquals(VideoClarityActivity.class.getName(), clarity.intent.getComponent().getClassName());
        assertEquals(134, clarity.requestCode);
    }
}
