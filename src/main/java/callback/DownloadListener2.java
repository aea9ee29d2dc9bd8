package callback;

import com.yf.xw.download.DownloadError;

import java.io.File;

/**
 * Events of one DownloadManager download, called on the download's own thread in this order:
 * onStart, onFileReady, onProgress (repeatedly), then onSuccess or onError.
 */
public interface DownloadListener2 {

    /** The request is about to be sent. */
    void onStart(String url, String fileName);

    /** The server answered and bytes are about to be written; file is where the download lands. */
    void onFileReady(File file);

    /** Bytes received so far of total (total is -1 when the server names no length). */
    void onProgress(long current, long total);

    /** The file is complete at file (path is its path). */
    void onSuccess(String url, String fileName, String path, File file);

    void onError(DownloadError error);
}
