/*
 * `readArguments` runs first, so `selectedPath` and `filterPaths` are set before `listFolders`
 * runs. The note text is read and parsed into a folder tree on the io scheduler, then flattened by
 * `listFolders` without the filtered folders. The result replaces `folders` on the main thread,
 * and `FolderAdapter` draws each entry indented by its depth, with an arrow on the selected path.
 * A tap returns that folder. Read errors are only logged, leaving the list empty.
 */
package com.yf.xw.views.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.video.utils.Logger;
import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.NoteBase;
import com.yf.xw.databinding.ActivityPathPickerBinding;
import com.yf.xw.databinding.ItemFilePathBinding;

import java.util.ArrayList;
import java.util.List;

import app.notes.NoteManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Picks the folder that a bookmark or folder goes into (OperationActivity, request 0x130). The
 * "bundle" extra may carry "tempFile" (the item being placed; its folder is marked) and
 * "filterFiles" (folders that are left out with everything under them). The root and every
 * folder of note.text are listed, indented by depth; a tap returns the folder as "parent" in the
 * result's "bundle" with RESULT_OK.
 */
public class PathPickerActivity extends BaseActivity {
    private static Logger logger = new Logger(PathPickerActivity.class);

    private final List<CltFile> folders = new ArrayList<>();
    private final List<String> filterPaths = new ArrayList<>();
    /**
     * The folder to mark. It starts as the item's parent path, or the root's path when nothing set
     * it.
     */
    private String selectedPath;
    private ActivityPathPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPathPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.universalTitle.setTitle("选择文件夹");
        binding.universalTitle.setLeftBtnDrawable(R.drawable.ic_chevron_left_white_24px);
        binding.universalTitle.setLeftBtnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FolderAdapter());
        readArguments();
        NoteManager.getInstance().readNoteText(this)
                .map(text -> listFolders(NoteManager.getInstance().parseFolder(text, null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    folders.clear();
                    folders.addAll(list);
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }, error -> logger.error(error));
    }

    @SuppressWarnings("unchecked")
    private void readArguments() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        NoteBase temp = (NoteBase) bundle.getSerializable("tempFile");
        selectedPath = NoteManager.getInstance().getParentPath(temp);
        // The extra is cast without a type check; null entries or entries without a path are
        // skipped.
        ArrayList<CltFile> filterFiles = (ArrayList<CltFile>) bundle.getSerializable("filterFiles");
        if (filterFiles != null) {
            for (CltFile file : filterFiles) {
                if (file != null && file.path != null) {
                    filterPaths.add(file.path);
                }
            }
        }
    }

    /** The root, then each folder right before its subfolders, without the filtered ones. */
    private List<CltFile> listFolders(CltFile root) {
        List<CltFile> list = new ArrayList<>();
        if (root == null) {
            return list;
        }
        // The root is forced to depth 0, so it is never indented.
        root.dept = 0;
        if (selectedPath == null) {
            // With no item to place, the root is the folder marked.
            selectedPath = root.path;
        }
        list.add(root);
        // The root's folders come in the order `arraysList` gives, each keeping its own `dept` for
        // indentation.
        for (CltFile file : root.arraysList()) {
            if (!isFiltered(file.path)) {
                list.add(file);
            }
        }
        return list;
    }

    private boolean isFiltered(String path) {
        for (String filter : filterPaths) {
            // Paths use ">" between levels. Filter "a>b" removes "a>b" and "a>b>c" but keeps
            // "a>bc".
            if (path.equals(filter) || path.startsWith(filter + ">")) {
                return true;
            }
        }
        return false;
    }

    private void returnFolder(CltFile folder) {
        Bundle bundle = new Bundle();
        // The folder itself travels back as a Serializable under "parent".
        bundle.putSerializable("parent", folder);
        Intent intent = new Intent();
        intent.putExtra("bundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    private class FolderAdapter extends RecyclerView.Adapter<FolderHolder> {
        @NonNull
        @Override
        public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FolderHolder(ItemFilePathBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
            CltFile folder = folders.get(position);
            // 24 dp per level, rounded to whole pixels before multiplying. At density 2 and depth
            // 2 the padding is 48 × 2 = 96 px.
            int indent = (int) (24 * getResources().getDisplayMetrics().density) * folder.dept;
            holder.binding.getRoot().setPadding(indent, 0, 0, 0);
            holder.binding.tvPath.setText(folder.caption);
            // INVISIBLE keeps the arrow's space on unmarked rows, so all captions stay aligned.
            holder.binding.ivArrow.setVisibility(folder.path.equals(selectedPath) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(v -> returnFolder(folder));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }
    }

    private static class FolderHolder extends RecyclerView.ViewHolder {
        final ItemFilePathBinding binding;

        FolderHolder(ItemFilePathBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
