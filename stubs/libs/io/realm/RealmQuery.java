// Stands in for Realm (io.realm): a query on one model class of the in-memory store. Conditions
// join with AND, or with OR after or(), left to right.
package io.realm;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final ObjectStore store;
    private final Class<E> clazz;
    private Predicate<RealmObject> condition;
    private boolean orNext;

    RealmQuery(ObjectStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, value, v -> ObjectStore.same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> ObjectStore.same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, value, v -> !ObjectStore.same(v, value));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, value, v -> v != null && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, value, v -> v != null && value != null && ((String) v).contains(value));
    }

    public RealmQuery<E> or() {
        orNext = true;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, clazz, condition, null, null);
    }

    public E findFirst() {
        List<E> rows = store.select(clazz, condition, null, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Nothing here checks the calling thread, unlike Realm, whose query steps throw
     * IllegalStateException when called off the thread of their Realm.
     */
    private RealmQuery<E> add(String fieldName, Object value, Predicate<Object> test) {
        Field field = ObjectStore.field(clazz, fieldName);
        Class<?> type = field.getType();
        boolean numeric = type.isPrimitive() && type != boolean.class || Number.class.isAssignableFrom(type);
        if (value instanceof Number ? !numeric : value instanceof String && type != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + type.getSimpleName() + ", queried with " + value.getClass().getSimpleName() + ".");
        }
        Predicate<RealmObject> next = row -> test.test(ObjectStore.get(field, row));
        condition = condition == null ? next : orNext ? condition.or(next) : condition.and(next);
        orNext = false;
        return this;
    }
}
