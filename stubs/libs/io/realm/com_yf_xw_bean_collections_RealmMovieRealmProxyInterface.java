// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model RealmMovie.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_bean_collections_RealmMovieRealmProxyInterface {
    String realmGet$film_genres();
    String realmGet$starring();
    void realmSet$film_genres(String film_genres);
    void realmSet$starring(String starring);
}
