// Stands in for Realm (io.realm): handle of a transaction started by Realm.executeTransactionAsync.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
