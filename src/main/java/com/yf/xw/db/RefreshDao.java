/*
 * Keeps one Refresh row per integer type holding the last time that type was refreshed. find
 * returns the managed row for a type, or null if there is none. updateData stamps the current time
 * on that row and creates it when missing.
 */
package com.yf.xw.db;

import com.yf.xw.db.been.Refresh;

import io.realm.Realm;

public class RefreshDao {

    public static Refresh find(int type) {
        Realm realm = Realm.getDefaultInstance();
        Refresh dbBean = realm.where(Refresh.class).equalTo("type", type).findFirst();
        if (dbBean != null) {
            return dbBean;
        }
        return null;
    }

    /**
     * Example: the first call for type 4 creates a row with type 4 and the current time; later
     * calls only move that row's time forward.
     */
    public static void updateData(final int type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Refresh dbBean = realm.where(Refresh.class).equalTo("type", type).findFirst();
                if (dbBean != null) {
                    dbBean.setTime(System.currentTimeMillis());
                    realm.copyToRealmOrUpdate(dbBean);
                } else {
                    Refresh newBean = new Refresh();
                    newBean.setTime(System.currentTimeMillis());
                    newBean.setType(type);
                    realm.copyToRealmOrUpdate(newBean);
                }
            }
        });
        realm.close();
    }
}
