// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model IconInfo.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_db_been_IconInfoRealmProxyInterface {
    String realmGet$logo();
    String realmGet$name();
    String realmGet$url();
    int realmGet$id();
    int realmGet$tag();
    void realmSet$id(int id);
    void realmSet$logo(String logo);
    void realmSet$name(String name);
    void realmSet$tag(int tag);
    void realmSet$url(String url);
}
