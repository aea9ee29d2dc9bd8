/*
 * Singleton data access for LocalFileBean rows in the default Realm, matched by file path and
 * grouped by an integer type. saveData(List) checks each bean's path against stored rows and sorts
 * it into updateList or saveList. It then writes copies of both lists in two asynchronous
 * transactions, and cancel() can stop them. Deletes run as synchronous transactions: by bean, by
 * type or type group, or together with the file on disk. insertOrUpdate maps a DownloadFileInfo
 * onto a new row or onto the existing row with the same path.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.DownloadFileInfo;
import com.yf.xw.db.been.LocalFileBean;
import com.video.utils.FileUtils;
import com.video.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmAsyncTask;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalFileDao {

    /**
     * Eagerly created single instance returned by getInstance; the private constructor keeps it
     * the only one.
     */
    private static LocalFileDao sFileDao = new LocalFileDao();

    /**
     * Scratch buffers filled by saveData(LocalFileBean) during a batch: beans whose path is
     * already stored go to updateList, new ones go to saveList. They are created lazily and
     * cleared at the start of each saveData(List) call.
     */
    private List<LocalFileBean> updateList;
    private List<LocalFileBean> saveList;
    /**
     * Handles of the most recent asynchronous save and update transactions; each batch overwrites
     * them, so cancel() reaches only the latest pair.
     */
    private RealmAsyncTask asyncTaskSave;
    private RealmAsyncTask asyncTaskUpdate;

    /**
     * 私有构造器, 避免在其他地方被创建出来.
     */
    private LocalFileDao() {
    }

    public static LocalFileDao getInstance() {
        return sFileDao;
    }

    /**
     * Writes every bean with copyToRealmOrUpdate on Realm's background thread, so a row with the
     * same primary key is replaced rather than duplicated. A null or empty list starts no task.
     */
    private void updateDataList(final List<LocalFileBean> list) {
        if (null != list && list.size() != 0) {

            Realm realm = Realm.getDefaultInstance();
            asyncTaskUpdate = realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (LocalFileBean bean : list) {
                        realm.copyToRealmOrUpdate(bean);
                    }
                }
            });
            realm.close();
        }
    }

    /**
     * Inserts every bean with copyToRealm in an asynchronous transaction; saveData(List) sends
     * here only beans whose path was not found.
     */
    private void saveDataList(final List<LocalFileBean> list) {
        if (null != list && list.size() != 0) {

            Realm realm = Realm.getDefaultInstance();
            asyncTaskSave = realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (LocalFileBean bean : list) {
                        realm.copyToRealm(bean);
                    }
                }
            });
            realm.close();
        }
    }

    /**
     * Cancels whichever of the two latest asynchronous transactions is not yet cancelled; null
     * handles, meaning no batch has run, are skipped.
     */
    public void cancel() {
        if (null != asyncTaskSave && !asyncTaskSave.isCancelled()) {
            asyncTaskSave.cancel();
        }
        if (null != asyncTaskUpdate && !asyncTaskUpdate.isCancelled()) {
            asyncTaskUpdate.cancel();
        }
    }


    /**
     * Finds the bean's position in the full LocalFileBean result set with indexOf and deletes the
     * row at that index in one synchronous transaction. The bean is expected to be a row present
     * in the table, because the index is used directly.
     */
    public void delete(final LocalFileBean bean) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<LocalFileBean> realmResults = realm.where(LocalFileBean.class).findAll();
                int index = realmResults.indexOf(bean);
                realmResults.deleteFromRealm(index);
            }
        });
        realm.close();
    }

    /**
     * 删除所有
     */
    public void deleteAll() {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LocalFileBean.class);
            }
        });
        realm.close();
    }

    /**
     * 删除除其他类型外的所有记录
     */
    public void deleteAllExceptOther() {

        // Removes rows of types 1, 2, 3, 5, 6, 7 and 8 in one transaction; rows with any other
        // type value are kept.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                realm.where(LocalFileBean.class).equalTo("type", 1).findAll().deleteAllFromRealm();
                realm.where(LocalFileBean.class).equalTo("type", 7).findAll().deleteAllFromRealm();
                realm.where(LocalFileBean.class).equalTo("type", 3).findAll().deleteAllFromRealm();
                realm.where(LocalFileBean.class).equalTo("type", 2).findAll().deleteAllFromRealm();
                realm.where(LocalFileBean.class).equalTo("type", 6).findAll().deleteAllFromRealm();
                realm.where(LocalFileBean.class).equalTo("type", 5).findAll().deleteAllFromRealm();
                realm.where(LocalFileBean.class).equalTo("type", 8).findAll().deleteAllFromRealm();

            }
        });
        realm.close();
    }

    /**
     * 删除文件夹和文件和数据库对象
     */
    public void deleteRecordsAndFilesByInfoes(final LocalFileBean[] infoes) {
        // For each non-null bean, deletes the file at its path when the path is non-empty, then
        // deletes its row, all in one transaction; the beans must be managed objects for
        // deleteFromRealm. A null or empty array does nothing.
        if (infoes != null && infoes.length > 0) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    for (int i = 0; i < infoes.length; i++) {
                        if (infoes[i] != null) {
                            // The path is read before deleteFromRealm, because a deleted managed
                            // object can no longer be read.
                            String name = infoes[i].getPath();
                            if (!StringUtils.isEmpty(name)) {
                                FileUtils.deleteFile(new File(name));
                            }
                            infoes[i].deleteFromRealm();
                        }
                    }
                }
            });
            realm.close();
        }
    }

    /**
     * Types 3, 5 and 6 each delete only their own rows, while 9 acts as a group that deletes types
     * 1, 2, 7 and 8 together. Any other value runs an empty transaction.
     */
    public void delete(final int type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                switch (type) {
                    case 3:
                    case 5:
                    case 6:
                        realm.where(LocalFileBean.class).equalTo("type", type).findAll().deleteAllFromRealm();
                        break;
                    case 9:
                        realm.where(LocalFileBean.class).equalTo("type", 1).findAll().deleteAllFromRealm();
                        realm.where(LocalFileBean.class).equalTo("type", 2).findAll().deleteAllFromRealm();
                        realm.where(LocalFileBean.class).equalTo("type", 7).findAll().deleteAllFromRealm();
                        realm.where(LocalFileBean.class).equalTo("type", 8).findAll().deleteAllFromRealm();
                        break;
                }

            }
        });
        realm.close();
    }

    /**
     * The Realm is not closed here, since the returned live results can only be read while their
     * Realm is open.
     */
    public RealmResults<LocalFileBean> findBy(String path) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<LocalFileBean> realmResults =
                realm.where(LocalFileBean.class).equalTo("path", path).findAll();
        return realmResults;
    }


    /**
     * Only classifies the bean: if a row with the same path exists it goes to updateList,
     * otherwise to saveList, and nothing is written. It relies on the lists that saveData(List)
     * creates.
     */
    public void saveData(LocalFileBean bean) {
        Realm queryRealm = Realm.getDefaultInstance();
        boolean exists;
        try {
            RealmResults<LocalFileBean> realmResults = queryRealm.where(LocalFileBean.class).equalTo("path", bean.getPath()).findAll();
            exists = null != realmResults && realmResults.size() > 0;
        } finally {
            queryRealm.close();
        }
        if (exists) {
            updateList.add(bean);
        } else {
            saveList.add(bean);
        }
    }


    /**
     * Example: for beans with paths a (already stored) and b (new), a is written through
     * copyToRealmOrUpdate and b through copyToRealm, in two separate asynchronous tasks.
     */
    public void saveData(List<LocalFileBean> list) {
        if (null != list && list.size() != 0) {
            if (null == updateList || null == saveList) {
                updateList = new ArrayList<>();
                saveList = new ArrayList<>();
            }
            updateList.clear();
            saveList.clear();
            for (LocalFileBean bean : list) {
                saveData(bean);
            }
            // Passing copies lets the next call clear the buffers without changing lists the
            // background transactions may still be iterating.
            updateDataList(new ArrayList<>(updateList));
            saveDataList(new ArrayList<>(saveList));
        }
    }

    /**
     * Rows of one type, newest first by the time field.
     */
    public RealmResults<LocalFileBean> find(int type) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<LocalFileBean> results = realm.where(LocalFileBean.class).equalTo("type", type).findAll();
        results = results.sort("time", Sort.DESCENDING);
        return results;
    }

    public RealmResults<LocalFileBean> findAll() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(LocalFileBean.class).findAll();
    }

    /**
     * Finds a row by the download's file path. If one is found, its type, title, path, size and
     * time are overwritten in place; otherwise a new bean is built from the same five values and
     * copied in.
     */
    public void insertOrUpdate(DownloadFileInfo bean) {
        Realm realm = Realm.getDefaultInstance();
        LocalFileBean existBean = realm.where(LocalFileBean.class)
                .equalTo("path", bean.getFilePath())
                .findFirst();
        // The lookup runs before beginTransaction; the managed existBean is changed only inside
        // the transaction that follows.
        realm.beginTransaction();
        if (existBean != null) {
            existBean.setType(bean.getFileType());
            existBean.setTitle(bean.getFileName());
            existBean.setPath(bean.getFilePath());
            existBean.setSize(bean.getCount());
            existBean.setTime(bean.getDownloadDate());
        } else {
            LocalFileBean localFileBean = new LocalFileBean();
            localFileBean.setType(bean.getFileType());
            localFileBean.setTitle(bean.getFileName());
            localFileBean.setPath(bean.getFilePath());
            localFileBean.setSize(bean.getCount());
            localFileBean.setTime(bean.getDownloadDate());
            realm.copyToRealm(localFileBean);
        }
        realm.commitTransaction();
        realm.close();
    }
}
