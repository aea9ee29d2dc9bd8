// Stands in for Realm (io.realm): a list field of a model. Copying a model into the store copies
// its RealmList elements into the store too.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
