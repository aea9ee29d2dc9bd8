/*
 * Watches scrolling and calls the listener's onMore on each downward scroll that leaves the last
 * adapter row visible while no load is flagged. The flag changes only through setLoadMore, and the
 * class never sets it itself. So the caller sets it true when a load starts and false when it
 * ends, or onMore fires on every further scroll event at the end.
 */
package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks for more rows when it is scrolled to its last row: the load-more listener's
 * onMore runs once, and again only after setLoadMore(false) says the load has ended.
 */
public class XRecycleView extends RecyclerView {
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;

    public XRecycleView(@NonNull Context context) {
        super(context);
    }

    public XRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setLoadMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Upward scrolls and sideways-only scrolls (dy of zero or less) never trigger a load.
        if (dy <= 0 || loadingMore || loadMoreListener == null || getAdapter() == null) return;
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) return;
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        // With 20 rows, a last visible position of 19 meets 19 and triggers; 18 does not.
        if (last >= getAdapter().getItemCount() - 1) {
            loadMoreListener.onMore();
        }
    }

    public interface OnLoadMoreListener {
        void onMore();
    }
}
