/*
 * Holds the state of one HLS download and runs its segment phase. setSegments and mergeM3u8
 * prepare the segment list and rewrite the saved playlist. downloadSegments then fetches each
 * missing segment into a temporary file, renames it into place and notifies observers after each
 * one. A generation number, shared with the engine, marks the current run, so a paused run stops
 * without reporting an error. The request in flight is kept in call so that a pause can cancel it.
 */
package com.dallalor.code;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One HLS download: the playlist at url is saved as saveDir/fileName with its segments beside it
 * (named 0.ts, 1.ts, ...). Observers are told of every change of status and progress, on the
 * download's thread.
 */
public class DownloadTask extends Observable {

    /**
     * Each code is an index into errorReasons, so the order of these values and of that array must
     * match.
     */
    static final int ERROR_NETWORK = 0;
    static final int ERROR_SERVER = 1;
    static final int ERROR_PLAYLIST = 2;
    static final int ERROR_FILE = 3;

    /** Indexed by errorCode. */
    public static final String[] errorReasons = {
            "network error",
            "the server answered with an error",
            "not a playlist with segments",
            "cannot write the files"
    };

    public final String url;
    public final String saveDir;
    public final String fileName;
    public volatile DownloadStatus status = DownloadStatus.PENDING;
    public volatile String errorMessage;
    public volatile int errorCode;

    private final Context context;
    /**
     * Extra request headers, copied into every segment request. getHeaders hands out this same
     * map.
     */
    private final Map<String, String> headers = new HashMap<>();
    private volatile List<String> segments;
    /**
     * Number of segment files on disk. setSegments sets it, and downloadSegments raises it once
     * for each newly saved segment.
     */
    private volatile int downloaded;
    /** Set once the playlist of the current run is saved locally. */
    volatile boolean m3u8Cached;
    /** Raised by each start and stop, so a run that was stopped sees that it is stale. */
    volatile int generation;
    volatile Call call;

    DownloadTask(Context context, String url, String saveDir, String fileName) {
        this.context = context;
        this.url = url;
        this.saveDir = saveDir;
        this.fileName = fileName;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    /** Percent of the segments on disk. */
    public int getProgress() {
        // The list is read once, so the size check and the division use the same list. Integer
        // division rounds down: 1 of 3 segments gives 33, and 7 of 20 gives 35.
        List<String> list = segments;
        if (status == DownloadStatus.COMPLETED) {
            return 100;
        }
        return list == null || list.isEmpty() ? 0 : downloaded * 100 / list.size();
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
        setChanged();
        notifyObservers();
    }

    static Context getContext(DownloadTask task) {
        return task.context;
    }

    static Map<String, String> getHeaders(DownloadTask task) {
        return task.headers;
    }

    /**
     * Counts the segments already on disk, so a resumed run starts its progress from them. For
     * example, 5 of 20 files left by a paused run give 25%.
     */
    static void setSegments(DownloadTask task, ArrayList list) {
        List<String> segments = new ArrayList<>();
        for (Object segment : list) {
            segments.add(String.valueOf(segment));
        }
        int present = 0;
        for (int i = 0; i < segments.size(); i++) {
            if (new File(task.saveDir, localName(i, segments.get(i))).isFile()) {
                present++;
            }
        }
        task.downloaded = present;
        task.segments = segments;
    }

    /** Rewrites the saved playlist so that its segment lines name the local files. */
    static void mergeM3u8(DownloadTask task) {
        // The whole playlist is read into memory before it is written back, because the input and
        // the output are the same file.
        File playlist = new File(task.saveDir, task.fileName);
        StringBuilder text = new StringBuilder();
        int index = 0;
        try (InputStream in = new FileInputStream(playlist);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String trimmed = line.trim();
                // Each non-blank line that is not a tag is a segment URI. It is replaced, in
                // order, by the local name of the segment with the same index. A playlist with
                // more URI lines than segments raises IndexOutOfBoundsException and ends as
                // ERROR_FILE.
                if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                    line = localName(index, task.segments.get(index));
                    index++;
                }
                text.append(line).append('\n');
            }
        } catch (IOException | IndexOutOfBoundsException e) {
            task.fail(ERROR_FILE);
            return;
        }
        try (OutputStream out = new FileOutputStream(playlist)) {
            out.write(text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            task.fail(ERROR_FILE);
        }
    }

    static void markCached(DownloadTask task, boolean cached) {
        // Set only while the task is still DOWNLOADING, so a run that was paused during parsing is
        // never marked as cached.
        task.m3u8Cached = cached && task.status == DownloadStatus.DOWNLOADING;
    }

    static void publishProgress(DownloadTask task) {
        task.setChanged();
        task.notifyObservers();
    }

    /** Downloads the segments not yet on disk, then completes; stops quietly once gen is stale. */
    void downloadSegments(int gen) {
        List<String> list = segments;
        for (int i = 0; i < list.size(); i++) {
            // Checked before and after each fetch. A pause raises generation and cancels the call,
            // and the failure of that cancelled call must not turn a paused task into ERROR.
            if (generation != gen) {
                return;
            }
            File file = new File(saveDir, localName(i, list.get(i)));
            // Segments already on disk are skipped and not counted again, because setSegments has
            // already counted them.
            if (file.isFile()) {
                continue;
            }
            int error = fetch(list.get(i), file);
            if (generation != gen) {
                return;
            }
            if (error >= 0) {
                fail(error);
                return;
            }
            downloaded++;
            publishProgress(this);
        }
        if (generation == gen) {
            setStatus(DownloadStatus.COMPLETED);
        }
    }

    /** Returns -1 when the segment is saved, else the error code. */
    private int fetch(String segmentUrl, File file) {
        // The segment is written to a .tmp file and renamed only when complete, so the isFile
        // checks never take a half-written segment for a finished one.
        File temp = new File(file.getPath() + ".tmp");
        Request.Builder request = new Request.Builder().url(segmentUrl);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        Call current = HlsDownloadEngine.CLIENT.newCall(request.build());
        // Stored before execute, so that a pause on another thread can cancel the request while
        // execute blocks.
        call = current;
        try (Response response = current.execute()) {
            if (!response.isSuccessful()) {
                return ERROR_SERVER;
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                temp.delete();
                // A failed open or write while the folder still exists counts as a network error.
                // A missing folder counts as a file error.
                return temp.getParentFile().isDirectory() ? ERROR_NETWORK : ERROR_FILE;
            }
        } catch (IOException e) {
            return ERROR_NETWORK;
        } finally {
            call = null;
        }
        return temp.renameTo(file) ? -1 : ERROR_FILE;
    }

    private void fail(int code) {
        // Code and message are set before setStatus, so the observers notified of ERROR can read
        // them.
        errorCode = code;
        errorMessage = "download failed, reason = " + errorReasons[code];
        setStatus(DownloadStatus.ERROR);
    }

    /** The local file name of segment index: its number and the extension of its URL (.ts if none). */
    static String localName(int index, String segmentUrl) {
        String extension = ".ts";
        HttpUrl url = HttpUrl.parse(segmentUrl);
        if (url != null) {
            List<String> path = url.pathSegments();
            String last = path.get(path.size() - 1);
            int dot = last.lastIndexOf('.');
            if (dot > 0 && last.length() - dot <= 5) {
                extension = last.substring(dot);
            }
        }
        return index + extension;
    }
}
