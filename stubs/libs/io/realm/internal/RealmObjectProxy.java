// Stands in for Realm (io.realm): the interface of Realm's generated proxy classes. The in-memory
// store keeps the models themselves, so no class implements it and the models' checks stay false.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
