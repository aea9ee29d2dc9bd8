/*
 * Shows the saved bookmarks from BookmarkManager as a vertical list. Dragging a row reveals a red
 * "取消收藏" action, and tapping a row reopens its URL in MainActivity. onCreateView binds the views,
 * installs the lazily created adapter and loads the data, and after that the list reloads whenever
 * the fragment becomes visible to the user. The adapter keeps its own copy of the rows, so a
 * delete updates that copy, the empty-state layout and the bookmark store separately.
 */
package com.yf.xw.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yf.xw.bean.CltNote;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.ui.activitie.CollectionActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.DragItemLayout;

import db.BookmarkManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏模块的 「收藏」 Fragment
 */
public class CollectionsCollectionsFragment extends BaseFragment {

    @BindView(R.id.fragment_collections_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.fragment_collections_empty_layout)
    public LinearLayout mEmptyLayout;

    // RecyclerView的Adapter
    private CollectionsAdapter adapter;

    /**
     * Set to 1 once the views are bound. setUserVisibleHint can run before onCreateView, while
     * mEmptyLayout and the list are still null, so reloads wait on this flag.
     */
    private int viewCreated = 0;

    /**
     * Takes no arguments, because the list is read from the bookmark store rather than from
     * fragment arguments.
     */
    public static CollectionsCollectionsFragment newInstance() {
        CollectionsCollectionsFragment fragment = new CollectionsCollectionsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_collections_collections, container, false);
        // Binding must come before setupRecyclerView, which uses mRecyclerView and, through
        // loadData, mEmptyLayout.
        ButterKnife.bind(this, view);

        setupRecyclerView();
        viewCreated = 1;
        return view;
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(getAdapter());
        // A fixed size tells RecyclerView that changes to the content do not change the list's own
        // dimensions.
        mRecyclerView.setHasFixedSize(true);

        loadData();
    }

    /**
     * Reloads every bookmark. With none, the empty layout is made visible and the adapter is
     * cleared.
     */
    private void loadData() {
        List<CltNote> items = BookmarkManager.getInstance(getContext()).getAll();
        // A null result is handled the same way as an empty one.
        if (items != null && items.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            getAdapter().setItems(items);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            // An empty list is passed instead of null so that addAll in setItems never receives
            // null.
            getAdapter().setItems(new ArrayList<CltNote>());
        }
    }

    /**
     * Creates the adapter on first use and returns that same instance afterwards, so each reload
     * feeds the adapter already attached to the list.
     */
    private CollectionsAdapter getAdapter() {
        if (adapter == null) {
            adapter = new CollectionsAdapter();
        }
        return adapter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Reloads each time the page becomes visible, so bookmarks added or removed elsewhere,
        // such as from the history rows, show up. Before the view exists the call is skipped.
        if (viewCreated == 1 && isVisibleToUser) {
            loadData();
        }
    }

    /**
     * Row holder for item_collections_recycler_view. ButterKnife fills the annotated fields in the
     * constructor, and the fields stay non-private because the binding class assigns them
     * directly.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_collection_recycler_view_drag_item_layout)
        public DragItemLayout item_drag_layout;

        @BindView(R.id.item_collection_recycler_view_item_div_t)
        public View item_div_t;

        @BindView(R.id.item_collection_recycler_view_item_div_b)
        public View item_div_b;

        @BindView(R.id.container_item_collection_recycler_view_title)
        public TextView item_title;

        @BindView(R.id.container_item_collection_recycler_view_url)
        public TextView item_url;

        public InnerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * RecyclerView adapter with a single view type. Its rows live in a private list kept apart
     * from the bookmark store.
     */
    private class CollectionsAdapter extends RecyclerView.Adapter {

        // 列表项的数据
        private List<CltNote> items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((InnerViewHolder) holder, position);
        }

        /**
         * Copies the given elements into the adapter's own list, replacing the old rows, and
         * redraws every row; the caller's list itself is not kept. A null argument would throw in
         * addAll.
         */
        public void setItems(List<CltNote> items) {
            getItems().clear();
            getItems().addAll(items);

            notifyDataSetChanged();
        }

        /**
         * Creates the backing list on first access, so callers never get null.
         */
        public List<CltNote> getItems() {
            if (items == null) {
                items = new ArrayList<CltNote>();
            }
            return items;
        }

        public InnerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_collections_recycler_view, parent, false);
            InnerViewHolder holder = new InnerViewHolder(convertView);
            return holder;
        }

        public void bindViewHolder(final InnerViewHolder holder, int position) {
            final CltNote item = getItems().get(position);
            holder.item_title.setText(item.caption);
            holder.item_url.setText(item.url);

            DragItemLayout.MenuItem deleteItem = new DragItemLayout.MenuItem();
            deleteItem.setText("取消收藏").setBackgroundColor(Color.RED).setTextColor(Color.WHITE)
                    .setOnClickListener(new CollectionDeleteListener(holder.item_drag_layout, item));

            // Rows are recycled, so the old menu items are removed first; without this, each
            // rebind would add one more delete action to the same layout.
            holder.item_drag_layout.removeAllMenuItems();
            holder.item_drag_layout.addMenuItem(deleteItem);

            // The click goes on the container view inside the drag layout, not on the drag layout
            // itself.
            holder.item_drag_layout.getItemContainerView().setOnClickListener(new CollectionItemClickListener(item));
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        /**
         * Delete action for one bookmark row, holding the bookmark and the drag layout that
         * revealed the action.
         */
        private class CollectionDeleteListener implements View.OnClickListener {

            private CltNote item;

            private DragItemLayout dragLayout;

            public CollectionDeleteListener(DragItemLayout dragLayout, CltNote item) {
                this.item = item;
                this.dragLayout = dragLayout;
            }

            @Override
            public void onClick(View view) {
                // The bookmark is removed by equals rather than by the position it was bound at,
                // since positions may have shifted since then.
                getItems().remove(item);
                if (getItems().size() <= 0) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
                // The store is updated after the on-screen list, and the entry is matched by the
                // bookmark's URL.
                BookmarkManager.getInstance(getContext()).removeByUrl(item.url);
                dragLayout.closeMenu();
            }
        }

        /**
         * Opens the tapped bookmark's URL in MainActivity.
         */
        private class CollectionItemClickListener implements View.OnClickListener {

            private CltNote item;

            public CollectionItemClickListener(CltNote item) {
                this.item = item;
            }

            @Override
            public void onClick(View view) {
                // The cast at the end requires the host activity to be a CollectionActivity.
                Intent intent = new Intent(getContext(), MainActivity.class);
                Bundle extras = new Bundle();
                // The URL travels under "main.argument.url" inside a Bundle that is attached as
                // the "main.argument.bundle" extra.
                extras.putString("main.argument.url", item.url);
                intent.putExtra("main.argument.bundle", extras);
                ((CollectionActivity) getContext()).startActivity(intent);
            }
        }
    }

}
