/*
 * The movement flags are fixed: every holder can be dragged vertically and swiped to start or end.
 * The two enable flags decide whether ItemTouchHelper starts these gestures on its own, on a long
 * press or on a swipe. Moves and swipes go to the listener when one is set.
 */
package com.yf.xw.widgets;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An ItemTouchHelper callback that drags items up and down, swipes them sideways and hands both to
 * an OnItemDragListener; long-press drag and swipe can each be turned off.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    public interface OnItemDragListener {
        void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

        void onSwip(RecyclerView.ViewHolder holder, int dir);
    }

    private OnItemDragListener listener;
    /**
     * Both flags default to true, so a new callback allows long-press drag and swipe until it is
     * told otherwise.
     */
    private boolean longPressDragEnabled = true;
    private boolean itemViewSwipeEnabled = true;

    public void setItemDragListener(OnItemDragListener listener) {
        this.listener = listener;
    }

    public void setLongPressDragEnabled(boolean enabled) {
        longPressDragEnabled = enabled;
    }

    public void setIsItemViewSwipeEnabled(boolean enabled) {
        itemViewSwipeEnabled = enabled;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The same flags apply to every holder, whatever its view type: drag directions come
        // first, swipe directions second.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (listener != null) {
            listener.onMove(recyclerView, viewHolder, target);
        }
        // Returns true even when there is no listener, so ItemTouchHelper treats the move as done;
        // updating the adapter is left to the listener.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            listener.onSwip(viewHolder, direction);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }
}
