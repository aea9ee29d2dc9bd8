/*
 * Collects local files from the MediaStore into one list of LocalFileBean entries, delivered
 * through an RxJava Observable. createObservable defers the work to emitLocalFiles, which runs
 * queryFiles on subscription and emits its list once. queryFiles opens seven cursors: four on the
 * Files table filtered by path suffix, and three on the unfiltered video, audio and image tables.
 * It then converts each cursor through addFilesFromCursor and closes them all.
 */
package com.yf.xw.engines.depend.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.yf.xw.db.been.LocalFileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件扫描
 */
public class FileScanner {
    /**
     * Only filesUri is queried with suffix filters; the video, image and audio tables are read
     * whole.
     */
    public final static Uri filesUri = MediaStore.Files.getContentUri("external");
    public final static Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    public final static Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    public final static Uri audioUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    private FileScanner(){}

    /**
     * The holder class is initialised on the first call, and the JVM's class initialisation
     * guarantees a single instance across threads.
     */
    public static FileScanner getInstance(){return InstanceHolder.instance;}

    private static class InstanceHolder{
        private final static FileScanner instance = new FileScanner();
    }

    private List<LocalFileBean> queryFiles(Context context){
        List<LocalFileBean> allFiels = new ArrayList<>();
        ContentResolver cr = context.getContentResolver();
        //apk的游标
        Cursor apkCursor = cr.query(filesUri,
                new String[]{MediaStore.Files.FileColumns.DATA},
                buildSelection(new String[]{".apk", ".apk.1"}),
                null,
                MediaStore.Files.FileColumns.DATE_MODIFIED);
        //文件类型的游标
        Cursor docCursor = cr.query(filesUri,
                new String[]{MediaStore.Files.FileColumns.DATA},
                buildSelection(new String[]{".txt", ".doc", ".xls", ".docx", ".ppt"}),
                null,
                MediaStore.Files.FileColumns.DATE_MODIFIED);
        //压缩包游标
        Cursor zipCursor = cr.query(filesUri,
                new String[]{MediaStore.Files.FileColumns.DATA},
                buildSelection(new String[]{".zip", ".rar", ".7z", ".tar", ".exe", ".gz"}),
                null,
                MediaStore.Files.FileColumns.DATE_MODIFIED);
        //pdf游标
        Cursor pdfCursor = cr.query(filesUri,
                new String[]{MediaStore.Files.FileColumns.DATA},
                buildSelection(new String[]{".pdf"}),
                null,
                MediaStore.Files.FileColumns.DATE_MODIFIED);
        //视频游标
        Cursor videoCursor = cr.query(videoUri,
                new String[]{MediaStore.Video.Media.DATA},
                null,
                null,
                MediaStore.Video.Media.DATE_MODIFIED);
        //音频游标
        Cursor audioCursor = cr.query(audioUri,
                new String[]{MediaStore.Audio.Media.DATA},
                null,
                null,
                MediaStore.Audio.Media.DATE_MODIFIED);
        //图片游标
        Cursor imageCursor = cr.query(imageUri,
                new String[]{MediaStore.Images.Media.DATA},
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED);
        // Cursors are drained in this order, so the list groups apk (type 1), documents (7),
        // archives (2), video (6), audio (3), images (5) and pdf (8); a null cursor adds nothing.
        try {
            addFilesFromCursor(allFiels, apkCursor, 1);
            addFilesFromCursor(allFiels, docCursor, 7);
            addFilesFromCursor(allFiels, zipCursor, 2);
            addFilesFromCursor(allFiels, videoCursor, 6);
            addFilesFromCursor(allFiels, audioCursor, 3);
            addFilesFromCursor(allFiels, imageCursor, 5);
            addFilesFromCursor(allFiels, pdfCursor, 8);
        } finally {
            // Every cursor is closed even if a conversion throws; closeCursor skips cursors that
            // addFilesFromCursor has already closed.
            closeCursor(apkCursor);
            closeCursor(docCursor);
            closeCursor(zipCursor);
            closeCursor(pdfCursor);
            closeCursor(videoCursor);
            closeCursor(audioCursor);
            closeCursor(imageCursor);
        }
        return allFiels;
    }

    /**
     * Each suffix becomes a LIKE clause anchored at the path end, and the clauses are joined with
     * OR: {".apk", ".apk.1"} gives DATA LIKE '%.apk' OR DATA LIKE '%.apk.1'.
     */
    private String buildSelection(String[] kinds){
        StringBuilder selection = new StringBuilder();
        for (int i = 0; i < kinds.length; i++) {
            if (i != 0) {
                selection.append(" OR ");
            }
            selection.append(MediaStore.Files.FileColumns.DATA).append(" LIKE '%").append(kinds[i]).append("'");
        }
        return selection.toString();
    }

    /**
     * The scan runs synchronously on the subscribing thread; an empty result still emits an empty
     * list.
     */
    private void emitLocalFiles(Context context, ObservableEmitter<List<LocalFileBean>> call){
        List<LocalFileBean> localFileBeans = queryFiles(context);
        call.onNext(localFileBeans);
        call.onComplete();
    }

    private void addFilesFromCursor(List<LocalFileBean> allFils, Cursor cursor, int type){
        int i = 0;
        if (cursor == null) {
            return;
        }
        // The queries sort by modification date ascending, so walking back from the last row adds
        // each category's newest files first.
        if (cursor.moveToLast()){
            do {
                LocalFileBean lf = new LocalFileBean();
                String pathUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                File file = new File(pathUrl);
                Log.e("", "paddingFileList: "+ ++i);
                // Rows whose file is gone are dropped; size, time and title come from the file on
                // disk, not the MediaStore row.
                if (file.exists()){
                    lf.setPath(pathUrl);
                    lf.setSize(file.length());
                    lf.setTime(file.lastModified());
                    lf.setType(type);
                    lf.setTitle(file.getName());
                    allFils.add(lf);
                }
            } while (cursor.moveToPrevious());
        }
        cursor.close();
    }

    private void closeCursor(Cursor cursor){
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * Each subscription repeats the full scan, and an exception during the scan reaches the
     * subscriber through onError.
     */
    public Observable<List<LocalFileBean>> createObservable(Context context){
        return Observable.create(it -> emitLocalFiles(context, it));
    }
}
