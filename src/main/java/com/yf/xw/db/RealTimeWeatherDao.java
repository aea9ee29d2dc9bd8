/*
 * Singleton access to RealTimeWeather rows in the default Realm. getData returns every row as live
 * results. saveData and saveDataInTransaction both insert a copy of the given object, and
 * updateData inserts or replaces it through copyToRealmOrUpdate. Each write opens and closes its
 * own Realm instance.
 */
package com.yf.xw.db;

import com.yf.xw.bean.RealTimeWeather;

import io.realm.Realm;
import io.realm.RealmResults;

public class RealTimeWeatherDao {

    private static RealTimeWeatherDao realTimeWeatherDao = new RealTimeWeatherDao();

    /**
     * 私有构造器, 避免在其他地方被创建出来.
     */
    private RealTimeWeatherDao() {
    }

    public static RealTimeWeatherDao getInstance() {
        return realTimeWeatherDao;
    }

    public RealmResults<RealTimeWeather> getData() {

        Realm realm = Realm.getDefaultInstance();

        return realm.where(RealTimeWeather.class).findAll();
    }

    /**
     * Plain insert with manual begin and commit. saveDataInTransaction does the same insert through
     * executeTransaction, which cancels the transaction if copying throws.
     */
    public void saveData(final RealTimeWeather weather) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.beginTransaction();
            realm.copyToRealm(weather);
            realm.commitTransaction();
        } catch (RuntimeException e) {
            // Rolls back the partial insert before the exception is passed on to the caller.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw e;
        } finally {
            realm.close();
        }
    }

    public void saveDataInTransaction(final RealTimeWeather weather) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(weather);
            }
        });
        realm.close();
    }

    /**
     * copyToRealmOrUpdate replaces a row with the same primary key or inserts a new one, in a
     * manual begin and commit.
     */
    public void updateData(final RealTimeWeather weather) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(weather);
        realm.commitTransaction();
        realm.close();
    }

}
