/*
 * Singleton data access for LocalVideoBean rows in the default Realm, matched by videoPath.
 * saveData first checks, in a short-lived Realm, whether a row with the video's path exists. It
 * then either replaces that row through updateData or inserts a new one, each in its own
 * synchronous transaction, and the list form repeats this per item. The query methods return live
 * results and leave their Realm open.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.LocalVideoBean;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class LocalVideoDao {

    private static LocalVideoDao videoDao=new LocalVideoDao();

    /**
     * 私有构造器, 避免在其他地方被创建出来.
     */
    private LocalVideoDao() {}

    public static LocalVideoDao getInstance(){
        return videoDao;
    }

    /**
     * Deletes the stored row with video's videoPath.
     */
    public void delete(final LocalVideoBean video) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every row with this path is removed, not only the first.
                RealmResults<LocalVideoBean> realmResults=realm.where(LocalVideoBean.class).equalTo("videoPath", video.getVideoPath()).findAll();
                realmResults.deleteAllFromRealm();
            }
        });
        realm.close();
    }

    public void deleteAll() {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(LocalVideoBean.class);
            }
        });
        realm.close();
    }

    public RealmResults<LocalVideoBean> findAll(){
        Realm realm = Realm.getDefaultInstance();
        return realm.where(LocalVideoBean.class).findAll();
    }

    public RealmResults<LocalVideoBean> findBy(String videoPath) {
        Realm realm=Realm.getDefaultInstance();
        RealmResults<LocalVideoBean> realmResults=realm.where(LocalVideoBean.class).equalTo("videoPath", videoPath).findAll();
        return realmResults;
    }

    /**
     * Existence is checked in a separate Realm that is closed before any write begins.
     */
    public void saveData(final LocalVideoBean video) {
        Realm queryRealm = Realm.getDefaultInstance();
        boolean exists;
        try {
            RealmResults<LocalVideoBean> realmResults = queryRealm.where(LocalVideoBean.class).equalTo("videoPath", video.getVideoPath()).findAll();
            exists = null != realmResults && realmResults.size() > 0;
        } finally {
            queryRealm.close();
        }
        if (exists) {
            updateData(video);
        } else {
            // copyToRealm always creates a new row, and this branch runs only when no row has this
            // path.
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(video);
                }
            });
            realm.close();
        }
    }

    public void updateData(final LocalVideoBean video) {

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(video);
            }
        });
        realm.close();
    }


    /**
     * Each item gets its own lookup and transaction, so an exception partway through leaves the
     * earlier items saved.
     */
    public void saveData(List<LocalVideoBean> list) {
        if (null != list && list.size() > 0) {
            for (LocalVideoBean bean : list) {
                saveData(bean);
            }
        }
    }


}
