/*
 * Lists browsing history from HistoryDao as a vertical list. Each row shows a title and its URL, a
 * collect toggle that adds or removes a bookmark for that URL, and a drag-revealed red "删除"
 * action, and tapping the row reopens the URL in MainActivity. onCreateView binds the views,
 * installs the lazily created adapter and loads the data, and later loads happen when the fragment
 * becomes visible. Every bind checks BookmarkManager for the row's URL, so after a collect tap the
 * adapter redraws all rows and the toggle state is read back from the store.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yf.xw.bean.History;
import com.yf.xw.bean.CltNote;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.ui.activitie.CollectionActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.DragItemLayout;

import db.BookmarkManager;
import com.yf.xw.db.HistoryDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏模块的 「历史」 Fragment
 */
public class CollectionsHistoriesFragment extends BaseFragment {

    @BindView(R.id.fragment_histories_recycler_view)
    public RecyclerView mRecyclerView;

    @BindView(R.id.fragment_histories_empty_layout)
    public LinearLayout mEmptyLayout;

    // RecyclerView的Adapter
    private HistoriesAdapter adapter;

    /**
     * Stays 0 until onCreateView has bound the views; this guards reloads that visibility changes
     * trigger before that point.
     */
    private int viewCreated = 0;

    public static CollectionsHistoriesFragment newInstance() {
        CollectionsHistoriesFragment fragment = new CollectionsHistoriesFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_collections_histories, container, false);
        // Must run before setupRecyclerView, which uses the bound views.
        ButterKnife.bind(this, view);

        setupRecyclerView();
        viewCreated = 1;
        return view;
    }

    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(getAdapter());
        mRecyclerView.setHasFixedSize(true);

        loadData();
    }

    /**
     * Reads every record from HistoryStore. With none, the empty layout is shown and the
     * adapter's rows are cleared.
     */
    private void loadData() {
        List<History> items = HistoryDao.getInstance().findAll();
        // A null result from findAll is handled like an empty one.
        if (items != null && items.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            getAdapter().setItems(items);
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            // An empty list keeps setItems from calling addAll with null.
            getAdapter().setItems(new ArrayList<History>());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Refreshes on each reveal, which picks up visits and bookmark changes made while the page
        // was hidden. The call is ignored until the view exists.
        if (viewCreated == 1 && isVisibleToUser) {
            loadData();
        }
    }

    /**
     * Creates the adapter on first use and reuses it after that, so loadData always feeds the
     * instance attached to the list.
     */
    private HistoriesAdapter getAdapter() {
        if (adapter == null) {
            adapter = new HistoriesAdapter();
        }
        return adapter;
    }

    /**
     * Row holder for item_histories_recycler_view. The constructor binds its six non-private
     * fields, which the binding class assigns directly.
     */
    public class InnerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_histories_recycler_view_drag_item_layout)
        public DragItemLayout item_drag_layout;

        @BindView(R.id.item_histories_recycler_view_item_div_t)
        public View item_div_t;

        @BindView(R.id.item_histories_recycler_view_item_div_b)
        public View item_div_b;

        @BindView(R.id.container_item_histories_recycler_view_title)
        public TextView item_title;

        @BindView(R.id.container_item_histories_recycler_view_url)
        public TextView item_url;

        @BindView(R.id.container_item_histories_recycler_view_collect)
        public ImageView item_collect;

        public InnerViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapter with a single view type over a private copy of the history rows.
     */
    private class HistoriesAdapter extends RecyclerView.Adapter {

        // 列表项的数据
        private List<History> items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindViewHolder((InnerViewHolder) holder, position);
        }

        /**
         * Replaces the adapter's rows with copies of the given elements and redraws everything; a
         * null argument would throw in addAll.
         */
        public void setItems(List<History> items) {
            getItems().clear();
            getItems().addAll(items);

            notifyDataSetChanged();
        }

        /**
         * Creates the backing list on first access, so callers never get null.
         */
        public List<History> getItems() {
            if (items == null) {
                items = new ArrayList<History>();
            }
            return items;
        }

        public InnerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_histories_recycler_view, parent, false);
            InnerViewHolder holder = new InnerViewHolder(convertView);
            return holder;
        }

        public void bindViewHolder(final InnerViewHolder holder, int position) {
            final History item = getItems().get(position);
            holder.item_title.setText(item.getTitle());
            // The assist value fills the URL line. It is also the key for bookmark lookup, for
            // collect and uncollect, and for opening the page.
            holder.item_url.setText(item.getAssist());

            DragItemLayout.MenuItem deleteItem = new DragItemLayout.MenuItem();
            deleteItem.setText("删除").setBackgroundColor(Color.RED).setTextColor(Color.WHITE)
                    .setOnClickListener(new HistoryDeleteListener(holder.item_drag_layout, item));

            // Recycled rows keep their old menu items, so they are cleared before the new delete
            // action is added.
            holder.item_drag_layout.removeAllMenuItems();
            holder.item_drag_layout.addMenuItem(deleteItem);

            // Each bind queries the bookmark store by this URL and marks the collect icon as
            // selected when a match exists.
            CltNote colItem = BookmarkManager.getInstance(getContext()).findByUrl(item.getAssist());
            holder.item_collect.setSelected(colItem != null);
            holder.item_collect.setOnClickListener(new HistoryCollectListener(item));

            holder.item_drag_layout.getItemContainerView().setOnClickListener(new HistoryItemClickListener(item));
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        /**
         * Delete action for one history row.
         */
        private class HistoryDeleteListener implements View.OnClickListener {

            private History item;

            private DragItemLayout dragLayout;

            public HistoryDeleteListener(DragItemLayout dragLayout, History item) {
                this.item = item;
                this.dragLayout = dragLayout;
            }

            @Override
            public void onClick(View view) {
                // The revealed menu is closed before the list changes and redraws.
                dragLayout.closeMenu();
                // The record is matched by equals, not by the position it was bound at.
                getItems().remove(item);
                // History records are deleted from HistoryDao by their time value.
                HistoryDao.getInstance().delete(item.getTime());
                notifyDataSetChanged();
                if (getItems().isEmpty()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Toggles the bookmark for a history row's URL.
         */
        private class HistoryCollectListener implements View.OnClickListener {

            private History item;

            public HistoryCollectListener(History item) {
                this.item = item;
            }

            @Override
            public void onClick(View view) {
                // The selected state set during bind from the bookmark store decides whether this
                // tap removes the bookmark or adds one.
                if (view.isSelected()) {
                    BookmarkManager.getInstance(getContext()).removeByUrl(item.getAssist());
                    // Redrawing makes every visible row check the store again, which flips this
                    // icon and the icon of any other row with the same URL.
                    notifyDataSetChanged();
                } else {
                    // The new bookmark copies the title and URL from the history record into the
                    // notes, stamped with the current time.
                    BookmarkManager.getInstance(getContext()).add(item.getTitle(), item.getAssist());

                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Opens a history row's URL in MainActivity.
         */
        private class HistoryItemClickListener implements View.OnClickListener {

            private History item;

            public HistoryItemClickListener(History item) {
                this.item = item;
            }

            @Override
            public void onClick(View view) {
                // Starting the activity casts the context, which requires the host activity to be
                // a CollectionActivity.
                Intent intent = new Intent(getContext(), MainActivity.class);
                Bundle extras = new Bundle();
                // The URL is passed under "main.argument.url" inside the "main.argument.bundle"
                // extra, the same keys the bookmark rows use.
                extras.putString("main.argument.url", item.getAssist());
                intent.putExtra("main.argument.bundle", extras);
                ((CollectionActivity) getContext()).startActivity(intent);
            }
        }
    }

}
