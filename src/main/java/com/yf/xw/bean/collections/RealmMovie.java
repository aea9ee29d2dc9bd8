/*
 * Realm model with two string columns, genres and starring. They are exposed through the
 * realmGet$/realmSet$ accessors that Realm's generated proxy overrides for managed objects. On an
 * unmanaged instance those accessors just read and write the public fields.
 */
package com.yf.xw.bean.collections;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_yf_xw_bean_collections_RealmMovieRealmProxyInterface;

public class RealmMovie extends RealmObject implements com_yf_xw_bean_collections_RealmMovieRealmProxyInterface {

    public String film_genres,starring;

    public RealmMovie() {
        // A generated proxy needs its object context before any accessor runs. A plain instance is
        // not a proxy and skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$film_genres() {
        return film_genres;
    }

    @Override
    public String realmGet$starring() {
        return starring;
    }

    @Override
    public void realmSet$film_genres(String film_genres) {
        this.film_genres=film_genres;
    }

    @Override
    public void realmSet$starring(String starring) {
       this.starring=starring;
    }
}
