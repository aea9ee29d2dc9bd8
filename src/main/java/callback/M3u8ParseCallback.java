package callback;

import java.util.List;

/**
 * Result of M3u8Downloader.download: the segment URLs of the playlist, in playlist order, or an
 * error code that indexes DownloadTask.errorReasons.
 */
public abstract class M3u8ParseCallback {

    public abstract void onParseError(int errorCode);

    public abstract void onParseSuccess(List list);
}
