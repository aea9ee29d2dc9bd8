/*
 * download checks its arguments and the target file, then registers a Task under its URL in the
 * shared map and runs it on the pool. The Task calls the listener's onStart, onFileReady and
 * throttled onProgress on the worker thread, then ends with onError or onSuccess. Argument and
 * existing-file errors instead reach onError on the caller's thread, before any task exists.
 * stopTask and removeTask only set a flag and cancel the HTTP call, and the Task itself turns that
 * into STOP_DOWNLOAD.
 */
package com.yf.xw.download;

import android.content.Context;
import android.text.TextUtils;

import callback.DownloadListener2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Plain HTTP downloads, one task per URL. The bytes go to "fileName.tmp" in the target folder and
 * the file is renamed to fileName once complete, so a stopped download resumes from the bytes it
 * has (with a Range request, where the server allows it).
 */
public class DownloadManager {

    private static final DownloadManager INSTANCE = new DownloadManager();
    private static final long PROGRESS_INTERVAL_MS = 200;

    /**
     * connectTimeout bounds the connection and readTimeout bounds each wait for data; there is no
     * overall limit, so a slow but steady transfer runs as long as bytes keep arriving.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * Threads are made as needed and reused, so the number of downloads running at once has no
     * cap.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /** The running tasks by URL; a task leaves when it ends, whichever way. */
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads url to dir/fileName. An existing file is replaced when overwrite is set, else it is
     * reported as DOWNLOADFILE_EXISTING. A non-empty md5 is checked against the finished file. tag
     * groups tasks for removeTask.
     */
    public void download(Context context, String url, String dir, String fileName, boolean overwrite,
                         String md5, String tag, DownloadListener2 listener) {
        // These checks run on the caller's thread, so this error and the two below reach the
        // listener before any task exists.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dir) || TextUtils.isEmpty(fileName)) {
            listener.onError(new DownloadError(DownloadError.ErrorType.FILE_ERROR, "no url or target: " + url, null));
            return;
        }
        File target = new File(dir, fileName);
        // With overwrite set, the old file stays in place until the new one is complete; fetch
        // deletes it just before the rename.
        if (target.exists() && !overwrite) {
            listener.onError(new DownloadError(DownloadError.ErrorType.DOWNLOADFILE_EXISTING, target.getPath(), target));
            return;
        }
        final Task task = new Task(url, tag, target, md5, listener);
        // putIfAbsent checks and registers in one atomic step, so of two callers racing on one URL
        // only one starts. The key is the URL alone, so a second request with a different fileName
        // still counts as a repeat.
        if (tasks.putIfAbsent(url, task) != null) {
            listener.onError(new DownloadError(DownloadError.ErrorType.REPEAT_DOWNLOAD, url, null));
            return;
        }
        executor.execute(task);
    }

    public boolean isDownloading(String url) {
        return url != null && tasks.containsKey(url);
    }

    /** Stops the download of url; its listener gets STOP_DOWNLOAD and the partial file stays. */
    public void stopTask(String url) {
        Task task = url == null ? null : tasks.get(url);
        if (task != null) {
            task.stop();
        }
    }

    /** Stops every task whose URL or tag is key. */
    public void removeTask(String key) {
        if (key == null) {
            return;
        }
        // Matches are collected first and stopped afterwards. stop does not remove map entries;
        // each Task removes itself when run ends, so isDownloading stays true until then.
        List<Task> matched = new ArrayList<>();
        for (Task task : tasks.values()) {
            if (key.equals(task.url) || key.equals(task.tag)) {
                matched.add(task);
            }
        }
        for (Task task : matched) {
            task.stop();
        }
    }

    private final class Task implements Runnable {
        final String url;
        final String tag;
        final File target;
        final File temp;
        final String md5;
        final DownloadListener2 listener;
        /**
         * volatile because stop writes these fields from the caller's thread while run reads them
         * on the worker.
         */
        volatile boolean stopped;
        volatile Call call;

        Task(String url, String tag, File target, String md5, DownloadListener2 listener) {
            this.url = url;
            this.tag = tag;
            this.target = target;
            // For example, a target of dir/app.apk gets the temp file dir/app.apk.tmp.
            this.temp = new File(target.getPath() + ".tmp");
            this.md5 = md5;
            this.listener = listener;
        }

        void stop() {
            stopped = true;
            Call c = call;
            if (c != null) {
                c.cancel();
            }
        }

        @Override
        public void run() {
            DownloadError error;
            try {
                listener.onStart(url, target.getName());
                error = fetch();
            } catch (IOException e) {
                // A cancelled call shows up as an IOException, and the stopped flag decides
                // whether it is reported as STOP_DOWNLOAD or NETWORK_ERROR. An IOException from
                // reading the MD5 also ends up here.
                error = new DownloadError(stopped ? DownloadError.ErrorType.STOP_DOWNLOAD
                        : DownloadError.ErrorType.NETWORK_ERROR, e.toString(), null);
            } catch (RuntimeException e) {
                error = new DownloadError(DownloadError.ErrorType.NETWORK_ERROR, e.toString(), null);
            }
            // remove(url, this) removes only this task's own entry. It runs before the callback,
            // so a listener may start the same URL again from onError or onSuccess.
            tasks.remove(url, this);
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onSuccess(url, target.getName(), target.getPath(), target);
            }
        }

        /** Returns null when the file is complete at target. */
        private DownloadError fetch() throws IOException {
            File dir = target.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                return new DownloadError(DownloadError.ErrorType.FILE_ERROR, "cannot create " + dir, null);
            }
            // For example, a 3000-byte temp file sends the header Range: bytes=3000-.
            long have = temp.isFile() ? temp.length() : 0;
            Request.Builder request = new Request.Builder().url(url);
            if (have > 0) {
                request.header("Range", "bytes=" + have + "-");
            }
            call = client.newCall(request.build());
            // Covers a stop that came before call was assigned; the cancel makes execute fail at
            // once.
            if (stopped) {
                call.cancel();
            }
            try (Response response = call.execute()) {
                if (response.code() == 416 && have > 0) {
                    // The partial file no longer fits the resource: start again from zero.
                    temp.delete();
                    response.close();
                    return fetch();
                }
                if (!response.isSuccessful()) {
                    return new DownloadError(DownloadError.ErrorType.SERVER_ERROR, "HTTP " + response.code(), null);
                }
                ResponseBody body = response.body();
                // A 200 reply to a Range request means the server sent the whole file, so the temp
                // file is rewritten from zero instead of appended to.
                boolean append = have > 0 && response.code() == 206;
                if (!append) {
                    have = 0;
                }
                long length = body.contentLength();
                // For example, 3000 bytes kept plus a 206 body of 7000 gives a total of 10000; an
                // unknown length of -1 keeps total at -1.
                long total = length < 0 ? -1 : have + length;
                listener.onFileReady(target);
                long current = have;
                // Starting lastReport at 0 makes the first chunk report at once; later reports
                // come at most once every 200 ms.
                long lastReport = 0;
                try (InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(temp, append)) {
                    byte[] buffer = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        long now = System.currentTimeMillis();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            listener.onProgress(current, total);
                        }
                    }
                }
                // A stop that lands after the last read lets the loop end normally, so the flag is
                // checked again; the temp file is kept for a resume.
                if (stopped) {
                    return new DownloadError(DownloadError.ErrorType.STOP_DOWNLOAD, url, null);
                }
                // This final report is not throttled; when the length is unknown, current is
                // passed as the total so the listener sees the download as complete.
                listener.onProgress(current, total < 0 ? current : total);
            }
            // On a mismatch the temp file is deleted, so the next attempt starts from zero instead
            // of resuming from bad bytes.
            if (!TextUtils.isEmpty(md5) && !md5.equalsIgnoreCase(md5Of(temp))) {
                temp.delete();
                return new DownloadError(DownloadError.ErrorType.MD5_ERROR, "md5 differs from " + md5, null);
            }
            // The old target is deleted first because File.renameTo does not replace an existing
            // file on every platform; if either step fails, the data stays in the temp file.
            if ((target.exists() && !target.delete()) || !temp.renameTo(target)) {
                return new DownloadError(DownloadError.ErrorType.FILE_ERROR, "cannot write " + target, null);
            }
            return null;
        }
    }

    /**
     * Whether file is there and, where md5 is non-empty, has that MD5: the check a finished
     * download passes, for a file that an earlier download left.
     */
    public static boolean matchesMd5(File file, String md5) {
        // A missing file fails; an empty md5 then accepts any existing file, and a read failure
        // counts as no match.
        if (!file.exists()) {
            return false;
        }
        try {
            return TextUtils.isEmpty(md5) || md5.equalsIgnoreCase(md5Of(file));
        } catch (IOException e) {
            return false;
        }
    }

    private static String md5Of(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Lower-case hex, two digits per byte and 32 characters in all; callers compare it
                // ignoring case, so an upper-case md5 still matches.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
