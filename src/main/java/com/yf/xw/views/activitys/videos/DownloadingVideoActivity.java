/*
 * Lists the videos still being cached, lets the user pause or resume each one, and offers an edit
 * mode for selecting and deleting rows. The rows come from a live Realm query through
 * DownloadingAdapter, and each change the query emits runs refreshView, which redraws the rows or
 * shows the empty layout. HLS rows read their state from an HLSVideoManager task found by cache
 * key and get progress pushed to them through an HlsProgressListener. Other rows ask
 * DownloadManager whether their URL is downloading. Selection lives in one lazily created list
 * shared by the row listeners, the select-all and delete buttons, and setMode, which swaps the
 * title button text and slides the bottom toolbar.
 */
package com.yf.xw.views.activitys.videos;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cache.CacheUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dallalor.code.DownloadStatus;
import com.dallalor.code.DownloadTask;
import com.dallalor.code.HLSVideoManager;
import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.yf.xw.download.DownloadManager;
import com.video.utils.FileUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.realm.RealmResults;
import io.realm.Sort;
import app.observer.ListenerRegistry;
import app.observer.UrlListener;
import app.observer.WeakUrlListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DownloadingVideoActivity extends BaseActivity {

    @BindView(R.id.activity_downloading_video_list_titleLayout)
    public UniversalTitleLayout mTitleLayout;

    @BindView(R.id.activity_downloading_video_list)
    public RecyclerView mDownloadingList;

    @BindView(R.id.activity_downloading_video_list_toolbar_layout)
    public LinearLayout mToolBarLayout;

    @BindView(R.id.activity_downloading_video_list_toolbar_select_btn)
    public TextView mSelectBtn;

    @BindView(R.id.activity_downloading_video_list_toolbar_delete_btn)
    public TextView mDeleteBtn;

    @BindView(R.id.activity_downloading_video_list_emptyLayout)
    public EmptyLayout mEmptyLayout;

    /**
     * The title bar's right button as returned in initTitleBar; setMode writes 编辑 or 完成 into it.
     */
    private TextView editButton;

    /**
     * Live query of unfinished records, newest downloadDate first; it is the adapter's only data
     * source, so positions and counts come straight from it.
     */
    private RealmResults<DownloadVideoInfo> downloadingResults;
    /**
     * Used by HlsProgressListener to move progress updates onto the main thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());
    private DownloadingAdapter adapter;

    /**
     * The toolbar slide in progress, kept so that a new slide can cancel it.
     */
    private AnimatorSet toolBarAnimator = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloading_video_list);
        AppContext.getInstance().setDownloadingPop(false);
        AppContext.getInstance().setCacheVideoPop(false);
        // Must run before loading, because it binds the views and creates the adapter that
        // refreshView dereferences.
        initRecyclerView();

        loadDownloadingVideos();
    }
    /**
     * Adds a row to the selection at most once, switches the select button to 取消全选 when every row
     * is picked, and enables delete; with 4 rows, selecting the fourth changes the text.
     */
    private void addSelected(DownloadVideoInfo downloadVideoInfo) {
        if (!getSelectedItems().contains(downloadVideoInfo)) {
            getSelectedItems().add(downloadVideoInfo);
        }
        //如果选中的数量等于总数量，修改“选中全部”文本为“取消全选”
        if (getSelectedItems().size() == downloadingResults.size()) {
            mSelectBtn.setText("取消全选");
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
        setDeleteEnabled(true);
    }

    /**
     * Mode 0 is the normal list and mode 1 is edit mode, where check marks show, play buttons hide
     * and taps toggle selection.
     */
    class DownloadingAdapter extends RecyclerView.Adapter<CustomDownloadingViewHolder> {
        private int mode = 0;

        private DownloadingAdapter() {}

        private int getMode() {
            return mode;
        }

        /**
         * Leaving edit mode drops the whole selection before the toolbar slides away, so no
         * earlier picks carry into the next edit session.
         */
        private void setMode(int mode) {
            this.mode = mode;
            if (getMode() == 0)
                clearSelection();
            editButton.setText(mode == 1 ? "完成" : "编辑");
            animateToolBar(mode);
            refreshView();
        }

        @NonNull
        @Override
        public CustomDownloadingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated without being attached to parent; RecyclerView attaches them
            // itself.
            return new CustomDownloadingViewHolder(LayoutInflater.from(getActivityContext())
                    .inflate(R.layout.item_downloading_video_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CustomDownloadingViewHolder holder, int position) {
            // 获取当前位置的下载信息
            final DownloadVideoInfo video = downloadingResults.get(position);
            // A null record leaves the recycled holder's old content untouched.
            if (video == null) {
                return;
            }

            // 设置显示“播放/暂停按钮”
            holder.iv_btn.setVisibility(getMode() == 1 ? View.GONE : View.VISIBLE);

            // 使用Glide加载视频封面图
            if (!TextUtils.isEmpty(video.getPic_url())) {
                RequestOptions options = new RequestOptions()
                        .centerCrop();
                Glide.with(getActivityContext()).load(video.getPic_url()).apply(options).into(holder.iv_icon);
            } else {
                // Without a cover URL, a fully transparent drawable replaces any image left over
                // from a recycled row.
                holder.iv_icon.setImageDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
            }

            // 设置视频标题和集数
            holder.tv_title.setText(video.getTitle() + "/第" + video.getEpisode() + "集");

            // 设置下载进度
            holder.tv_size.setText(FileUtils.formatSize(video.getCurrent(), "0.0") + "/" + FileUtils.formatSize(video.getCount(), "0.0"));

            // 设置选中状态
            if (getSelectedItems().contains(video)) {
                holder.iv_ckeck.setImageResource(R.drawable.bg_select_effect_select);
            } else {
                holder.iv_ckeck.setImageResource(R.drawable.bg_select_effect_not_select);
            }
            holder.iv_ckeck.setVisibility(getMode() == 1 ? View.VISIBLE : View.GONE);
            // Listeners and the tag are reset on every bind because holders are reused;
            // CheckClickListener reads the record back from the tag.
            holder.iv_ckeck.setOnClickListener(new CheckClickListener());
            holder.iv_ckeck.setTag(video);

            // 根据下载状态显示不同文本
            switch (video.getDownloadState()) {
                // This switch only sets a baseline; each branch below overwrites tv_state and the
                // button icon again.
                case DownloadVideoInfo.STATE_STOP:
                    // downloadState=1  暂停状态
                    holder.tv_state.setText("暂停");
                    holder.iv_btn.setImageResource(R.drawable.ic_pause_black);
                    break;
                case DownloadVideoInfo.STATE_ERROR:
                    // downloadState=2  失败状态
                    holder.tv_state.setText("失败");
                    break;
                case DownloadVideoInfo.STATE_COMPLETE:
                    // downloadState=3  完成状态
                    holder.tv_state.setText("完成");
                    break;
                default:
                    // downloadState=0  下载中状态
                    break;
            }

            // 处理M3U8格式视频的状态显示
            if (video.isHls()) {
                // The cache key derived from the file URL ties together the task, the registered
                // listener and the button handler.
                DownloadTask task = HLSVideoManager.getInstance(getActivityContext()).getTask(CacheUtils.getCacheKey(getBaseContext(), video.getFileUrl()));
                WeakUrlListener weakUrlListener = ListenerRegistry.lookup(CacheUtils.getCacheKey(getBaseContext(), video.getFileUrl()));
                if (task != null) {
                    // Each bind creates a fresh callback aimed at this holder. The registered
                    // WeakUrlListener holds it only weakly, and the PlayPauseClickListener set
                    // below keeps the strong reference that stops it being collected while the
                    // button is bound.
                    UrlListener taskCallback = new HlsProgressListener(DownloadingVideoActivity.this, holder, video, task);
                    taskCallback.setUrl(CacheUtils.getCacheKey(getBaseContext(), video.getFileUrl()));
                    // When no listener is registered under the key, the new callback is not
                    // connected, so no pushed progress reaches this row until one is registered.
                    if (weakUrlListener != null) {
                        weakUrlListener.setListener(new WeakReference<>(taskCallback));
                    }
                    // 设置播放/暂停按钮点击事件
                    holder.iv_btn.setOnClickListener(new PlayPauseClickListener(holder, video, weakUrlListener, taskCallback));

                    // 设置下载进度
                    holder.tv_size.setText(FileUtils.formatSize(new File(video.getFilePath()).getParentFile(), "0.00") + "/" + task.getProgress() + "%");

                    // 根据下载状态设置文本
                    if (task.getStatus() == DownloadStatus.COMPLETED) {
                        if (video.getDownloadState() != DownloadVideoInfo.STATE_COMPLETE) {
                            // Written after this bind: the write moves the row out of the list being laid out.
                            mDownloadingList.post(() -> DownloadVideoInfoDao.getInstance().updateState(video, 3));
                        }
                        holder.tv_state.setText("完成");
                    } else if (task.getStatus() == DownloadStatus.DOWNLOADING) {
                        holder.tv_state.setText("下载中");
                    } else if (task.getStatus() == DownloadStatus.PAUSED || task.getStatus() == DownloadStatus.PENDING) {
                        holder.tv_state.setText("暂停");
                    } else {
                        // Any other task status counts as failure and writes state 2 immediately,
                        // unless the record already reads STATE_ERROR.
                        if (video.getDownloadState() != DownloadVideoInfo.STATE_ERROR) {
                            DownloadVideoInfoDao.getInstance().updateState(video, 2);
                        }
                        holder.tv_state.setText("失败");
                    }

                    // 设置暂停/播放按钮图标
                    holder.iv_btn.setImageResource(task.getStatus() == DownloadStatus.DOWNLOADING
                            ? R.drawable.ic_play_black : R.drawable.ic_pause_black);
                } else {
                    // With no task under the key there is no progress to show, so the row falls
                    // back to the stored state: 失败 for STATE_ERROR, otherwise 暂停.
                    holder.iv_btn.setOnClickListener(new PlayPauseClickListener(holder, video, weakUrlListener, null));
                    holder.tv_state.setText(video.getDownloadState() == DownloadVideoInfo.STATE_ERROR ? "失败" : "暂停");
                    holder.iv_btn.setImageResource(R.drawable.ic_pause_black);
                }
            }
            // 其他格式的视频状态显示
            else {
                // 设置播放/暂停按钮点击事件
                holder.iv_btn.setOnClickListener(new PlayPauseClickListener(holder, video, null, null));

                // 根据下载状态设置文本和图标
                if (DownloadManager.getInstance().isDownloading(video.getFileUrl())) {
                    // Only a live DownloadManager transfer shows 下载中 with the play icon; any other
                    // stored state except error reads as paused.
                    holder.tv_state.setText("下载中");
                    holder.iv_btn.setImageResource(R.drawable.ic_play_black);
                } else {
                    holder.tv_state.setText(video.getDownloadState() == DownloadVideoInfo.STATE_ERROR ? "失败" : "暂停");
                    holder.iv_btn.setImageResource(R.drawable.ic_pause_black);
                }
            }

            // 设置分割线显示状态
            holder.item_downloading_video_div_01.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            // Divider example: with 3 rows, row 0 shows div_01 and div_02, row 1 shows only
            // div_02, and row 2 shows only div_03; a single row shows div_01 and div_03.
            holder.item_downloading_video_div_02.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.item_downloading_video_div_03.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);

            // 设置项点击事件
            holder.itemView.setTag(video);
            // A row tap toggles selection only in edit mode, while a long press in normal mode
            // selects the row and enters edit mode.
            holder.itemView.setOnClickListener(new ItemClickListener());
            holder.itemView.setOnLongClickListener(new LongClickListener());
        }
        /**
         * taskCallback is null for non-HLS rows and for HLS rows that were bound without a task.
         */
        private class PlayPauseClickListener implements View.OnClickListener {
            private CustomDownloadingViewHolder holder;
            private DownloadVideoInfo videoInfo;
            private UrlListener taskCallback;

            public PlayPauseClickListener(CustomDownloadingViewHolder holder,
                                          DownloadVideoInfo videoInfo,
                                          WeakUrlListener weakUrlListener,
                                          UrlListener taskCallback) {
                this.holder = holder;
                this.videoInfo = videoInfo;
                this.taskCallback = taskCallback;
            }

            @Override
            public void onClick(View v) {
                // downTask is null when no task exists under the key, for example after a pause
                // removed it.
                if (videoInfo.isHls()) {
                    // 检查当前下载状态
                    DownloadTask downTask = HLSVideoManager.getInstance(getActivityContext())
                            .getTask(CacheUtils.getCacheKey(getBaseContext(), videoInfo.getFileUrl()));

                    // 如果正在下载，则暂停下载
                    if (downTask != null && downTask.getStatus() == DownloadStatus.DOWNLOADING) {
                        // Only the text changes here; the icon keeps its play image until the row
                        // is bound or updated again.
                        HLSVideoManager.getInstance(getActivityContext())
                                .remove(CacheUtils.getCacheKey(getBaseContext(), videoInfo.getFileUrl()));
                        holder.tv_state.setText("暂停");
                    }
                    // 如果已有监听器，则直接继续下载
                    else if (ListenerRegistry.lookup(
                            CacheUtils.getCacheKey(getBaseContext(), videoInfo.getFileUrl())) != null) {
                        // The existing registration is left in place, and startDownload receives
                        // null rather than a second listener.
                        HLSVideoManager.getInstance(getActivityContext())
                                .startDownload(CacheUtils.getCacheKey(getBaseContext(), videoInfo.getFileUrl()), null);
                        // Resuming sets the play icon, which in this list marks an active
                        // download.
                        holder.iv_btn.setImageResource(R.drawable.ic_play_black);
                        holder.tv_state.setText("下载中");
                    }
                    // 如果没有监听器，则注册进度监听并开始下载
                    else {
                        // First start for this key: a new WeakUrlListener is registered under it
                        // and pointed at taskCallback; when taskCallback is null, the reference
                        // stays empty until a later bind with a task sets it.
                        WeakUrlListener weakUrlListener = new WeakUrlListener();
                        ListenerRegistry.register(
                                CacheUtils.getCacheKey(getBaseContext(), videoInfo.getFileUrl()), weakUrlListener);
                        weakUrlListener.setListener(new WeakReference<UrlListener>(taskCallback));
                        HLSVideoManager.getInstance(getActivityContext())
                                .startDownload(CacheUtils.getCacheKey(getBaseContext(), videoInfo.getFileUrl()), weakUrlListener);
                        holder.iv_btn.setImageResource(R.drawable.ic_play_black);
                        holder.tv_state.setText("下载中");
                    }
                } else {
                    // 管理普通视频的下载
                    if (DownloadManager.getInstance()
                            .isDownloading(videoInfo.getFileUrl())) {
                        // 暂停下载
                        holder.iv_btn.setImageResource(R.drawable.ic_pause_black);
                        holder.tv_state.setText("暂停");
                        DownloadManager.getInstance()
                                .stopTask(videoInfo.getFileUrl());
                    } else {
                        // 开始下载
                        holder.iv_btn.setImageResource(R.drawable.ic_play_black);
                        holder.tv_state.setText("下载中");
                        // Each start builds a new DownloadTask from the video id and episode.
                        app.video.download.DownloadTask _task = new app.video.download.DownloadTask(getBaseContext(), videoInfo.getVideo_id(), videoInfo.getEpisode());
                        _task.startDownload(
                                videoInfo.getFileUrl(),
                                videoInfo.getPic_url(),
                                videoInfo.getTitle()
                        );
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts the live query, so the row count follows each database change without making
            // a copy.
            return downloadingResults.size();
        }

        private class CheckClickListener implements View.OnClickListener {
            @Override
            public void onClick(View v) {
                // The tag set during bind carries the record; the toggle goes through addSelected
                // or removeSelected, which refresh the list and the buttons.
                if (v != null && v.getTag() != null && v.getTag() instanceof DownloadVideoInfo) {
                    DownloadVideoInfo downloadVideoInfo = (DownloadVideoInfo) v.getTag();
                    if (!getSelectedItems().contains(downloadVideoInfo)) {
                        addSelected(downloadVideoInfo);
                    } else {
                        if (getSelectedItems().contains(downloadVideoInfo)) {
                            removeSelected(downloadVideoInfo);
                        }
                    }
                }
            }
        }

        private class LongClickListener implements View.OnLongClickListener {
            @Override
            public boolean onLongClick(View view) {
                // Only a long press in normal mode acts: it selects the pressed row, switches to
                // edit mode and consumes the event; in edit mode it returns false and leaves the
                // event unconsumed.
                if (getMode() == 0) {
                    if (view != null && view.getTag() != null && view.getTag() instanceof DownloadVideoInfo) {
                        DownloadVideoInfo downloadVideoInfo = (DownloadVideoInfo) view.getTag();
                        if (downloadVideoInfo != null)
                            addSelected(downloadVideoInfo);
                    }
                    setMode(1);
                    return true;
                }
                return false;
            }
        }

        private class ItemClickListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                if (view != null && view.getTag() != null && view.getTag() instanceof DownloadVideoInfo) {
                    DownloadVideoInfo downloadVideoInfo = (DownloadVideoInfo) view.getTag();
                    if (downloadVideoInfo == null)
                        return;
                    // In normal mode a tap does nothing here; in edit mode it toggles the row in
                    // the selection.
                    if (getMode() == 1) {
                        if (getSelectedItems().contains(downloadVideoInfo)) {
                            removeSelected(downloadVideoInfo);
                        } else {
                            addSelected(downloadVideoInfo);
                        }
                    }
                }
            }
        }
    }

    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            handleBack();
        }
    }

    private class EditToggleListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The toggle is ignored while the list is empty, so edit mode cannot be entered with
            // nothing to select.
            if (adapter != null && downloadingResults.size() > 0) {
                // 更新当前模式
                if (adapter.getMode() == 1) {
                    adapter.setMode(0);
                } else {
                    adapter.setMode(1);
                }
            }
        }
    }

    private void animateToolBar(final int visibility) {
        // A running slide is cancelled first so that two animators never write the margin at the
        // same time; the new slide starts from whatever margin the bar has now.
        if (toolBarAnimator != null && toolBarAnimator.isRunning()) {
            toolBarAnimator.cancel();
            toolBarAnimator = null;
        }
        toolBarAnimator = new AnimatorSet();
        // Mode 1 slides the bottom margin to 0, and any other value slides it to minus the
        // tab_height dimension, so a 48px tab height ends at -48.
        int end = visibility == 1 ? 0 : -(int) getResources().getDimension(R.dimen.tab_height);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(
                ((ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams()).bottomMargin, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int bottomMargin = (Integer) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams();
                marginLayoutParams.bottomMargin = bottomMargin;
                // Reassigning the layout params applies the new margin and requests a layout pass.
                mToolBarLayout.setLayoutParams(marginLayoutParams);
            }
        });

        toolBarAnimator.play(valueAnimator);
        toolBarAnimator.setDuration(320);
        toolBarAnimator.start();
    }

    private void handleBack() {
        // Back first leaves edit mode; it finishes the activity only in normal mode or before the
        // adapter exists.
        if (adapter == null || adapter.getMode() != 1) {
            finish();
        } else {
            adapter.setMode(0);
        }
    }

    private void loadDownloadingVideos() {
        downloadingResults = DownloadVideoInfoDao.getInstance().findAllLoading().sort("downloadDate", Sort.DESCENDING);
        // Each emission of the live results re-runs refreshView, and the subscription is added to
        // disposables.
        disposables.add(downloadingResults.asFlowable().subscribe(this::onDataChanged));
        // This direct call draws the first state without waiting for an emission.
        refreshView();
    }

    private void initRecyclerView() {
        // Binding must come first, because initTitleBar and the lines below use the bound views.
        ButterKnife.bind(this);
        initTitleBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false);
        mDownloadingList.setHasFixedSize(true);
        mDownloadingList.setLayoutManager(layoutManager);
        adapter = new DownloadingAdapter();
        mDownloadingList.setAdapter(adapter);
    }

    /**
     * Row views are filled by ButterKnife.bind, which uses the
     * DownloadingVideoActivity$CustomDownloadingViewHolder_ViewBinding class.
     */
    public class CustomDownloadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_downloading_video_layout_tv_title)
        TextView tv_title;
        @BindView(R.id.item_downloading_video_layout_tv_state)
        TextView tv_state;
        @BindView(R.id.item_downloading_video_layout_tv_size)
        TextView tv_size;
        @BindView(R.id.item_downloading_video_layout_iv_img)
        ImageView iv_icon;
        @BindView(R.id.item_downloading_video_layout_iv_check)
        ImageView iv_ckeck;
        @BindView(R.id.item_downloading_video_layout_iv_btn)
        ImageView iv_btn;
        @BindView(R.id.item_downloading_video_div_01)
        View item_downloading_video_div_01;
        @BindView(R.id.item_downloading_video_div_02)
        View item_downloading_video_div_02;
        @BindView(R.id.item_downloading_video_div_03)
        View item_downloading_video_div_03;

        public CustomDownloadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void initTitleBar() {
        mTitleLayout.setTitle("正在缓存");
        mTitleLayout.setRightBtnText("编辑");
        mTitleLayout.setLeftBtnDrawable(R.drawable.ic_arrow_back_black_24dp);
        mTitleLayout.setRightBtnClickListener(new EditToggleListener());
        mTitleLayout.setLeftBtnClickListener(new BackClickListener());
        // 获取标题栏右侧按钮，用于切换“编辑/完成”文本
        editButton = mTitleLayout.setRightBtnClickListener(null);
    }


    /**
     * The emitted results are ignored, because refreshView reads downloadingResults directly.
     */
    private void onDataChanged(RealmResults results) {
        refreshView();
    }

    /**
     * Skipped while finishing, because change callbacks can still arrive. The empty path hides the
     * toolbar, resets the right button text and returns the adapter to mode 0.
     */
    private void refreshView() {
        if (isFinishing()) {
            return;
        }
        if (downloadingResults.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyLayout.setEmptyImgByGlide(R.drawable.no_data);
            mEmptyLayout.setEmptyText("没有正在缓存的视频");
            mTitleLayout.setRightBtnText("编辑");
            animateToolBar(0);
            // The field is written directly: setMode calls refreshView, so calling setMode here
            // would recurse for as long as the list stays empty.
            adapter.mode = 0;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Drops a row from the selection, disables delete once nothing is left, and resets the select
     * button text whenever the selection no longer covers the whole list.
     */
    private void removeSelected(DownloadVideoInfo downloadVideoInfo) {
        if (getSelectedItems().contains(downloadVideoInfo)) {
            getSelectedItems().remove(downloadVideoInfo);
        }
        if (getSelectedItems().size() <= 0) {
            setDeleteEnabled(false);
        }
        if (getSelectedItems().size() != downloadingResults.size()) {
            mSelectBtn.setText("全部选中");
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Empties the selection and resets the select and delete buttons; it does not redraw the list
     * itself.
     */
    private void clearSelection() {
        if (getSelectedItems() != null) {
            getSelectedItems().clear();
        }
        mSelectBtn.setText("选中全部");
        setDeleteEnabled(false);
    }

    private void setDeleteEnabled(boolean isEnabled) {
        mDeleteBtn.setEnabled(isEnabled);
        // Enabled and disabled states use two fixed text colors.
        mDeleteBtn.setTextColor(isEnabled ? Color.parseColor("#FFE82424") : Color.parseColor("#FF999999"));
    }

    private List<DownloadVideoInfo> selectedItems;
    /**
     * Creates the list on first use, so callers never receive null.
     */
    private List<DownloadVideoInfo> getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        return selectedItems;
    }

    @OnClick(R.id.activity_downloading_video_list_toolbar_select_btn)
    public void selectOrUnselectAllItems(View view) {
        //如果选中数量等于总数量，再次点击是取消选中并且设置显示文本为"全部选中"
        if (getSelectedItems() != null && adapter != null && getSelectedItems().size() == downloadingResults.size()) {
            getSelectedItems().clear();
            mSelectBtn.setText("全部选中");
            adapter.notifyDataSetChanged();
            setDeleteEnabled(false);
            return;
        }
        else if (getSelectedItems() != null && adapter != null && getSelectedItems().size() == downloadingResults.size())
            return;
        //否则选中全部并且设置显示文本为"取消全选"
        getSelectedItems().clear();
        // Clearing before addAll means a row that was already picked is not added twice.
        mSelectBtn.setText("取消全选");
        getSelectedItems().addAll(downloadingResults);
        adapter.notifyDataSetChanged();
        setDeleteEnabled(true);
    }

    /**
     * Stops each selected download, then deletes its records and files, then resets the selection.
     * The adapter stays in edit mode unless no rows remain.
     */
    @OnClick(R.id.activity_downloading_video_list_toolbar_delete_btn)
    public void delectAllSelectedItems(View view) {
        List<DownloadVideoInfo> downloadVideoInfos = getSelectedItems();
        if (adapter != null && downloadVideoInfos != null && downloadVideoInfos.size() > 0) {
            // The records are copied into an array because the selection list itself is cleared
            // before the DAO call.
            final DownloadVideoInfo[] infoes = new DownloadVideoInfo[downloadVideoInfos.size()];
            for (int i = 0, size = downloadVideoInfos.size(); i < size; i++) {
                DownloadVideoInfo downloadVideoInfo = downloadVideoInfos.get(i);
                // 删除下载的任务
                if (downloadVideoInfo.isHls()) {
                    // HLS rows stop only their own task, by its cache key.
                    HLSVideoManager.getInstance(getActivityContext()).remove(CacheUtils.getCacheKey(getBaseContext(), downloadVideoInfo.getFileUrl()));
                } else {
                    // 删除下载的任务
                    DownloadManager.getInstance().stopTask(downloadVideoInfo.getFileUrl());
                }
                infoes[i] = downloadVideoInfo;
            }
            downloadVideoInfos.clear();
            DownloadVideoInfoDao.getInstance().deleteRecordsAndFilesByInfoes(DownloadingVideoActivity.this, infoes);
            clearSelection();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the title bar's back button.
        handleBack();
    }
}
