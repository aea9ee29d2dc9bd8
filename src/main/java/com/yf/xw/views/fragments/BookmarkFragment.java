/*
 * Shows one folder of bookmarks as a list sorted newest first, and lets the user open a bookmark
 * or step into a subfolder. It also runs a multi-select edit mode used for deleting. The folder
 * comes from the fragment arguments or, when those hold none, from note text read through
 * NoteManager and parsed into a folder; showFiles then sorts it and hands it to NoteAdapter. A
 * long press starts an animated switch into edit mode, and editMode flips only when that animation
 * ends, after which every row is rebound in its static edit layout. Ticked rows collect in
 * selectedItems, which deleteSelected copies before leaving edit mode and starting an asynchronous
 * removal that reloads the folder.
 */
package com.yf.xw.views.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.bean.CltFile;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.NoteBase;
import com.yf.xw.common.AppContext;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.BookMarkActivity;
import com.yf.xw.views.activitys.OperationActivity;
import com.yf.xw.widgets.EmptyLayout;

import app.notes.NoteManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Must be hosted in BookMarkActivity, because the edit-mode, loading, navigation and result calls
 * cast getActivity() to it.
 */
public class BookmarkFragment extends Fragment {

    @BindView(R.id.lv_Bookmark)
    public RecyclerView lv_Bookmark;

    @BindView(R.id.emptyLayout)
    public EmptyLayout emptyLayout;
    /**
     * Created in initViews with no data. showFiles may run before the view exists, so it checks
     * this for null.
     */
    private NoteAdapter adapter;

    /**
     * Folder on show; null means the root still has to be fetched. Its path is passed to
     * parseFolder, and showFiles sorts its list in place.
     */
    private CltFile currentFolder;

    /**
     * True only from the end of the enter animation until the end of the exit animation. The click
     * listeners and onBindViewHolder read it to choose between ticking a row and opening it.
     */
    private boolean editMode = false;

    /**
     * Notes ticked in edit mode. The list is created lazily by getSelectedItems or by the click
     * listeners, and it is emptied when the exit animation ends.
     */
    private List<NoteBase> selectedItems;


    /**
     * Stores the folder as a Serializable argument, which onCreate reads back into currentFolder.
     * Passing null makes the fragment fetch the root through NoteManager.
     */
    public static BookmarkFragment newInstance(CltFile rootFile) {
        Bundle args = new Bundle();
        args.putSerializable("rootFile", rootFile);
        BookmarkFragment fragment = new BookmarkFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void initViews(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        // The adapter starts empty, and loadFolder below fills it once the folder is known.
        adapter = new NoteAdapter(null);
        lv_Bookmark.setAdapter(adapter);
        lv_Bookmark.setHasFixedSize(true);
        lv_Bookmark.setLayoutManager(manager);
        emptyLayout.setEmptyImg(R.drawable.empty_layout_icon);
        emptyLayout.setEmptyText("当前文件夹为空");
        loadFolder();
    }


    /**
     * Parses the text read by fetchRootFile into a folder, relative to the current folder's path,
     * or to null when no folder is shown yet. A null text yields null, which the caller turns into
     * an empty stream.
     */
    private CltFile findFileByPath(String path) {
        if (path == null) {
            return null;
        }
        return NoteManager.getInstance().parseFolder(
                path,
                currentFolder!=null?currentFolder.path:null
        );
    }

    /**
     * A fragment opened on a subfolder already has its data from the arguments, so only a fragment
     * without a folder goes to NoteManager.
     */
    private void loadFolder() {
        if (currentFolder==null) {
            fetchRootFile();
        } else {
            showFiles(currentFolder);
        }
    }

    private void showToast(String msg) {
        ToastUtils2.getInstance(getActivity()).makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * 进入编辑模式时单个条目的动画
     */
    private  Animator buildEnterAnimator(final CustomViewHolder holder) {
        AnimatorSet set = new AnimatorSet();

        // item_name 出场 padding渐变动画
        ObjectAnimator namePaddingAnimator = ObjectAnimator.ofFloat(holder.item_name,"translationX",holder.item_icon.getMeasuredHeight()*0.7f);
        // The translation alone does not reduce the room the text has. The right padding is
        // therefore widened in step with the animated fraction, so the text stays clear of the
        // edit icon at the row's right.
        namePaddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                holder.item_name.setPadding(0
                        ,0
                        ,(int)(holder.item_icon.getMeasuredHeight()*(valueAnimator.getAnimatedFraction()))
                        ,0);
            }
        });


        // Worked example with an icon measured 60 px tall: the name and the icon slide 42 px
        // right, the checker slides in from -60 px to 0, and the arrow moves 30 px left while
        // fading from 0.7 to 0. At the same time the edit icon fades in and the name's right
        // padding grows from 0 to 60 px.
        set.playTogether(
                namePaddingAnimator
                ,ObjectAnimator.ofFloat(holder.item_edit,"alpha", 0.0f, 1.0f)
                ,ObjectAnimator.ofFloat(holder.item_arrow,"alpha", 0.7f,0.0f)
                ,ObjectAnimator.ofFloat(holder.item_icon,"translationX",holder.item_icon.getMeasuredHeight()*0.7f)
                ,ObjectAnimator.ofFloat(holder.item_checker,"translationX",-holder.item_icon.getMeasuredHeight(),0.0f)
                ,ObjectAnimator.ofFloat(holder.item_arrow,"translationX",-1*holder.item_arrow.getMeasuredHeight()*0.5f)
        );

        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Both views sit INVISIBLE outside edit mode, and showing them at the start lets
                // their slide and fade be seen.
                holder.item_edit.setVisibility(View.VISIBLE);

                holder.item_checker.setVisibility(View.VISIBLE);
            }

        });

        set.setDuration(360);
        set.setInterpolator(new FastOutSlowInInterpolator());

        return set;
    }

    /**
     * Builds one enter animation for each row currently attached to the list and plays them
     * together. Rows not attached get the edit layout when notifyDataSetChanged rebinds them at
     * the end.
     */
    private void animateEnterEditMode() {
        if (lv_Bookmark == null) {
            return;
        }
        final int count = lv_Bookmark.getChildCount();
        AnimatorSet set = new AnimatorSet();

        ArrayList<Animator> animatorList = new ArrayList<Animator>();

        for (int i = 0;i<count;i++) {
            View child = lv_Bookmark.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = lv_Bookmark.getChildViewHolder(child);
            if (viewHolder instanceof CustomViewHolder) {
                animatorList.add(buildEnterAnimator((CustomViewHolder)viewHolder));
            }
        }
        set.playTogether(animatorList);

        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {

                // Tells the hosting activity before flipping editMode. The flag is set only here,
                // after the whole animation has run.
                if (getActivity()!=null) {
                    ((BookMarkActivity)(getActivity())).setEditMode(true);
                }
                editMode = true;

                // Rebinds every row, so the state set in onBindViewHolder, not the animated
                // properties, now holds the edit layout.
                adapter.notifyDataSetChanged();
            }
        });
        set.start();


    }


    /**
     * 退出编辑模式时单个条目的动画
     */
    private Animator buildExitAnimator(final CustomViewHolder customViewHolder) {

        final CustomViewHolder holder = customViewHolder;

        AnimatorSet set = new AnimatorSet();


        // Reverses the enter animation over 300 ms. Name, icon and arrow return to a translation
        // of 0, the edit icon fades out and the arrow returns to 0.7 alpha. The checker slides
        // back to minus the icon height, and the name padding shrinks from the icon height to 0.
        ObjectAnimator exitPaddingAnimator = ObjectAnimator.ofFloat(holder.item_name,"translationX",0f);
        exitPaddingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                holder.item_name.setPadding(0
                        ,0
                        ,(int)(holder.item_icon.getMeasuredHeight()*(1-valueAnimator.getAnimatedFraction()))
                        ,0);
            }
        });

        set.playTogether(
                exitPaddingAnimator
                ,ObjectAnimator.ofFloat(holder.item_edit,"alpha", 0.0f)
                ,ObjectAnimator.ofFloat(holder.item_arrow,"alpha", 0.7f)
                ,ObjectAnimator.ofFloat(holder.item_icon,"translationX",0.0f)
                ,ObjectAnimator.ofFloat(holder.item_arrow,"translationX",0f)
                ,ObjectAnimator.ofFloat(holder.item_checker,"translationX",-holder.item_icon.getMeasuredHeight())
        );

        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // These views are hidden only at the end, so they stay visible while they slide
                // and fade out.
                holder.item_edit.setVisibility(View.INVISIBLE);
                holder.item_checker.setVisibility(View.INVISIBLE);

            }


        });

        set.setDuration(300);
        set.setInterpolator(new FastOutSlowInInterpolator());

        return set;
    }


    private void animateExitEditMode() {
        if (lv_Bookmark == null) {
            return;
        }
        final int count = lv_Bookmark.getChildCount();
        AnimatorSet set = new AnimatorSet();

        ArrayList<Animator> animatorList = new ArrayList<>();

        for (int i = 0;i<count;i++) {
            View child = lv_Bookmark.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = lv_Bookmark.getChildViewHolder(child);
            if (viewHolder instanceof CustomViewHolder) {
                animatorList.add(buildExitAnimator((CustomViewHolder)viewHolder));
            }
        }
        set.playTogether(animatorList);

        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animator) {
                if (getActivity()!=null) {
                    ((BookMarkActivity) (getActivity())).setEditMode(false);
                }
                // The selection is dropped together with edit mode, so the next edit session
                // starts with no row ticked.
                editMode = false;
                if(selectedItems!=null) {
                    selectedItems.clear();
                }
                adapter.notifyDataSetChanged();
            }
        });
        set.start();


    }

    public CltFile getRootFile() {
        return  currentFolder;
    }

    /**
     * Returns null until a folder has been passed in or loaded.
     */
    public String getRootPath() {
        if (currentFolder==null) {
            return null;
        }

        return currentFolder.path;
    }

    /**
     * Reads the note text through NoteManager on the io scheduler, parses each emission into a
     * folder, and delivers it on the main thread. Text that parses to no folder produces no
     * onNext, so the list keeps what it shows. An error shows the empty layout instead.
     */
    public void fetchRootFile() {

        NoteManager.getInstance()
                .readNoteText(getActivity())
                .flatMap(s->{
                    CltFile f = findFileByPath(s);
                    return f==null ? Observable.<CltFile>empty() : Observable.just(f);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CltFile>(){
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(CltFile file) {
                        if(file!=null) {
                            currentFolder = file;
                            showFiles(currentFolder);
                        }
                        // The token is checked after every folder that is delivered.
                        if (!AppContext.getInstance().isTokenValid()) {
                            AppContext.getInstance().refreshToken();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        showFiles(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Strips a leading http or https scheme, splits the rest on '/', and returns true when any
     * segment looks like a host name. Such a segment starts with a letter or digit, holds only
     * letters, digits, dots and dashes, and ends in a dot plus two to four letters. For example,
     * "news.example.com/a" is true from its first segment, while "hello world" and
     * "localhost:8080" are false. The argument must not be null.
     */
    public boolean isUrl(String url) {

        if (url.toLowerCase().startsWith("https://")) {
            url = url.replace("https://","");
        } else if (url.toLowerCase().startsWith("http://")) {
            url = url.replace("http://","");
        }

        String[] parts = url.split("/");
        for (String part:parts) {
            if (part.matches("^[0-9a-zA-Z]+[0-9a-zA-Z\\.-]*\\.[a-zA-Z]{2,4}$")) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reloads from NoteManager rather than from currentFolder, and the parse uses the current
     * folder's path.
     */
    public void refresh() {
        fetchRootFile();
    }

    public void deleteSelected() {

        // With no selection list or an empty one, the method only warns; no loading overlay is
        // shown and nothing is removed.
        if (selectedItems==null || selectedItems.size()<=0) {
            showToast("未选中任何书签或是文件夹");
            return;
        }

        ((BookMarkActivity)(getActivity())).showLoading("正在删除...");

        // exitEditMode() empties selectedItems when its animation ends, at once with animations off.
        List<NoteBase> notes = new ArrayList<>(selectedItems);
        //退出编辑模式
        exitEditMode();

        //开始删除操作
        NoteManager.getInstance().removeNotesAsync(getActivity(),notes)
                .filter(BookmarkFragment::isNonNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>(){

                    @Override
                    public void onError(Throwable e) {
                        ((BookMarkActivity)(getActivity())).dismissLoading();
                        showToast("删除失败");
                    }

                    @Override
                    public void onNext(String s) {

                        ((BookMarkActivity)(getActivity())).dismissLoading();
                        // Only non-null strings reach this point because of the filter above. Each
                        // one is passed to syncUrl, and the folder is then reloaded.
                        NoteManager.getInstance().syncUrl(s);


                        refresh();


                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        ((BookMarkActivity)(getActivity())).dismissLoading();
                    }
                });
    }


    private static boolean isNonNull(String value) {
        return value != null;
    }

    /**
     * Orders notes by their time string parsed as a long, newest first, and counts a null time as
     * 0. Example: compare(note timed "200", note timed "100") gives 100 - 200 = -100, so it
     * returns -1 and the "200" note sorts first. A time that is not a decimal long makes
     * Long.valueOf throw NumberFormatException out of the sort.
     */
    private class TimeComparator implements Comparator<NoteBase> {

        @Override
        public int compare(NoteBase noteBase, NoteBase t1) {
            long noteTime = Long.valueOf(noteBase.time==null?"0":noteBase.time);
            long compareTime = Long.valueOf(t1.time==null?"0":t1.time);

            // 按时间倒序，较新的排在前面
            long result = compareTime - noteTime;
            if (result==0) {
                return 0;
            } else {
                // The long difference is reduced to its sign, since casting it to int could flip
                // the sign for differences beyond the int range.
                return result>0?1:-1;
            }
        }
    }

    /**
     * A null folder, a null list and an empty list all show the empty layout with an empty
     * adapter. Otherwise the folder's own list is sorted in place and handed to the adapter
     * without a copy. The parameter shadows the field of the same name, and the field is not
     * changed here. The null checks on the views allow a call before onCreateView has run.
     */
    public void showFiles(CltFile currentFolder) {

        if (currentFolder==null || currentFolder.list==null || currentFolder.list.size()<1) {
            if (emptyLayout!=null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            if (adapter!=null) {
                adapter.setNotes(new ArrayList<NoteBase>());
            }
        } else {
            if (emptyLayout!=null) {
                emptyLayout.setVisibility(View.GONE);
            }
            final Comparator<NoteBase> comparator = new TimeComparator();
            Collections.sort(currentFolder.list, comparator);
            if (adapter!=null) {
                adapter.setNotes(currentFolder.list);
            }
        }
    }

    /**
     * Does nothing when edit mode is already on. Otherwise the flag turns on only when the
     * animation ends.
     */
    public void enterEditMode() {

        if (editMode) {
            return;
        }
        animateEnterEditMode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must exist, so the fragment has to be created through newInstance; the folder
        // stored in them may still be null.
        currentFolder = (CltFile) getArguments().getSerializable("rootFile");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bookmark,container,false);
        // The fields must be bound before initViews touches lv_Bookmark and emptyLayout.
        ButterKnife.bind(this,view);



        initViews(view);

        return view;
    }

    /**
     * Does nothing when edit mode is already off. Otherwise the flag and the selection are cleared
     * only when the animation ends.
     */
    public void exitEditMode() {
        if (!editMode) {
            return;
        }
        animateExitEditMode();
    }

    /**
     * Creates the list lazily so callers can add to it. The click listeners create their own list
     * when this has not run yet.
     */
    public List<NoteBase> getSelectedItems() {
        if (selectedItems==null) {
            selectedItems = new ArrayList<NoteBase>();
        }
        return selectedItems;
    }

    private class NoteAdapter extends RecyclerView.Adapter<CustomViewHolder> {

        /**
         * Null until setNotes runs, and getNotes substitutes an empty list. After showFiles, this
         * is the same list object the folder holds.
         */
        private List<NoteBase>  notes;

        /**
         * Taken from getActivity() when the adapter is built in initViews, so the fragment must be
         * attached at that point.
         */
        private LayoutInflater inflater = LayoutInflater.from(getActivity());


        /**
         * A null file leaves notes unset. initViews always passes null and relies on showFiles to
         * fill the adapter.
         */
        public NoteAdapter(CltFile file) {

            if (file==null) {
                return;
            }
            setNotes(file.list);

        }

        public List<NoteBase> getNotes() {
            if (notes==null) {
                notes = new ArrayList<>();
            }
            return notes;
        }

        @Override
        public void onBindViewHolder(CustomViewHolder holder, int position) {

            NoteBase noteBase  = getNotes().get(position);
            // The tag holds the note so that ItemLongClickListener can find it from the pressed
            // view. New listener objects carrying this position's note replace those from any
            // earlier binding of a recycled row.
            holder.itemView.setTag(getNotes().get(position));

            holder.itemView.setOnLongClickListener(new ItemLongClickListener());

            holder.item_name.setText(noteBase.caption==null?"未命名":noteBase.caption);

            holder.item_edit.setOnClickListener(new EditClickListener(getNotes().get(position)));

            holder.itemView.setOnClickListener(new ItemClickListener(getNotes().get(position)));

            holder.item_checker.setOnClickListener(new CheckerClickListener(getNotes().get(position)));

            if (noteBase instanceof CltFile) {
                holder.item_icon.setImageResource(R.drawable.my_favority_folder);
            }
            if (noteBase instanceof CltNote) {
                holder.item_icon.setImageResource(R.drawable.my_favority_file);
            }


            // The top divider shows only on the first row, the middle divider on every row but the
            // last, and the bottom divider only on the last. With three rows, row 0 shows top and
            // middle, row 1 shows middle, and row 2 shows bottom.
            holder.item_div_01.setVisibility(((position==0)?View.VISIBLE:View.GONE));

            holder.item_div_02.setVisibility(((position==(getItemCount()-1))?View.GONE:View.VISIBLE));

            holder.item_div_03.setVisibility(((position==(getItemCount()-1))?View.VISIBLE:View.GONE));

            // Sets the end state of the enter or exit animation directly. Rows bound after the
            // animation, including recycled ones, therefore match the rows that were animated.
            if (editMode) {
                if (noteBase instanceof CltFile) {
                    holder.item_arrow.setVisibility(View.INVISIBLE);
                }
                holder.item_checker.setVisibility(View.VISIBLE);
                holder.item_edit.setVisibility(View.VISIBLE);
                holder.item_checker.setTranslationX(0);
                holder.item_edit.setTranslationX(0);

                holder.item_name.setPadding(0,0,holder.item_icon.getMeasuredWidth(),0);
                // Here the offset is 0.7 of the checker-size dimension, not the measured icon
                // height that the animation uses.
                ViewCompat.setTranslationX(holder.item_name,getResources().getDimension(R.dimen.frag_note_checker_size)*0.7f);
                ViewCompat.setTranslationX(holder.item_icon,getResources().getDimension(R.dimen.frag_note_checker_size)*0.7f);

            } else {
                if (noteBase instanceof CltFile) {
                    holder.item_arrow.setVisibility(View.VISIBLE);
                } else {
                    holder.item_arrow.setVisibility(View.INVISIBLE);
                }
                holder.item_checker.setVisibility(View.INVISIBLE);
                holder.item_edit.setVisibility(View.INVISIBLE);
                holder.item_name.setPadding(0,0,0,0);

                // Alpha and translations are reset because a recycled view may still carry values
                // left over from the animations.
                ViewCompat.setAlpha(holder.item_edit,1.0f);
                holder.item_name.setTranslationX(0);
                holder.item_icon.setTranslationX(0);
                ViewCompat.setAlpha(holder.item_arrow,0.7f);
                holder.item_arrow.setTranslationX(0);

            }

            // The checker state is rebuilt from selectedItems on each bind, so it persists through
            // scrolling and through the rebind after either animation.
            if (selectedItems!=null && selectedItems.contains(noteBase)) {
                holder.item_checker.setSelected(true);
            } else {
                holder.item_checker.setSelected(false);
            }

        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new CustomViewHolder(inflater.inflate(R.layout.vh_note_custom,parent,false));
        }


        public void setNotes(List<NoteBase> notes) {
            this.notes = notes;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return getNotes().size();
        }
    }

    public class CustomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_div_01)
        View item_div_01;

        @BindView(R.id.item_div_02)
        View item_div_02;

        @BindView(R.id.item_div_03)
        View item_div_03;


        @BindView(R.id.item_arrow)
        ImageView item_arrow;

        @BindView(R.id.item_checker)
        ImageView item_checker;

        @BindView(R.id.item_edit)
        ImageView item_edit;

        @BindView(R.id.item_icon)
        ImageView item_icon;

        @BindView(R.id.item_name)
        TextView item_name;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class, so
         * the row layout must contain every bound id.
         */
        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

        }
    }

    /**
     * Outside edit mode, this starts the enter animation and ticks the pressed row at once from
     * its tag; the rebind at the end of the animation then shows the row ticked from
     * selectedItems. It returns true, consuming the press, only when the row carried a note. In
     * edit mode the long press is not consumed.
     */
    private class ItemLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View view) {
            if (!editMode) {
                enterEditMode();
                final View checker = view.findViewById(R.id.item_checker);
                final Object tag = view.getTag();
                if (tag!=null && tag instanceof NoteBase) {
                    getSelectedItems().add((NoteBase)tag);

                    if (checker!=null) {
                        checker.setSelected(true);
                    }

                    return true;
                }
            }
            return false;
        }
    }

    private class ItemClickListener implements View.OnClickListener {

        private NoteBase note;


        public ItemClickListener(NoteBase noteBase) {
            this.note = noteBase;

        }

        @Override
        public void onClick(View view) {

            if (note==null) {
                return;
            }

            // In edit mode a tap on the row toggles its checker just as tapping the checker itself
            // does, and nothing is opened.
            if (editMode) {
                final View checker = view.findViewById(R.id.item_checker);
                checker.setSelected(!checker.isSelected());
                if (checker.isSelected()) {
                    if (selectedItems==null) {
                        selectedItems  = new ArrayList<NoteBase>();
                    }
                    selectedItems.add(note);
                } else {
                    if (selectedItems==null) {
                        selectedItems  = new ArrayList<NoteBase>();
                    }
                    if (selectedItems.contains(note)) {
                        selectedItems.remove(note);
                    }
                }
                return;
            }

            if (note instanceof CltNote) {
                String url = ((CltNote) note).url;

                if (url == null) {
                    return;
                }
                if (isUrl(url)) {
                    if (!url.toLowerCase().startsWith("https://") && !url.toLowerCase().startsWith("http://")) {
                        url = "http://" + url;
                    }
                } else {
                    url = "http://m.baidu.com/s?from=BAIDU_FROM_ID&bd_page_type=1&word=" + url;
                }
                ((BookMarkActivity) getActivity()).returnResultAndFinish(url);
            } else if (note instanceof CltFile) {

                ((BookMarkActivity)getActivity()).pushFragment(
                        BookmarkFragment.newInstance((CltFile)note)
                        ,note.caption
                        ,currentFolder.caption
                );

                ((BookMarkActivity)getActivity()).setLeftButtonText(currentFolder.caption);

                ((BookMarkActivity)getActivity()).setTitleText(note.caption);
            }
        }
    }

    /**
     * Opens OperationActivity with the note serialized under "noteBase" and operationType 0. Both
     * go into a Bundle stored under the "bundle" extra.
     */
    private class EditClickListener implements View.OnClickListener {

        private NoteBase note;

        public EditClickListener(NoteBase noteBase) {
            this.note = noteBase;
        }

        @Override
        public void onClick(View view) {
            if (note==null) {
                return;
            }
            Intent intent = new Intent(getActivity(), OperationActivity.class);
            Bundle bundle = new Bundle();
            bundle .putSerializable("noteBase", note);
            bundle.putInt("operationType",0);
            intent.putExtra("bundle", bundle);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Toggles the checker's own selected state and mirrors it in selectedItems. It does nothing
     * outside edit mode.
     */
    private class CheckerClickListener implements View.OnClickListener {



        private NoteBase note;


        public CheckerClickListener(NoteBase noteBase) {
            this.note = noteBase;

        }

        @Override
        public void onClick(View view) {
            if (note==null) {
                return;
            }
            if (editMode) {
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    if (selectedItems==null) {
                        selectedItems  = new ArrayList<NoteBase>();
                    }
                    selectedItems.add(note);
                } else {
                    if (selectedItems==null) {
                        selectedItems  = new ArrayList<NoteBase>();
                    }
                    if (selectedItems.contains(note)) {
                        selectedItems.remove(note);
                    }
                }

            }
        }
    }
}
