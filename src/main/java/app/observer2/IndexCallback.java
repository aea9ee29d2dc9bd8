/*
 * Abstract callback that subclasses implement to receive a selected integer index.
 */
package app.observer2;

public abstract class IndexCallback {
    public abstract void onIndexSelected(int index);
}
