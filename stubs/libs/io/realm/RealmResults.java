// Stands in for Realm (io.realm): the live result of a query. Reading it always gives the store's
// current rows (recomputed after each insert, delete and commit); iterating walks a snapshot, so
// rows may be deleted inside a loop. asFlowable emits the results at once and again after each
// commit that changed them, on the looper of the subscribing thread. As in Realm, on that looper
// the rows move only with its own writes or when the change notice runs there, not while another
// thread commits.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final ObjectStore store;
    private final Class<E> clazz;
    private final Predicate<RealmObject> condition;
    private final String sortField;
    private final Sort sortOrder;
    private final List<FlowableEmitter<RealmResults<E>>> emitters = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private int rowsVersion = -1;
    private List<List<Object>> lastEmitted;
    private Handler handler;
    /** The rows as the subscribing looper sees them. */
    private List<E> pinned;

    RealmResults(ObjectStore store, Class<E> clazz, Predicate<RealmObject> condition, String sortField, Sort sortOrder) {
        this.store = store;
        this.clazz = clazz;
        this.condition = condition;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    private List<E> rows() {
        synchronized (store) {
            if (handler != null && handler.getLooper().isCurrentThread() && !store.isWriting()) {
                if (pinned == null) {
                    pinned = store.select(clazz, condition, sortField, sortOrder);
                }
                return pinned;
            }
            if (rowsVersion != store.version) {
                rows = store.select(clazz, condition, sortField, sortOrder);
                rowsVersion = store.version;
            }
            if (handler != null && handler.getLooper().isCurrentThread()) {
                pinned = rows;
            }
            return rows;
        }
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort order) {
        ObjectStore.field(clazz, fieldName);
        return new RealmResults<>(store, clazz, condition, fieldName, order);
    }

    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    public void deleteFromRealm(int index) {
        store.requireWrite();
        store.remove(rows().get(index));
    }

    public boolean deleteAllFromRealm() {
        store.requireWrite();
        List<E> current = new ArrayList<>(rows());
        for (E row : current) {
            store.remove(row);
        }
        return !current.isEmpty();
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            synchronized (this) {
                if (handler == null && Looper.myLooper() != null) {
                    handler = new Handler(Looper.myLooper());
                }
                lastEmitted = store.fingerprint(rows());
            }
            emitters.add(emitter);
            store.watch(this);
            emitter.setCancellable(() -> {
                emitters.remove(emitter);
                if (emitters.isEmpty()) {
                    store.unwatch(this);
                    synchronized (this) {
                        handler = null;
                        pinned = null;
                    }
                }
            });
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }

    /** Called after a commit; emits if the rows or their values differ from the last emission. */
    void storeChanged() {
        Runnable check = () -> {
            List<List<Object>> now;
            synchronized (this) {
                now = store.fingerprint(rows());
                if (now.equals(lastEmitted)) {
                    return;
                }
                lastEmitted = now;
            }
            for (FlowableEmitter<RealmResults<E>> emitter : emitters) {
                emitter.onNext(this);
            }
        };
        if (handler == null) {
            check.run();
        } else if (handler.getLooper().isCurrentThread()) {
            pinned = null;
            handler.post(check);
        } else {
            handler.post(() -> {
                pinned = null;
                check.run();
            });
        }
    }
}
