/*
 * Responds to web-view download requests by working out a file name, a size label and a content
 * type, then showing a confirmation popup for each request. Popups wait in a per-instance queue
 * and appear one at a time; dismissing one shows the next, and once the queue is empty a
 * main-activity download view appears if a download was confirmed. Confirming starts the download
 * through DownloadManager, whose listener keeps one DownloadFileInfo record in the download table
 * up to date. On success it also stores that record in the local-file table, asks the media
 * scanner to index the file and may open it.
 */
package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.tencent.smtt.sdk.DownloadListener;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.DownloadFileInfoDao;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.db.been.DownloadFileInfo;
import com.yf.xw.download.DownloadError;
import com.yf.xw.download.DownloadManager;
import com.video.utils.CodecUtils;
import com.video.utils.FileUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.pops.DownloadPopupWindow;

import callback.DownloadListener2;
import config.AppPaths;

import java.io.File;
import java.util.LinkedList;

public class DownloadHandler implements DownloadListener {

    /**
     * Posts toasts to the main looper so they run on the UI thread, whichever thread the callback
     * arrives on.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    Context context;
    static Logger log = new Logger(DownloadHandler.class);
    /**
     * Created lazily on the first download request. push adds at the head and removeFirst takes
     * from the head, so the newest waiting popup is shown next.
     */
    private LinkedList<DownloadPopupWindow> popupQueue;
    /**
     * This flag belongs to each handler instance, like its own popupQueue.
     */
    private boolean popupShowing;
    /**
     * Static, so it is shared by every handler: any download confirmation sets it, and it is
     * cleared once the main-activity download view is shown.
     */
    static boolean downloadPending;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    /**
     * removeFirst throws on an empty queue, and the cast fails for a non-Activity context; the
     * catch logs either case and leaves popupShowing false.
     */
    private void showNextPopup() {
        try {
            DownloadPopupWindow pop = popupQueue.removeFirst();
            if (pop != null) {
                // Needs an Activity context because the popup is anchored to the activity's
                // window.
                pop.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                popupShowing = true;
            }
        } catch (Exception e) {
            log.error(e);
        }
    }

    /**
     * Shows the main activity's download view at most once per confirmed download. It needs a main
     * activity and the pending flag, and it clears the flag before showing so later dismissals
     * don't show the view again.
     */
    private void showDownloadPopView() {
        if (AppContext.getInstance().getMainActivity() == null) {
            return;
        }
        if (downloadPending == false) {
            return;
        }
        downloadPending = false;
        AppContext.getInstance().setSessionFlag(true);
        AppContext.getInstance().setDownloadPop(true);
        AppContext.getInstance().getMainActivity().mDownloadPopView.show(0);
    }

    /**
     * Keeps the text after the last '/' or '\', so a name cannot carry a directory part. For
     * example, "../a/b.txt" gives "b.txt", and a name without separators is returned whole (index
     * -1 + 1 = 0). A bare "." or ".." becomes an empty string.
     */
    private static String baseName(String name) {
        if (name == null) {
            return null;
        }
        int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(idx + 1);
        if (".".equals(base.trim()) || "..".equals(base.trim())) {
            return "";
        }
        return base;
    }

    /**
     * Broadcasts a media-scanner request for the file's URI so the system media store can index
     * the saved file.
     */
    public void scanFile(Context context, File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
        log.info("onDownloadStart contentDisposition:" + contentDisposition);
        // Requests from a null or non-Activity context are ignored, since the popup needs an
        // Activity window.
        if (context != null && context instanceof Activity) {
            // Blocks the download with a toast only when a network is up, it is not Wi-Fi, and the
            // Wi-Fi-only preference is set, which it is by default; with no network at all the
            // request goes on.
            if (NetworkUtils.isNetworkAvailable(context) && !NetworkUtils.isWifi(context) && BaseApplication.getBoolean("pref.download.under.wifi.version16", true)) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils2.show(context, context.getString(R.string.network_error_try_wifi));
                    }
                });
                return;
            }
            String contentDispositions = null;
            try {
                if (!StringUtils.isEmpty(contentDisposition)) {
                    // Takes the first attribute whose trimmed name is filename, e.g. attachment;
                    // filename="a.pdf" gives "a.pdf", whose quotes are removed below. A value
                    // containing '=' keeps only its part before that sign, and filename* does not
                    // match.
                    String[] items = contentDisposition.split(";");
                    if (items.length > 0) {
                        for (int i = 0; i < items.length; i++) {
                            if (!StringUtils.isEmpty(items[i])) {
                                String[] attributeItem = items[i].split("=");
                                if ("filename".equalsIgnoreCase(attributeItem[0].trim()) && attributeItem.length > 1) {
                                    contentDispositions = attributeItem[1];
                                    break;
                                }
                            }
                        }
                    }
                    //attributeItem[0]属性名,attributeItem[1]属性值
                }
                if (StringUtils.isEmpty(contentDispositions)) {//处理空文件名
                    // Falls back to the last URL path segment: path /x/y.apk splits to "", "x",
                    // "y.apk" and gives y.apk. A path of "/" splits to an empty array and leaves
                    // the name empty.
                    String urlPath = Uri.parse(url).getPath();
                    String[] paths = urlPath == null ? new String[0] : urlPath.split("/");
                    if (paths.length > 0) {
                        contentDispositions = paths[paths.length - 1];
                    }
                }

                if (!StringUtils.isEmpty(contentDispositions)) {
                    // Quotes are stripped before baseName runs, so a quoted name with a directory
                    // prefix is cut down to its last segment.
                    contentDispositions = baseName(contentDispositions.replaceAll("\"", ""));
                }
                if (StringUtils.isEmpty(contentDispositions)) {//处理空文件名
                    // Last fallback, used when the header and the path give nothing or baseName
                    // emptied the name. An exception in any step is only printed, which leaves
                    // whatever name was reached, possibly null.
                    contentDispositions = baseName(CodecUtils.getNameFromUrl(url));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            final String finalContentDispositions = contentDispositions;
            // Sizes of zero or less, which include an unknown length, show a fixed label instead
            // of a formatted size.
            final String sizeText = contentLength > 0 ? FileUtils.formatSize(contentLength) : "未知";

            // A missing or generic binary MIME type is replaced by one guessed from the file name.
            final String contentType = (StringUtils.isEmpty(mimetype) || "application/octet-stream".equals(mimetype)) ? FileUtils.getContentTypeByName(finalContentDispositions) : mimetype;
            if (popupQueue == null) {
                popupQueue = new LinkedList<>();
            }

            final DownloadPopupWindow downloadPopupWindow = new DownloadPopupWindow(context);
            downloadPopupWindow.setInfo(finalContentDispositions, contentType, sizeText);
            downloadPopupWindow.setClickListener(new DownloadPopupWindow.DownloadClickListener() {
                @Override
                public void onDownloadClick() {
                    // Marks a confirmed download so that the next popup dismissal with an empty
                    // queue shows the main-activity download view.
                    downloadPending = true;
                    DownloadManager.getInstance().download(context, url, AppPaths.downloadDir, finalContentDispositions,
                            false, null, context.getString(R.string.app_name), new DownloadListener2() {
                                // Created in onStart or onFileReady. onProgress and onSuccess
                                // rely on one of those having run first.
                                private DownloadFileInfo fileInfo;

                                @Override
                                public void onProgress(long currentCount, long totalCount) {
                                    log.info("onLoading:" + currentCount);
                                    // Each progress update is written to the download table,
                                    // overwriting the record that onStart created.
                                    fileInfo.setCount(totalCount);
                                    fileInfo.setCurrent(currentCount);
                                    DownloadFileInfoDao.getInstance().insertOrUpdate(fileInfo);

                                }

                                @Override
                                public void onSuccess(String url, String appKey, String fileName, File file) {
                                    log.info("onSuccess:" + url);
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            ToastUtils2.show(context, context.getString(R.string.action_download_save_success));
                                        }
                                    });
                                    // The server length was zero or unknown, so the real size is
                                    // taken from the saved file.
                                    if (contentLength <= 0) {
                                        fileInfo.setContentLength(FileUtils.formatSize(file.length()));
                                    }
                                    fileInfo.setFilePath(file.getPath());
                                    // onSuccess writes state 3 and onStart writes 0. onFileReady
                                    // also writes 3.
                                    fileInfo.setDownloadState(DownloadFileInfo.STATE_COMPLETE);
                                    DownloadFileInfoDao.getInstance().insertOrUpdate(fileInfo);
                                    // The finished record is saved in the local-file table as well
                                    // as the download table.
                                    LocalFileDao.getInstance().insertOrUpdate(fileInfo);

                                    // 通知系统媒体库扫描该文件
                                    scanFile(context, file);

                                    // 文件类型为 1 时下载完成后直接打开
                                    if (fileInfo.getFileType() == 1) {
                                        FileUtils.openFile(context, file, fileInfo.getContentType());
                                    }
                                }

                                @Override
                                public void onStart(String url, String appKey) {
                                    log.info("onStart:" + url);

                                    // Builds a new record for each start, filled from values fixed
                                    // when the popup was created, and marks it as loading.
                                    fileInfo = new DownloadFileInfo();
                                    fileInfo.setContentType(contentType);
                                    fileInfo.setDownloadDate(System.currentTimeMillis());
                                    fileInfo.setFileName(finalContentDispositions);
                                    fileInfo.setContentLength(sizeText);
                                    fileInfo.setFileUrl(url);
                                    fileInfo.setFileType(FileUtils.getFileType(contentType));
                                    fileInfo.setDownloadState(DownloadFileInfo.STATE_LOADING);
                                    DownloadFileInfoDao.getInstance().insertOrUpdate(fileInfo);
                                }

                                @Override
                                public void onError(DownloadError downloadError) {
                                    log.info("onSuccess:" + downloadError.getErrorType().getErrorMessage() + downloadError.getDetail());
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // A user stop gives no toast.
                                            if (downloadError.getErrorType() != DownloadError.ErrorType.STOP_DOWNLOAD) {
                                                ToastUtils2.show(context, downloadError.getErrorType().getErrorMessage());
                                            }
                                        }
                                    });
                                    // Repeat, already-existing and stopped downloads keep their
                                    // record and file. Any other error deletes both, using the
                                    // fileInfo set by onStart or onFileReady.
                                    if (downloadError.getErrorType() == DownloadError.ErrorType.REPEAT_DOWNLOAD) {
                                        return;
                                    }
                                    if (downloadError.getErrorType() == DownloadError.ErrorType.DOWNLOADFILE_EXISTING) {
                                        return;
                                    }
                                    if (downloadError.getErrorType() == DownloadError.ErrorType.STOP_DOWNLOAD) {
                                        return;
                                    }
                                    DownloadFileInfoDao.getInstance().deleteRecordAndFileByInfo(fileInfo);
                                }

                                @Override
                                public void onFileReady(File file) {
                                    if (file == null) {
                                        return;
                                    }
                                    try {
                                        // Records a file that is already available as complete
                                        // straight away, with its path set; failures are only
                                        // logged.
                                        fileInfo = new DownloadFileInfo();
                                        fileInfo.setFilePath(file.getPath());
                                        fileInfo.setContentType(contentType);
                                        fileInfo.setDownloadDate(System.currentTimeMillis());
                                        fileInfo.setFileName(finalContentDispositions);
                                        fileInfo.setContentLength(sizeText);
                                        fileInfo.setFileUrl(url);
                                        fileInfo.setFileType(FileUtils.getFileType(contentType));
                                        fileInfo.setDownloadState(DownloadFileInfo.STATE_COMPLETE);
                                        DownloadFileInfoDao.getInstance().insertOrUpdate(fileInfo);
                                    } catch (Exception e) {
                                        log.error(e);
                                    }
                                }
                            });

                }

            });
            downloadPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    popupShowing = false;
                    // Dismissal chains the queue: the next waiting popup is shown, and once none
                    // remain the main-activity download view may appear.
                    if (popupQueue.size()>0) {
                        showNextPopup();
                    } else {
                        showDownloadPopView();
                    }
                }
            });
            // Shows the popup at once only when no popup from this handler is open; otherwise it
            // waits for the dismiss listener.
            popupQueue.push(downloadPopupWindow);
            if (!popupShowing) {
                showNextPopup();
            }

        }

    }

}
