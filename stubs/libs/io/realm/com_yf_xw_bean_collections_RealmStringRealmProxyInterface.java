// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model RealmString.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_bean_collections_RealmStringRealmProxyInterface {
    String realmGet$string();
    void realmSet$string(String string);
}
