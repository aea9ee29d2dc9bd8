package com.dallalor.code;

import android.content.Context;

import app.observer2.DownloadCallback;
import cache.CacheUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Runs the HLS DownloadTasks, three at a time, keyed by the playlist URL. A task's files live in
 * getRootDir() + CacheUtils.urlToName(url) + "/". Stopped tasks stay known (PAUSED) until started
 * again.
 */
public class HlsDownloadEngine {

    static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private final Context context;
    private final String rootDir;
    private final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);

    private HlsDownloadEngine(Context context, String rootDir) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.rootDir = rootDir;
    }

    /** An engine keeping its files in the folder downloadPath of baseDir(context). */
    public static HlsDownloadEngine create(Context context, String downloadPath) {
        return new HlsDownloadEngine(context, new File(baseDir(context), downloadPath).getAbsolutePath() + "/");
    }

    /** The app folder under which engines keep their files; HLSHttpServer serves files below it. */
    public static File baseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    public String getRootDir() {
        return rootDir;
    }

    public DownloadTask getTask(String url) {
        return url == null ? null : tasks.get(url);
    }

    /**
     * Starts (or resumes) the task of url; callback, when given, observes it. A running or queued
     * task goes on; a completed one only tells its observers again.
     */
    public synchronized void startDownload(String url, DownloadCallback callback) {
        DownloadTask task = tasks.get(url);
        if (task == null) {
            String name = CacheUtils.urlToName(url);
            task = new DownloadTask(context, url, rootDir + name, name + ".m3u8");
            tasks.put(url, task);
        }
        if (callback != null) {
            task.addObserver(callback);
        }
        if (task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING && task.generation > 0) {
            return;
        }
        if (task.status == DownloadStatus.COMPLETED) {
            DownloadTask.publishProgress(task);
            return;
        }
        final DownloadTask queued = task;
        final int gen = ++task.generation;
        task.setStatus(DownloadStatus.PENDING);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runTask(queued, gen);
            }
        });
    }

    private void runTask(DownloadTask task, int gen) {
        synchronized (this) {
            if (task.generation != gen) {
                return;
            }
            task.m3u8Cached = false;
            task.setStatus(DownloadStatus.DOWNLOADING);
        }
        new ParseTask(task).run();
        if (task.generation == gen && task.status == DownloadStatus.DOWNLOADING && task.m3u8Cached) {
            task.downloadSegments(gen);
        }
    }

    /** Pauses the task of url; it stays known, so getTask still finds it. */
    public synchronized void remove(String url) {
        DownloadTask task = getTask(url);
        if (task != null) {
            pause(task);
        }
    }

    /** Pauses every queued or running task. */
    public synchronized void stop() {
        for (DownloadTask task : tasks.values()) {
            pause(task);
        }
    }

    private void pause(DownloadTask task) {
        if (task.status != DownloadStatus.DOWNLOADING && task.status != DownloadStatus.PENDING) {
            return;
        }
        task.generation++;
        Call call = task.call;
        if (call != null) {
            call.cancel();
        }
        task.setStatus(DownloadStatus.PAUSED);
    }
}
