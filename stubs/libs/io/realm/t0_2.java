// Stands in for Realm (io.realm): the accessor interface that Realm generates for the model RealmString.
// It declares the model's realmGet$/realmSet$ accessors; the in-memory store reads the fields.
package io.realm;

public interface t0_2 {
    String realmGet$string();
    void realmSet$string(String string);
}
