package com.yf.xw.db;

import com.yf.xw.bean.History;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Singleton that stores History entries and skips back-to-back saves of the same assist value.
 */
public class HistoryDao{

    private static HistoryDao sHistoryDao = new HistoryDao();

    public static HistoryDao getInstance() {
        return sHistoryDao;
    }

    /**
     * Runs during class initialisation, on whichever thread first touches HistoryDao. It seeds
     * mLastSaveUrl from the entry taken after sorting by time descending.
     */
    private HistoryDao() {
        //private
        Realm realm = Realm.getDefaultInstance();
        RealmResults<History> lists = realm.where(History.class).findAll();
        if (lists != null && lists.size() > 0) {
            History entity = lists.sort("time", Sort.DESCENDING).first();
            if (entity != null)
                mLastSaveUrl = entity.getAssist();
        }
        realm.close();
    }

    /**
     * Declared without an initializer: the constructor assigns it during static init before this
     * line, and an initializer here would run afterwards and reset it.
     */
    private static String mLastSaveUrl;

    public void delete(final long time) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<History> lists = realm.where(History.class).findAll();
                for (History entity : lists) {
                    // Only the first entry with exactly this time is removed. The break stops
                    // iterating over results that were just changed.
                    if (entity.getTime() == time) {
                        lists.deleteFromRealm(lists.indexOf(entity));
                        break;
                    }
                }
            }
        });
        realm.close();
    }

    public void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(History.class);
            }
        });
        realm.close();
    }

    public RealmResults<History> findAll() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(History.class).lessThan("time", System.currentTimeMillis()).findAll();
    }

    public void saveData(final History history) {
        if (history == null)
            return;

        String assist = history.getAssist();
        if (assist == null)
            return;

        // Only consecutive repeats are skipped. Saving assists A, A, B, A stores A, B, A.
        if (assist.equals(mLastSaveUrl))
            return;

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                mLastSaveUrl = history.getAssist();
                realm.copyToRealm(history);
            }
        });
        realm.close();
    }

    public void updateData(final History history) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(history);
            }
        });
        realm.close();
    }
}
