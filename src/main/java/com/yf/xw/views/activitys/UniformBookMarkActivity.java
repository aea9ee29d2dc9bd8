/*
 * Shows the user's saved notes as a list and lets each one be added to, or opened from, the
 * Uniform bookmark table. onCreate binds views, creates the inflater and calls initViews, which
 * builds the list and calls updateView. With no folder loaded yet, updateView reaches loadFile.
 * loadFile reads the note text from NoteManager, parses it off the main thread and hands the
 * folder to showNotes. showNotes sorts the entries newest first and passes only the CltNote
 * entries to the adapter. Tapping a row, or the button of a row already added, opens the URL in
 * the main activity and closes this screen without animation.
 */
package com.yf.xw.views.activitys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.NoteBase;
import com.yf.xw.common.AppContext;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.CallbackRegistry;
import com.yf.xw.views.fragments.HomeFragment;
import com.yf.xw.widgets.DividerItemDecoration;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import io.reactivex.disposables.Disposable;

import app.notes.NoteManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class UniformBookMarkActivity extends BaseActivity {
    private UniformBookAdapter adapter;
    /**
     * Last parsed folder. It is null until loadFile's result arrives, and its path is passed into
     * parseFolder on any later load.
     */
    private CltFile file;
    /**
     * Set in onCreate before initViews, because onCreateViewHolder inflates every row through it.
     */
    private LayoutInflater inflater2;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_layout)
    UniversalTitleLayout titleLayout;

    class UniformBookAdapter extends RecyclerView.Adapter {
        /**
         * Owned by the adapter: setNotes clears it and adds the given elements, rather than
         * keeping the caller's list.
         */
        private ArrayList<CltNote> notes = new ArrayList<>();

        class BookHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            @BindView(R.id.btn_add_book)
            TextView mBtn;
            @BindView(R.id.file_icon)
            ImageView mIcon;
            @BindView(R.id.file_title)
            TextView mTitle;
            CltNote note;

            public BookHolder(View view) {
                super(view);
                // Binding here attaches the button's click listener to OnClick, in addition to
                // filling the three view fields.
                ButterKnife.bind(this, view);
                // The whole row gets this listener too. Because the button has its own listener,
                // taps on the button go to OnClick and taps elsewhere on the row go to onClick.
                view.setOnClickListener(this);
            }

            @OnClick({R.id.btn_add_book})
            void OnClick(View view) {
                if (this.note != null) {
                    // A selected button marks a note that is already a bookmark, so the tap opens
                    // its URL instead of adding it again.
                    if (this.mBtn.isSelected()) {
                        AppContext.getInstance().getMainActivity().openUrl(this.note.url);
                        UniformBookMarkActivity.this.finish();
                        UniformBookMarkActivity.this.overridePendingTransition(0, 0);
                        return;
                    }
                    // The new entry is placed after the existing ones: with 4 saved bookmarks its
                    // position is 5, and it is 0 if findAll returns null.
                    List findAll = UniformDao.findAll();
                    Uniform uniform = new Uniform();
                    uniform.setUrl(this.note.url);
                    uniform.setName(this.note.caption);
                    // The key is the object's hashCode, taken after url and name are set.
                    uniform.setKey(uniform.hashCode());
                    uniform.setEnDelete(true);
                    uniform.setPosition(findAll != null ? findAll.size() + 1 : 0);
                    UniformDao.saveData(uniform);
                    // Here the button switches to the open state (text 打开, "open") when a saved
                    // entry is found by caption, while bind looks entries up by url.
                    if (UniformDao.exists(this.note.caption)) {
                        this.mBtn.setSelected(true);
                        this.mBtn.setText("打开");
                    }
                    // Rebinding every row makes bind recompute each button's state. The listeners
                    // registered under HomeFragment are invoked afterwards.
                    UniformBookAdapter.this.notifyDataSetChanged();
                    CallbackRegistry.invokeListeners(HomeFragment.class);
                }
            }

            public void bind(CltNote cltNote) {
                this.note = cltNote;
                this.mTitle.setText(cltNote.caption);
                // Rows are recycled, so both branches set both the selected state and the text. A
                // saved url shows 打开 ("open"); otherwise the button shows 添加 ("add").
                if (UniformDao.exists(cltNote.url)) {
                    this.mBtn.setSelected(true);
                    this.mBtn.setText("打开");
                    return;
                }
                this.mBtn.setSelected(false);
                this.mBtn.setText("添加");
            }

            @Override
            public void onClick(View view) {
                CltNote cltNote = this.note;
                // note is null only before the holder's first bind.
                if (cltNote != null) {
                    AppContext.getInstance().getMainActivity().openUrl(cltNote.url);
                    UniformBookMarkActivity.this.finish();
                    UniformBookMarkActivity.this.overridePendingTransition(0, 0);
                }
            }
        }

        public CltNote getItem(int position) {
            return this.notes.get(position);
        }

        public void setNotes(List<CltNote> list) {
            this.notes.clear();
            this.notes.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return this.notes.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The adapter is raw-typed, so the holder is checked before the cast, even though
            // onCreateViewHolder only returns BookHolder.
            if (viewHolder instanceof BookHolder) {
                ((BookHolder) viewHolder).bind(getItem(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new BookHolder(UniformBookMarkActivity.this.inflater2.inflate(R.layout.item_add_book, viewGroup, false));
        }
    }

    private void initViews() {
        this.titleLayout.setLeftBtnDrawable(R.drawable.content_nav_statebar_close);
        this.titleLayout.setTitle("书签");
        this.titleLayout.setLeftBtnClickListener(view -> onBackClicked(view));
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivityContext(), 1, false, false));
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), 1, false));
        this.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        this.adapter = new UniformBookAdapter();
        this.mRecyclerView.setAdapter(this.adapter);
        this.emptyLayout.setEmptyImg(R.drawable.file_empty);
        // Empty-state text used when showNotes finds nothing to list; it reads "current folder is
        // empty".
        this.emptyLayout.setEmptyText("当前文件夹为空");
        // file is still null at this point, so this call starts loadFile.
        updateView();
    }

    public void loadFile() {
        // Reading and parsing run on an io thread. Results and errors are delivered on the main
        // thread, where the views are updated.
        NoteManager.getInstance().readNoteText(this).map(new Function<String, CltFile>() {
            @Override
            public CltFile apply(String str) {
                String folderPath;
                // With RxJava 2, a null result from map is turned into a NullPointerException.
                // This path therefore ends in onError and showNotes(null), which shows the empty
                // layout.
                if (str == null) {
                    return null;
                }
                NoteManager noteManager = NoteManager.getInstance();
                if (UniformBookMarkActivity.this.file != null) {
                    folderPath = UniformBookMarkActivity.this.file.path;
                } else {
                    folderPath = null;
                }
                return noteManager.parseFolder(str, folderPath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CltFile>() {
            @Override
            public void onNext(CltFile cltFile) {
                if (cltFile != null) {
                    UniformBookMarkActivity.this.file = cltFile;
                    UniformBookMarkActivity uniformBookMarkActivity = UniformBookMarkActivity.this;
                    uniformBookMarkActivity.showNotes(uniformBookMarkActivity.file);
                }
            }

            @Override
            public void onError(Throwable th) {
                UniformBookMarkActivity.this.showNotes(null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is added to the disposables collection inherited from
                // BaseActivity.
                disposables.add(disposable);
            }
        });
    }

    public void showNotes(CltFile cltFile) {
        ArrayList<NoteBase> arrayList;
        // Listing needs a non-null folder with at least one entry. Otherwise the empty layout is
        // shown and the adapter keeps its current rows.
        if (cltFile != null && (arrayList = cltFile.list) != null && arrayList.size() >= 1) {
            LinearLayout linearLayout = this.emptyLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
            // Sorts cltFile.list in place, so the stored folder keeps the newest-first order.
            Collections.sort(cltFile.list, new TimeComparator());
            ArrayList notes = new ArrayList();
            Iterator<NoteBase> iterator = cltFile.list.iterator();
            while (iterator.hasNext()) {
                NoteBase next = iterator.next();
                // Only CltNote entries reach the adapter; other NoteBase kinds in the folder are
                // skipped.
                if (next instanceof CltNote) {
                    notes.add((CltNote) next);
                }
            }
            UniformBookAdapter uniformBookAdapter = this.adapter;
            // adapter is null only before initViews creates it.
            if (uniformBookAdapter != null) {
                uniformBookAdapter.setNotes(notes);
                return;
            }
            return;
        }
        LinearLayout linearLayout = this.emptyLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateView() {
        CltFile cltFile = this.file;
        // Loads when no folder is cached yet; otherwise the cached folder is shown again without
        // another read.
        if (cltFile == null) {
            loadFile();
        } else {
            showNotes(cltFile);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_uniform_book_mark_list);
        ButterKnife.bind(this);
        this.inflater2 = LayoutInflater.from(this);
        initViews();
    }

    /** Sorts notes by time, newest first. */
    private class TimeComparator implements Comparator<NoteBase> {
        /**
         * Takes the second argument's time minus the first's, so larger times sort first. For
         * times 100 and 200, compare(100, 200) gives 200 - 100 > 0 and returns 1, which puts 100
         * after 200. A null time counts as 0, and a time that is not a decimal number makes
         * Long.valueOf throw NumberFormatException.
         */
        @Override
        public int compare(NoteBase noteBase, NoteBase noteBase2) {
            String time = noteBase2.time;
            if (time == null) {
                time = "0";
            }
            long longValue = Long.valueOf(time).longValue();
            String otherTime = noteBase.time;
            if (otherTime == null) {
                otherTime = "0";
            }
            long diff = longValue - Long.valueOf(otherTime).longValue();
            if (diff == 0) {
                return 0;
            }
            // The long difference is reduced to its sign instead of being cast to int, which would
            // truncate large differences.
            return diff > 0 ? 1 : -1;
        }
    }
}
