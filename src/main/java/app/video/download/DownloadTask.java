/*
 * Starts the download of one video episode and keeps a local database record of it in step with
 * the download's progress. startDownload first checks the network against the Wi-Fi-only
 * preference. It then builds a DownloadVideoInfo record, saves it through DownloadVideoInfoDao,
 * and passes the URL to DownloadManager. The listener writes progress, completion and error
 * details onto that same record and saves it again each time. Toasts are posted through
 * mainHandler so they run on the main looper whatever thread a callback arrives on.
 */
package app.video.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.yf.xw.download.DownloadError;
import com.yf.xw.download.DownloadManager;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.ToastUtils2;

import config.AppPaths;

import callback.DownloadListener2;

import java.io.File;

public class DownloadTask {

    /**
     * Bound to the main looper; every toast in this class is posted through it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Logger log = new Logger(DownloadTask.class);

    private Context context;
    private String videoId;
    private String episode;

    /**
     * The values given here stay fixed for the task; videoId and episode go into the saved record
     * and into the downloaded file's name.
     */
    public DownloadTask(Context context, String videoId, String episode) {
        this.context = context;
        this.videoId = videoId;
        this.episode = episode;
    }

    /**
     * Returns nothing; the caller learns of the outcome only through toasts and the saved record.
     * The preference defaults to true, so when it is unset a mobile connection blocks the
     * download. When no network is available at all the check passes and the download is still
     * attempted.
     */
    public void startDownload(String url, final String pic_url, final String title) {
        try {
            // On a mobile network, downloads stay blocked while the Wi-Fi-only preference is on
            if (NetworkUtils.isNetworkAvailable(context) && !NetworkUtils.isWifi(context)
                    && BaseApplication.getBoolean("pref.download.under.wifi.version16", true)) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.show(context, context.getString(R.string.download2));
                    }
                });
                return;
            }
            // This one object is captured by every callback below, so each save writes all the
            // fields gathered so far.
            final DownloadVideoInfo info = new DownloadVideoInfo();
            info.setPic_url(pic_url);
            info.setTitle(title);
            info.setDownloadDate(System.currentTimeMillis());
            info.setVideo_id(videoId);
            info.setEpisode(episode);
            info.setFileUrl(url);
            // 0: pending, 2: failed, 3: completed
            info.setDownloadState(DownloadVideoInfo.STATE_LOADING);
            // A loading row that already exists for this URL has its state updated instead, so no
            // second row is inserted.
            if (DownloadVideoInfoDao.getInstance().isExistsLoading(url)) {
                DownloadVideoInfoDao.getInstance().updateState(info, 0);
            } else {
                DownloadVideoInfoDao.getInstance().insert(info);
            }
            // The file name joins title, videoId, "#" and episode; title "Show", id "42" and
            // episode "3" give "Show42#3".
            DownloadManager.getInstance().download(context, url,
                    AppPaths.VIDEO_DIR,
                    title + videoId + "#" + episode, false, null, context.getString(R.string.app_name), new DownloadListener2() {
                        @Override
                        public void onStart(String url, String fileName) {
                            log.info("onStart:" + url);
                        }

                        @Override
                        public void onFileReady(File file) {

                        }

                        @Override
                        public void onProgress(long current, long total) {
                            log.info("onLoading:" + current);
                            // Every progress call stores both byte counts and saves the record, so
                            // the stored progress follows the latest callback.
                            info.setCount(total);
                            info.setCurrent(current);
                            DownloadVideoInfoDao.getInstance().insertOrUpdate(info);
                        }

                        @Override
                        public void onSuccess(String url, String fileName, String path, File file) {
                            log.info("onSuccess:" + url);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils2.show(context, context.getString(R.string.download_finish));
                                }
                            });
                            // On success the record gets the final file path and the complete
                            // state.
                            info.setFilePath(file.getPath());
                            info.setDownloadState(DownloadVideoInfo.STATE_COMPLETE);
                            DownloadVideoInfoDao.getInstance().insertOrUpdate(info);
                        }

                        @Override
                        public void onError(final DownloadError error) {
                            log.info("onError:" + error.getErrorType().getErrorMessage() + error.getDetail());
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Only STOP_DOWNLOAD shows no toast; every other error type,
                                    // REPEAT_DOWNLOAD included, shows its message.
                                    if (error.getErrorType() != DownloadError.ErrorType.STOP_DOWNLOAD)
                                        ToastUtils2.show(context, error.getErrorType().getErrorMessage());
                                }
                            });
                            // A repeated download leaves the saved record untouched.
                            if (error.getErrorType() == DownloadError.ErrorType.REPEAT_DOWNLOAD) {
                                return;
                            } else {
                                // A file that already exists counts as a finished download,
                                // recorded with that file's path.
                                if (error.getErrorType() == DownloadError.ErrorType.DOWNLOADFILE_EXISTING) {
                                    info.setFilePath(error.getFile().getPath());
                                    info.setDownloadState(DownloadVideoInfo.STATE_COMPLETE);
                                    DownloadVideoInfoDao.getInstance().insertOrUpdate(info);
                                } else if (error.getErrorType() != DownloadError.ErrorType.STOP_DOWNLOAD) {
                                    // Any other error except STOP_DOWNLOAD marks the record
                                    // failed; a stop keeps whatever state was last saved.
                                    info.setDownloadState(DownloadVideoInfo.STATE_ERROR);
                                    DownloadVideoInfoDao.getInstance().insertOrUpdate(info);
                                }
                            }
                        }
                    });


        } catch (Exception e) {
            // Any exception thrown while setting up is logged and swallowed, so the caller gets no
            // signal that the download did not start.
            log.error(e);
        }
    }

}
