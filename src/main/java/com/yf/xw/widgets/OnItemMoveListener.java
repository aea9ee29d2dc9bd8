package com.yf.xw.widgets;

/** An adapter whose items can be moved by dragging: fromPosition's item now stands at toPosition. */
public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
