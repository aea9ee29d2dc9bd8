/*
 * Static helpers for Uniform rows in the default Realm, looked up by name, url, key, type, id or
 * title. The boolean reads close their Realm before returning. The methods that return results
 * keep the Realm open and return live results. Most writes use copyToRealmOrUpdate in a
 * synchronous transaction, so saving an object whose primary key is already stored replaces it.
 * insertWebsiteInfo is the only write that refuses an id already stored.
 */
package com.yf.xw.db;

import android.text.TextUtils;

import com.yf.xw.db.been.Uniform;
import com.video.utils.StringUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class UniformDao {

    /**
     * True when any row has exactly this name; the found row is only tested for null after close
     * and is never read.
     */
    public static boolean contains(String name) {
        Realm realm = Realm.getDefaultInstance();
        Uniform uniform = realm.where(Uniform.class).equalTo("name", name).findFirst();
        realm.close();
        return uniform != null;
    }

    public static boolean containsUrl(String url) {
        Realm realm = Realm.getDefaultInstance();
        Uniform uniform = realm.where(Uniform.class).equalTo("url", url).findFirst();
        realm.close();
        return uniform != null;
    }

    /**
     * Removes only the first row whose key matches, then stops scanning.
     */
    public static void delete(final int key) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Uniform> realmResults = realm.where(Uniform.class).findAll();
                for (Uniform box : realmResults) {
                    if (box.getKey() == key) {
                        int index = realmResults.indexOf(box);
                        realmResults.deleteFromRealm(index);
                        break;
                    }
                }
            }
        });
        realm.close();
    }

    public static void deleteAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Uniform.class);
            }
        });
        realm.close();
    }

    /**
     * Removes every row of the given type in one transaction.
     */
    public static void deleteFromType(final int type) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(Uniform.class).equalTo("type", type).findAll().deleteAllFromRealm();
            }
        });
        realm.close();
    }

    /**
     * Matches the URL exactly, then retries with the trailing slash toggled: "abc/" also finds a
     * stored "abc", and "abc" also finds "abc/". A null or empty URL returns false without opening
     * a Realm.
     */
    public static boolean exists(String url) {

        if (TextUtils.isEmpty(url))
            return false;

        Realm realm = Realm.getDefaultInstance();
        Uniform uniform = realm.where(Uniform.class).equalTo("url", url).findFirst();
        if (uniform == null) {
            // 去掉或补上末尾的"/"再查一次
            if (url.endsWith("/"))
                uniform = realm.where(Uniform.class).equalTo("url", url.substring(0, url.length() - 1)).findFirst();
            else
                uniform = realm.where(Uniform.class).equalTo("url", url + "/").findFirst();
        }
        realm.close();
        return uniform != null;
    }

    /**
     * Returns all rows in ascending position order, or null when the native Realm library cannot
     * be linked.
     */
    public static RealmResults<Uniform> findAll() {
        RealmResults<Uniform> realmResults;

        Realm realm = Realm.getDefaultInstance();
        if (realm != null) {
            try{
                realmResults = realm.where(Uniform.class).findAll().sort("position");
            }catch (UnsatisfiedLinkError e){
                realmResults = null;
            }

        } else {
            realmResults = null;
        }
        return realmResults;
    }

    public static void saveData(final Uniform uniform) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(uniform);
            }
        });
        realm.close();
    }

    public static void updateData(final Uniform uniform) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(uniform);
            }
        });
        realm.close();
    }

    /**
     * The color is set inside the transaction, because a managed object may be changed only there.
     */
    public static void updateDataColor(final Uniform uniform,final String color) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                uniform.setColor(color);
                realm.copyToRealmOrUpdate(uniform);
            }
        });
        realm.close();
    }

    public static RealmResults<Uniform> findAll(String title) {
        Realm realm = Realm.getDefaultInstance();
        return realm.where(Uniform.class).contains("title", title).findAll();
    }

    /**
     * The position is set inside the transaction for the same reason, before the object is saved
     * or replaced.
     */
    public static void saveData(final Uniform uniform, final int position) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                uniform.setPosition(position);
                realm.copyToRealmOrUpdate(uniform);
            }
        });
        realm.close();
    }

    /**
     * The whole list is written in one transaction, so an exception partway commits none of it.
     */
    public static void saveData(final List<Uniform> list) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(list);
            }
        });
        realm.close();
    }

    /**
     * Joins the ids of all type-1 rows with commas and strips the trailing comma: ids 3 and 8 give
     * "3,8", and no rows give an empty string.
     */
    public static String findAllWebsiteIds(){
        String typeId = "";
        Realm realm = Realm.getDefaultInstance();
        RealmResults<Uniform> realmResults = realm.where(Uniform.class).equalTo("type", 1).findAll();
        if (realmResults != null && realmResults.size() > 0){
            for (int i = 0; i < realmResults.size(); i++){
                typeId += realmResults.get(i).getId() + ",";
            }
        }
        if(!StringUtils.isEmpty(typeId)){
            typeId = typeId.substring(0,typeId.length() -1);
        }
        realm.close();
        return typeId;
    }

    /**
     * Inserts only when the id is positive and no row has it yet, and returns true only then. For
     * an id already stored it commits an empty transaction and returns false.
     */
    public static boolean insertWebsiteInfo(Uniform uni){
        boolean result = false;
        if (uni != null && uni.getId() > 0) {
            Realm realm = Realm.getDefaultInstance();
            Uniform queryResult = realm.where(Uniform.class).equalTo("id", uni.getId()).findFirst();
            realm.beginTransaction();
            if (queryResult == null) {
                realm.copyToRealm(uni);
                result = true;
            }
            realm.commitTransaction();
            realm.close();
        }
        return result;
    }

}
