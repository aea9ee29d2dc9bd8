/*
 * Maintains DownloadVideoInfo records in the default Realm and deletes their downloaded files or
 * folders. A single shared instance comes from getInstance. Writes run in transactions on a
 * freshly opened default Realm that is closed afterwards. Existence checks and lookups match on
 * fileUrl, on video_id plus episode, or on downloadState. Deletion of .m3u8 entries removes the
 * playlist's folder and a cache folder located through HLSVideoManager.
 */
package com.yf.xw.db;

import android.content.Context;

import com.dallalor.code.HLSVideoManager;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.video.utils.FileUtils;
import com.video.utils.Logger;
import com.video.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

public class DownloadVideoInfoDao {

    private static Logger sLogger = new Logger(DownloadVideoInfoDao.class);

    /**
     * Built at class load, so every call to getInstance returns this same object.
     */
    private static DownloadVideoInfoDao sVideoInfoDao = new DownloadVideoInfoDao();

    public static DownloadVideoInfoDao getInstance() {
        return sVideoInfoDao;
    }

    private DownloadVideoInfoDao() {
        //private
    }

    /**
     * Removes only the record, without touching files. entity must be a managed object, because
     * deleteFromRealm requires one.
     */
    public void delete(final DownloadVideoInfo entity) {
        if (entity != null){
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    entity.deleteFromRealm();
                }
            });
            realm.close();
        }
    }

    public void deleteRecordAndFileByInfo(final DownloadVideoInfo info) {
        if (info != null){
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The file at filePath/fileName is removed first, then the record. The file
                    // deletion is not undone if the record deletion throws.
                    FileUtils.deleteFile(new File(info.getFilePath(), info.getFileName()));
                    info.deleteFromRealm();
                }
            });
            realm.close();
        }
    }

    public void deleteRecordsAndFilesByInfoes(final Context context, final DownloadVideoInfo[] infoArray) {
        // A null or empty array does nothing and opens no Realm.
        if (infoArray != null && infoArray.length > 0) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm t) {
                    for (int i = 0; i < infoArray.length; i++) {
                        //删除时，判断是否有下m3u8文件的情况，若有则直接删除本地文件夹
                        DownloadVideoInfo temp = infoArray[i];
                        if (temp != null) {
                            String filePath = infoArray[i].getFilePath();
                            if (!StringUtils.isEmpty(filePath)) {
                                // An .m3u8 path is treated as a playlist whose folder holds the
                                // segments. For /data/v/abc/index.m3u8 the folder /data/v/abc is
                                // deleted, not just the playlist file.
                                if(filePath.endsWith(".m3u8")){
                                    //视频文件就是 ts 列表，删除文件夹
                                    //先删除本地视频所在的文件夹
                                    File mFile = new File(filePath);
                                    FileUtils.deleteFile(mFile.getParentFile());
                                    //如果有缓存，则删除缓存文件夹
                                    HLSVideoManager.getInstance(context);
                                    // The cache location is derived from the record's fileUrl. The
                                    // parent folder of that path is deleted as well.
                                    File VideoCacheFile = new File(HLSVideoManager.getM3u8Path(context,temp.getFileUrl()));
                                    FileUtils.deleteFile(VideoCacheFile.getParentFile());

                                }else{
                                    // Any other non-empty path is deleted as a single file.
                                    FileUtils.deleteFile(new File(filePath));
                                }

                            }
                            // Runs for each non-null entry even when filePath is empty. Each entry
                            // must be a managed object valid on this thread.
                            infoArray[i].deleteFromRealm();
                        }
                    }
                }
            });
            realm.close();
        }
    }

    /**
     * The default Realm opened here stays open so the returned live results remain usable.
     */
    public RealmResults<DownloadVideoInfo> findAll() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(DownloadVideoInfo.class).findAll();
    }

    public RealmResults<DownloadVideoInfo> findAllLoaded() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(DownloadVideoInfo.class).equalTo("downloadState", DownloadVideoInfo.STATE_COMPLETE).findAll();
    }

    public RealmResults<DownloadVideoInfo> findAllLoading() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(DownloadVideoInfo.class).notEqualTo("downloadState", DownloadVideoInfo.STATE_COMPLETE).findAll();
    }

    /**
     * Guarded by isValid(). The stored object is a managed copy, so info itself stays detached
     * from Realm.
     */
    public void insert(DownloadVideoInfo info) {
        if (info.isValid()) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealm(info);
            realm.commitTransaction();
            realm.close();
        }
    }

    /**
     * Looks up by fileUrl before opening the transaction. When a record exists, its listed fields
     * are overwritten in place; when none exists, info is copied in as a new record.
     */
    public void insertOrUpdate(DownloadVideoInfo info) {
        Realm realm = Realm.getDefaultInstance();
        DownloadVideoInfo old = realm.where(DownloadVideoInfo.class).equalTo("fileUrl", info.getFileUrl()).findFirst();
        realm.beginTransaction();
        if (old != null) {
            old.setContentLength(info.getContentLength());
            old.setContentType(info.getContentType());
            old.setFileName(info.getFileName());
            old.setFilePath(info.getFilePath());
            old.setContentLength(info.getContentLength());
            old.setCount(info.getCount());
            old.setCurrent(info.getCurrent());
            old.setDownloadState(info.getDownloadState());
        } else {
            realm.copyToRealm(info);
        }
        realm.commitTransaction();
        realm.close();
    }

    /**
     * True when at least one record matches both video_id and episode. The read is wrapped in a
     * write transaction that changes nothing.
     */
    public boolean isExists(String id, String episode) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DownloadVideoInfo lists = realm.where(DownloadVideoInfo.class).equalTo("video_id",id).equalTo("episode",episode).findFirst();
        realm.commitTransaction();
        boolean exists = lists != null;
        realm.close();
        return exists;
    }

    public boolean isExistsLoading() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Matches only records whose state is exactly STATE_LOADING.
        DownloadVideoInfo lists = realm.where(DownloadVideoInfo.class).equalTo("downloadState", DownloadVideoInfo.STATE_LOADING).findFirst();
        realm.commitTransaction();
        boolean exists = lists != null;
        realm.close();
        return exists;
    }

    /**
     * Despite the name, only fileUrl is compared, so a record in any downloadState makes this
     * return true.
     */
    public boolean isExistsLoading(String url) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DownloadVideoInfo lists = realm.where(DownloadVideoInfo.class).equalTo("fileUrl",url).findFirst();
        realm.commitTransaction();
        boolean exists = lists != null;
        realm.close();
        return exists;
    }

    /**
     * A url with no stored record opens and closes the Realm without writing.
     */
    public void stopDownload(String url) {
        Realm realm = Realm.getDefaultInstance();
        DownloadVideoInfo info = realm.where(DownloadVideoInfo.class).equalTo("fileUrl", url).findFirst();
        if (info != null) {
            realm.beginTransaction();
            info.setDownloadState(DownloadVideoInfo.STATE_STOP);
            realm.commitTransaction();
        }
        realm.close();
    }

    /**
     * The setter runs inside the transaction, so a managed info has its new state persisted. A
     * null info is ignored.
     */
    public void updateState(final DownloadVideoInfo info, final int downloadState) {
        if (info != null){
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    info.setDownloadState(downloadState);
                }
            });
            realm.close();
        }
    }

}
