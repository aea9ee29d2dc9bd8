/*
 * Shows the user's collected videos from the local database and from loadData, reusing the fields
 * and paging state of BaseUserCollectionFragment. onCreateView finds the refresh layout and list,
 * and initHeader wires the layout manager, scroll listener and refresh handler before initContent
 * shows a 20-row placeholder and reads the stored videos. A pull restarts at page 1, and scrolling
 * calls loadMore for the next page. Both feed bindData, which attaches VideoAdapter in place of
 * the placeholder. The adapter adds one footer row whose text follows the state read through
 * getSpanCount.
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

/**
 * Collected videos in a vertical list with pull-to-refresh and paging. The media type of the
 * videos is the literal 3, repeated in loadLocalData, onRefresh and loadMore.
 */
public class UserMicroVideoFragment extends BaseUserCollectionFragment {

    /**
     * Key format for the last refresh time, returned by getCacheKeyFormat; it has a single %s
     * placeholder.
     */
    private final String refreshTimeKeyFormat = "prf.video.last.refresh.time.millis.%s";
    private void initContent() {
        adapter = new VideoAdapter();
        // The placeholder stays until showLocalData or bindData attaches a VideoAdapter.
        recyclerView.setAdapter(new EmptyPreviewAdapter(getContext(), 20));
        loadLocalData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.video_recycler_layout, container, false);
        refreshLayout = (PtrFrameLayout) v.findViewById(R.id.center_refresh_header_refresh_layout);
        recyclerView = (RecyclerView) v.findViewById(R.id.center_refresh_header_contentView);

        // initHeader needs the views found above and must run before initContent so the list has
        // its layout manager when an adapter is set.
        initHeader();
        initContent();
        prepareLoad();
        return v;
    }

    private void loadLocalData() {
        // Resets paging so the next loadMore asks for page 2.
        setPage(1);
        // Only the stored videos (media type 3) are read. A null or empty result keeps the
        // placeholder and the empty-view state.
        List<ItemInfo> array = UserCollectionDao.getInstance().findAll(3);
        if (array != null && array.size() > 0) {
            setEmptyView(false);
            showLocalData(array);
        }
    }

    /**
     * While the placeholder is still attached, a fresh VideoAdapter replaces the one made in
     * initContent; the list then shows the stored videos at once.
     */
    private void showLocalData(List<ItemInfo> array) {
        RecyclerView.Adapter a = recyclerView.getAdapter();
        if (a == null || !(a instanceof VideoAdapter)) {
            adapter = new VideoAdapter();
        }
        recyclerView.setAdapter(adapter);
        adapter.setItems(array);
    }

    protected void onRefresh() {
        setPage(1);
        // Refresh restarts at page 1 of the videos (media type 3).
        loadData(3, getPage());
    }

    @Override
    protected void initHeader() {
        super.initHeader();
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        recyclerView.addOnScrollListener(new InternalScrollListener());
        // The header stays at least 500 ms in the loading state and takes 500 ms to close.
        refreshLayout.setLoadingMinTime(500);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        refreshLayout.setDurationToCloseHeader(500);
        refreshLayout.setPtrHandler(new VideoRefreshHandler());
    }

    @Override
    protected void loadMore() {
        // footer state 3 = loading, 2 = network problem
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // The page is advanced before the request, so page 1 becomes 2; without a network it
            // stays put and a later scroll retries the same page.
            setPage(getPage() + 1);
            loadData(3, getPage());
            setFooterState(3);
        } else {
            setFooterState(2);
        }
    }

    @Override
    protected void bindData(List<ItemInfo> info) {
        // Guards a call that arrives before initContent has created the adapter.
        if (adapter == null) {
            adapter = new VideoAdapter();
        }
        // Replaces the placeholder or an earlier adapter, then redraws every row from the new
        // items.
        recyclerView.setAdapter(adapter);
        adapter.setItems(info);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected String getCacheKeyFormat() {
        return refreshTimeKeyFormat;
    }

    private class VideoRefreshHandler implements PtrHandler {
        @Override
        public void onRefreshBegin(final PtrFrameLayout frame) {
            // Waits one second before checking the network.
            frame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final Activity a = getActivity();
                    if (NetworkUtils.isNetworkAvailable(a)) {
                        onRefresh();
                    } else {
                        // Without a network, refreshComplete is posted 500 ms later so the header
                        // closes without new data.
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
            // A pull starts only when the list can be pulled down from its top.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
        }
    }

    private class VideoAdapter extends BaseCollectionAdapter {
        @Override
        protected void onSpanCountChanged(int newSpanCount) {
            // Re-binds the footer, the last row, so its text matches the new state.
            notifyItemChanged(getItemCount() - 1);
        }

        @Override
        public int getItemCount() {
            // One extra row for the footer; with no items only the footer shows.
            return getItems().size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // 0 = footer, 1 = video item
            if (position >= getItems().size()) {
                return 0;
            } else {
                return 1;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof VideoItemViewHolder) {
                VideoItemViewHolder h = (VideoItemViewHolder) holder;
                bindItem(h, (ItemInfo) getItems().get(position));
                // The divider is hidden under the last video so it does not sit above the footer.
                h.divider.setVisibility(position == getItems().size() - 1 ? View.GONE : View.VISIBLE);
                h.itemView.setTag(getItems().get(position));
                // The row's tag carries its item for the click listener; a new listener is set on
                // every bind.
                h.itemView.setOnClickListener(new VideoItemClickListener());
            } else if (holder instanceof VideoFooterViewHolder) {
                VideoFooterViewHolder h = (VideoFooterViewHolder) holder;
                // the footer text only shows for longer lists and never in state 4
                if (getItemCount() >= 21 && getSpanCount() != 4) {
                    h.statusText.setVisibility(View.VISIBLE);
                } else {
                    h.statusText.setVisibility(View.GONE);
                }
                // State 1 shows the all-loaded text, 2 the network-problem text, any other value
                // the loading text.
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
            if (viewType == 1) {
                // Inflated against the parent without attaching, so the root's layout_ attributes
                // are kept.
                return new VideoItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_collection_video, parent, false));
            } else {
                // Type 0, every position past the last item, gets the footer layout.
                return new VideoFooterViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_user_collection_footer, parent, false));
            }
        }

        private void bindItem(VideoItemViewHolder holder, ItemInfo item) {
            // A null item leaves the recycled row as it was last bound.
            if (item == null) {
                return;
            }

            // the time is stored in seconds
            String date = item.getTime();
            String df = null;
            if (date != null && date.trim().length() > 0) {
                // Seconds are multiplied by 1000 for Date, so "60" becomes 60000 ms; a value that
                // is not a whole number makes parseLong throw NumberFormatException.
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

            String[] cs = item.getImgUrls();
            // Items without a non-blank first image URL clear the cover and return.
            if (cs == null || cs.length <= 0 || cs[0] == null || cs[0].trim().length() <= 0) {
                // Loading null clears the image so a recycled row does not keep the cover of the
                // video it showed before.
                com.bumptech.glide.Glide.with(getContext()).load((String) null).into(holder.coverImage);
                return;
            }
            String cover = cs[0];
            if (cover != null && cover.trim().length() > 0) {
                com.bumptech.glide.Glide.with(getContext()).load(cover).into(holder.coverImage);
            }
        }

        private class VideoItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                // Ignores clicks on views whose tag is missing or is not an ItemInfo.
                if (v != null &&
                        v.getTag() != null &&
                        v.getTag() instanceof ItemInfo) {
                    // The host must be a UserCollectionsActivity, or the cast below throws
                    // ClassCastException.
                    ItemInfo item = (ItemInfo) v.getTag();
                    ((UserCollectionsActivity) getContext()).openArticle(item);
                }
            }
        }
    }

    /**
     * Row views found once by id in the video item layout.
     */
    private class VideoItemViewHolder extends RecyclerView.ViewHolder {
        private View divider;
        private TextView dateText;
        private TextView titleText;
        private TextView fromText;
        private ImageView coverImage;

        public VideoItemViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.user_collection_item_video_divider);
            dateText = itemView.findViewById(R.id.user_collection_item_video_date_text);
            titleText = itemView.findViewById(R.id.user_collection_item_video_title_text);
            fromText = itemView.findViewById(R.id.user_collection_item_video_from_text);
            coverImage = itemView.findViewById(R.id.user_collection_item_video_cover_image);
        }
    }

    /**
     * Holds the footer's single status text.
     */
    private class VideoFooterViewHolder extends RecyclerView.ViewHolder {
        private TextView statusText;

        public VideoFooterViewHolder(View itemView) {
            super(itemView);
            statusText = itemView.findViewById(R.id.item_user_collection_to_act_text);
        }
    }
}
