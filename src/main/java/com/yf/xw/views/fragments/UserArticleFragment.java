/*
 * Shows the user's collected articles in a vertical list with pull-to-refresh and paging, using
 * the fields and paging state inherited from BaseUserCollectionFragment (recyclerView,
 * refreshLayout, header, adapter). onCreateView finds the views first, then initHeader wires the
 * layout manager, scroll listener and refresh handler, and initContent puts a 20-row placeholder
 * in the list and fills the adapter from the local database. A pull resets to page 1 and calls
 * loadData, and scrolling calls loadMore for the next page. Results arrive in bindData, which
 * swaps ArticleAdapter in for the placeholder; that adapter adds one footer row whose text follows
 * the state read through getSpanCount.
 */
package com.yf.xw.views.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.adapter.EmptyPreviewAdapter;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.db.UserCollectionDao;
import com.video.utils.NetworkUtils;
import com.yf.xw.views.activitys.UserCollectionsActivity;
import com.yf.xw.views.fragments.adapter.BaseCollectionAdapter;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

public class UserArticleFragment extends BaseUserCollectionFragment {
    /**
     * Key format for the last refresh time, returned by getCacheKeyFormat; it has a single %s
     * placeholder.
     */
    private final String refreshTimeKeyFormat = "prf.article.last.refresh.time.millis.%s";
    /**
     * Passed to findAll on the first local load and as the first argument of loadData on refresh
     * and on each later page.
     */
    private int pageSize = 12;

    private void initContent() {
        adapter = new ArticleAdapter();
        // The placeholder stays in the list until bindData attaches the ArticleAdapter created
        // just above, so items filled by loadLocalData are not shown before then.
        recyclerView.setAdapter(new EmptyPreviewAdapter(getContext(), 20));
        loadLocalData();
    }

    private void loadLocalData() {
        // Resets paging to page 1 so the next loadMore asks for page 2. A null or empty result
        // leaves the empty-view state untouched; a non-empty one clears it and fills the adapter.
        setPage(1);
        List<ItemInfo> data = UserCollectionDao.getInstance().findAll(pageSize);
        if (data != null && data.size() > 0) {
            setEmptyView(false);
            adapter.setItems(data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_recycler_layout, container, false);
        refreshLayout = (PtrFrameLayout) v.findViewById(R.id.center_refresh_header_refresh_layout);
        recyclerView = (RecyclerView) v.findViewById(R.id.center_refresh_header_contentView);

        // initHeader needs refreshLayout and recyclerView from the lookups above, and it must run
        // before initContent so the list has its layout manager when the placeholder adapter is
        // set.
        initHeader();
        initContent();
        prepareLoad();
        return v;
    }

    protected void onRefresh() {
        // A refresh always restarts at page 1, dropping any page reached through loadMore.
        setPage(1);
        loadData(pageSize, getPage());
    }

    @Override
    protected void initHeader() {
        super.initHeader();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.addOnScrollListener(new InternalScrollListener());
        // The refresh header stays at least 500 ms in the loading state and takes 500 ms to close.
        refreshLayout.setLoadingMinTime(500);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setDurationToCloseHeader(500);
        refreshLayout.setPtrHandler(new ArticleRefreshHandler());
    }

    @Override
    protected void loadMore() {
        // footer state 3 = loading, 2 = network problem
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // The page is advanced before loadData so the request asks for the new page; for
            // example page 1 becomes 2.
            setPage(getPage() + 1);
            loadData(pageSize, getPage());
            setFooterState(3);
        } else {
            // Without a network the page is not advanced, so a later scroll asks for the same page
            // again.
            setFooterState(2);
        }
    }

    @Override
    protected void bindData(List<ItemInfo> info) {
        // Guards a call that arrives before initContent has created the adapter.
        if (adapter == null) {
            adapter = new ArticleAdapter();
        }
        // Setting the adapter replaces the placeholder; notifyDataSetChanged then redraws the rows
        // from the new items.
        recyclerView.setAdapter(adapter);
        adapter.setItems(info);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getCacheKeyFormat() {
        return refreshTimeKeyFormat;
    }

    private class ArticleRefreshHandler implements PtrHandler {
        @Override
        public void onRefreshBegin(final PtrFrameLayout frame) {
            // Waits one second before checking the network, on the refresh layout's message queue.
            frame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Activity a = getActivity();
                    if (NetworkUtils.isNetworkAvailable(a)) {
                        onRefresh();
                    } else {
                        // Without a network, refreshComplete is posted 500 ms later so the header
                        // closes even though nothing was loaded.
                        ViewCompat.postOnAnimationDelayed(recyclerView, new Runnable() {
                            @Override
                            public void run() {
                                refreshLayout.refreshComplete();
                            }
                        }, 500);
                    }
                }
            }, 1000);
        }

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // Lets a pull start only when the list can be pulled down from its top.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
    }

    private class ArticleAdapter extends BaseCollectionAdapter {
        /**
         * View types: 0 for the trailing footer, 1 for an article with a cover, 2 for an article
         * without one.
         */
        private final int TYPE_FOOTER = 0;
        private final int TYPE_IMAGE_ITEM = 1;
        private final int TYPE_TEXT_ITEM = 2;

        @Override
        protected void onSpanCountChanged(int newSpanCount) {
            // The footer is the last row, so re-binding it updates its text to the new state.
            notifyItemChanged(getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            // One extra row for the footer; with no items the count is 1 and only the footer
            // shows.
            return getItems().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position past the last item is the footer.
            if (position >= getItems().size()) {
                return TYPE_FOOTER;
            } else {
                ItemInfo info = (ItemInfo) getItems().get(position);
                if (info == null) {
                    return TYPE_TEXT_ITEM;
                } else {
                    String[] imgs = info.getImgUrls();
                    // Only a non-blank first image URL picks the cover layout; a null item, a null
                    // or empty array, or a blank first URL gives the text layout.
                    if (imgs != null && imgs.length > 0 && imgs[0] != null && imgs[0].trim().length() > 0) {
                        return TYPE_IMAGE_ITEM;
                    } else {
                        return TYPE_TEXT_ITEM;
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ArticleItemViewHolder) {
                ArticleItemViewHolder h = (ArticleItemViewHolder) holder;
                bindItem(h, (ItemInfo) getItems().get(position));
                // The divider is hidden under the last item only, so it does not sit above the
                // footer.
                h.divider.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
                h.itemView.setTag(getItems().get(position));
                // The item is kept as the row's tag so the click listener can read it back; a new
                // listener is set on every bind.
                h.itemView.setOnClickListener(new ArticleItemClickListener());
            } else if (holder instanceof ArticleFooterViewHolder) {
                // The footer counts as a row, so 20 items give a count of 21 and show the text,
                // while 19 items give 20 and hide it.
                ArticleFooterViewHolder h = (ArticleFooterViewHolder) holder;
                // the footer text only shows for longer lists and never in state 4
                if (getItemCount() >= 21 && getSpanCount() != 4) {
                    h.statusText.setVisibility(View.VISIBLE);
                } else {
                    h.statusText.setVisibility(View.GONE);
                }
                // State 1 shows the all-loaded text, 2 the network-problem text, and any other
                // value the loading text.
                int type = getSpanCount();
                String st = "正在加载";
                if (type == 1) {
                    st = "已经加载全部";
                } else if (type == 2) {
                    st = "网路连接出现问题";
                }
                h.statusText.setText(st);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // Inflated against the list, so the root's layout_ attributes apply.
                return new ArticleFooterViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_collection_footer, parent, false));
            } else {
                // The view type from getItemViewType picks the layout with a cover or the
                // text-only layout.
                int layoutId = viewType == TYPE_IMAGE_ITEM ? R.layout.item_user_collection_article : R.layout.item_user_collection_article_text;
                return new ArticleItemViewHolder(LayoutInflater.from(getContext()).inflate(layoutId, parent, false));
            }
        }

        private void bindItem(ArticleItemViewHolder holder, ItemInfo item) {
            // A null item leaves the row as it was last bound.
            if (item == null) {
                return;
            }

            // the time is stored in seconds
            String date = item.getTime();
            String df = null;
            if (date != null && date.trim().length() > 0) {
                // The stored seconds are multiplied by 1000 for Date, so "60" becomes 60000 ms; a
                // value that is not a whole number makes parseLong throw NumberFormatException.
                df = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(date.trim()) * 1000));

            } else {
                // A missing or blank time shows today's date.
                df = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
            }
            holder.dateText.setText(df);

            String from = item.getFrom();
            // Missing or blank source and title show as empty text, otherwise trimmed.
            from = from != null && from.trim().length() > 0 ? from.trim() : "";
            holder.fromText.setText(from);

            String title = item.getTitle();
            title = title != null && title.trim().length() > 0 ? title.trim() : "";
            holder.titleText.setText(title);

            // Text rows have no cover to load. Rows of the image type passed the check in
            // getItemViewType, so imgs[0] is non-blank below unless the items changed after that
            // check.
            if (holder.getItemViewType() == TYPE_TEXT_ITEM) {
                return;
            }

            String[] imgs = item.getImgUrls();
            String cover = imgs[0];
            if (cover != null && cover.trim().length() > 0) {
                com.bumptech.glide.Glide.with(getContext()).load(cover).into(holder.coverImage);
            }
        }

        private class ArticleItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Ignores clicks on views whose tag is missing or is not an ItemInfo.
                if (v != null &&
                        v.getTag() != null &&
                        v.getTag() instanceof ItemInfo) {
                    // The host must be a UserCollectionsActivity; any other context makes the cast
                    // below throw ClassCastException.
                    ItemInfo item = (ItemInfo) v.getTag();
                    ((UserCollectionsActivity) getContext()).openArticle(item);
                }
            }
        }
    }

    /**
     * Row views found once by id in both article layouts; the text-only layout is bound through
     * the same fields except the cover.
     */
    private class ArticleItemViewHolder extends RecyclerView.ViewHolder {
        private View divider;
        private TextView dateText;
        private TextView titleText;
        private TextView fromText;
        private ImageView coverImage;

        public ArticleItemViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.item_hot_divider);
            dateText = itemView.findViewById(R.id.item_collection_date_text);
            titleText = itemView.findViewById(R.id.item_collection_title_text);
            fromText = itemView.findViewById(R.id.item_collection_from_text);
            coverImage = itemView.findViewById(R.id.item_collection_cover_image);
        }
    }

    /**
     * Holds the footer's single status text.
     */
    private class ArticleFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView statusText;

        public ArticleFooterViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.item_user_collection_to_act_text);
        }
    }
}
