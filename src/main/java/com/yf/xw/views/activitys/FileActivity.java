/*
 * A DAO query for the requested type is observed as a Flowable. Each emission replaces `files`,
 * drops selections no longer present, switches the empty view and redraws. Edit mode, the
 * selection set and the select title bar all work over `files` and `selected`. `deleteSelected`
 * hands the selected records to the DAO and does not touch `files`; the list changes only when the
 * query emits again. The subscription is disposed in `onDestroy`.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.R;
import com.yf.xw.databinding.ActivityFileBinding;
import com.yf.xw.databinding.ItemLoadedBinding;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.db.been.LocalFileBean;
import com.video.utils.FileUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The stored files of one type (the "type" extra, 1..8 as LoadedFragment counts them), newest
 * first. A tap opens a file (pictures in ImageActivity); in edit mode taps select, and the select
 * title bar selects all or deletes the selected files with their records.
 */
public class FileActivity extends BaseActivity {
    /** True while the screen is up; LoadedFragment then keeps the stored rows as they are. */
    public static boolean sRunning;

    private ActivityFileBinding binding;
    private final List<LocalFileBean> files = new ArrayList<>();
    private final List<LocalFileBean> selected = new ArrayList<>();
    private final FileAdapter adapter = new FileAdapter();
    private boolean editing;
    private Disposable filesDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Raised in `onCreate` and lowered in `onDestroy`, so it spans the whole screen lifetime,
        // not only while the screen is resumed.
        sRunning = true;
        binding = ActivityFileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a "type" extra the screen behaves as type 4.
        int type = getIntent().getIntExtra("type", 4);
        String[] titles = getResources().getStringArray(R.array.file_type_titles);
        // The type indexes the title array directly. Type 0 or a type at or past the array length
        // falls back to the title at index 4.
        binding.titleLayout.setTitle(type > 0 && type < titles.length ? titles[type] : titles[4]);
        binding.titleLayout.setLeftBtnDrawable(R.drawable.iocn_leftbtn_dark);
        binding.titleLayout.setLeftBtnClickListener(v -> finish());
        binding.titleLayout.setRightBtnText(getString(R.string.edit));
        binding.titleLayout.setRightBtnClickListener(v -> setEditing(!editing));
        binding.fileSelectTitleLayout.setVisibility(View.GONE);
        binding.fileSelectTitleLayout.setAllSelectOnClick(v -> toggleSelectAll());
        binding.fileSelectTitleLayout.setDeleteOnClick(v -> deleteSelected());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        filesDisposable = LocalFileDao.getInstance().find(type).asFlowable().subscribe(results -> {
            files.clear();
            files.addAll(results);
            // `retainAll` compares with `LocalFileBean.equals`; a selected row missing from the
            // new results is dropped from the selection.
            selected.retainAll(files);
            binding.emptyLayout.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
            updateSelectBar();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sRunning = false;
        if (filesDisposable != null) filesDisposable.dispose();
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        // Entering or leaving edit mode always starts with nothing selected.
        selected.clear();
        binding.titleLayout.setRightBtnText(getString(editing ? R.string.done : R.string.edit));
        binding.fileSelectTitleLayout.setVisibility(editing ? View.VISIBLE : View.GONE);
        updateSelectBar();
        adapter.notifyDataSetChanged();
    }

    private void toggleSelectAll() {
        // With every file selected, the button clears the selection; otherwise it selects every
        // file. An empty list counts as not all selected, and ends with an empty selection.
        boolean all = !files.isEmpty() && selected.size() == files.size();
        selected.clear();
        if (!all) selected.addAll(files);
        updateSelectBar();
        adapter.notifyDataSetChanged();
    }

    private void deleteSelected() {
        if (selected.isEmpty()) return;
        // The selection is copied before it is cleared, so the DAO gets the records even though
        // `selected` is empty afterwards.
        LocalFileBean[] beans = selected.toArray(new LocalFileBean[0]);
        selected.clear();
        LocalFileDao.getInstance().deleteRecordsAndFilesByInfoes(beans);
        updateSelectBar();
    }

    private void updateSelectBar() {
        // Shown as all selected only when there is at least one file and every file is selected.
        binding.fileSelectTitleLayout.setAllSelectStatus(!files.isEmpty() && selected.size() == files.size());
        binding.fileSelectTitleLayout.setDeleteCount(selected.size());
    }

    private void open(LocalFileBean bean) {
        // Type 5 opens the image viewer with the paths of every listed file and the tapped file's
        // index in that list.
        if (bean.getType() == 5) {
            String[] paths = new String[files.size()];
            for (int i = 0; i < paths.length; i++) paths[i] = files.get(i).getPath();
            Intent intent = new Intent(this, ImageActivity.class);
            intent.putExtra("filePathArray", paths);
            intent.putExtra("currentFilePosition", files.indexOf(bean));
            startActivity(intent);
        } else {
            // Any other type is handed to `FileUtils.openFile` with the file at its stored path.
            FileUtils.openFile(this, new File(bean.getPath()), null);
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<FileHolder> {
        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(ItemLoadedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            LocalFileBean bean = files.get(position);
            holder.item.videoTitle.setText(bean.getTitle());
            holder.item.speedText.setText(FileUtils.formatSize(bean.getSize()));
            holder.item.checkbox.setVisibility(editing ? View.VISIBLE : View.GONE);
            holder.item.checkbox.setChecked(selected.contains(bean));
            // The checkbox does not take taps itself, so each tap reaches the row's listener,
            // which keeps `selected` as the only source of the checked state.
            holder.item.checkbox.setClickable(false);
            holder.itemView.setOnClickListener(v -> {
                if (!editing) {
                    open(bean);
                    return;
                }
                // `remove` returns false when the bean was not selected, so one call toggles the
                // selection either way.
                if (!selected.remove(bean)) selected.add(bean);
                updateSelectBar();
                // The position is read at tap time, because the row may have moved since it was
                // bound.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }

    private static class FileHolder extends RecyclerView.ViewHolder {
        final ItemLoadedBinding item;

        FileHolder(ItemLoadedBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
