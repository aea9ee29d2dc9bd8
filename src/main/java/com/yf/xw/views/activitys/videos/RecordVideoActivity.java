/*
 * Shows the viewing history as a list of stored video records, newest first, grouped under today,
 * yesterday and earlier headers, and lets the user replay or delete them. onCreate binds the
 * views, builds the RecyclerView with VideoRecordAdapter, then reads all records from
 * VideoRecordDao sorted by date and hands them to the adapter. A pinned header above the list
 * follows scrolling and shows the group of the top row. The adapter's mode switches between
 * play-on-tap and an edit mode in which rows carry checkboxes, the bottom toolbar slides in, and
 * the activity-level selectedItems list drives select-all and delete. Playing opens
 * VideoPlayerActivity with request code 135, and returning from it reloads the records.
 */
package com.yf.xw.views.activitys.videos;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yf.xw.R;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.db.VideoRecordDao;
import com.yf.xw.db.been.VideoRecordInfo;
import com.video.utils.DateUtils;
import com.video.utils.DialogUtils;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.views.activitys.VideoPlayerActivity;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;

import api.ApiFactory;
import api.MovieApi;

import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RecordVideoActivity extends BaseActivity {


    /**
     * Unit constants used by formatDuration to split a millisecond count into hours, minutes and
     * seconds; secondsPerDay works out to 86400.
     */
    private final long msPerSecond = 1000;
    private final long secondsPerMinute = 60;
    private final long secondsPerHour = 60 * secondsPerMinute;
    private final long secondsPerDay = 24 * secondsPerHour;


    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;


    @BindView(R.id.mRecordVideoList)
    RecyclerView mRecordVideoList;


    @BindView(R.id.mTitleLayout)
    UniversalTitleLayout mTitleLayout;

    @BindView(R.id.mLetterLayout)
    LinearLayout mLetterLayout;

    @BindView(R.id.mLetterView)
    TextView mLetterView;

    @BindView(R.id.mToolBarLayout)
    LinearLayout mToolBarLayout;

    @BindView(R.id.mDeleteBtn)
    TextView mDeleteBtn;

    @BindView(R.id.mSelectBtn)
    TextView mSelectBtn;


    /**
     * Records ticked in edit mode; created lazily by getSelectedItems and checked with contains,
     * so addSelected never adds a record twice.
     */
    private List<VideoRecordInfo> selectedItems;

    private VideoRecordAdapter adapter;

    /**
     * Right title-bar button, relabelled by setMode between the edit and done texts.
     */
    private TextView rightBtn;

    /**
     * Current toolbar slide animation, kept so a new mode change can cancel one still running.
     */
    private AnimatorSet toolbarAnimator = null;


    private void setDeleteEnabled(boolean enabled) {
        this.mDeleteBtn.setEnabled(enabled);
    }

    private void setLetterText(String text) {
        this.mLetterView.setText(text);
    }

    /**
     * Keeps the pinned header mLetterLayout in sync with the top visible row: it sets the label to
     * that row's date group and pushes the header up when the next row starts a new group.
     */
    private void updateLetterHeader() {
        if (adapter == null) {
            return;
        }

        /**
         * 1. 方案：获取滑动的时候第一个和第二个的 position
         * 2. 比较 adapter 中的数据，判断是否是第一个分组
         * 3. 如果是，计算第二个和第一个距离顶部的距离，当距离小于 mLetterLayout 布局的高度时，上移
         * 4. 如果不是，则恢复原位
         */

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecordVideoList.getLayoutManager();
        int firstPosition = linearLayoutManager.findFirstVisibleItemPosition();

        // A negative position means no row is laid out yet, for example when the list is empty.
        if (firstPosition < 0) {
            return;
        }

        // Only when a row follows the first visible one can that row begin a new group; checking
        // this first keeps isSectionStart from reading past the end of the list.
        boolean expectedLast = (firstPosition < adapter.getItemCount() - 1);
        boolean isSectionStart = false;
        if (expectedLast) {
            isSectionStart = adapter.isSectionStart(firstPosition + 1);
        }


        if (expectedLast && isSectionStart) {
            // 为了保证当滑动到下一个分组的时候，有个顶层滑动的动画效果
            View header = mRecordVideoList.getChildAt(1);
            int headerTop = header.getTop();

            // The header is shifted up by however much the incoming group row overlaps it and is
            // never moved down. Example: header height 48 and next row top 30 give -18, so the
            // header slides up 18 px; a top of 60 gives min(12, 0) = 0 and the header stays put.
            float translateY = Math.min(headerTop - mLetterLayout.getHeight(), 0);
            mLetterLayout.setTranslationY(translateY);
        } else {
            mLetterLayout.setTranslationY(0);
        }

        // The label comes from the first visible row, so while the header is being pushed it still
        // shows the old group until that row scrolls away.
        VideoRecordInfo videoRecordInfo = adapter.getItems().get(firstPosition);

        if (videoRecordInfo == null) {
            return;
        }

        int dateFlag = adapter.getDateGroup(videoRecordInfo.getVideoDate());
        String letterText = getDateLabel(dateFlag);
        setLetterText(letterText);
    }

    /**
     * Maps a flag from getDateGroup to header text; TODAY_ITEM and YESTERDAY_ITEM get their own
     * labels and any other flag falls back to the earlier label.
     */
    private String getDateLabel(int dateFlag) {
        String letterText = "更早前";
        if (dateFlag == VideoRecordAdapter.TODAY_ITEM) {
            letterText = "今天";
        } else if (dateFlag == VideoRecordAdapter.YESTERDAY_ITEM) {
            letterText = "昨天";
        }
        return letterText;
    }

    /**
     * Title-bar right-button handler that flips the adapter between normal and edit mode; it does
     * nothing while the list is empty, so edit mode is not entered from here with no rows.
     */
    private class SelectToggleClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (adapter == null || adapter.getItems().size() <= 0) {
                return;
            }
            if (adapter.getMode() == VideoRecordAdapter.MODE_EDIT) {
                adapter.setMode(VideoRecordAdapter.MODE_NORMAL);
            } else {
                adapter.setMode(VideoRecordAdapter.MODE_EDIT);
            }
        }
    }


    /**
     * Slides the bottom toolbar by animating its bottom margin over 320 ms: to 0 in edit mode so
     * it is fully shown, otherwise to minus edit_toolbar_bottomMargin, which moves it past the
     * bottom edge.
     */
    private void animateToolbar(int mode) {
        // Cancelling a running animation first stops two animators from writing the margin at once
        // when the mode is toggled quickly.
        if (toolbarAnimator != null && toolbarAnimator.isRunning()) {
            toolbarAnimator.cancel();
            toolbarAnimator = null;
        }

        toolbarAnimator = new AnimatorSet();


        int target = 0;

        if (mode != VideoRecordAdapter.MODE_EDIT) {
            Resources resources = getResources();
            target = -(int) resources.getDimension(R.dimen.edit_toolbar_bottomMargin);
        }

        // Starting from the current margin rather than a fixed end lets a reversed toggle continue
        // from wherever the toolbar is.
        int value = ((ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams()).bottomMargin;
        ValueAnimator translateAnimator = ValueAnimator.ofInt(value, target);
        translateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams();
                // Layout params are reassigned on every frame so the new margin triggers a
                // relayout.
                layoutParams.bottomMargin = value;
                mToolBarLayout.setLayoutParams(layoutParams);
            }
        });

        toolbarAnimator.play(translateAnimator);
        toolbarAnimator.setDuration(320);
        toolbarAnimator.start();
    }

    /**
     * Holds the displayed records and the normal/edit mode, binds each row, and routes row clicks,
     * long clicks and checkbox changes to the activity's selection methods. Rows are grouped by
     * contiguous date group, which relies on the list being sorted by date as loadRecords does.
     */
    private class VideoRecordAdapter extends RecyclerView.Adapter<CustomVideoItemViewHolder> {

        private final static int MODE_NORMAL = 0;
        private final static int MODE_EDIT = 1;
        /**
         * TODAY_ITEM, YESTERDAY_ITEM and NORMAL_ITEM are distinct flags returned by getDateGroup
         * and only compared for equality.
         */
        private final static int TODAY_ITEM = 256;
        private final static int YESTERDAY_ITEM = 16;
        private final static int NORMAL_ITEM = 1;


        private List<VideoRecordInfo> items;

        private int mode = MODE_NORMAL;

        /**
         * Lazily creates the backing list so callers never see null; setItems replaces its
         * contents in place.
         */
        private List<VideoRecordInfo> getItems() {
            if (items == null) {
                items = new ArrayList<>();
            }
            return items;
        }

        private int getMode() {
            return mode;
        }

        @Override
        public CustomVideoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CustomVideoItemViewHolder holder = new CustomVideoItemViewHolder(LayoutInflater.from(getActivityContext()).
                    inflate(R.layout.item_record_video_layout, parent, false));
            return holder;
        }

        /**
         * Starts playback of a record. A URL starting with "http" is wrapped directly into a
         * MovieResult as the HD source with the saved duration and title; any other URL is read as
         * "address&index" and resolved through MovieApi first. Taps are ignored while the loading
         * indicator is up, so a resolve in progress is not started twice.
         */
        private void playVideo(VideoRecordInfo videoRecordInfo) {
            if (isLoadingShowing()) {
                return;
            }
            if (videoRecordInfo == null || StringUtils.isEmpty(videoRecordInfo.getVideoUrl())) {
                return;
            }

            if (videoRecordInfo.getVideoUrl().startsWith("http")) {
                MovieResult movieResult = new MovieResult();
                movieResult.setStatus(0);
                MovieResult.MsgInfo msgInfo = new MovieResult.MsgInfo();
                MovieResult.MovieInfo movie = new MovieResult.MovieInfo();
                movie.setUrl(videoRecordInfo.getVideoUrl());
                msgInfo.setHD(movie);
                msgInfo.setLastDuration((int) videoRecordInfo.getVideoDuration());
                msgInfo.setTitle(videoRecordInfo.getVideoName());
                movieResult.setMsg(msgInfo);
                playMovie(movieResult);
            } else {
                int lastDuration = (int) videoRecordInfo.getVideoDuration();
                // Example: "abc&3" gives url "abc" and index "3"; "abc" alone, or an empty second
                // part, leaves index at "1".
                String[] params = videoRecordInfo.getVideoUrl().split("&");
                if (params != null && params.length > 0) {
                    String url = params[0];
                    String index = "1";
                    if (params.length > 1) {
                        index = params[1];
                        if (StringUtils.isEmpty(index)) {
                            index = "1";
                        }
                    }
                    MovieApi movieApi = ApiFactory.create(MovieApi.class);
                    showLoading(getString(R.string.analyze_address_begin_hints));
                    // The request runs on the IO scheduler and its callbacks on the main thread,
                    // since they dismiss the loading view, show toasts and start an activity.
                    movieApi.getMovie(url, index).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MovieResult>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {

                        }

                        @Override
                        public void onNext(MovieResult movieResult) {
                            dismissLoading();
                            if (movieResult != null && movieResult.getMsg() != null) {
                                // The resolved result does not come with the saved position, so
                                // the stored duration is put back before playing.
                                movieResult.getMsg().setLastDuration(lastDuration);
                            }
                            if (!tryPlayResult(movieResult)) {
                                ToastUtils2.show(appContext, "解析地址失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            ToastUtils2.show(appContext, "解析地址失败");
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            }
        }

        /**
         * Plays the result when the status is 0 and at least one of the HD, SD or SuperHD sources
         * has a non-empty URL, checked in that order; the whole result is passed on either way,
         * and false tells the caller to show the failure toast.
         */
        private boolean tryPlayResult(MovieResult movieResult) {
            if (movieResult != null && movieResult.getStatus() == 0) {

                MovieResult.MsgInfo msg = movieResult.getMsg();
                if (msg != null) {
                    if (msg.getHD() != null && !StringUtils.isEmpty(msg.getHD().getUrl())) {
                        playMovie(movieResult);
                        return true;
                    }
                    if (msg.getSD() != null && !StringUtils.isEmpty(msg.getSD().getUrl())) {
                        playMovie(movieResult);
                        return true;
                    }
                    if (msg.getSuperHD() != null && !StringUtils.isEmpty(msg.getSuperHD().getUrl())) {
                        playMovie(movieResult);
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Tap handler for a row's content view; the record comes from the view tag set in
         * onBindViewHolder. In edit mode a tap toggles the record's selection; otherwise the
         * record goes through the filters and is played only if all of them let it pass.
         */
        private class ItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if (v == null || v.getTag() == null || !(v.getTag() instanceof VideoRecordInfo)) {
                    return;
                }
                VideoRecordInfo videoRecordInfo = (VideoRecordInfo) v.getTag();

                if (videoRecordInfo == null) {
                    return;
                }

                if (getMode() == MODE_EDIT) {
                    if (getSelectedItems().contains(videoRecordInfo)) {
                        removeSelected(videoRecordInfo);
                    } else {
                        addSelected(videoRecordInfo);
                    }
                } else {
                    // The filters run in order, and one that fails shows its own dialog and stops
                    // the chain, so playAfterCheck is reached only when a network is available and
                    // it is Wi-Fi.
                    Observable.just(videoRecordInfo).filter(this::isNotNull).filter(this::checkStoragePermission).filter(this::checkPermissionWithDialog).subscribe(this::playAfterCheck, this::ignoreError);
                }
            }

            private boolean isNotNull(VideoRecordInfo videoRecordInfo) {
                return videoRecordInfo != null;
            }

            /**
             * Returns whether any network is available, showing the no-network dialog when none
             * is.
             */
            private boolean checkStoragePermission(VideoRecordInfo videoRecordInfo) {
                boolean isNetworkValid = NetworkUtils.isNetworkAvailable(appContext);
                if (!isNetworkValid) {
                    DialogUtils.createNetworkUnavailableDialog(activity, null).show();
                }
                return isNetworkValid;
            }

            /**
             * On a non-Wi-Fi connection it shows a mobile-data warning and returns false; playback
             * then happens only from the dialog's button callback, which calls playVideo directly.
             */
            private boolean checkPermissionWithDialog(VideoRecordInfo videoRecordInfo) {
                boolean ignoreMobileNetwork = NetworkUtils.isWifi(appContext);
                if (!ignoreMobileNetwork) {
                    DialogUtils.createMobileDataWarningDialog(activity, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            playVideo(videoRecordInfo);
                        }
                    }).show();
                }

                return ignoreMobileNetwork;
            }

            private void ignoreError(Throwable throwable) {
            }

            private void playAfterCheck(VideoRecordInfo videoRecordInfo) {
                playVideo(videoRecordInfo);
            }

        }

        /**
         * A long press in normal mode selects the pressed record and switches to edit mode,
         * returning true to consume the event; in edit mode it returns false and leaves the event
         * unconsumed.
         */
        private class ItemLongClickListener implements View.OnLongClickListener {
            @Override
            public boolean onLongClick(View v) {

                if (getMode() == MODE_NORMAL) {
                    if (v != null && v.getTag() != null && v.getTag() instanceof VideoRecordInfo) {
                        VideoRecordInfo videoRecordInfo = (VideoRecordInfo) v.getTag();
                        if (videoRecordInfo != null) {
                            addSelected(videoRecordInfo);
                        }
                    }
                    setMode(MODE_EDIT);
                    return true;
                }
                return false;
            }
        }

        /**
         * Keeps selectedItems in step with a row checkbox. Acting only when the checked state and
         * membership differ means the setChecked call in onBindViewHolder, which already matches
         * membership, changes nothing.
         */
        private class CheckChangedListener implements CompoundButton.OnCheckedChangeListener {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView != null && buttonView.getTag() != null && buttonView.getTag() instanceof VideoRecordInfo) {
                    VideoRecordInfo videoRecordInfo = (VideoRecordInfo) buttonView.getTag();
                    if (isChecked && !getSelectedItems().contains(videoRecordInfo)) {
                        addSelected(videoRecordInfo);
                    } else if (!isChecked && getSelectedItems().contains(videoRecordInfo)) {
                        removeSelected(videoRecordInfo);
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }

        /**
         * Fills one row and attaches its listeners. The group label is set only for rows that
         * start a group, and three dividers separate rows: div_01 above a group start, div_02
         * between rows of the same group, div_03 under the last row of a group or of the list.
         */
        @Override
        public void onBindViewHolder(CustomVideoItemViewHolder holder, int position) {
            VideoRecordInfo videoRecordInfo = getItems().get(position);
            if (isSectionStart(position)) {
                holder.item_record_video_letter.setText(getDateLabel(adapter.getDateGroup(videoRecordInfo.getVideoDate())));
            }

            String videoImg = videoRecordInfo.getVideoImg();
            if (videoImg == null) {
                videoImg = "";
            }
            // A null image path becomes empty so Glide gets a non-null model.
            Glide.with(getActivityContext()).load(videoImg).into(holder.item_record_video_album);

            String videoName = videoRecordInfo.getVideoName();

            if (videoName == null) {
                videoName = "未知";
            }
            holder.item_record_video_title.setText(videoName);

            long date = videoRecordInfo.getVideoDate();
            holder.item_record_video_time.setText(DateUtils.formatWithPattern(date, "yyyy-MM-dd"));

            long duration = videoRecordInfo.getVideoDuration();
            holder.item_record_video_duration.setText(formatDuration(duration));

            holder.item_record_video_content_layout.setTag(videoRecordInfo);
            holder.item_record_video_content_layout.setOnClickListener(new ItemClickListener());
            holder.item_record_video_content_layout.setOnLongClickListener(new ItemLongClickListener());

            // The tag is set before setChecked so that a listener left from an earlier bind of
            // this recycled holder reads the new record.
            holder.item_record_video_checker.setTag(videoRecordInfo);
            holder.item_record_video_checker.setChecked(getSelectedItems().contains(videoRecordInfo));
            holder.item_record_video_checker.setOnCheckedChangeListener(new CheckChangedListener());
            holder.item_record_video_checker.setVisibility(getMode() == MODE_EDIT ? View.VISIBLE : View.GONE);

            holder.item_record_video_letter.setVisibility(isSectionStart(position) ? View.VISIBLE : View.GONE);
            holder.item_record_video_div_01.setVisibility(isSectionStart(position) ? View.VISIBLE : View.GONE);
            // The last-position test comes first so isSectionStart(position + 1) is never asked
            // for an index past the end. Example with rows [today, today, yesterday]: row 1 is
            // followed by a group start, so div_02 is hidden and div_03 shown; row 0 shows div_02.
            holder.item_record_video_div_02.setVisibility(position == getItemCount() - 1 || (position < getItemCount() && isSectionStart(position + 1)) ? View.GONE : View.VISIBLE);
            holder.item_record_video_div_03.setVisibility(position == getItemCount() - 1 || (position < getItemCount() && isSectionStart(position + 1)) ? View.VISIBLE : View.GONE);
        }

        /**
         * Position 0 always opens a group; any other row does when its date group differs from the
         * previous row's. For rows [today, today, yesterday], groups start at 0 and 2.
         */
        private boolean isSectionStart(int position) {
            if (position == 0) {
                return true;
            }
            VideoRecordInfo videoRecordInfoOld = getItems().get(position - 1);
            VideoRecordInfo videoRecordInfoNew = getItems().get(position);
            return !isSameDateGroup(videoRecordInfoOld.getVideoDate(), videoRecordInfoNew.getVideoDate());
        }

        /**
         * Classifies a timestamp as today, yesterday or earlier. The range isWithinDayOffset uses
         * for -1 also covers today, so testing today first is what keeps the two apart.
         */
        private int getDateGroup(long date) {
            int result = NORMAL_ITEM;
            final int TODAY = 0;
            final int YESTERDAY = -1;

            final boolean isToday = isWithinDayOffset(TODAY, date);
            if (isToday) {
                result = TODAY_ITEM;
            } else {

                final boolean isYesterday = isWithinDayOffset(YESTERDAY, date);

                if (isYesterday) {
                    result = YESTERDAY_ITEM;
                }
            }

            return result;
        }


        private boolean isSameDateGroup(long date1, long date2) {
            return getDateGroup(date1) == getDateGroup(date2);
        }

        /**
         * Copies the given records into the adapter's own list, treating null as empty, and
         * redraws every row.
         */
        private void setItems(List<VideoRecordInfo> videoRecordInfos) {
            if (videoRecordInfos == null) {
                videoRecordInfos = new ArrayList<>();
            }

            getItems().clear();
            getItems().addAll(videoRecordInfos);

            notifyDataSetChanged();
        }

        /**
         * Switches mode and refreshes everything tied to it: all rows, empty-view and header
         * visibility, the title button label and the toolbar position. Returning to normal mode
         * clears the selection, which also disables the delete button.
         */
        private void setMode(int newMode) {
            mode = newMode;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            mLetterLayout.setVisibility(getItems() != null && getItems().size() > 0 ? View.VISIBLE : View.GONE);
            mEmptyLayout.setVisibility(getItems() != null && getItems().size() > 0 ? View.GONE : View.VISIBLE);

            if (getMode() == MODE_NORMAL) {
                clearSelection();
            }

            rightBtn.setText(newMode == MODE_EDIT ? "完成" : "编辑");
            animateToolbar(newMode);
        }
    }


    /**
     * Row views bound by id through ButterKnife when the holder is created.
     */
    public class CustomVideoItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_record_video_content_layout)
        RelativeLayout item_record_video_content_layout;

        @BindView(R.id.item_record_video_duration)
        TextView item_record_video_duration;

        @BindView(R.id.item_record_video_checker)
        CheckBox item_record_video_checker;

        @BindView(R.id.item_record_video_letter)
        TextView item_record_video_letter;

        @BindView(R.id.item_record_video_title)
        TextView item_record_video_title;

        @BindView(R.id.item_record_video_time)
        TextView item_record_video_time;

        @BindView(R.id.item_record_video_album)
        ImageView item_record_video_album;

        @BindView(R.id.item_record_video_div_01)
        View item_record_video_div_01;

        @BindView(R.id.item_record_video_div_02)
        View item_record_video_div_02;

        @BindView(R.id.item_record_video_div_03)
        View item_record_video_div_03;

        public CustomVideoItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(CustomVideoItemViewHolder.this, itemView);
        }
    }


    /**
     * Request code 135 is what onActivityResult matches to reload the records after the player
     * closes.
     */
    private void playMovie(MovieResult movieResult) {
        if (movieResult == null) {
            return;
        }
        Intent intent = new Intent(getActivityContext(), VideoPlayerActivity.class);
        intent.putExtra("video", movieResult);
        startActivityForResult(intent, 135);
    }


    private List<VideoRecordInfo> getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        return selectedItems;
    }


    /**
     * Shared by the back key and the title back button: a press in edit mode only leaves edit
     * mode, and a press in normal mode closes the screen.
     */
    private void handleBack() {
        if (adapter != null && adapter.getMode() == VideoRecordAdapter.MODE_EDIT) {
            adapter.setMode(VideoRecordAdapter.MODE_NORMAL);
        } else {
            finish();
        }
    }


    private void loadRecords() {
        // Newest records come first; the adapter's grouping of contiguous rows by date depends on
        // this order.
        RealmResults<VideoRecordInfo> records = VideoRecordDao.getInstance().findAll().sort("videoDate", Sort.DESCENDING);
        setRecords(records);
    }


    private void initRecyclerView() {

        // Views must be bound before anything below, or loadRecords, touches the bound fields.
        ButterKnife.bind(RecordVideoActivity.this);
        initTitleBar();
        mEmptyLayout.setEmptyImgByGlide(R.drawable.video_empty_img);
        mEmptyLayout.setEmptyText(getString(R.string.empty_video_records));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false);
        mRecordVideoList.setOnScrollListener(new ScrollListener());
        mRecordVideoList.setLayoutManager(linearLayoutManager);
        adapter = new VideoRecordAdapter();
        mRecordVideoList.setAdapter(adapter);
        mRecordVideoList.setHasFixedSize(true);

    }

    private void initTitleBar() {
        mTitleLayout.setTitle("观影记录");
        mTitleLayout.setRightBtnText("编辑");
        mTitleLayout.setRightBtnClickListener(new SelectToggleClickListener());
        mTitleLayout.setLeftBtnDrawable(R.drawable.return_back_img);
        mTitleLayout.setLeftBtnClickListener(new BackClickListener());
        // The returned view is kept in rightBtn so setMode can relabel it.
        rightBtn = mTitleLayout.setRightBtnClickListener(null);
        rightBtn.setText("编辑");
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video_layout);
        initRecyclerView();
        // Runs after initRecyclerView because setRecords uses the adapter and the bound views.
        loadRecords();
    }

    /**
     * Select-all toggle: when the selection is as large as the list it is cleared and delete
     * disabled; otherwise every record is selected and delete enabled. Sizes are compared, not
     * contents.
     */
    @OnClick(R.id.mSelectBtn)
    public void selectOrUnselectAllItems(View view) {
        if (selectedItems != null && adapter != null && selectedItems.size() == adapter.getItems().size()) {
            selectedItems.clear();
            mSelectBtn.setText("全部选中");
            adapter.notifyDataSetChanged();
            setDeleteEnabled(false);
            return;
        }

        if (selectedItems != null && adapter != null && selectedItems.size() == adapter.getItems().size()) {
            return;
        }
        selectedItems.clear();
        mSelectBtn.setText("取消全选");
        selectedItems.addAll(adapter.getItems());
        adapter.notifyDataSetChanged();
        setDeleteEnabled(true);
    }

    private void addSelected(VideoRecordInfo videoRecordInfo) {
        if (!getSelectedItems().contains(videoRecordInfo)) {
            getSelectedItems().add(videoRecordInfo);
        }

        // Once the selection size reaches the list size, the toggle offers to deselect all.
        if (selectedItems.size() == adapter.getItems().size()) {
            mSelectBtn.setText("取消全选");
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setDeleteEnabled(true);
    }

    private void removeSelected(VideoRecordInfo videoRecordInfo) {
        if (getSelectedItems().contains(videoRecordInfo)) {
            getSelectedItems().remove(videoRecordInfo);
        }

        // The delete button stays enabled while at least one record is selected.
        if (getSelectedItems().size() <= 0) {
            setDeleteEnabled(false);
        }

        if (selectedItems.size() != adapter.getItems().size()) {
            mSelectBtn.setText("全部选中");
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Empties the selection and resets the delete button and select-all label; the null checks let
     * it run before the list or the button exist.
     */
    private void clearSelection() {
        if (selectedItems != null) {
            selectedItems.clear();
        }
        setDeleteEnabled(false);
        if (mSelectBtn != null) {
            mSelectBtn.setText("全部选中");
        }
    }


    /**
     * Shows either the list with its pinned header or the empty view, depending on whether records
     * exist, passes the records to the adapter, and sets the header label from the first record's
     * group.
     */
    private void setRecords(List<VideoRecordInfo> videoRecordInfos) {


        mLetterLayout.setVisibility(videoRecordInfos != null && videoRecordInfos.size() > 0 ? View.VISIBLE : View.GONE);
        mEmptyLayout.setVisibility(videoRecordInfos != null && videoRecordInfos.size() > 0 ? View.GONE : View.VISIBLE);

        if (adapter == null) {
            adapter = new VideoRecordAdapter();
            mRecordVideoList.setAdapter(adapter);
        }
        adapter.setItems(videoRecordInfos);

        if (videoRecordInfos != null && videoRecordInfos.size() > 0) {
            VideoRecordInfo videoRecordInfo = adapter.getItems().get(0);
            if (videoRecordInfo == null) {
                return;
            }
            int dateFlag = adapter.getDateGroup(videoRecordInfo.getVideoDate());
            String letterText = getDateLabel(dateFlag);
            setLetterText(letterText);
        }
    }

    /**
     * Removes each selected record from the list and collects it, then clears the selection,
     * deletes the collected records through VideoRecordDao and returns to normal mode, whose
     * setMode call redraws the list and shows the empty view if nothing is left.
     */
    @OnClick(R.id.mDeleteBtn)
    public void delectAllSelectedItems(View view) {

        List<VideoRecordInfo> selectedItems = getSelectedItems();

        if (adapter == null || selectedItems == null || selectedItems.size() <= 0) {
            return;
        }

        showLoading("正在删除数据");
        // Each collected record is stored at its own selection index.
        VideoRecordInfo[] videoRecordInfos = new VideoRecordInfo[selectedItems.size()];
        for (int i = 0, size = selectedItems.size(); i < size; i++) {
            VideoRecordInfo recordInfo = selectedItems.get(i);
            if (adapter.getItems().contains(recordInfo)) {
                adapter.getItems().remove(recordInfo);
                videoRecordInfos[i] = recordInfo;
            }
        }

        clearSelection();

        VideoRecordDao.getInstance().deleteById(videoRecordInfos);

        if (adapter != null) {
            adapter.setMode(VideoRecordAdapter.MODE_NORMAL);
        }

        dismissLoading();
    }

    /**
     * Turns a millisecond duration into hh:mm:ss. Example: 3,725,000 ms is 3725 s, giving 5 s,
     * (3725 % 3600) / 60 = 2 min and 1 h, so "01:02:05". Hours are taken modulo a day, so 25 hours
     * prints as "01:00:00".
     */
    private String formatDuration(long duration) {
        long totalSecondsUnit = duration / msPerSecond;


        long seconds = totalSecondsUnit % secondsPerMinute;

        long minutes = (totalSecondsUnit % secondsPerHour) / secondsPerMinute;


        long hours = (totalSecondsUnit % secondsPerDay) / secondsPerHour;


        DecimalFormat df = new DecimalFormat("00");

        String secStr = df.format(seconds);
        String minStr = df.format(minutes);
        String hoursStr = df.format(hours);

        return String.format("%s:%s:%s", hoursStr, minStr, secStr);
    }

    /**
     * Tests whether date falls in the span of days between today and today plus offset, inclusive.
     * Offset 0 gives midnight to 23:59:59.999 today; offset -1 gives yesterday's midnight to the
     * end of today.
     */
    private boolean isWithinDayOffset(int offset, long date) {
        Calendar now = Calendar.getInstance();
        Calendar questionable = (Calendar) now.clone();
        questionable.add(Calendar.DAY_OF_MONTH, offset);
        // getDayBounds is always given the earlier calendar first, so for a negative offset the
        // shifted day is the start.
        long[] interval = offset > 0 ? getDayBounds(now, questionable) : getDayBounds(questionable, now);
        return date >= interval[0] && date <= interval[1];
    }

    /**
     * Moves start to 00:00:00.000 and end to 23:59:59.999 of their own days and returns both as
     * millis; both calendars are changed in place.
     */
    private static long[] getDayBounds(Calendar start, Calendar end) {
        long[] startStopMillis = new long[2];
        start.set(Calendar.MILLISECOND, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.HOUR_OF_DAY, 0);
        startStopMillis[0] = start.getTimeInMillis();

        end.set(Calendar.MILLISECOND, 999);
        end.set(Calendar.SECOND, 59);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.HOUR_OF_DAY, 23);

        startStopMillis[1] = end.getTimeInMillis();

        return startStopMillis;
    }

    private class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            handleBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads the sorted records from the DAO after returning from the player started with
        // code 135.
        if (requestCode == 135) {
            RealmResults<VideoRecordInfo> ri = VideoRecordDao.getInstance().findAll().sort("videoDate", Sort.DESCENDING);
            if (adapter != null) {
                adapter.setItems(ri);
            }
        }

    }

    /**
     * Updates the pinned header on every scroll step.
     */
    private class ScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updateLetterHeader();
    }
}


}
