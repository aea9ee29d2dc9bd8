/*
 * Static helpers for the SHistory search history in the default Realm, where entries hold a title,
 * an address and a time. Both find methods return entries newest first, and one of them filters by
 * a substring of the title or the address. The object form of updateData writes nothing when
 * AppConfig.recordHistory is off. The title and address form still stores http addresses in that
 * case. Each write runs in a synchronous transaction on a freshly opened Realm that is closed
 * afterwards.
 */
package com.yf.xw.db;

import android.text.TextUtils;

import com.yf.xw.db.been.SHistory;

import config.AppConfig;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class SHistoryDao {


    /**
     * Deletes only the first entry, in stored order, whose title equals the argument, and the loop
     * stops right after that delete.
     */
    public static void delete(final String title) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<SHistory> realmResults = realm.where(SHistory.class).findAll();
                for (SHistory box : realmResults) {
                    if (box.getTitle().equals(title)) {
                        int index = realmResults.indexOf(box);
                        realmResults.deleteFromRealm(index);
                        break;
                    }
                }
            }
        });
        realm.close();
    }

    /**
     * 删除所有历史记录
     */
    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(SHistory.class);
            }
        });
        realm.close();
    }

    /**
     * 搜索所有，已经按照时间倒叙
     */
    public static RealmResults<SHistory> findAll(){
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SHistory> results=realm.where(SHistory.class).findAll();
        return results.sort("time", Sort.DESCENDING);
    }

    public static void saveData(final SHistory history) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(history);
            }
        });
        realm.close();
    }

    public static void updateData(final SHistory history) {

        // Writes nothing unless AppConfig.recordHistory is true.
        if(!AppConfig.recordHistory)
            return;

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(history);
            }
        });
        realm.close();
    }

    /**
     * A key matches when either field contains it; for example, "news" matches the title "Daily
     * news" or any address containing "news".
     */
    public static RealmResults<SHistory> findAll(String key){
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SHistory> results=realm.where(SHistory.class).contains("title", key).or().contains("address", key).findAll();
        return results.sort("time",Sort.DESCENDING);
    }

    public static void updateData(String betoid,String title, String address) {

        // Skips an empty title or address. A non-http address is also skipped when
        // AppConfig.recordHistory is false.
        if(TextUtils.isEmpty(title)||TextUtils.isEmpty(address)||(!address.startsWith("http")&&!AppConfig.recordHistory))
            return;

        // The short title drops the last hyphen and everything after it: "Page - Site" has its
        // hyphen at index 5 and becomes "Page ". A title without a hyphen is kept whole.
        int sind = title.lastIndexOf("-");
        int len = title.length();
        if (sind == -1) sind = len;
        String shortTitle = title.substring(0, sind);

        Realm realm = Realm.getDefaultInstance();
        // If an entry with the search key exists, only its address is replaced. Otherwise a new
        // entry is stored with the short title.
        SHistory existSHistory = realm.where(SHistory.class).equalTo("title", betoid).findFirst();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // existSHistory was read on this same Realm outside the transaction, and its
                // address is changed only here inside it.
                if (existSHistory != null) {
                    existSHistory.setAddress(address);
                } else {
                    SHistory history = new SHistory();
                    history.setTitle(shortTitle);
                    history.setAddress(address);
                    realm.copyToRealmOrUpdate(history);
                }
            }
        });
        realm.close();
    }
}
