/*
 * Singleton store of a user's collected items as UserCollectionInfo rows, scoped by the logged-in
 * user's uid from AppContext and by media type. insert(List, mediaType) wraps each ItemInfo with
 * the type, insert time and uid, then stores it in its own transaction. findAll converts the
 * matching rows back to ItemInfo, and deleteAll removes them. With no user or a blank uid, inserts
 * write nothing, findAll returns an empty list and deleteAll removes nothing.
 */
package com.yf.xw.db;

import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.UserCollectionInfo;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.common.AppContext;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class UserCollectionDao {

    private static UserCollectionDao sCollectionDao = new UserCollectionDao();

    /**
     * 私有构造器, 避免在其他地方被创建出来.
     */
    private UserCollectionDao() {
    }

    /**
     * Recreates the instance only if the static field is null; otherwise it returns the eagerly
     * created one.
     */
    public static UserCollectionDao getInstance() {
        if (sCollectionDao == null) {
            sCollectionDao = new UserCollectionDao();
        }
        return sCollectionDao;
    }

    /**
     * Entries of mediaType for the current user. Returns null when there is no user or the uid is
     * blank. Callers keep their own Realm open on this thread while using the returned live results.
     */
    private RealmResults<UserCollectionInfo> findAllInfos(int mediaType) {
        Realm realm = Realm.getDefaultInstance();
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo == null) {
            realm.close();
            return null;
        }
        String userId = userInfo.getUid();
        if (userId == null || userId.trim().length() <= 0) {
            realm.close();
            return null;
        }
        RealmResults<UserCollectionInfo> results = realm.where(UserCollectionInfo.class)
                .equalTo("mediaType", mediaType).equalTo("userId", userId).findAll();
        realm.close();
        return results;
    }

    /**
     * The Realm opened here stays open while findAllInfos closes its own, so the returned rows
     * remain usable inside the transaction. A null result is handled by DeleteInfosTransaction.
     */
    public void deleteAll(int mediaType) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserCollectionInfo> results = findAllInfos(mediaType);
        realm.executeTransaction(new DeleteInfosTransaction(results));
        realm.close();

    }

    public List<ItemInfo> findAll(int mediaType) {
        List<ItemInfo> itemInfos = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        RealmResults<UserCollectionInfo> results = findAllInfos(mediaType);
        if (results != null && results.size() > 0) {
            for (UserCollectionInfo info : results) {
                if (info == null) {
                    continue;
                }
                // Null entries are skipped, and parseItemInfo turns each row back into an ItemInfo
                // for the caller.
                itemInfos.add(info.parseItemInfo());
            }
        }
        realm.close();
        return itemInfos;
    }

    public void insert(final UserCollectionInfo collectionInfo) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealm(collectionInfo);
        realm.commitTransaction();
        realm.close();

    }

    /**
     * Empty input, no user or a blank uid returns before any write. Every item gets the same media
     * type and uid but its own currentTimeMillis stamp.
     */
    public void insert(List<ItemInfo> videoInfos, int mediaType) {
        if (videoInfos == null || videoInfos.size() <= 0) {
            return;
        }
        UserInfo userInfo = AppContext.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUid();
        if (userId == null || userId.trim().length() <= 0) {
            return;
        }
        for (ItemInfo info : videoInfos) {
            UserCollectionInfo collectionInfo = new UserCollectionInfo(info, mediaType);
            collectionInfo.setInsetMillis(System.currentTimeMillis());
            collectionInfo.setUserId(userId);
            insert(collectionInfo);
        }
    }

    /**
     * 删除结果集的Transaction处理
     * <p>
     * !!!传进来的infos必须是数据库中原始正常的Info对象
     */
    private class DeleteInfosTransaction implements Realm.Transaction {
        /**
         * Rows to delete, fetched before the transaction starts; null or empty means nothing is
         * deleted.
         */
        private List<UserCollectionInfo> infos;

        public DeleteInfosTransaction(List<UserCollectionInfo> infos) {
            this.infos = infos;
        }

        @Override
        public void execute(Realm realm) {
            if (infos == null || infos.size() <= 0) {
                return;
            }
            for (UserCollectionInfo info : infos) {
                info.deleteFromRealm();
            }
        }
    }
}
