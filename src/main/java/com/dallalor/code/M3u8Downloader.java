/*
 * Downloads a playlist and follows a master playlist to the first variant it lists. Each segment
 * line is resolved against the URL of the playlist it came from. The text is saved only after all
 * checks pass, so a rejected playlist is never written to playlistPath.
 */
package com.dallalor.code;

import android.content.Context;

import callback.M3u8ParseCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an .m3u8 playlist (following a master playlist to its first variant), saves the media
 * playlist's text at playlistPath and reports its segment URLs, made absolute, in order.
 */
class M3u8Downloader {

    private final String playlistPath;

    M3u8Downloader(Context context, String playlistPath) {
        this.playlistPath = playlistPath;
    }

    /**
     * Runs on the calling thread and blocks on the network. Every outcome ends in one callback
     * call followed by a return.
     */
    void download(String url, Map<String, String> headers, M3u8ParseCallback callback) {
        String text;
        HttpUrl base = HttpUrl.parse(url);
        try {
            if (base == null) {
                callback.onParseError(DownloadTask.ERROR_PLAYLIST);
                return;
            }
            text = fetch(base, headers);
            if (text.contains("#EXT-X-STREAM-INF")) {
                String variant = firstUri(text);
                base = variant == null ? null : base.resolve(variant);
                if (base == null) {
                    callback.onParseError(DownloadTask.ERROR_PLAYLIST);
                    return;
                }
                text = fetch(base, headers);
            }
        } catch (HttpStatusException e) {
            callback.onParseError(DownloadTask.ERROR_SERVER);
            return;
        } catch (IOException e) {
            callback.onParseError(DownloadTask.ERROR_NETWORK);
            return;
        }
        List<String> segments = new ArrayList<>();
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                HttpUrl segment = base.resolve(line);
                if (segment == null) {
                    callback.onParseError(DownloadTask.ERROR_PLAYLIST);
                    return;
                }
                segments.add(segment.toString());
            }
        }
        // Checked after the segment loop, so an unresolvable line is reported first. A missing
        // #EXTM3U header and an empty segment list both give ERROR_PLAYLIST.
        if (!text.trim().startsWith("#EXTM3U") || segments.isEmpty()) {
            callback.onParseError(DownloadTask.ERROR_PLAYLIST);
            return;
        }
        File file = new File(playlistPath);
        // Creates the playlist's folder if it does not exist yet.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            callback.onParseError(DownloadTask.ERROR_FILE);
            return;
        }
        callback.onParseSuccess(segments);
    }

    private static String firstUri(String text) {
        boolean afterStreamInf = false;
        for (String line : text.split("\r?\n")) {
            line = line.trim();
            // Only the first URI after the first #EXT-X-STREAM-INF tag is taken. Blank lines and
            // other tags in between are passed over.
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                afterStreamInf = true;
            } else if (afterStreamInf && !line.isEmpty() && !line.startsWith("#")) {
                return line;
            }
        }
        return null;
    }

    private static String fetch(HttpUrl url, Map<String, String> headers) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        try (Response response = HlsDownloadEngine.CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpStatusException(response.code());
            }
            return response.body().string();
        }
    }

    /**
     * Carries the HTTP status as an IOException, so fetch keeps one throws clause and download can
     * still tell it apart from transport errors.
     */
    static final class HttpStatusException extends IOException {
        HttpStatusException(int code) {
            super("HTTP " + code);
        }
    }
}
