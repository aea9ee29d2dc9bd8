// Stands in for Realm (io.realm): the in-memory object store behind one RealmConfiguration name.
// Rows are the model objects themselves, one list per model class; fields are read and written by
// reflection. Every Realm instance of that name shares it, on every thread.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Predicate;

final class ObjectStore {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private final ThreadLocal<Boolean> writing = new ThreadLocal<>();
    /** The rows of each table when the calling thread's transaction began, for a cancel. */
    private final ThreadLocal<Map<Class<?>, List<RealmObject>>> before = new ThreadLocal<>();
    private final CopyOnWriteArraySet<RealmResults<?>> watched = new CopyOnWriteArraySet<>();
    /** Bumped on every insert, delete and commit; results recompute when it moves. */
    int version;

    // ---- transactions ----

    boolean isWriting() {
        return Boolean.TRUE.equals(writing.get());
    }

    void begin() {
        if (isWriting()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        // The write flag is kept per thread and nothing waits here, so two threads can hold write
        // transactions at once; Realm's beginTransaction instead blocks until another thread's
        // write transaction ends.
        writing.set(true);
        Map<Class<?>, List<RealmObject>> rows = new HashMap<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                rows.put(table.getKey(), new ArrayList<>(table.getValue()));
            }
        }
        before.set(rows);
    }

    void commit() {
        if (!isWriting()) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        writing.set(false);
        before.remove();
        synchronized (this) {
            version++;
        }
        for (RealmResults<?> results : watched) {
            results.storeChanged();
        }
    }

    /** Ends the transaction and puts back the rows it added or deleted; values it set on rows that
     * were there before stay. */
    synchronized void rollback() {
        if (!isWriting()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        writing.set(false);
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) {
                row.realmRemoved = true;
            }
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> table : before.get().entrySet()) {
            for (RealmObject row : table.getValue()) {
                row.realmRemoved = false;
            }
            tables.put(table.getKey(), table.getValue());
        }
        before.remove();
        version++;
    }

    void requireWrite() {
        if (!isWriting()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void watch(RealmResults<?> results) {
        watched.add(results);
    }

    void unwatch(RealmResults<?> results) {
        watched.remove(results);
    }

    // ---- rows ----

    private List<RealmObject> table(Class<?> clazz) {
        List<RealmObject> rows = tables.get(clazz);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(clazz, rows);
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> List<E> select(Class<E> clazz, Predicate<RealmObject> condition,
                                                        String sortField, Sort order) {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : table(clazz)) {
            if (condition == null || condition.test(row)) {
                rows.add((E) row);
            }
        }
        if (sortField != null) {
            Field field = field(clazz, sortField);
            Comparator<E> byField = (a, b) -> compare(get(field, a), get(field, b));
            rows.sort(order == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return rows;
    }

    synchronized <E extends RealmObject> E create(Class<E> clazz) {
        requireWrite();
        // Rows made here get default field values and no primary key check, even when the class
        // has a primary key, so two rows can share a key. Realm's createObject without a key value
        // throws for a class that has a primary key.
        E object = newInstance(clazz);
        object.realmStore = this;
        table(clazz).add(object);
        version++;
        return object;
    }

    /** Copies an unmanaged object (and the objects it holds) in; with update, a row with the same
     * primary key takes the values instead of a new row being added. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyIn(E object, boolean update) {
        requireWrite();
        if (object.realmStore == this && !object.realmRemoved) {
            return object;
        }
        Class<? extends RealmObject> clazz = object.getClass();
        Field key = primaryKey(clazz);
        RealmObject target = null;
        if (key != null) {
            Object value = get(key, object);
            for (RealmObject row : table(clazz)) {
                if (same(get(key, row), value)) {
                    target = row;
                    break;
                }
            }
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + value
                        + " in " + clazz.getSimpleName());
            }
        }
        boolean added = target == null;
        if (added) {
            target = newInstance(clazz);
        }
        for (Field field : fields(clazz)) {
            set(field, target, copyValueIn(get(field, object), update));
        }
        if (added) {
            target.realmStore = this;
            table(clazz).add(target);
            version++;
        }
        return (E) target;
    }

    private Object copyValueIn(Object value, boolean update) {
        if (value instanceof RealmObject) {
            RealmObject object = (RealmObject) value;
            return copyIn(object, update && primaryKey(object.getClass()) != null);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyValueIn(element, update));
            }
            return list;
        }
        return value;
    }

    /** A detached copy of a stored object and of the objects it holds. */
    Object copyOut(Object value) {
        if (value instanceof RealmObject) {
            RealmObject copy = newInstance(((RealmObject) value).getClass());
            for (Field field : fields(value.getClass())) {
                set(field, copy, copyOut(get(field, value)));
            }
            return copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(copyOut(element));
            }
            return list;
        }
        return value;
    }

    synchronized void remove(RealmObject object) {
        List<RealmObject> rows = table(object.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == object) {
                rows.remove(i);
                break;
            }
        }
        object.realmRemoved = true;
        version++;
    }

    synchronized void removeAll(Class<?> clazz) {
        requireWrite();
        for (RealmObject row : table(clazz)) {
            row.realmRemoved = true;
        }
        table(clazz).clear();
        version++;
    }

    /** Each row with its field values, to tell whether a result changed between two commits. */
    List<List<Object>> fingerprint(List<? extends RealmObject> rows) {
        List<List<Object>> prints = new ArrayList<>();
        for (RealmObject row : rows) {
            List<Object> print = new ArrayList<>();
            print.add(row);
            for (Field field : fields(row.getClass())) {
                Object value = get(field, row);
                print.add(value instanceof RealmList ? new ArrayList<>((RealmList<?>) value) : value);
            }
            prints.add(print);
        }
        return prints;
    }

    // ---- fields by reflection ----

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    /** Equality of stored values; numbers of any integer type compare by value. */
    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            // Floats and doubles are also cut to whole numbers here, so 2.1 and 2.9 count as the
            // same value, while Realm tells them apart.
            return ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }

    /** Null sorts first; numbers by value; other values by their natural order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            // Values are cut to whole numbers before they are compared, so a float or double field
            // holding 1.2 and 1.8 sorts as equal, while Realm orders them by their full value.
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
