/*
 * Runs DownloadManager against an HttpServer on loopback whose /big.bin handler sends half the
 * file and then blocks on the release latch, so a download can be caught part-way. The test stops
 * the task once the .tmp file holds half and checks the listener saw STOP_DOWNLOAD. It then
 * downloads again and expects a Range request from the half-way offset and a complete file equal
 * to big. The server uses a cached thread pool, so the blocked first response does not hold up the
 * second request. ranges records each request's Range header in arrival order.
 */
package com.yf.xw.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import callback.DownloadListener2;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A plain download stopped and resumed from a server on loopback, as the download screen runs it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * 200000 bytes, filled in startServer with i*31 cut to a byte (index 10 holds (byte) 310 = 54),
   * so a wrong offset shows as a content mismatch.
   */
  private final byte[] big = new byte[200_000];
  /**
   * Opened once, by the test after the stop or by stopServer, to let the blocked first response
   * finish.
   */
  private final CountDownLatch release = new CountDownLatch(1);
  /**
   * Copy-on-write because handler threads add to it while the test reads; a missing header is
   * stored as the string "null".
   */
  private final List<String> ranges = new CopyOnWriteArrayList<>();
  private HttpServer server;
  private String base;

  @Before
  public void startServer() throws IOException {
    for (int i = 0; i < big.length; i++) big[i] = (byte) (i * 31);
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.setExecutor(Executors.newCachedThreadPool());
    base = "http://127.0.0.1:" + server.getAddress().getPort();
    server.createContext("/big.bin", this::sendBig);
    server.start();
  }

  @After
  public void stopServer() {
    // Releasing before stop keeps a still-blocked handler from waiting out its 10 s timeout.
    release.countDown();
    server.stop(0);
  }

  @Test
  public void stoppedFileDownloadResumesWhereItStopped() throws Exception {
    // LoadingFragment's pause and resume of one row.
    String dir = new File(context.getFilesDir(), "dl").getPath();
    String url = base + "/big.bin";
    Recorder first = new Recorder();
    DownloadManager.getInstance().download(context, url, dir, "big.bin", false, null, "XW", first);
    File partial = new File(dir, "big.bin.tmp");
    // Polls every 50 ms, for up to 10 s, until the partial file holds at least the first half.
    for (int i = 0; i < 200 && partial.length() < big.length / 2; i++) Thread.sleep(50);
    assertTrue(DownloadManager.getInstance().isDownloading(url));
    DownloadManager.getInstance().stopTask(url);
    assertTrue(first.done.await(10, TimeUnit.SECONDS));
    assertEquals(DownloadError.ErrorType.STOP_DOWNLOAD, first.error.getErrorType());
    assertFalse(DownloadManager.getInstance().isDownloading(url));
    // Exactly the first half, 100000 bytes, is left on disk after the stop.
    assertEquals(big.length / 2, partial.length());
    // Lets the first exchange finish so its handler thread returns.
    release.countDown();

    Recorder second = new Recorder();
    DownloadManager.getInstance().download(context, url, dir, "big.bin", false, null, "XW", second);
    assertTrue(second.done.await(10, TimeUnit.SECONDS));
    assertNull(second.error);
    // ranges.get(0) is "null" from the first, plain request; the resumed request must ask for
    // bytes=100000-.
    assertEquals("bytes=" + big.length / 2 + "-", ranges.get(1));
    assertArrayEquals(big, Files.readAllBytes(second.file.toPath()));
    // The last progress value is the whole file, 200000, not only the 100000 bytes fetched after
    // resuming.
    assertEquals(big.length, second.current);
  }

  /** The whole file stalls after its first half until released; a Range request gets the rest. */
  private void sendBig(HttpExchange ex) throws IOException {
    String range = ex.getRequestHeaders().getFirst("Range");
    ranges.add(String.valueOf(range));
    if (range != null) {
      // Strips every non-digit, so "bytes=100000-" gives 100000.
      int from = Integer.parseInt(range.replaceAll("\\D", ""));
      ex.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (big.length - 1) + "/" + big.length);
      // Answers 206 with the remaining 200000 - 100000 = 100000 bytes and a Content-Range of bytes
      // 100000-199999/200000.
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
      // The flush pushes the first half to the client before the wait, so the .tmp file can reach
      // half.
      out.flush();
      release.await(10, TimeUnit.SECONDS);
      out.write(big, big.length / 2, big.length / 2);
      out.close();
    } catch (IOException | InterruptedException e) {
      ex.close();
    }
  }

  /**
   * Records the outcome; fields are volatile so values set by whichever thread calls back are seen
   * by the test once done opens, which success or error does.
   */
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
