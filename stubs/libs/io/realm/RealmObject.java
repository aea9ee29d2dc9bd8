// Stands in for Realm (io.realm): base class of the models. An object that the in-memory store
// holds is managed (it is the stored row itself); one made with `new` is not.
package io.realm;

public abstract class RealmObject {
    transient ObjectStore realmStore;
    transient boolean realmRemoved;

    /** True for an unmanaged object and for a stored one not deleted yet. */
    public final boolean isValid() {
        return realmStore == null || !realmRemoved;
    }

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.requireWrite();
        if (realmRemoved) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");
        }
        realmStore.remove(this);
    }
}
