/*
 * Shows finished video downloads from a Realm query sorted newest first, plays a video when its
 * row is tapped, and lets the user select and delete rows in an edit mode. The adapter holds that
 * mode; a long press or SelectAllClickListener enters it, and back or the same listener leaves it.
 * The selection is one activity-level list shared by the adapter's row handlers and the select-all
 * and delete buttons. A Realm change subscription refreshes the empty view and list only when the
 * row count changes.
 */
package com.yf.xw.views.activitys.videos;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.tencent.smtt.sdk.TbsVideo;
import com.yf.xw.R;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.video.utils.FileUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

import io.realm.Sort;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class DownloadedVideoActivity extends BaseActivity {

	// 工具栏动画
	private AnimatorSet toolBarAnimator = null;

	// 已缓存完成的视频
	private RealmResults<DownloadVideoInfo> loadedVideos;

	// 记录被选中的缓存
	private List<DownloadVideoInfo> selectedItems;

	// 结果变化的订阅

	// 中间缓存列表
	@BindView(R.id.download_video_rv_downloadingList)
	public RecyclerView mDownloadingList;

	// 底部全选按钮
	@BindView(R.id.download_video_tv_btnSelectAll)
	public TextView mSelectBtn;

	// 标题布局
	@BindView(R.id.download_video_tv_title_layout)
	public UniversalTitleLayout mTitleLayout;

	// 底部删除按钮
	@BindView(R.id.download_video_tv_btnDelete)
	public TextView mDeleteBtn;
	
	// 底部工具栏
	@BindView(R.id.download_video_ll_toolbar_layout)
	public LinearLayout mToolBarLayout;

	// 显示空
	@BindView(R.id.download_video_el_emptyLayout)
	public EmptyLayout mEmptyLayout;

	// 列表适配器
	private VideoAdapter adapter;

	// 标题栏右侧的编辑按钮
	private TextView editButton;

	// 记录上次视频数
	private int lastVideoCount;

	/**
	 * Error callback of the Realm change subscription set up in loadVideos.
	 */
	private static void onLoadError(Throwable e) {

	}

	/**
	 * 选中的单个项目
	 * 
	 * @param info item info
	 */
	private void selectItem(DownloadVideoInfo info) {
		// The contains check keeps the selection free of duplicates, so comparing its size with
		// the row count tells whether every video is chosen.
		if (!this.getSelectedItems().contains(info)) {
			// 添加
			this.getSelectedItems().add(info);
		}
		// 全部选中时显示取消全选
		if (this.getSelectedItems().size() == this.loadedVideos.size()) {
			// 全选
			mSelectBtn.setText("取消全选");
		}
		// 显示所有更改项目
		if (this.adapter != null) {
			// Rebinding every row redraws the check marks; for example, selecting the third of
			// three videos also switches the select-all label to its cancel text.
			this.adapter.notifyDataSetChanged();
		}
		// 启用删除按钮
		this.setDeleteEnabled(true);
	}

	/**
	 * 取消选择项目
	 * @param info item info
	 */
	private void deselectItem(DownloadVideoInfo info) {
		// 当前选中项目
		if (this.getSelectedItems().contains(info)) {
			// Removing a row that is not selected changes nothing, but the label and delete state
			// are still re-evaluated below.
			this.getSelectedItems().remove(info);
		}
		// 如果选择的项目为0, 禁用删除
		if (this.getSelectedItems().size() <= 0) {
			// Delete stays enabled while at least one row is selected.
			this.setDeleteEnabled(false);
		}
		// 如果选择的项目与缓存结果, 不一样：显示全选
		if (this.getSelectedItems().size() != this.loadedVideos.size()) {
			mSelectBtn.setText("全部选中");
		}
		// 显示所有更改项目
		if (this.adapter != null) {
			this.adapter.notifyDataSetChanged();
		}
	}

	/**
	 * 清除选择项目
	 */
	private void clearSelection() {
		// Unlike deselectItem, this does not rebind the list; check marks are redrawn by a later
		// refreshEmptyState or list change.
		if (this.getSelectedItems() != null) {
			this.getSelectedItems().clear();
		}
		// 选择全部
		mSelectBtn.setText("选中全部");
		// 设置删除都不可用
		this.setDeleteEnabled(false);
	}

	/**
	 * 设置删除可不可用
	 */
	private void setDeleteEnabled(boolean delete) {
		// 删除按钮
		mDeleteBtn.setEnabled(delete);
	}

	/**
	 * 设置工具栏
	 * @param editMode editMode
	 */
	private void animateToolBar(final int editMode) {

		// 如果有动画,并且开始运行,停止动画
		if (this.toolBarAnimator != null && this.toolBarAnimator.isRunning()) {
			// A running animation is cancelled first so two animators do not write the bottom
			// margin at once.
			this.toolBarAnimator.cancel();
			this.toolBarAnimator = null;
		}
		// 创建新动画
		this.toolBarAnimator = new AnimatorSet();
		// editMode==1, dstHeight为0，否则为toolbar控件高度的资源文件
		int dstHeight = editMode == 1 ? 0 : -(int) getResources().getDimension(R.dimen.item_bt_toolbar);
		// toolbar动画,传进现在的高度和目标高度
		ValueAnimator animator = ValueAnimator
				.ofInt(((ViewGroup.MarginLayoutParams) mToolBarLayout.getLayoutParams()).bottomMargin, dstHeight);
		// 添加动画
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			// Each frame writes the animated value into the toolbar's bottom margin: edit mode
			// animates toward 0, any other mode toward minus the toolbar height dimension, e.g.
			// -50px for a 50px bar, moving it down by its own height.
			public void onAnimationUpdate(ValueAnimator valueAnimator) {
				// 当前动画是属性值
				Integer value = (Integer) valueAnimator.getAnimatedValue();
				// 现在toolbar view 动画是MarginLayoutParams, margin样式,设置bottomMargin属性
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mToolBarLayout
						.getLayoutParams();
				// 这样,工具栏就有一个移动的动态效果了
				layoutParams.bottomMargin = value.intValue();

				// Setting the params again makes the view lay out with the new margin.
				mToolBarLayout.setLayoutParams(layoutParams);
			}
		});
		// The animation starts from the current margin, so reversing mid-way continues smoothly
		// from where the bar is.
		this.toolBarAnimator.play(animator);
		// 动画效果应该持续多少毫秒
		this.toolBarAnimator.setDuration(320L);
		// start
		this.toolBarAnimator.start();
	}

	/**
	 * 获取选择项目
	 * @return List VideoInfo
	 */
	private List<DownloadVideoInfo> getSelectedItems() {
		// Created lazily; callers always go through this getter, so they never see a null list.
		if (this.selectedItems == null) {
			this.selectedItems = new ArrayList<DownloadVideoInfo>();
		}
		return this.selectedItems;
	}

	/**
	 * 处理返回
	 */
	private void handleBack() {
		// In edit mode back only leaves editing, which also clears the selection; the next press
		// closes the screen.
		if ((this.adapter != null) && (this.adapter.getEditMode() == 1)) {
			// 如果在编辑状态, 退出编辑模式
			this.adapter.setEditMode(0);
		} else {
			// 否则就退出
			finish();
		}
	}
	
	/**
	 * 点击返回按钮或系统返回按钮
	 */
	@Override
	public void onBackPressed() {
		handleBack();
	}

	/***
	 * 从数据库开始获取下载视频,并进行事件监听
	 */
	private void loadVideos() {
		// 获取已缓存完成的视频, 按下载日期降序排序
		this.loadedVideos = DownloadVideoInfoDao.getInstance().findAllLoaded().sort("downloadDate",
				Sort.DESCENDING);
		// 监听结果的变化
		disposables.add(this.loadedVideos.asFlowable().subscribe(videoInfos -> {
		    // 视频改变, 如果项目改变, 事件触发
			this.onVideosChanged(videoInfos);
		}, DownloadedVideoActivity::onLoadError));
		// 刷新为空视图
		refreshEmptyState();
	}

	/**
	 * 初始化view
	 */
	private void initViews() {
		// 绑定控件
		ButterKnife.bind(this);
		// 设置标题
		this.setupTitleBar();
		// 布局管理器
		LinearLayoutManager lLayout = new LinearLayoutManager(this.getActivityContext(), 1, false);
		// 添加或删除项目不会改变RecyclerView的大小
		this.mDownloadingList.setHasFixedSize(true);
		// set layoutManager
		this.mDownloadingList.setLayoutManager(lLayout);

		// The adapter reads loadedVideos only when asked for counts and rows, so loadVideos, which
		// onCreate runs next, must set that field before the list is first laid out.
		this.adapter = new VideoAdapter();
		this.mDownloadingList.setAdapter(this.adapter);
	}

	/**
	 * 设置标题栏
	 */
	private void setupTitleBar() {
		// 设置标题文本
		mTitleLayout.setTitle("缓存视频");
		// 编辑文本,取消和完成以切换
		mTitleLayout.setRightBtnText("编辑");
		//设置左button
		mTitleLayout.setLeftBtnDrawable(R.drawable.back);
		// 单击按钮准备在右侧进行编辑
		mTitleLayout.setRightBtnClickListener(new SelectAllClickListener());
		//设置点击事件
		mTitleLayout.setLeftBtnClickListener(new BackClickListener());
		// 获取右边的.得到当前按钮
		editButton = mTitleLayout.setRightBtnClickListener(null);
	}

	/**
	 * 如果视频改变
	 */
	private void onVideosChanged(RealmResults<DownloadVideoInfo> videoInfos) {
		// 如果项目列表更改了它的大小，刷新列表
		if (this.lastVideoCount != videoInfos.size()) {
			// 用新的视频更新LastVideocount
			this.lastVideoCount = videoInfos.size();
			// 刷新数据
			this.refreshEmptyState();
		}
	}

	/**
	 * 刷新数据
	 */
	private void refreshEmptyState() {
		// Skipped once the activity is finishing, since the Realm subscription can still call in.
		if (this.isFinishing()) {
			return;
		}
		// With rows, the empty view is hidden and every row is rebound to reflect data and
		// selection.
		if (this.loadedVideos.size() > 0) {
			// 有视频时隐藏空视图
			this.mEmptyLayout.setVisibility(View.GONE);
			// 刷新列表
			this.adapter.notifyDataSetChanged();
		} else {
			// With zero rows the empty image and message are shown, the title button text resets
			// to edit, and the toolbar slides out via animateToolBar(0).
			this.mEmptyLayout.setVisibility(View.VISIBLE);
			this.mEmptyLayout.setEmptyImgByGlide(R.drawable.no_cache);
			this.mEmptyLayout.setEmptyText("没有缓存完成的视频");

			// 显示编辑
			this.mTitleLayout.setRightBtnText("编辑");
			// 收起工具栏
			animateToolBar(0);
		}
	}

	/**
	 * 在创建活动时调用一次
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews binds views, and initViews must create the
		// adapter before the refresh in loadVideos notifies it.
		setContentView(R.layout.activity_download_video);

		// 初始化所有的View
		initViews();

		// 从数据库加载缓存
		this.loadVideos();
	}

	/**
	 * 返回按钮点击事件
	 */
	private class BackClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			handleBack();
		}
	}

	/**
	 * 列表项的ViewHolder
	 */
	public class CustomDownLoadedViewHolder extends RecyclerView.ViewHolder {
		
		/**
		 * Public, non-final fields, because the generated binding class assigns them and nulls
		 * them on unbind.
		 */
		@BindView(R.id.item_download_video_ll_videoContainer)
		public RelativeLayout item_downloaded_video_content_layout;

		@BindView(R.id.item_download_video_iv_checker)
		public ImageView item_downloaded_video_checker;

		@BindView(R.id.item_download_video_iv_featured)
		public ImageView item_downloaded_video_album;

		@BindView(R.id.item_download_video_tv_title)
		public TextView item_downloaded_video_title;

		@BindView(R.id.item_download_video_tv_size)
		public TextView item_downloaded_video_size;

		@BindView(R.id.item_download_video_iv_div_01)
		public View item_downloaded_video_div_01;

		@BindView(R.id.item_download_video_iv_div_02)
		public View item_downloaded_video_div_02;

		@BindView(R.id.item_download_video_iv_div_03)
		public View item_downloaded_video_div_03;

		// 绑定控件
		public CustomDownLoadedViewHolder(View itemView) {
			super(itemView);
			// Fills the fields above from this row's view.
			ButterKnife.bind(this,itemView);
		}
	}

	/**
	 * 可点击选择,自定义adapter
	 */
	private class VideoAdapter extends RecyclerView.Adapter<DownloadedVideoActivity.CustomDownLoadedViewHolder> {

		// 默认编辑模式为无
		private int editMode = 0;

		// 获取编辑模式
		private int getEditMode() {
			return this.editMode;
		}

		// 设置编辑模式
		private void setEditMode(int editMode) {
			// Mode 0 is normal and 1 is editing. Each switch updates everything together: leaving
			// clears the selection, the title button shows done or edit, the toolbar slides in or
			// out, and the list is refreshed so check boxes appear or disappear.
			this.editMode = editMode;
			// 退出编辑模式时清空选中项
			if (this.getEditMode() == 0) {
				DownloadedVideoActivity.this.clearSelection();
			}
			// 切换编辑按钮文字
			DownloadedVideoActivity.this.editButton.setText(editMode == 1 ? "完成" : "编辑");
			// 动画工具栏
			DownloadedVideoActivity.this.animateToolBar(editMode);
			// 刷新空状态
			DownloadedVideoActivity.this.refreshEmptyState();
		}

		// 列表项数量
		@Override
		public int getItemCount() {
			// Row count follows the live Realm results, so deletions change it without any copy to
			// update.
			return DownloadedVideoActivity.this.loadedVideos.size();
		}

		/**
		 * 维护用于当前显示所需的数据
		 * @param holder 下载完成的view holder
		 * @param position view位置
		 */
		@Override
		public void onBindViewHolder(DownloadedVideoActivity.CustomDownLoadedViewHolder holder, int position) {

			// 数据集中索引的获取项
			DownloadVideoInfo current = DownloadedVideoActivity.this.loadedVideos.get(position);
			// 为空则不绑定
			if (current == null) {
				// A null record skips binding, leaving whatever a recycled holder showed before.
				return;
			}
			// 单击播放和取消选中
			holder.item_downloaded_video_content_layout.setOnLongClickListener(new DownloadedVideoActivity.VideoAdapter.ItemLongClickListener());
			holder.item_downloaded_video_content_layout.setOnClickListener(new DownloadedVideoActivity.VideoAdapter.ItemClickListener());
			// The record travels in the view tag, so click handlers read the clicked row's data
			// rather than a position that may be stale.
			holder.item_downloaded_video_content_layout.setTag(current);
			
			// 选择框
			holder.item_downloaded_video_checker.setVisibility(this.getEditMode() == 1 ? View.VISIBLE : View.GONE);
			// 如果包含当前数据, check_on, 否则就是check_off
			holder.item_downloaded_video_checker.setImageResource(DownloadedVideoActivity.this.getSelectedItems().contains(current) ? R.drawable.check_on : R.drawable.check_off);
			holder.item_downloaded_video_checker.setOnClickListener(new DownloadedVideoActivity.VideoAdapter.CheckerClickListener());
			// The check mark carries the same record, so toggling from it and from the row reaches
			// the same entry.
			holder.item_downloaded_video_checker.setTag(current);
			
			// 封面图片链接
			String imageUrl = current.getPic_url();
			// A missing cover URL is passed to Glide as an empty string.
			if (imageUrl == null) {
				imageUrl = "";
			}
			// 加载封面
			Glide.with(DownloadedVideoActivity.this.getActivityContext()).load(imageUrl).into(holder.item_downloaded_video_album);

			// 标题
			String title = current.getTitle();
			if (title == null) {
				// Rows without a title show the unknown placeholder text.
				title = "未知";
			}
			// 设置值
			holder.item_downloaded_video_title.setText(title);
			// 分割线
			holder.item_downloaded_video_div_01.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
			// Divider rules: div_01 only above the first row, div_02 after every row but the last,
			// div_03 only below the last; with three rows, position 2 shows div_03 alone.
			holder.item_downloaded_video_div_02.setVisibility(position == this.getItemCount() - 1 ? View.GONE : View.VISIBLE);
			holder.item_downloaded_video_div_03.setVisibility(position == this.getItemCount() - 1 ? View.VISIBLE : View.GONE);

			// 显示大小
			String filePath = current.getFilePath();
			// 用于检查文件是否存在
			java.io.File file = filePath == null ? null : new java.io.File(filePath);
			// 文件大小
			String sizeText;
			// 文件不存在时打0.00B
			if (filePath == null || !file.exists()) {
				// No path or no file on disk shows 0.00B.
				sizeText = "0.00B";
			} else {
				if (filePath.endsWith(".m3u8")) {
					// For an .m3u8 playlist the parent folder is measured instead of the playlist
					// file; other files are measured themselves.
					sizeText = FileUtils.formatSize(file.getParentFile(), "0.00");
				} else {
					sizeText = FileUtils.formatSize(new java.io.File(filePath), "0.00");
				}
			}
			// 赋值到界面上
			holder.item_downloaded_video_size.setText(sizeText);
		}
		
		/**
		 * 创建新视图(由布局管理器调用)
		 */
		@Override
		public DownloadedVideoActivity.CustomDownLoadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			// Xml生成布局中
			View view = LayoutInflater.from(DownloadedVideoActivity.this.getActivityContext()).inflate(R.layout.item_download_video, parent, false);
			// return view holder
			return new DownloadedVideoActivity.CustomDownLoadedViewHolder(view);
		}
			
		/**
		 * Views with no DownloadVideoInfo tag are ignored; otherwise the record flips between
		 * selected and unselected.
		 */
		private void selectItemFromView(View view) {
			if ((view != null) && (view.getTag() != null) && (view.getTag() instanceof DownloadVideoInfo)) {
				// 切换选中状态
				DownloadVideoInfo info = (DownloadVideoInfo) view.getTag();
				if (DownloadedVideoActivity.this.getSelectedItems().contains(info)) {
					// 取消当前项目
					DownloadedVideoActivity.this.deselectItem(info);
				} else if (!DownloadedVideoActivity.this.getSelectedItems().contains(info)) {
					// 否则选中当前项目
					DownloadedVideoActivity.this.selectItem(info);
				}
			}
		}

		private void openVideoFromView(View view) {
			if ((view != null) && (view.getTag() != null) && (view.getTag() instanceof DownloadVideoInfo)) {
				// 点击时打开视频
				DownloadVideoInfo info = (DownloadVideoInfo) view.getTag();
				// Plays the file at the record's stored path with TbsVideo.
				TbsVideo.openVideo(DownloadedVideoActivity.this.getActivityContext(), info.getFilePath());
			}
		}

		private class CheckerClickListener implements View.OnClickListener {

			public void onClick(View view) {
				// Toggles selection whatever the mode, though the check mark is shown only in edit
				// mode.
				selectItemFromView(view);
			}
		}

		private class ItemClickListener implements View.OnClickListener {

			public void onClick(View view) {
				// In edit mode a row tap toggles selection; otherwise it plays the video.
				if (getEditMode() == 1) {
					selectItemFromView(view);
				} else {
					// 单击打开
					openVideoFromView(view);
				}
			}
		}

		private class ItemLongClickListener implements View.OnLongClickListener {
			
			public boolean onLongClick(View view) {
				boolean retVal = false;

				// Only outside edit mode: the pressed row is selected first, and setEditMode(1)
				// keeps that choice because it clears the selection only when leaving. Returning
				// true consumes the press; in edit mode false leaves it unconsumed.
				if (getEditMode() == 0) {
					if ((view != null) && (view.getTag() != null) && (view.getTag() instanceof DownloadVideoInfo)) {
						DownloadVideoInfo info = (DownloadVideoInfo) view.getTag();
						if (info != null) {
							selectItem(info);
						}
					}
					// 设置模式
					setEditMode(1);
					retVal = true;
				}
				return retVal;
			}
		}

	}

	private class SelectAllClickListener implements android.view.View.OnClickListener {
		public void onClick(View view) {
			// Toggles edit mode only while at least one video exists; with an empty list the
			// button does nothing.
			if ((DownloadedVideoActivity.this.adapter != null) && (DownloadedVideoActivity.this.loadedVideos.size() > 0)) {
				if (adapter.getEditMode() == 1) { // 退出编辑模式
					adapter.setEditMode(0);
				} else { // 进入编辑模式
					adapter.setEditMode(1);
				}
			}
		}
	}

	/**
	 * 选中全部按钮单击事件
	 * @param view 单击view
	 */
	@OnClick(R.id.download_video_tv_btnSelectAll)
	public void selectOrUnselectAllItems(View view) {
		
		// If every video is already selected, all are deselected; otherwise the selection is
		// replaced by all rows.
		if (this.getSelectedItems() != null && adapter != null 
				&& getSelectedItems().size() == loadedVideos.size()) {
			
			//已经全部选中, 取消
			getSelectedItems().clear();
			mSelectBtn.setText("全部选中");
			adapter.notifyDataSetChanged();
			setDeleteEnabled(false);
			
		} else {
			
			// Clearing first keeps addAll from adding rows already chosen a second time.
			getSelectedItems().clear();
			mSelectBtn.setText("取消全选");
			getSelectedItems().addAll(loadedVideos);
			adapter.notifyDataSetChanged();
			setDeleteEnabled(true);
			
		}
	}


	/**
	 * 删除按钮单击
	 * @param view 单击view
	 */
	@OnClick(R.id.download_video_tv_btnDelete)
	public void delectAllSelectedItems(View view) {
		// 选中的集合
		List<DownloadVideoInfo> matches = this.getSelectedItems();
		
		// The selection is copied to an array because clearSelection empties that same list before
		// the records are deleted.
		if ((this.adapter != null) && (matches != null) && (matches.size() > 0)) {
			// 把选中的项目复制到数组
			DownloadVideoInfo[] videoArray = new DownloadVideoInfo[matches.size()];
			// 获取项目数
			int matchSize = matches.size();
			// 数组
			for (int i = 0; i < matchSize; i++) {
				videoArray[i] = matches.get(i);
			}
			// 清空选中项
			this.clearSelection();
			// 删除视频记录和文件
			DownloadVideoInfoDao.getInstance().deleteRecordsAndFilesByInfoes(this, videoArray);
		}
	}

}
