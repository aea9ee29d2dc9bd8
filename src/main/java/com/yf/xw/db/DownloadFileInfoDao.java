/*
 * Persists download records of type DownloadFileInfo in the default Realm and removes their files
 * from disk. A single eagerly created instance is shared through getInstance. Each write opens the
 * default Realm, runs inside a transaction, and closes the instance afterwards. Record lookups for
 * update, delete and stop key on the fileUrl field. The find methods return live results and leave
 * their Realm instance open.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.DownloadFileInfo;
import com.video.utils.FileUtils;
import com.video.utils.Logger;
import com.video.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

public class DownloadFileInfoDao {

    private static Logger sLogger = new Logger(DownloadFileInfoDao.class);

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static DownloadFileInfoDao sFileInfoDao = new DownloadFileInfoDao();

    public static DownloadFileInfoDao getInstance() {
        return sFileInfoDao;
    }

    private DownloadFileInfoDao() {
        //private
    }

    /**
     * The stored record with info's fileUrl is deleted, so info may be a managed object or a copy.
     * The file is located as filePath/fileName, while the array variant uses filePath alone.
     */
    public void deleteRecordAndFileByInfo(final DownloadFileInfo info) {
        if (info != null){
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The file is deleted before the record and outside Realm's control. If the
                    // query below throws, the transaction is cancelled but the file stays deleted.
                    FileUtils.deleteFile(new File(info.getFilePath(), info.getFileName()));
                    realm.where(DownloadFileInfo.class).equalTo("fileUrl", info.getFileUrl()).findAll().deleteAllFromRealm();
                }
            });
            realm.close();
        }
    }

    public void deleteRecordsAndFilesByInfoes(final DownloadFileInfo[] infoArray) {
        // A null or empty array opens no Realm and does nothing.
        if (infoArray != null && infoArray.length > 0) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm t) {
                    for (int i = 0; i < infoArray.length; i++) {
                        // Null slots are skipped. deleteFromRealm only works on managed objects,
                        // so every non-null entry must be a Realm-managed record usable on this
                        // thread.
                        if (infoArray[i] != null) {
                            String filePath = infoArray[i].getFilePath();
                            // Only a non-empty filePath leads to a file deletion; the record is
                            // removed either way.
                            if (!StringUtils.isEmpty(filePath)) {
                                FileUtils.deleteFile(new File(filePath));
                            }
                            infoArray[i].deleteFromRealm();
                        }
                    }
                }
            });
            realm.close();
        }
    }

    /**
     * The Realm instance is not closed here, so the returned live results remain readable on the
     * calling thread.
     */
    public RealmResults<DownloadFileInfo> findAll() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(DownloadFileInfo.class).findAll();
    }

    public RealmResults<DownloadFileInfo> findAllLoaded() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(DownloadFileInfo.class).equalTo("downloadState", DownloadFileInfo.STATE_COMPLETE).findAll();
    }

    public RealmResults<DownloadFileInfo> findAllLoading() {
        Realm realm = Realm.getDefaultInstance();
        // Matches every record not in STATE_COMPLETE, whatever its other state.
        return realm.where(DownloadFileInfo.class).notEqualTo("downloadState", DownloadFileInfo.STATE_COMPLETE).findAll();
    }

    public RealmResults<DownloadFileInfo> findLoaded(int fileType) {
        Realm realm = Realm.getDefaultInstance();
        // Both conditions must hold: downloadState equals STATE_COMPLETE and fileType equals the
        // argument.
        return realm.where(DownloadFileInfo.class).equalTo("downloadState", DownloadFileInfo.STATE_COMPLETE).equalTo("fileType", fileType).findAll();
    }

    public void insert(DownloadFileInfo info) {
        // Proceeds only when isValid() is true. copyToRealm then stores a managed copy, and later
        // edits to info itself are not persisted.
        if (info.isValid()) {
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.copyToRealm(info);
            realm.commitTransaction();
            realm.close();
        }
    }

    public void insertOrUpdate(DownloadFileInfo info) {
        Realm realm = Realm.getDefaultInstance();
        // The lookup runs before the transaction begins. A match means the stored row is edited in
        // place, so no second record with the same fileUrl is created.
        DownloadFileInfo old = realm.where(DownloadFileInfo.class).equalTo("fileUrl", info.getFileUrl()).findFirst();
        realm.beginTransaction();
        // Only the listed fields are copied onto the stored record. Fields not set here keep their
        // stored values.
        if (old != null) {
            old.setContentLength(info.getContentLength());
            old.setContentType(info.getContentType());
            old.setFileName(info.getFileName());
            old.setFilePath(info.getFilePath());
            old.setContentLength(info.getContentLength());
            old.setCount(info.getCount());
            old.setCurrent(info.getCurrent());
            old.setDownloadState(info.getDownloadState());
            old.setDownloadDate(info.getDownloadDate());
        } else {
            realm.copyToRealm(info);
        }
        realm.commitTransaction();
        realm.close();
    }

    public boolean isLoading() {
        Realm realm = Realm.getDefaultInstance();
        // Counts records whose downloadState differs from the literal 3. The result is true for
        // one or more such records and false when there are none.
        RealmResults<DownloadFileInfo> lists = realm.where(DownloadFileInfo.class).notEqualTo("downloadState",
                3).findAll();
        if (lists != null && lists.size() > 0) {
            realm.close();
            return true;
        } else {
            realm.close();
            return false;
        }
    }

    public void stopDownload(String url) {
        Realm realm = Realm.getDefaultInstance();
        DownloadFileInfo info = realm.where(DownloadFileInfo.class).equalTo("fileUrl", url).findFirst();
        // An unknown url leaves the database untouched, and the Realm is still closed.
        if (info != null) {
            realm.beginTransaction();
            info.setDownloadState(DownloadFileInfo.STATE_STOP);
            realm.commitTransaction();
        }
        realm.close();
    }
}
