/*
 * Shows the browsing history as a list grouped into today, the previous seven days, and older
 * entries, with a floating section header that follows scrolling; each row can toggle a bookmark
 * or hand its address back to the host activity. onCreateView binds the views and calls
 * setupViews, which loads every History record newest first from HistoryDao and passes them to
 * showHistory. Section membership comes from getSectionIndex, which compares an item's time with
 * day ranges computed once and cached in dayRanges; isSectionStart, the adapter's binding and the
 * scroll listener all build on it. Bookmark changes go through NoteManager asynchronously, and
 * their subscriptions are held in disposables until onDestroy.
 */
package com.yf.xw.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.bean.CltNote;
import com.yf.xw.bean.History;
import com.yf.xw.db.HistoryDao;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.BookMarkActivity;
import com.yf.xw.widgets.EmptyLayout;

import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.notes.NoteManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class HistoryFragment extends Fragment {
    /**
     * Each row is a [start, end] pair of epoch milliseconds, both inclusive: today, the seven days
     * before today, and everything older. getSectionIndex fills it on first use, and it is then
     * kept for the fragment's lifetime.
     */
    private long[][] dayRanges;

    @BindView(R.id.lv_History)
    public RecyclerView lv_History;

    @BindView(R.id.empty_layout)
    public EmptyLayout emptyLayout;

    @BindView(R.id.textview_navigation)
    public TextView navigationLayout;

    private HistoryAdapter adapter;
    /**
     * Indexed by the same section numbers as the dayRanges rows, so index 0 titles today's group.
     */
    private final String[] sectionTitles = new String[]{"今天", "7天内", "更早前"};
    /**
     * Set by addBookmark's onNext and read, then reset, in its onComplete to tell whether any
     * result came through.
     */
    private boolean bookmarkAdded = false;
    /**
     * Holds the bookmark subscriptions so onDestroy can dispose any that are still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static HistoryFragment newInstance(){
        return new HistoryFragment();
    }

    // Time ranges for today, the seven days before it, and everything older
    private long[][] createDayRanges() {
        long[][] ranges = new long[3][2];

        Calendar todayCal = Calendar.getInstance();
        // getDayRange mutates both calendars; passing todayCal twice works because the start
        // millis are read before the same object is moved to 23:59:59.999.
        ranges[0] = getDayRange(todayCal, todayCal);

        // The clones inherit todayCal's 23:59:59.999 time, which getDayRange overwrites. With
        // today as day D, this row runs from midnight of D-7 through the last millisecond of D-1.
        Calendar oneDayAgoCal = (Calendar) todayCal.clone();
        Calendar oneWeekAgoCal = (Calendar) todayCal.clone();
        oneDayAgoCal.add(Calendar.DAY_OF_MONTH, -1);
        oneWeekAgoCal.add(Calendar.DAY_OF_MONTH, -7);
        ranges[1] = getDayRange(oneWeekAgoCal, oneDayAgoCal);

        Calendar oneWeekAgoMinusOneDayCal = (Calendar) todayCal.clone();
        Calendar zeroCal = (Calendar) todayCal.clone();
        // Midnight of the local day that contains epoch zero, so the oldest range starts at or
        // before zero.
        zeroCal.setTimeInMillis(0);
        // D-8 ends exactly where the seven-day row begins, so the three ranges touch without gaps
        // or overlaps.
        oneWeekAgoMinusOneDayCal.add(Calendar.DAY_OF_MONTH, -8);
        ranges[2] = getDayRange(zeroCal, oneWeekAgoMinusOneDayCal);
        return ranges;
    }

    /**
     * Creates the adapter, configures the list and the empty view, then loads the stored history.
     * The bound fields must already be set, so this runs after ButterKnife.bind.
     */
    private void setupViews(View parent){
        adapter = new HistoryAdapter(getActivity());

        SwipeCallback swipeCallback = new SwipeCallback();
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        // The callback allows neither drag nor swipe, so attaching it adds no gesture.
        itemTouchHelper.attachToRecyclerView(lv_History);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        lv_History.setLayoutManager(llm);
        lv_History.setHasFixedSize(true);
        lv_History.setAdapter(adapter);
        lv_History.setOnScrollListener(new ScrollListener());

        emptyLayout.setEmptyImg(R.drawable.bug_no_content);
        emptyLayout.setEmptyText("没有浏览历史记录");


        // Descending time puts the newest items first, so each section forms one contiguous run in
        // the order today, seven days, earlier, which the adjacent-item checks in isSectionStart
        // depend on.
        List<History> data = HistoryDao.getInstance().findAll().sort("time",Sort.DESCENDING);
        showHistory(data);
    }

    /**
     * Maps a list position to the first dayRanges row whose inclusive bounds contain the item's
     * time. Out-of-range positions, a null item, and times outside every range (such as times
     * later than today) all fall back to 0. Example: an item from three days ago fails row 0,
     * matches row 1, and returns 1.
     */
    private int getSectionIndex(int position) {
        List<History> list = adapter.getItems();
        if (list == null) return 0;
        if (position >= list.size() || position < 0) return 0;
        History h = list.get(position);
        if (h == null) return 0;
        if (dayRanges == null) {
            dayRanges = createDayRanges();
        }

        for (int i = 0, len = dayRanges.length; i < len; ++i) {
            if (h.getTime() >= dayRanges[i][0] && h.getTime() <= dayRanges[i][1]) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Moves startTime to its day's midnight and endTime to 23:59:59.999 of its own day, mutating
     * both arguments, and returns their millis as {start, end}.
     */
    private long[] getDayRange(Calendar startTime, Calendar endTime) {
        long[] result = new long[2];
        startTime.set(Calendar.MILLISECOND, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        result[0] = startTime.getTimeInMillis();

        endTime.set(Calendar.MILLISECOND, 999);
        endTime.set(Calendar.SECOND, 59);
        endTime.set(Calendar.MINUTE, 59);
        endTime.set(Calendar.HOUR_OF_DAY, 23);
        result[1] = endTime.getTimeInMillis();

        return result;
    }

    /**
     * Predicates for the Rx filter steps, so null results are dropped before onNext.
     */
    private static boolean isNonNull(String s) { return s != null;}

    private static boolean isUrlNonNull(String u) {return u != null;}

    /**
     * Rebinds the rows from the current items without reloading from the database; does nothing
     * until onCreateView has created the adapter.
     */
    public void refresh(){
        if (adapter == null)
            return ;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Disposing the pending bookmark calls stops their callbacks from reaching this fragment's
        // views or activity afterwards.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_history_layout, container, false);
        // Must run before setupViews, which reads the bound fields.
        ButterKnife.bind(this, mRoot);


        setupViews(mRoot);

        return mRoot;
    }


    /**
     * False until the views have been created.
     */
    public boolean hasHistory(){
        if (adapter == null)
            return false;
        return adapter.getItems().size() > 0;
    }

    public void clearHistory(){
        // The screen is emptied first, then every stored record is deleted through HistoryDao.
        showHistory(new ArrayList<History>());
        HistoryDao.getInstance().deleteAll();
    }

    /**
     * Disables the tapped icon and shows a loading message while NoteManager removes the url on
     * the io scheduler; results are delivered on the main thread. A null result is filtered out,
     * so only a non-null one refreshes the host, updates NoteManager's bookmark state, shows a
     * toast and syncs. The button is re-enabled and the loading message dismissed on completion or
     * error. The host must be castable to both BaseActivity and BookMarkActivity, or the casts
     * throw.
     */
    private void removeBookmark(View button, String url) {
        button.setEnabled(false);
        ((BaseActivity)getActivity()).showLoading("正在移除网址");
        NoteManager.getInstance().removeUrlAsync(getActivity(), url)
                .filter(HistoryFragment::isUrlNonNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Tracked so that onDestroy can cancel it.
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(String result) {
                        button.setEnabled(true);

                        ((BookMarkActivity)getActivity()).refreshCurrentFragment();

                        NoteManager.getInstance().removeBookmark(url);
                        ToastUtils2.getInstance(getActivity())
                                .makeText(getActivity(), "移除书签成功", Toast.LENGTH_SHORT)
                                .show();
                        // Rebinding lets each icon's selected state pick up the changed bookmark.
                        adapter.notifyDataSetChanged();

                        NoteManager.getInstance().syncUrl(result);
                    }

                    @Override
                    public void onComplete() {
                        button.setEnabled(true);

                        ((BaseActivity)getActivity()).dismissLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        button.setEnabled(true);

                        ((BaseActivity)getActivity()).dismissLoading();
                    }
                });
    }

    private void showHistory(List<History> list) {
        if (adapter == null) return;
        // Null or empty input hides the list and the floating header and shows the empty layout;
        // setItems is still called so the adapter drops its old rows.
        if (list == null || list.size() <= 0 || adapter == null) {
            adapter.setItems(list);
            lv_History.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            navigationLayout.setVisibility(View.GONE);
        } else {
            navigationLayout.setVisibility(View.VISIBLE);

            lv_History.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            adapter.setItems(list);
            // The header starts with the section of the first, newest item.
            int sectionIndex = getSectionIndex(0);
            navigationLayout.setText(sectionTitles[sectionIndex]);
        }
    }

    /**
     * Reports no movement flags and turns swiping off, so the attached helper reacts to neither
     * drag nor swipe; onMove declines any move.
     */
    private class SwipeCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(0, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
    }

    /**
     * Reads the History that onBindViewHolder stored in the icon's tag and toggles its bookmark,
     * using the assist value as the url key.
     */
    private class BookmarkClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null || !(tag instanceof History)) return;

            History history = (History)tag;
            boolean bookmarked = NoteManager.getInstance().isBookmarked(history.getAssist());
            if (bookmarked) {
                removeBookmark(v, history.getAssist());
            } else {
                addBookmark(v, history.getTitle(), history.getAssist());
            }
        }
    }

    /**
     * Works like removeBookmark, but first builds a note from the title and url. If the filtered
     * stream completes without onNext, for example when addNoteAsync yields null, bookmarkAdded is
     * still false and onComplete shows the same-name toast.
     */
    private void addBookmark(View button, String getTitle, String url) {
        button.setEnabled(false);
        CltNote note = NoteManager.getInstance().newNote(getTitle, url);
        ((BaseActivity)getActivity()).showLoading("正在添加网址");

        NoteManager.getInstance().addNoteAsync(getActivity(), note, null)
                .filter(HistoryFragment::isNonNull)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }

                    @Override
                    public void onNext(String result) {
                        button.setEnabled(true);
                        // onNext always precedes onComplete, so the flag is set before onComplete
                        // checks it.
                        bookmarkAdded = true;
                        ((BookMarkActivity)getActivity()).refreshCurrentFragment();

                        NoteManager.getInstance().addBookmark(url);
                        ToastUtils2.getInstance(getActivity())
                                .makeText(getActivity(), "添加书签成功", Toast.LENGTH_SHORT)
                                .show();
                        adapter.notifyDataSetChanged();

                        NoteManager.getInstance().syncUrl(result);
                    }

                    @Override
                    public void onComplete() {
                        button.setEnabled(true);

                        ((BaseActivity)getActivity()).dismissLoading();
                        // No item was emitted, so the note was not added
                        if (bookmarkAdded) {
                            // Reset so the next add starts from false.
                            bookmarkAdded = false;
                        } else {
                            ToastUtils2.getInstance(getActivity())
                                    .makeText(getActivity(), "同名书签已经存在", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        button.setEnabled(true);
                        ((BaseActivity)getActivity()).dismissLoading();

                    }
                });
    }

    /**
     * The row layout's tag is the raw assist string. A null tag shows an invalid-url toast;
     * otherwise the string is passed to the host's returnResultAndFinish.
     */
    private class UrlClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null || !(tag instanceof String)) {
                ToastUtils2.getInstance(getActivity())
                        .makeText(getActivity(), "无效的url", Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            String url = (String) tag;
            ((BookMarkActivity)getActivity()).returnResultAndFinish(url);
        }
    }

    /**
     * Keeps the floating header in step with the list. Its title follows the first visible item's
     * section, and when the next item starts a new section, the header is pushed up by the overlap
     * so the incoming in-row header seems to replace it.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (adapter == null) return;

            LinearLayoutManager layoutManager = (LinearLayoutManager) lv_History.getLayoutManager();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Checks the item just below the first visible one, because that row's section header
            // is the one that would collide with the floating header.
            boolean needDrawTop = isSectionStart(firstVisibleItemPosition + 1);

            if (!needDrawTop) {
                String oldText = navigationLayout.getText() == null ? "" : navigationLayout.getText().toString();
                String text = sectionTitles[getSectionIndex(firstVisibleItemPosition)];
                if (!oldText.equals(text)) {
                    navigationLayout.setText(text);
                }
                navigationLayout.setTranslationY(0);
                return;
            }

            // getChildAt(0) is taken as the view at firstVisibleItemPosition.
            View firstView = lv_History.getChildAt(0);

            // Push the floating header up as the next section's header reaches it
            int firstVisibleViewTop = firstView.getTop();
            int firstVisibleViewBottom = firstViewheight(firstView) + firstVisibleViewTop;

            // Example: a header height of 40 and a first child with top -30 and height 60 give a
            // bottom of 30, so the translation is 30 - 40 = -10. Once the bottom exceeds 40, the
            // translation returns to 0.
            navigationLayout.setTranslationY(
                    firstVisibleViewBottom <= navigationHeight() ?
                            firstVisibleViewBottom - navigationHeight() : 0);


        }

        private  int firstViewheight(View firstView) {
            return firstView.getHeight();
        }

        private int navigationHeight() {
            return navigationLayout.getHeight();
        }
    }

    /**
     * True at position 0 and wherever an item's section differs from the previous item's; invalid
     * positions give false. Example: sections 0, 0, 1 at positions 0 to 2 make only positions 0
     * and 2 starts.
     */
    private boolean isSectionStart(int position) {

        if (adapter == null || position < 0 || position >= adapter.getItemCount()) return false;

        int curr = getSectionIndex(position);
        int prev = getSectionIndex(position > 0 ? position - 1 : 0);


        return position == 0 || (curr != prev);
    }

    /**
     * Binds History rows, showing an in-row section header at each section start and dividers
     * chosen by getDividerType. It reads sections through the fragment's helpers, which in turn
     * read this adapter's items.
     */
    private class HistoryAdapter extends RecyclerView.Adapter {

        private LayoutInflater inflater;

        public HistoryAdapter(Context context){
            inflater = LayoutInflater.from(context);
        }

        private List<History> items;

        public List<History> getItems(){
            // A null list, such as one passed by showHistory(null), is replaced with a new empty
            // list so callers never get null.
            if (items == null){
                items = new ArrayList<>();
            }
            return items;
        }


        /**
         * Returns 1 for the last row and for a row followed by a section start, and 0 otherwise.
         * Type 0 shows the top divider and type 1 the bottom one.
         */
        public int getDividerType(int position) {
            if (position >= getItemCount() - 1) {
                return 1;
            }
            boolean isSectionStart = isSectionStart(position + 1);
            if (isSectionStart) {
                return 1;
            }
            return 0;
        }

        public void setItems(List<History> items){
            this.items = items;
            notifyDataSetChanged();
        }



        @Override
        public int getItemCount() {
            return getItems().size();
        }

        @Override
        public int getItemViewType(int position){
            // The item's type is returned, but onCreateViewHolder inflates the same layout for
            // every type.
            return getItems().get(position).getType();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            History history = getItems().get(position);
            if (history == null) return;

            boolean needDrawTop = isSectionStart(position);
            String title = history.getTitle();
            String url = history.getAssist();

            HistoryViewHolder vh = (HistoryViewHolder) holder;
            // A null assist is looked up as the empty string.
            boolean bookmarked = NoteManager.getInstance().isBookmarked(history.getAssist() == null ? "" : history.getAssist());
            vh.bookmarkIcon.setSelected(bookmarked);
            // A new listener is attached on every bind, and the tag carries the row's History for
            // it.
            vh.bookmarkIcon.setOnClickListener(new BookmarkClickListener());
            vh.bookmarkIcon.setTag(history);

            // The title is shown only when both the title and the url are non-blank; otherwise a
            // fixed placeholder text is shown.
            vh.titleText.setText(title != null && title.trim().length() > 0 && url != null && url.trim().length() > 0 ? title.trim() : "记录已失效");

            // A blank url is shown as a fixed fallback address.
            vh.urlText.setText(url != null && url.trim().trim().length()>0? url.trim(): "http://m.sample.example/");

            vh.itemLayout.setTag(history.getAssist());
            vh.itemLayout.setOnClickListener(new UrlClickListener());


            vh.sectionText.setVisibility(needDrawTop ? View.VISIBLE : View.GONE);
            vh.sectionContainer.setVisibility(needDrawTop ? View.VISIBLE : View.GONE);
            vh.topDivider.setVisibility(getDividerType(position) == 0 ? View.VISIBLE : View.GONE);
            vh.bottomDivider.setVisibility(getDividerType(position) == 1 ? View.VISIBLE : View.GONE);

            // Rows that do not start a section keep their header hidden and need no title.
            if (!needDrawTop) return;



            int sectionIndex = getSectionIndex(position);
            vh.sectionText.setText(sectionTitles[sectionIndex]);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new HistoryViewHolder(inflater.inflate(R.layout.list_item_history2, parent, false));
        }
    }

    /**
     * Holds the row's child views, looked up by id once per inflated row.
     */
    private class HistoryViewHolder extends RecyclerView.ViewHolder {


        public View sectionContainer;
        public View topDivider;
        public View bottomDivider;
        public TextView sectionText;
        public TextView titleText;
        public TextView urlText;
        public RelativeLayout itemLayout;
        public ImageView bookmarkIcon;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            sectionContainer = itemView.findViewById(R.id.list_item_history_section_container);
            topDivider = itemView.findViewById(R.id.list_item_history_divider_top);
            bottomDivider = itemView.findViewById(R.id.list_item_history_divider_bottom);
            sectionText = itemView.findViewById(R.id.list_item_history_text_section);
            titleText = itemView.findViewById(R.id.list_item_history_text_title);
            urlText = itemView.findViewById(R.id.list_item_history_text_url);
            itemLayout = itemView.findViewById(R.id.list_item_history_layout);
            bookmarkIcon = itemView.findViewById(R.id.list_item_history_icon_bookmark);
        }

    }
}
