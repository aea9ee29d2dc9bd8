/*
 * Finds a child view by id and caches it in a SparseArray stored as the parent's tag, so later
 * lookups of the same id skip findViewById; a parent tag of any other type is replaced by the
 * cache.
 */
package com.video.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {
    public static <T extends View> T findCachedView(View parent, int id) {
        // Looked-up child views are cached in the parent's tag
        Object tag = parent.getTag();
        SparseArray<T> viewArray = tag instanceof SparseArray ? (SparseArray<T>) tag : null;
        if (viewArray == null) {
            viewArray = new SparseArray<>();
            parent.setTag(viewArray);
        }

        View viewById = viewArray.get(id);
        if (null == viewById) {
            viewById = parent.findViewById(id);
            viewArray.put(id,(T)viewById);
        }

        return (T)viewById;
    }
}
