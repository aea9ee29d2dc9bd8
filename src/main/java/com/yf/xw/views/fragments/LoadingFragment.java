/*
 * Lists the downloads that are running, waiting or failed, redrawing whenever their stored records
 * change, and lets the user pause, resume and delete them. loadDownloads subscribes to a sorted
 * live query, and every change runs refreshView. Row clicks start or stop a task through
 * DownloadManager, and a RowDownloadListener writes progress and results back to the database,
 * which in turn redraws the list; in edit mode, clicks toggle selection instead. The activity's
 * right title button, routed to onClick, switches edit mode and deletes the selected rows.
 * editMode, downloadStopped and the checked positions are shared by all these paths.
 */
package com.yf.xw.views.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.DownloadFileInfoDao;
import com.yf.xw.db.LocalFileDao;
import com.yf.xw.db.been.DownloadFileInfo;
import com.yf.xw.download.DownloadError;
import com.yf.xw.download.DownloadManager;
import com.video.utils.FileUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.DownloadActivity;
import com.yf.xw.widgets.EmptyLayout;
import config.AppPaths;

import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LoadingFragment extends BaseFragment
{
    @BindView(R.id.rv_loading)
    public RecyclerView mRvLoading;

    @BindView(R.id.empty_layout)
    public EmptyLayout mEmptyLayout;

    /**
     * Adapter positions of the rows selected in edit mode, stored as values. It is created lazily,
     * so always read it through getCheckedPositions. Because these are positions rather than
     * records, a list change can leave entries pointing at other rows or at none.
     */
    private List<Integer> checkedPositions;

    private static Logger logger = new Logger(LoadingFragment.class);
    private LoadingAdapter adapter;

    private RealmResults<DownloadFileInfo> downloadInfos; //下载中以及下载失败的文件的信息，可更新
    private Disposable disposable;
    private DownloadActivity activity;
    /**
     * Bound to the main looper, so toasts posted from listener callbacks show on the main thread
     * whatever thread calls them.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True while rows show checkboxes; only onClick changes it.
     */
    private boolean editMode = false;
    /**
     * Set when the user pauses a task or a stop error arrives, and cleared when a task is resumed
     * or any error arrives. While it is set, rows whose stored state is STATE_ERROR are drawn as
     * paused rather than failed.
     */
    private boolean downloadStopped = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loading;
    }

    private void loadDownloads() {
        // Oldest download first. The query stays live, so later inserts and updates re-emit
        // through the flowable below.
        downloadInfos = DownloadFileInfoDao.getInstance().findAllLoading().sort("downloadDate", Sort.ASCENDING);
        // Each emission redraws the whole list, and onDestroyView releases the disposable. This
        // must run after the adapter exists, because refreshView calls it.
        disposable = downloadInfos.asFlowable().subscribe(this::onDataChanged);
        refreshView();
    }


    /**
     * Picks the right-button label from the mode: edit_downloading when not editing; otherwise
     * all_cancel if something is selected and descend if nothing is. Does nothing until initData
     * has stored the host activity.
     */
    private void updateTitle()
    {
        if(activity != null)
        {
            if(editMode)
            {
                if(getCheckedPositions().size() > 0)
                {
                    activity.mTitleLayout.setRightBtnText(getString(R.string.all_cancel));
                }
                else
                {
                    activity.mTitleLayout.setRightBtnText(getString(R.string.descend));
                }
            }
            else
            {
                activity.mTitleLayout.setRightBtnText(getString(R.string.edit_downloading));
            }
        }
    }

    /**
     * The argument is ignored; the redraw reads downloadInfos directly.
     */
    private void onDataChanged(RealmResults<DownloadFileInfo> element) {
        logger.debug("initData:" + downloadInfos.size() + downloadInfos.toString());
        refreshView();
    }


    private void refreshView()
    {
        // Database changes can arrive after the fragment is detached, when getString and the views
        // can no longer be used, so they are dropped.
        if(!this.isAdded())
        {
            return;
        }

        if(downloadInfos.size() > 0)
        {
            mEmptyLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
        else
        {
            // Both branches notify the adapter, so removed rows disappear even when the list has
            // just become empty.
            adapter.notifyDataSetChanged();
            showEmptyView();
        }
    }

    private void showEmptyView()
    {
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setEmptyImg(R.drawable.no_data_loading);
        mEmptyLayout.setEmptyText(this.getString(R.string.no_downloading_list));
    }




    /**
     * Row views for one download, filled in by ButterKnife.bind from the constructor.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.pb_loading)
        ProgressBar pb_loading;

        @BindView(R.id.tv_state)
        TextView tv_state;

        @BindView(R.id.tv_size)
        TextView tv_size;

        @BindView(R.id.iv_icon_downloading)
        ImageView iv_icon_downloading;

        @BindView(R.id.cb_item)
        CheckBox cb_item;

        @BindView(R.id.item_div_01)
        View item_div_01;

        @BindView(R.id.item_div_02)
        View item_div_02;

        @BindView(R.id.layout_loading_item)
        LinearLayout layout_loading_item;

        public CustomViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Binds each element of downloadInfos to a row. The item count follows the live results, so
     * notifyDataSetChanged is enough to track changes.
     */
    private class LoadingAdapter extends RecyclerView.Adapter<CustomViewHolder>
    {
        private LayoutInflater inflater;

        LoadingAdapter()
        {
            inflater = LayoutInflater.from(getActivity());
        }

        @Override
        public CustomViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
        {
            View mView = inflater.inflate(R.layout.item_loading, viewGroup, false);
            return new CustomViewHolder(mView);
        }

        /**
         *
         * @param info 文件信息，主要是文件类型和下载链接
         * @param mode  图标模式，5：已暂停，6：等待下载，7：按当前下载状态
         * @return 返回文件图标
         */
        private Drawable createFileIcon(DownloadFileInfo info, int mode)
        {
            Resources res = getResources();
            // Two layers: the file-type picture underneath and the state button on top. A file
            // type outside 1 to 7 leaves the bottom layer unset.
            Drawable[] layers = new Drawable[2];
            switch (info.getFileType())
            {
                case 1:
                    layers[0] = res.getDrawable(R.drawable.file_icon_audio);
                    break;
                case 2:
                    layers[0] = res.getDrawable(R.drawable.file_icon_pdf);
                    break;
                case 3:
                    layers[0] = res.getDrawable(R.drawable.file_icon_video);
                    break;
                case 4:
                // Types 4, 5 and 6 share the software icon.
                case 5:
                case 6:
                    layers[0] = res.getDrawable(R.drawable.file_icon_type_software);
                    break;
                case 7:
                    layers[0] = res.getDrawable(R.drawable.file_icon_other);
                    break;
                default:
                    break;
            }
            switch (mode)
            {
                case 5:
                    layers[1] = res.getDrawable(R.drawable.download_play_icon_btn);
                    break;
                case 6:
                    layers[1] = res.getDrawable(R.drawable.stop_icon_btn);
                    break;
                case 7:
                    //先判断DownloadManager中是否正在下载，若不是，再判断下载状态
                    if(DownloadManager.getInstance().isDownloading(info.getFileUrl()))
                    {
                        layers[1] = res.getDrawable(R.drawable.stop_icon_btn);
                    }
                    else
                    {
                        // The task is not running, so the error button shows only while no stop is
                        // recorded; a task the user paused gets the play button instead.
                        if(info.getDownloadState() == DownloadFileInfo.STATE_ERROR && !downloadStopped)
                        {
                            layers[1] = res.getDrawable(R.drawable.download_error_icon_btn);
                        }
                        else
                        {
                            layers[1] = res.getDrawable(R.drawable.download_play_icon_btn);
                        }

                    }
                    break;
            }
            return new LayerDrawable(layers);
        }

        private void bindCheckBox(CustomViewHolder holder, int position)
        {
            // Shows the checkbox and syncs it with the stored selection before the new listener is
            // attached.
            holder.cb_item.setVisibility(View.VISIBLE);
            if(getCheckedPositions().contains(position))
            {
                holder.cb_item.setChecked(true);
            }
            else
            {
                holder.cb_item.setChecked(false);
            }
            // setChecked above can fire the listener left on a recycled holder by an earlier bind,
            // with that bind's position. The isPressed check below keeps such programmatic
            // changes, and the toggle in onItemClick, from editing the selection; only touches by
            // the user do.
            holder.cb_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (buttonView.isPressed()) {
                        if (isChecked) {
                            getCheckedPositions().add(position);
                        } else {
                            //移除的是position这个值，而不是下标
                            getCheckedPositions().remove(Integer.valueOf(position));
                        }
                    }

                    // The title label is updated on every change, whether pressed or not.
                    if(editMode)
                    {
                        if (getCheckedPositions().size() == 0) {
                            activity.mTitleLayout.setRightBtnText(getString(R.string.descend));
                        } else {
                            activity.mTitleLayout.setRightBtnText(getString(R.string.all_cancel));
                        }
                    }
                }
            });
        }

        /**
         * 处理条目点击：非编辑状态下暂停或继续下载，编辑状态下切换选中状态
         * @param info 文件信息
         * @param holder 布局
         * @param position 位置
         */
        private void onItemClick(DownloadFileInfo info, CustomViewHolder holder, Integer position)
        {
            // Outside edit mode, a click pauses a running task or resumes an idle one. Rows whose
            // record has been deleted are ignored.
            if(!editMode)
            {
                if(info == null || !info.isValid()) return;
                if(DownloadManager.getInstance().isDownloading(info.getFileUrl()))
                {
                    // Set first so that rows in the error state are drawn as paused from now on.
                    downloadStopped = true;
                    DownloadManager.getInstance().stopTask(info.getFileUrl());
                    holder.iv_icon_downloading.setImageDrawable(createFileIcon(info, 5));
                    holder.tv_state.setText(R.string.download_no_task);
                    holder.tv_state.setTextColor(0xFF000000);
                    holder.pb_loading.setProgressDrawable(getResources().getDrawable(R.drawable.progress_style));
                    ToastUtils2.show(appContext, appContext.getString(R.string.stop_download_task));
                    DownloadFileInfoDao.getInstance().stopDownload(info.getFileUrl());
                }
                else
                {
                    downloadStopped = false;
                    //点击开始继续下载
                    if(NetworkUtils.isNetworkAvailable(appContext) && !NetworkUtils.isWifi(appContext) && BaseApplication.getBoolean("pref.download.under.wifi.version16", true))
                    {
                        // Resuming is refused on a mobile connection while the wifi-only
                        // preference is on; the preference counts as on when unset. With no
                        // network at all, the check passes and the task is attempted.
                        handler.post( new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils2.show(appContext, appContext.getString(R.string.wifi_dialog_message));
                            }
                        });
                        return;
                    }
                    // Shows the waiting icon and text at once; later rebinds take over from the
                    // stored record.
                    holder.iv_icon_downloading.setImageDrawable(createFileIcon(info, 6));
                    holder.tv_state.setText(R.string.waiting_for_download);
                    holder.tv_state.setTextColor(0xFF000000);
                    holder.pb_loading.setProgressDrawable(getResources().getDrawable(R.drawable.progress_style));
                    // Saves into AppPaths.DOWNLOAD_DIR under the stored file name. Results arrive
                    // through a RowDownloadListener built from a copy of this record.
                    DownloadManager.getInstance().download(appContext, info.getFileUrl(), AppPaths.DOWNLOAD_DIR, info.getFileName(), false, null, getString(R.string.app_name), new RowDownloadListener(info));
                }
            }

            //编辑状态下切换选中状态
            else
            {
                // The toggle is programmatic, so the checkbox listener's isPressed guard skips it
                // and the selection is changed here instead.
                holder.cb_item.setChecked(!holder.cb_item.isChecked());
                if (holder.cb_item.isChecked()) {
                    getCheckedPositions().add(position);
                } else {
                    // position is an Integer, so remove(Object) runs and removes the value, not
                    // the element at that index; for example, with selection [4, 1], removing 1
                    // leaves [4].
                    getCheckedPositions().remove(position);
                }

                if (getCheckedPositions().size() == 0) {
                    activity.mTitleLayout.setRightBtnText(getString(R.string.descend));
                } else {
                    activity.mTitleLayout.setRightBtnText(getString(R.string.all_cancel));
                }
            }
        }

        public String formatProgress(DownloadFileInfo info)
        {
            // Returns the downloaded size, a slash, then the total size, each formatted by
            // FileUtils.formatSize.
            String total = FileUtils.formatSize(info.getCount());
            String downloadProgress = FileUtils.formatSize(info.getCurrent());
            return downloadProgress + "/" + total;
        }

        @Override
        public void onBindViewHolder(CustomViewHolder holder, int position) {
            final DownloadFileInfo info = downloadInfos.get(position);
            // Records deleted while still in the live results are skipped, leaving the row as it
            // was last bound.
            if(info == null || !info.isValid()) return;
            holder.iv_icon_downloading.setImageDrawable(createFileIcon(info, 7));
            holder.tv_title.setText(info.getFileName());//文件名
            holder.tv_size.setText(formatProgress(info));//文件大小
            if(info.getCount() > 0 && info.getCurrent() > 0)
            {
                // Progress is on a scale of 0 to 1000, and the product is computed in long so it
                // does not overflow; for example, 3,000,000 of 12,000,000 bytes gives 250. A zero
                // count or zero current skips the division.
                long progress = 1000 * info.getCurrent() / info.getCount();
                holder.pb_loading.setProgress((int) progress);
            }
            else
            {
                holder.pb_loading.setProgress(0);
            }

            // Running tasks get the waiting text. Failed ones get red text and the error bar, but
            // only while no stop is recorded. All others get the paused text.
            if(DownloadManager.getInstance().isDownloading(info.getFileUrl()))
            {
                holder.tv_state.setText(getString(R.string.waiting_for_download));
                holder.tv_state.setTextColor(0xFF000000);
                holder.pb_loading.setProgressDrawable(getResources().getDrawable(R.drawable.progress_style));
            }
            else if(info.getDownloadState() == DownloadFileInfo.STATE_ERROR && !downloadStopped)
            {
                holder.tv_state.setText(getString(R.string.download_error));
                holder.tv_state.setTextColor(0xFFFF0000);
                holder.pb_loading.setProgressDrawable(getResources().getDrawable(R.drawable.progress_style_error));
            }
            else
            {
                holder.tv_state.setText(getString(R.string.download_no_task));
                holder.tv_state.setTextColor(0xFF000000);
                holder.pb_loading.setProgressDrawable(getResources().getDrawable(R.drawable.progress_style));
            }

            // The last row hides the inner divider and shows the closing one instead.
            holder.item_div_01.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.item_div_02.setVisibility(position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
            // The listener captures this bind's info and position, so it acts on them until the
            // row is bound again.
            holder.layout_loading_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(info, holder, position);
                }
            });
            if(editMode)
            {
                bindCheckBox(holder, position);
            }
            else
            {
                // Outside edit mode, the checkbox is only hidden; its old listener stays attached.
                holder.cb_item.setVisibility(View.GONE);
            }

        }

        @Override
        public int getItemCount()
        {
            return downloadInfos.size();
        }


    }

    /**
     * Receives the callbacks for one task started from a row and records them in the database; the
     * live query then redraws the list.
     */
    public class RowDownloadListener implements callback.DownloadListener2 {
        DownloadFileInfo info; //当前的下载文件信息

        /**
         * Copies the fields into a new, unmanaged record, so the callbacks do not depend on the
         * live query's object, which becomes invalid once that record is deleted.
         */
        RowDownloadListener(DownloadFileInfo info) {
            this.info = new DownloadFileInfo();
            this.info.setFileUrl(info.getFileUrl());
            this.info.setContentLength(info.getContentLength());
            this.info.setContentType(info.getContentType());
            this.info.setFileName(info.getFileName());
            this.info.setFilePath(info.getFilePath());
            this.info.setFileType(info.getFileType());
            this.info.setContentLength(info.getContentLength());
            this.info.setCount(info.getCount());
            this.info.setCurrent(info.getCurrent());
            this.info.setDownloadState(info.getDownloadState());
            this.info.setDownloadDate(info.getDownloadDate());
        }

        @Override
        public void onSuccess(String fileUrl, String fileName, String filePath, File targetFile) {
            logger.debug("onSuccess:" + fileUrl);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.show(appContext, appContext.getString(R.string.download_ready));
                }
            });
            // Marks the copy complete with its final path, then stores it both among downloads and
            // among local files.
            info.setFilePath(targetFile.getPath());
            info.setDownloadState(DownloadFileInfo.STATE_COMPLETE);
            DownloadFileInfoDao.getInstance().insertOrUpdate(info);
            LocalFileDao.getInstance().insertOrUpdate(info);

            //通知系统刷新媒体库
            scanMediaFile(appContext, targetFile);

            // Type 1, which gets the audio icon in createFileIcon, is opened as soon as it
            // finishes.
            if(info.getFileType() == 1)
            {
                FileUtils.openFile(activity, targetFile, info.getContentType());
            }
        }

        @Override
        public void onError(DownloadError downloadError) {
            // Cleared for every error so that failures show; a stop sets it again below.
            downloadStopped = false;
            logger.debug("onSuccess:" + downloadError.getErrorType().getErrorMessage() + downloadError.getDetail());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Stops are silent; every other error type, repeats included, is shown as a
                    // toast.
                    if(downloadError.getErrorType() != DownloadError.ErrorType.STOP_DOWNLOAD)
                    {
                        ToastUtils2.show(appContext, downloadError.getErrorType().getErrorMessage());
                    }
                }
            });
            // A repeated request leaves the existing task and record alone.
            if (downloadError.getErrorType() == DownloadError.ErrorType.REPEAT_DOWNLOAD) {
                return;
            }

            if (downloadError.getErrorType() == DownloadError.ErrorType.DOWNLOADFILE_EXISTING) {
                // Removes the record and its file when the target already exists.
                DownloadFileInfoDao.getInstance().deleteRecordAndFileByInfo(info);
            } else if (downloadError.getErrorType() == DownloadError.ErrorType.STOP_DOWNLOAD) {
                downloadStopped = true;
                return;
            } else {
                // Any other error is stored as STATE_ERROR, which rows then show in red unless a
                // stop is recorded.
                info.setDownloadState(DownloadFileInfo.STATE_ERROR);
                DownloadFileInfoDao.getInstance().insertOrUpdate(info);
            }

        }

        @Override
        public void onStart(String fileUrl, String fileName) {
            logger.debug("onStart:" + fileUrl);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.show(appContext, appContext.getString(R.string.start_download_task));
                }
            });
        }

        @Override
        public void onProgress(long current, long count) {
            logger.debug("onLoading:" + current);
            // Every progress callback writes to the database, and each write redraws the whole
            // list through onDataChanged.
            info.setCount(count);
            info.setCurrent(current);
            DownloadFileInfoDao.getInstance().insertOrUpdate(info);
        }

        @Override
        public void onFileReady(File file) {
        }


    }


    @Override
    protected void initData() {
        // The host must be a DownloadActivity, or the cast throws. Its right title button is
        // routed to this fragment's onClick.
        activity = (DownloadActivity) getActivity();
        activity.setRightClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The adapter is created before loadDownloads, because the first refresh notifies it.
        adapter = new LoadingAdapter();
        mRvLoading.setAdapter(adapter);
        mRvLoading.setHasFixedSize(true);
        mRvLoading.setLayoutManager(layoutManager);
        loadDownloads();

    }



    /**
     * Handles the right title button in three steps: entering edit mode; with selections, stopping
     * and deleting the selected downloads; with none, leaving edit mode.
     */
    @Override
    public void onClick(View view) {
        //进入编辑状态，修改右上角按钮文字
        if (!editMode) {
            editMode = true;
            activity.mTitleLayout.setRightBtnText(getString(R.string.descend));
        }
        //编辑状态下：有选中项则删除，否则退出编辑状态
        else {

            //getCheckedPositions()不可能小于0的
            if (getCheckedPositions().size() > 0) {
                activity.mTitleLayout.setRightBtnText(getString(R.string.descend));

                DownloadFileInfo[] needDeletedInfos = new DownloadFileInfo[getCheckedPositions().size()];
                ToastUtils2.show(appContext, appContext.getString(R.string.del_downloads));

                for(int i = 0; i < getCheckedPositions().size() ; i++)
                {
                    //选中的位置可能已超出当前列表
                    Integer position = getCheckedPositions().get(i);
                    if(downloadInfos.size() > position)
                    {
                        needDeletedInfos[i] = downloadInfos.get(position);
                        // Each task is stopped in DownloadManager and in the record store before
                        // the records and files are deleted together below.
                        DownloadManager.getInstance().stopTask(needDeletedInfos[i].getFileUrl());
                        DownloadFileInfoDao.getInstance().stopDownload(needDeletedInfos[i].getFileUrl());
                    }
                }

                // The selection is cleared and the method returns while still in edit mode, so the
                // database change redraws the list, not refreshView.
                getCheckedPositions().clear();
                DownloadFileInfoDao.getInstance().deleteRecordsAndFilesByInfoes(needDeletedInfos);
                return;
            }
            else
            {
                activity.mTitleLayout.setRightBtnText(getString(R.string.edit_downloading));
                editMode = false;
            }

        }
        refreshView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the database subscription so that no redraw reaches the destroyed views.
        if(disposable != null) disposable.dispose();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reapplies this fragment's button label each time it becomes visible.
        if(isVisibleToUser) updateTitle();
    }

    /**
     * Asks the media scanner, through a broadcast, to index the finished file.
     */
    public void scanMediaFile(Context context, File file)
    {
        //通知系统刷新媒体库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    public List<Integer> getCheckedPositions() {
        // Creates the list on first use, so callers never get null.
        if(checkedPositions == null)
        {
            checkedPositions = new ArrayList<>();
        }
        return checkedPositions;
    }
}
