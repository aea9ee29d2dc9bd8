// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model LocalFileBean.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface com_yf_xw_db_been_LocalFileBeanRealmProxyInterface {
    String realmGet$path();
    String realmGet$title();
    int realmGet$type();
    long realmGet$size();
    long realmGet$time();
    void realmSet$path(String path);
    void realmSet$size(long size);
    void realmSet$time(long time);
    void realmSet$title(String title);
    void realmSet$type(int type);
}
