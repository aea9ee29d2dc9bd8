/*
 * Shows a 15-tile slice of the stored shortcuts in a five-column grid and handles opening, edit
 * mode and removal. The host passes the whole list and a page index through setPageData, and
 * pageItems cuts the slice that the adapter shows. Edit mode is the global AppConfig.isEditMode
 * flag, shared by every page. finishEdit clears the flag and redraws each page registered in
 * CallbackRegistry. Deletes do not touch the adapter; they only notify the HomeFragment listeners.
 */
package com.yf.xw.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.video.utils.CallbackRegistry;
import com.yf.xw.R;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.yf.xw.views.activitys.UniformCreateActivity;
import com.yf.xw.widgets.XGridLayoutManager;
import com.yf.xw.widgets.XLinearLayout;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import me.yokeyword.fragmentation.SupportFragment;
import theme.ThemeHelper;

/**
 * One page of the home page's shortcut grid: 15 of the stored uniforms, 5 a row. A tap opens the
 * site (through the home page's click listener, the URL in the view's content description); a
 * long press starts editing, where a tap removes a shortcut and "+" adds one.
 */
public class UniformFragment extends SupportFragment implements CallbackRegistry.Callback {
    /**
     * This is the number of tiles per page; both pageItems and UniformDefaultFragment cap at it.
     */
    static final int PAGE_SIZE = 15;

    /**
     * This is a private copy of the full list, so later changes to the caller's list do not reach
     * this page.
     */
    private final List<Uniform> uniforms = new ArrayList<>();
    private int page;
    private XLinearLayout dragLayout;
    GridAdapter adapter;

    /** uniforms is the whole list; page is this page's zero-based index. */
    public void setPageData(List<Uniform> uniforms, int page) {
        this.uniforms.clear();
        this.uniforms.addAll(uniforms);
        this.page = page;
        // Before onCreateView the adapter is null; the data waits in the fields, and onCreateView
        // reads it from there.
        if (adapter != null) {
            adapter.setItems(pageItems());
        }
    }

    public void setDragLayout(XLinearLayout dragLayout) {
        this.dragLayout = dragLayout;
    }

    /** The pager reuses this fragment at position (page position - 1). */
    public void selectPage(int position) {
        // A copy is passed because setPageData clears this.uniforms before adding, and passing the
        // field itself would empty it. Position 1 maps to page 0.
        setPageData(new ArrayList<>(uniforms), position - 1);
    }

    /** Redraws the page, e.g. after a theme change. */
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void finishEdit() {
        AppConfig.isEditMode = false;
        // Every registered page is redrawn, this one included, because each page reads the shared
        // flag in getItemCount and onBindViewHolder.
        for (Object page : CallbackRegistry.getListeners(UniformFragment.class)) {
            ((UniformFragment) page).refresh();
        }
    }

    private List<Uniform> pageItems() {
        // Clamping to the size makes a page past the end empty. With 20 uniforms, page 1 covers 15
        // to 20 and page 2 covers 20 to 20. Page -1 gives from -15 and to 0, which Math.max turns
        // into an empty range.
        int from = Math.min(page * PAGE_SIZE, uniforms.size());
        int to = Math.min(from + PAGE_SIZE, uniforms.size());
        return new ArrayList<>(uniforms.subList(Math.max(from, 0), to));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here puts the page in the set that finishEdit walks and that
        // RUniformFragment notifies.
        CallbackRegistry.register(UniformFragment.class, this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.uniform_item_recycle_layout, container, false);
        view.setLayoutManager(new XGridLayoutManager(getContext(), 5));
        adapter = new GridAdapter(true);
        adapter.setItems(pageItems());
        view.setAdapter(adapter);
        return view;
    }

    /** A shortcut was added elsewhere (CUniformFragment): the home page reloads the grid. */
    @Override
    public void onResult(Object result) {
        CallbackRegistry.invokeListeners(HomeFragment.class);
    }

    void openSite(View view, String url) {
        // Without a drag layout or its click listener, the tap does nothing.
        if (dragLayout != null && dragLayout.onXCLickListener != null) {
            // The tile's own id is overwritten with the add-page id, and the URL travels in the
            // content description to the drag layout's listener.
            view.setId(R.id.home_uniform_add_page);
            view.setContentDescription(url);
            dragLayout.onXCLickListener.onXClick(view);
        }
    }

    /** The grid's tiles; editable grids add a "+" tile in edit mode and remove on tap. */
    class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean editable;
        private final List<Uniform> items = new ArrayList<>();

        GridAdapter(boolean editable) {
            this.editable = editable;
        }

        void setItems(List<Uniform> list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        private boolean editing() {
            return editable && AppConfig.isEditMode;
        }

        @Override
        public int getItemCount() {
            // Edit mode adds one trailing position for the "+" tile: 15 items give 16 positions.
            return items.size() + (editing() ? 1 : 0);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView tile = new TextView(parent.getContext());
            // This is 12 dp of vertical padding; at a density of 3.0 it is 36 px.
            int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
            tile.setPadding(0, pad, 0, pad);
            tile.setGravity(Gravity.CENTER);
            tile.setSingleLine(true);
            tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(tile) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView tile = (TextView) holder.itemView;
            // The colour is applied on every bind, so refresh after a theme change recolours
            // recycled tiles.
            ThemeHelper.getInstance(tile.getContext()).setTextColor(tile, android.R.attr.textColorPrimary);
            // A position past the items can only be the "+" tile, since getItemCount adds it only
            // in edit mode.
            if (position >= items.size()) {
                tile.setText("+");
                tile.setOnClickListener(v -> startActivity(new Intent(v.getContext(), UniformCreateActivity.class)));
                // A recycled tile may still carry an item's long-press listener; clearing it stops
                // the "+" tile from entering edit mode.
                tile.setOnLongClickListener(null);
                return;
            }
            final Uniform uniform = items.get(position);
            tile.setText(editing() ? "× " + uniform.getName() : uniform.getName());
            tile.setOnClickListener(v -> {
                // The flag is read at tap time, so a tile bound before edit mode began still
                // deletes once the flag is set.
                if (editing()) {
                    // This deletes by key only; the tile stays until the HomeFragment listeners
                    // supply new data.
                    UniformDao.delete(uniform.getKey());
                    CallbackRegistry.invokeListeners(HomeFragment.class);
                } else {
                    openSite(v, uniform.getUrl());
                }
            });
            tile.setOnLongClickListener(v -> {
                // Returning false leaves the long press unconsumed on the non-editable page.
                if (!editable) {
                    return false;
                }
                // This sets the shared flag but redraws only this page; other pages show edit mode
                // once they are rebound or refreshed.
                AppConfig.isEditMode = true;
                notifyDataSetChanged();
                return true;
            });
        }
    }
}
