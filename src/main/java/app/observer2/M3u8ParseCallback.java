/*
 * Abstract callback receiving a loaded raw List of items and an integer index change.
 */
package app.observer2;

import java.util.List;

public abstract class M3u8ParseCallback {
    public abstract void onItemsLoaded(List mItems);

    public abstract void onIndexChanged(int mIndex);
}
