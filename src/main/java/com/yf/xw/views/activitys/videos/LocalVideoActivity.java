/*
 * Shows video files from the device in a list that has a normal mode and an edit mode for
 * multi-selection and deletion. On creation it first shows the rows cached in LocalVideoDao, then
 * a Handler message 400 ms later makes LocalVideoLoader scan on an io thread. The scan result
 * replaces the cache, the stored count and the adapter's list. The adapter's list, the
 * selectedVideos list and the Select and Delete buttons are kept in step through selectVideo,
 * deselectVideo, clearSelection and setMode; setMode also slides the bottom tool bar in or out.
 * Deleting removes files on an io thread, drops each one from the list as it is reported, then
 * rewrites the cache from the rows that remain.
 */
package com.yf.xw.views.activitys.videos;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tencent.smtt.sdk.TbsVideo;
import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.LocalVideoDao;
import com.yf.xw.db.been.LocalVideoBean;
import com.video.utils.FileUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import loader.LocalVideoLoader;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地视频列表 Activity
 */
public class LocalVideoActivity extends BaseActivity {
    /**
     * Delays the device scan: the message sent from initRecyclerView only triggers
     * loadLocalVideos, and its what value is never read.
     */
    private class LoadHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadLocalVideos();
        }
    }

    /**
     * The single list adapter; its videos list is the source for the rows, for deletion and for
     * select-all size checks.
     */
    private LocalVideoActivity.VideoAdapter adapter;
    /**
     * The current tool bar slide, kept so that a running slide can be cancelled before a new one
     * starts.
     */
    private AnimatorSet toolBarAnimator = null;
    /**
     * Created lazily by getSelectedVideos; its size is compared with the adapter's list size to
     * choose the select button label.
     */
    private List<LocalVideoBean> selectedVideos;
    /**
     * The title bar's right button, returned by setRightBtnText; setMode switches its label
     * between the edit text and the done text.
     */
    private TextView rightButton;

    @BindView(R.id.acivity_local_video_title_layout)
    UniversalTitleLayout mTitleLayout;

    @BindView(R.id.activity_local_video_listview)
    RecyclerView mVideoListView;


    @BindView(R.id.activity_local_video_empty_layout)
    EmptyLayout mEmptyLayout;

    @BindView(R.id.activity_local_video_tool_bar_layout)
    LinearLayout mToolBarLayout;

    @BindView(R.id.activity_local_video_delete_btn)
    TextView mDeleteBtn;

    @BindView(R.id.activity_local_video_select_btn)
    TextView mSelectBtn;

    @OnClick(R.id.activity_local_video_delete_btn)
    public void delectAllSelectedItems(View v) {
        // Nothing happens unless at least one video is selected; the loading dialog stays up until
        // the delete stream ends or fails.
        final List<LocalVideoBean> selectedVideos = getSelectedVideos();
        if (adapter != null && selectedVideos != null && getSelectedVideos().size() > 0) {
            showLoading("正在删除数据");
            createDeleteObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        // Runs on the main thread once deletion is over. It empties the selection,
                        // overwrites the whole LocalVideoDao table with the rows left in the
                        // adapter, toggles the empty view, stores the count and returns to normal
                        // mode. Example: with 5 rows and 2 deleted, 3 rows are saved and the count
                        // 3 is stored.
                        private void afterDelete() {
                            clearSelection();
                            List<LocalVideoBean> videos;
                            if (adapter == null) {
                                videos = new ArrayList<>();
                            } else {
                                videos = adapter.getVideos();
                            }
                            // Deleting everything and then saving makes the cache match the
                            // adapter's list exactly, with no leftover rows for removed files.
                            LocalVideoDao.getInstance().deleteAll();
                            LocalVideoDao.getInstance().saveData(videos);
                            mEmptyLayout.setVisibility((videos != null && videos.size() > 0) ? View.GONE : View.VISIBLE);
                            BaseApplication.putInt("key.type.local.media.video.count.22", videos == null ? 0 : videos.size());
                            if (adapter != null) {
                                adapter.setMode(VideoAdapter.MODE_NORMAL);
                            }
                        }


                        @Override
                        public void onNext(Object value) {
                            // Per-file emissions are LocalVideoBean; the only other value emitted
                            // is the final list, which marks the end.
                            if (value instanceof LocalVideoBean) {
                                // Each deleted file is removed from the list here on the main thread.
                                if (adapter != null && adapter.getVideos().contains(value)) {
                                    adapter.getVideos().remove(value);//移除当前列表
                                    adapter.notifyDataSetChanged();
                                }
                                return;
                            }
                            // After one item per deleted file, the delete observable emits the list
                            // once and then completes, so afterDelete runs in both onNext and
                            // onComplete for one delete.
                            dismissLoading();
                            afterDelete();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure still closes the dialog and saves the remaining list, so
                            // files already removed from the list stay out of the cache.
                            dismissLoading();
                            afterDelete();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                            afterDelete();
                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }
                    });

        }
    }

    /**
     * Switches between all selected and none, based on whether the selection size equals the list
     * size. Example: with 4 of 4 selected, it clears all and disables Delete. With 2 of 4
     * selected, it replaces the selection with all 4 rows and enables Delete.
     */
    @OnClick(R.id.activity_local_video_select_btn)
    public void selectOrUnselectAllItems(View v) {
        if (selectedVideos != null && adapter != null && selectedVideos.size() == adapter.getVideos().size()) {
            selectedVideos.clear();
            mSelectBtn.setText("全部选中");
            adapter.notifyDataSetChanged();
            setDeleteEnabled(false);
        } else {
            if (selectedVideos != null && adapter != null && selectedVideos.size() == adapter.getVideos().size()) {
                return;
            }
            // Clearing before addAll keeps each video in the selection only once.
            selectedVideos.clear();
            mSelectBtn.setText("取消全选");
            selectedVideos.addAll(adapter.getVideos());
            adapter.notifyDataSetChanged();
            setDeleteEnabled(true);
        }
    }

    /**
     * Adds the video once, switches the select button to its deselect-all label when every row is
     * selected, redraws the rows so the check boxes match, and enables Delete.
     */
    private void selectVideo(LocalVideoBean fileBean) {
        if (!getSelectedVideos().contains(fileBean)) {
            getSelectedVideos().add(fileBean);
        }
        if (selectedVideos.size() == adapter.getVideos().size()) {
            mSelectBtn.setText("取消全选");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setDeleteEnabled(true);
    }

    /**
     * Deletes each selected file on the subscribing thread and emits that bean only when deletion
     * did not throw. A file that fails is skipped and keeps its row. The adapter's list is then
     * emitted and the stream completes; this also happens when nothing is selected.
     */
    private Observable<Object> createDeleteObservable() {
        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                List<LocalVideoBean> items = getSelectedVideos();
                if (items != null && items.size() > 0) {
                    for (LocalVideoBean fileBean : items) {
                        try {
                            // An exception from FileUtils.deleteFile jumps to continue, so no
                            // onNext is sent for that file and the observer leaves its row in
                            // place.
                            FileUtils.deleteFile(new File(fileBean.getVideoPath()));
                        } catch (Exception ignored) {
                            continue;
                        }

                        emitter.onNext(fileBean);

                    }
                    // The observer treats any value that is not a LocalVideoBean as the signal
                    // that deletion has finished.
                    emitter.onNext(adapter.getVideos());
                    emitter.onComplete();
                } else {
                    emitter.onNext(adapter.getVideos());
                    emitter.onComplete();
                }

            }
        });

    }

    /**
     * Removes the video, disables Delete once the selection is empty, restores the select-all
     * label whenever not every row is selected, and redraws the rows.
     */
    private void deselectVideo(LocalVideoBean fileBean) {
        if (getSelectedVideos().contains(fileBean)) {
            getSelectedVideos().remove(fileBean);
        }
        if (getSelectedVideos().size() <= 0) {
            setDeleteEnabled(false);
        }
        if (selectedVideos.size() != adapter.getVideos().size()) {
            mSelectBtn.setText("全部选中");
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the selection, disables Delete and restores the select-all label, but does not redraw
     * rows; setMode redraws right after calling it.
     */
    private void clearSelection() {
        selectedVideos.clear();
        setDeleteEnabled(false);
        if (mSelectBtn != null) {
            mSelectBtn.setText("全部选中");
        }

    }

    /**
     * Switches between edit and normal mode when invoked; with an empty list it only shows a
     * toast, so edit mode is not entered with no rows.
     */
    private class EditModeClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (adapter != null && adapter.getVideos().size() > 0) {
                if (adapter.getMode() == VideoAdapter.MODE_EDIT) {
                    adapter.setMode(VideoAdapter.MODE_NORMAL);
                } else {
                    adapter.setMode(VideoAdapter.MODE_EDIT);
                }
            } else {
                showToast("当前列表为空");
            }

        }
    }

    private class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            handleBack();
        }
    }

    /**
     * Back leaves edit mode first and closes the screen only from normal mode, so one back press
     * in edit mode clears the selection and hides the tool bar.
     */
    private void handleBack() {
        if (adapter != null && adapter.getMode() == VideoAdapter.MODE_EDIT) {
            adapter.setMode(VideoAdapter.MODE_NORMAL);
        } else {
            finish();
        }
    }

    /**
     * 加载本地存储的视频
     */
    private void loadLocalVideos() {
        // Scans on an io thread and handles the result on the main thread; errors are ignored, so
        // after a failure the cached rows stay on screen.
        LocalVideoLoader.load(getActivityContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<LocalVideoBean>>() {
                    @Override
                    public void onNext(List<LocalVideoBean> localVideoBeen) {
                        // A null result counts as 0 and shows the empty view; RESULT_OK tells the
                        // caller that the list was refreshed.
                        BaseApplication.putInt("key.type.local.media.video.count.22", localVideoBeen == null ? 0 : localVideoBeen.size());
                        LocalVideoDao.getInstance().deleteAll();
                        LocalVideoDao.getInstance().saveData(localVideoBeen);
                        showVideos(localVideoBeen);
                        setResult(RESULT_OK);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void setDeleteEnabled(boolean enabled) {
        mDeleteBtn.setEnabled(enabled);
    }

    private void showVideos(List<LocalVideoBean> videos) {
        // The empty view shows for a null or empty list. setVideos copies the items into the
        // adapter's own list, so later removals do not change the list passed in.
        mEmptyLayout.setVisibility((videos != null && videos.size() > 0) ? View.GONE : View.VISIBLE);
        if (adapter == null) {
            adapter = new LocalVideoActivity.VideoAdapter();
        }
        adapter.setVideos(videos);
    }

    private void initViews() {
        // Binding comes first because the calls below use the bound views.
        ButterKnife.bind(this);
        mEmptyLayout.setEmptyText("本地视频列表为空");
        mEmptyLayout.setEmptyImg(R.drawable.hbz_dd_no_01);
        initTitleBar();
    }

    private void initRecyclerView() {
        // The adapter is attached before the cached rows are shown, and the device scan is queued
        // 400 ms later on a Handler of the creating thread.
        adapter = new LocalVideoActivity.VideoAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false);
        mVideoListView.setLayoutManager(layoutManager);
        mVideoListView.setHasFixedSize(true);
        mVideoListView.setAdapter(adapter);
        // Rows saved by an earlier scan appear at once, before the slower scan replaces them.
        showVideos(LocalVideoDao.getInstance().findAll());//显示数据中的数据
        LoadHandler loadHandler = new LoadHandler();
        loadHandler.sendEmptyMessageDelayed(1, 400);
    }

    private void initTitleBar() {
        mTitleLayout.setTitle("手机视频");
        rightButton = mTitleLayout.setRightBtnText("编辑");
        mTitleLayout.setRightBtnClickListener(new LocalVideoActivity.EditModeClickListener());
        mTitleLayout.setLeftBtnDrawable(R.drawable.back_bg);
        mTitleLayout.setLeftBtnClickListener(new LocalVideoActivity.BackClickListener());
        mTitleLayout.setRightBtnClickListener(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_video);
        initViews();
        initRecyclerView();
    }

    /**
     * Slides the tool bar by animating its bottom margin, from its current value to 0 in edit mode
     * or to minus the menu_height dimension otherwise, over 320 ms. Example: with a menu_height of
     * 48 px, entering edit mode runs the margin from -48 to 0. Starting from the current margin
     * lets a reversed slide begin where a cancelled one stopped.
     */
    private void animateToolBar(int mode) {
        // A running slide is cancelled first so that two animators do not write the margin at the
        // same time.
        if (toolBarAnimator != null && toolBarAnimator.isRunning()) {
            toolBarAnimator.cancel();
            toolBarAnimator = null;
        }
        toolBarAnimator = new AnimatorSet();
        final int mTargetEnd = mode == VideoAdapter.MODE_EDIT ? 0 : -(int) getResources().getDimension(R.dimen.menu_height);
        ValueAnimator animator = ValueAnimator.ofInt(((ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams()).bottomMargin, mTargetEnd);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams();
                layoutParams.bottomMargin = value;
                // setLayoutParams is called again so the changed margin triggers a new layout
                // pass.
                mToolBarLayout.setLayoutParams(layoutParams);
            }
        });
        toolBarAnimator.play(animator); //add the ValueAnimator to the AnimatorSet
        toolBarAnimator.setDuration(320);
        toolBarAnimator.start();
    }

    /**
     * Creates the selection list on first use, so callers that go through this method never get
     * null.
     */
    private List<LocalVideoBean> getSelectedVideos() {
        if (selectedVideos == null) {
            selectedVideos = new ArrayList<>();
        }
        return selectedVideos;
    }

    /**
     * Holds its own list of videos and the current mode; each row's check box state comes from the
     * activity's selection list.
     */
    private class VideoAdapter extends RecyclerView.Adapter<LocalVideoActivity.CustomViewHolder> {
        private static final int MODE_EDIT = 1;
        private static final int MODE_NORMAL = 0;
        private int mode = MODE_NORMAL;
        private List<LocalVideoBean> videos;

        private int getMode() {
            return mode;
        }

        /**
         * Never returns null; the list is created on first use and then changed in place by the
         * remove paths.
         */
        private List<LocalVideoBean> getVideos() {
            if (videos == null) {
                videos = new ArrayList<>();
            }
            return videos;
        }

        /**
         * A null argument is treated as empty, which clears the list.
         */
        private void setVideos(List<LocalVideoBean> videos) {
            if (videos == null) {
                videos = new ArrayList<LocalVideoBean>();
            }
            getVideos().clear();
            getVideos().addAll(videos);
            notifyDataSetChanged();
        }

        /**
         * The central mode switch. Switching to normal clears the selection; then the title button
         * label, the row redraw and the tool bar slide follow. All of this runs on every call,
         * even when the mode does not change.
         */
        private void setMode(int mode) {
            this.mode = mode;
            if (getMode() == MODE_NORMAL) {
                clearSelection();
            }
            rightButton.setText((getMode() == MODE_EDIT ? "完成" : "编辑"));
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            animateToolBar(mode);

        }

        @Override
        public LocalVideoActivity.CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LocalVideoActivity.CustomViewHolder(LayoutInflater.from(getActivityContext()).inflate(R.layout.item_local_video_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(LocalVideoActivity.CustomViewHolder holder, int position) {
            LocalVideoBean localVideoBean = getVideos().get(position);
            // The row's bean is stored as a tag on the row and on its check box, so the listeners
            // find the bean without needing a position.
            holder.itemView.setTag(localVideoBean);
            holder.itemView.setOnClickListener(new LocalVideoActivity.VideoAdapter.ItemClickListener());
            holder.itemView.setOnLongClickListener(new LocalVideoActivity.VideoAdapter.ItemLongClickListener());
            String title = localVideoBean.getVideoTitle();
            if (title == null) {
                title = "未知";
            }
            holder.item_local_video_title.setText(title);
            holder.item_local_video_size.setText(FileUtils.formatSize(new File(localVideoBean.getVideoPath()), "0.00"));
            // Dividers depend on position. Example with 3 rows: row 0 shows div_01 and div_02, row
            // 1 shows div_02 only, and row 2 shows div_03 only. A single row shows div_01 and
            // div_03.
            holder.item_local_video_div_01.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            holder.item_local_video_div_02.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.item_local_video_div_03.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            holder.item_local_video_checker.setTag(localVideoBean);
            holder.item_local_video_checker.setVisibility(getMode() == MODE_EDIT ? View.VISIBLE : View.GONE);
            // A listener left from an earlier bind may fire here, but it reads the new tag and the
            // box state already matches the selection, so it changes nothing.
            holder.item_local_video_checker.setChecked(getSelectedVideos().contains(localVideoBean));
            holder.item_local_video_checker.setOnCheckedChangeListener(new LocalVideoActivity.VideoAdapter.SelectCheckListener());
            // 加载列表缩略图
            Glide.with(getActivityContext())
                    .load(Uri.fromFile(new File(localVideoBean.getVideoPath())))
                    .into(holder.item_local_video_album);
        }

        @Override
        public int getItemCount() {
            return getVideos().size();
        }

        /**
         * In edit mode a tap toggles the row's selection; in normal mode it opens the file.
         */
        private class ItemClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                LocalVideoBean localVideoBean;
                if (v != null && v.getTag() != null && v.getTag() instanceof LocalVideoBean) {
                    localVideoBean = (LocalVideoBean) v.getTag();
                } else {
                    return;
                }
                if (localVideoBean == null) {
                    return;
                }
                if (getMode() == MODE_EDIT) {
                    if (getSelectedVideos().contains(localVideoBean)) {
                        deselectVideo(localVideoBean);
                    } else {
                        selectVideo(localVideoBean);
                    }
                } else {
                    openOrRemoveVideo(localVideoBean);
                }
            }

            /**
             * If the file is no longer on disk, the row is dropped from the list and from
             * LocalVideoDao instead of being opened; otherwise the path is passed to
             * TbsVideo.openVideo.
             */
            private void openOrRemoveVideo(LocalVideoBean bean) {
                if (bean == null || !new File(bean.getVideoPath()).exists()) {
                    showToast("该文件已被移除");
                    getVideos().remove(bean);//移除当前列表
                    LocalVideoDao.getInstance().delete(bean);//移除数据库数据
                    notifyDataSetChanged();
                    return;
                }
                TbsVideo.openVideo(LocalVideoActivity.this, bean.getVideoPath());
            }
        }

        /**
         * In normal mode a long press selects the row and enters edit mode. In edit mode it
         * returns false, so the event is not consumed.
         */
        private class ItemLongClickListener implements View.OnLongClickListener {

            @Override
            public boolean onLongClick(View v) {
                if (getMode() == MODE_NORMAL) {
                    LocalVideoBean localVideoBean;
                    if (v != null && v.getTag() != null && v.getTag() instanceof LocalVideoBean) {
                        localVideoBean = (LocalVideoBean) v.getTag();
                        if (localVideoBean != null) {
                            selectVideo(localVideoBean);
                        }
                    }
                    setMode(MODE_EDIT);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return true;
                } else {
                    return false;
                }

            }
        }

        /**
         * Keeps the selection in step with the check box; the contains checks make it do nothing
         * when the box state already matches, as happens when rows are rebound.
         */
        private class SelectCheckListener implements CompoundButton.OnCheckedChangeListener {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LocalVideoBean localVideoBean;
                if (buttonView != null && buttonView.getTag() != null && buttonView.getTag() instanceof LocalVideoBean) {
                    localVideoBean = (LocalVideoBean) buttonView.getTag();
                } else {
                    return;
                }
                if (isChecked && !getSelectedVideos().contains(localVideoBean)) {
                    selectVideo(localVideoBean);
                } else if (!isChecked && getSelectedVideos().contains(localVideoBean)) {
                    deselectVideo(localVideoBean);
                }
            }
        }

    }

    /**
     * Row holder; ButterKnife.bind fills its fields through the matching binding class.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_local_video_checker)
        CheckBox item_local_video_checker;

        @BindView(R.id.item_local_video_size)
        TextView item_local_video_size;

        @BindView(R.id.item_local_video_title)
        TextView item_local_video_title;

        @BindView(R.id.item_local_video_album)
        ImageView item_local_video_album;

        @BindView(R.id.item_local_video_div_01)
        View item_local_video_div_01;

        @BindView(R.id.item_local_video_div_02)
        View item_local_video_div_02;

        @BindView(R.id.item_local_video_div_03)
        View item_local_video_div_03;

        public CustomViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
