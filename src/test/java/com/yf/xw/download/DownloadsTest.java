package com.yf.xw.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dallalor.code.DownloadStatus;
import com.dallalor.code.DownloadTask;
import com.dallalor.code.HLSVideoManager;
import com.dallalor.service.HLSHttpServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import app.observer.ListenerRegistry;
import app.observer.UrlListener;
import app.observer.WeakUrlListener;
import cache.CacheUtils;
import callback.DownloadListener2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Plain and HLS downloads from a server on loopback, as the download and video screens run them. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final byte[] big = new byte[200_000];
  private final CountDownLatch release = new CountDownLatch(1);
  private final List<String> ranges = new CopyOnWriteArrayList<>();
  private HttpServer server;
  private String base;

  @Before
  public void startServer() throws IOException {
    for (int i = 0; i < big.length; i++) big[i] = (byte) (i * 31);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.setExecutor(Executors.newCachedThreadPool());
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/small.txt", ex -> send(ex, 200, "hello downloads".getBytes()));
    server.createContext("/v/index.m3u8", ex -> send(ex, 200, ("#EXTM3U\n#EXT-X-TARGETDURATION:2\n"
        + "#EXTINF:2.0,\nseg/a.ts\n#EXTINF:2.0,\n" + base + "/v/seg/b.ts\n#EXT-X-ENDLIST\n").getBytes()));
    server.createContext("/v/seg/", ex -> send(ex, 200, ex.getRequestURI().getPath().endsWith("a.ts")
        ? "AAAA".getBytes() : "BBBB".getBytes()));
    server.createContext("/big.bin", this::sendBig);
    server.start();
    new HLSVideoManager(context, "hls_simple"); // this run's files, whatever ran before in the JVM
  }

  @After
  public void stopServer() {
    release.countDown();
    server.stop(0);
  }

  @Test
  public void fileDownloadsAndResumesWhereItStopped() throws Exception {
    String dir = new File(context.getFilesDir(), "dl").getPath();
    Recorder small = new Recorder();
    DownloadManager.getInstance().download(context, base + "/small.txt", dir, "small.txt", false, null, "XW", small);
    assertTrue(small.done.await(10, TimeUnit.SECONDS));
    assertNull(small.error);
    assertEquals("hello downloads", new String(Files.readAllBytes(small.file.toPath())));

    // LoadingFragment's pause and resume of one row.
    String url = base + "/big.bin";
    Recorder first = new Recorder();
    DownloadManager.getInstance().download(context, url, dir, "big.bin", false, null, "XW", first);
    File partial = new File(dir, "big.bin.tmp");
    for (int i = 0; i < 200 && partial.length() < big.length / 2; i++) Thread.sleep(50);
    assertTrue(DownloadManager.getInstance().isDownloading(url));
    DownloadManager.getInstance().stopTask(url);
    assertTrue(first.done.await(10, TimeUnit.SECONDS));
    assertEquals(DownloadError.ErrorType.STOP_DOWNLOAD, first.error.getErrorType());
    assertFalse(DownloadManager.getInstance().isDownloading(url));
    assertEquals(big.length / 2, partial.length());
    release.countDown();

    Recorder second = new Recorder();
    DownloadManager.getInstance().download(context, url, dir, "big.bin", false, null, "XW", second);
    assertTrue(second.done.await(10, TimeUnit.SECONDS));
    assertNull(second.error);
    assertEquals("bytes=" + big.length / 2 + "-", ranges.get(1));
    assertArrayEquals(big, Files.readAllBytes(second.file.toPath()));
    assertEquals(big.length, second.current);
  }

  @Test
  public void hlsVideoIsCachedAndServedFromTheLocalServer() throws Exception {
    // VideoCacheActivity starts the download; DownloadingVideoActivity hangs a row's listener on it.
    String url = base + "/v/index.m3u8";
    assertTrue(CacheUtils.isHls(context, url));
    String key = CacheUtils.getCacheKey(context, url);
    WeakUrlListener weak = new WeakUrlListener();
    ListenerRegistry.register(key, weak);
    HLSVideoManager.getInstance(context).startDownload(key, weak);
    DownloadTask task = HLSVideoManager.getInstance(context).getTask(key);
    CountDownLatch ended = new CountDownLatch(1);
    UrlListener row = new UrlListener() {
      @Override
      public void onReady() {
        if (task.getStatus() == DownloadStatus.COMPLETED || task.getStatus() == DownloadStatus.ERROR) ended.countDown();
      }
    };
    row.setUrl(key);
    ListenerRegistry.lookup(key).setListener(new WeakReference<>(row));
    row.onReady();
    assertTrue(ended.await(10, TimeUnit.SECONDS));
    assertEquals(task.errorMessage, DownloadStatus.COMPLETED, task.getStatus());
    assertEquals(100, task.getProgress());

    // The downloaded list plays the local playlist through HLSHttpServer.
    String playlist = CacheUtils.getFilePath(context, url);
    ServiceController<HLSHttpServer> service = Robolectric.buildService(HLSHttpServer.class).create();
    try {
      String local = CacheUtils.getLocalUrl(playlist);
      String text = new String(get(local), StandardCharsets.UTF_8);
      assertTrue(text, text.startsWith("#EXTM3U") && text.contains("\n0.ts\n") && text.contains("\n1.ts\n"));
      assertFalse(text.contains("http"));
      assertEquals("BBBB", new String(get(new URL(new URL(local), "1.ts").toString())));
    } finally {
      service.destroy();
    }
  }

  private static byte[] get(String url) throws IOException {
    try (InputStream in = new URL(url).openStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
      return out.toByteArray();
    }
  }

  /** The whole file stalls after its first half until released; a Range request gets the rest. */
  private void sendBig(HttpExchange ex) throws IOException {
    String range = ex.getRequestHeaders().getFirst("Range");
    ranges.add(String.valueOf(range));
    if (range != null) {
      int from = Integer.parseInt(range.replaceAll("\\D", ""));
      ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (big.length - 1) + "/" + big.length);
      ex.sendResponseHeaders(206, big.length - from);
      try (OutputStream out = ex.getResponseBody()) {
        out.write(big, from, big.length - from);
      }
      return;
    }
    ex.sendResponseHeaders(200, big.length);
    OutputStream out = ex.getResponseBody();
    try {
      out.write(big, 0, big.length / 2);
      out.flush();
      release.await(10, TimeUnit.SECONDS);
      out.write(big, big.length / 2, big.length / 2);
      out.close();
    } catch (IOException | InterruptedException e) {
      ex.close();
    }
  }

  private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
    ex.sendResponseHeaders(code, body.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(body);
    }
  }

  private static class Recorder implements DownloadListener2 {
    final CountDownLatch done = new CountDownLatch(1);
    volatile DownloadError error;
    volatile File file;
    volatile long current;

    @Override public void onStart(String url, String fileName) {}
    @Override public void onFileReady(File file) {}
    @Override public void onProgress(long current, long total) { this.current = current; }
    @Override public void onSuccess(String url, String fileName, String path, File file) { this.file = file; done.countDown(); }
    @Override public void onError(DownloadError error) { this.error = error; done.countDown(); }
  }
}
