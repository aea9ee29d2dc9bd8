// Stands in for Realm (io.realm): opens the in-memory object store named by the default
// RealmConfiguration. Every instance of one name shares the same rows, so what one instance
// commits the next getDefaultInstance() sees; writes need a transaction on the calling thread.
package io.realm;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {
    private static final Map<String, ObjectStore> STORES = new HashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async");
        thread.setDaemon(true);
        return thread;
    });
    private static RealmConfiguration defaultConfiguration;
    /** The app's files folder: a store belongs to one folder and name, as a Realm file does. */
    static String directory;

    private final ObjectStore store;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(ObjectStore store) {
        this.store = store;
    }

    public static void init(Context context) {
        // Nothing to load: the store lives in memory, one per files folder and name.
        directory = context.getFilesDir().getAbsolutePath();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        String name = defaultConfiguration != null ? defaultConfiguration.path : directory + "/default.realm";
        ObjectStore store = STORES.get(name);
        if (store == null) {
            store = new ObjectStore();
            STORES.put(name, store);
        }
        return new Realm(store);
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public boolean isInTransaction() {
        return store.isWriting();
    }

    public void cancelTransaction() {
        store.rollback();
    }

    /** Runs the transaction and commits it; if it throws, the transaction ends and the error goes on. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    public RealmAsyncTask executeTransactionAsync(final Transaction transaction) {
        final ObjectStore target = store;
        final Future<?> future = ASYNC.submit(() -> {
            try {
                new Realm(target).executeTransaction(transaction);
            } catch (RuntimeException e) {
                Log.e("Realm", "async transaction failed", e);
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return store.create(clazz);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkObject(object);
        return store.copyIn(object, false);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        return store.copyIn(object, true);
    }

    public <E extends RealmObject> void copyToRealmOrUpdate(Iterable<E> objects) {
        for (E object : objects) {
            copyToRealmOrUpdate(object);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null || object.realmStore == null || !object.isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) store.copyOut(object);
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.removeAll(clazz);
    }

    @Override
    public void close() {
        // The store outlives its instances: results a screen holds stay readable.
    }

    private static void checkObject(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }
}
