/*
 * Reads and writes Weather rows in the default Realm through a single shared instance; getData
 * returns live results from a Realm it leaves open.
 */
package com.yf.xw.db;

import com.yf.xw.bean.Weather;

import io.realm.Realm;
import io.realm.RealmResults;

public class WeatherDao {

    private static WeatherDao weatherDao = new WeatherDao();

    public static WeatherDao getInstance() {
        return weatherDao;
    }

    private WeatherDao() {
    }

    public RealmResults<Weather> getData() {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Weather.class).findAll();
    }

    public void updateData(final Weather weather) {
        try {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Inserts the object or replaces the row with the same primary key, so Weather
                    // must declare one for this call; any exception is only printed and the caller
                    // is not told.
                    realm.copyToRealmOrUpdate(weather);
                }
            });
            realm.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
