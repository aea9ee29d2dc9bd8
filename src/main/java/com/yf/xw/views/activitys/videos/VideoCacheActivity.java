/*
 * Lets the user pick episodes of a video and a download quality, then queues each chosen episode
 * for caching. The list shows a full-width header followed by one grid cell per episode, and the
 * chosen titles are kept in selectedTitles, which the cells, the select-all button and the
 * download button all read and change. Downloading asks the movie API for each episode off the
 * main thread, picks a stream URL by the current quality label, records it and starts either an
 * HLS or a plain download. A slide-up popup changes the quality label, and the title bar's right
 * icon animates while any download is still loading.
 */
package com.yf.xw.views.activitys.videos;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallalor.code.HLSVideoManager;
import com.yf.xw.R;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.VplayResult;
import com.yf.xw.bean.resp.VplayResult.PlayInfo;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.video.utils.BitmapUtils;
import com.video.utils.StringUtils;
import com.yf.xw.views.activitys.BaseActivity;
import com.yf.xw.widgets.UniversalTitleLayout;

import api.ApiFactory;
import api.MovieApi;
import cache.CacheUtils;
import app.video.download.DownloadTask;
import io.reactivex.disposables.Disposable;
import app.observer.ListenerRegistry;
import app.observer.WeakUrlListener;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoCacheActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.qulity)
    TextView mQulity;
    @BindView(R.id.layout_title)
    UniversalTitleLayout titleLayout;
    @BindView(R.id.seleted)
    TextView mSeleted;
    private VplayResult video;
    private EpisodeAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Exit animation of the quality popup, built once on the popup's first layout; it slides the
     * panel down and dismisses the window when it ends.
     */
    private ObjectAnimator popupAnimator;
    /**
     * Episode titles (as String.valueOf of the title, so a null title becomes "null") chosen for
     * download; each entry becomes one cacheVideo call.
     */
    private List<String> selectedTitles = new ArrayList<>();
    private MovieApi apiService;
    /**
     * Current state of the select-all button; each press flips it.
     */
    private boolean allSelected = false;
    private TextView rightTitleView;
    private AnimationDrawable loadingAnimation;
    private String videoId;
    private boolean resumeRefresh = true;

    /**
     * Chooses a stream for the label in mQulity, falling back in a fixed order when the preferred
     * one is null; for example, with the HD label, no HD stream and a super-HD stream present, the
     * super-HD URL is returned.
     */
    private String pickPlayUrl(MovieResult.MsgInfo info) {
        if (mQulity.getText().equals("超清")) {
            if (info.getSuperHD() != null) {
                return info.getSuperHD().getUrl();
            } else if (info.getHD() != null) {
                return info.getHD().getUrl();
            } else if (info.getSD() != null) {
                return info.getSD().getUrl();
            }
        } else if (mQulity.getText().equals("高清")) {
            if (info.getHD() != null) {
                return info.getHD().getUrl();
            } else if (info.getSuperHD() != null) {
                return info.getSuperHD().getUrl();
            } else if (info.getSD() != null) {
                return info.getSD().getUrl();
            }
        } else if (mQulity.getText().equals("标清")) {
            if (info.getSD() != null) {
                return info.getSD().getUrl();
            } else if (info.getHD() != null) {
                return info.getHD().getUrl();
            } else if (info.getSuperHD() != null) {
                return info.getSuperHD().getUrl();
            }
        }
        // Reached when the label matches none of the three values or when all three streams are
        // null.
        return null;
    }

    /**
     * 创建清晰度选择的PopupWindow
     */
    private void createPopupWindow() {
        // The window object is reused, but a fresh content view is inflated on every call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getActivityContext());
        }
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_model_qulity, null);
        final LinearLayout container = popupView.findViewById(R.id.popup_layout);
        // Tapping the panel itself dismisses at once, with no exit animation.
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        // Each child is a quality option; its click goes to the activity's onClick, which sets the
        // label and plays the exit animation.
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setOnClickListener(this);
        }

        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // The running and started checks keep a second back press from restarting the
                    // exit animation halfway through.
                    if (popupAnimator != null && !popupAnimator.isRunning() && !popupAnimator.isStarted()) {
                        popupAnimator.start();
                    }
                }
                // Returning false leaves the key event unconsumed so it keeps propagating.
                return false;
            }
        });

        // A tap on the dimmed area outside the panel goes through togglePopup, which plays the
        // exit animation because the window is already showing.
        popupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    togglePopup();
                }
            }
        });

        popupView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // The slide-in runs here only if the view was already measured when attached;
                // otherwise the layout listener below plays it.
                if (popupView.getMeasuredHeight() > 0) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(container, "translationY",
                            container.getMeasuredHeight(), 0);
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Fades the backdrop from 0 to the translucent black as the panel
                            // slides from its own height up to 0, over 350 ms.
                            popupView.setBackgroundColor(BitmapUtils.evaluate(animation.getAnimatedFraction(),
                                    0, Color.parseColor("#66000000")));
                        }
                    });
                    animator.setDuration(350);
                    animator.setInterpolator(new FastOutSlowInInterpolator());
                    animator.start();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes this run only once, on the first layout, when the
                // panel's measured height is known.
                popupView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ObjectAnimator animator = ObjectAnimator.ofFloat(container, "translationY",
                        container.getMeasuredHeight(), 0);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        popupView.setBackgroundColor(BitmapUtils.evaluate(animation.getAnimatedFraction(),
                                0, Color.parseColor("#66000000")));
                    }
                });
                animator.setDuration(350);
                animator.setInterpolator(new FastOutSlowInInterpolator());
                animator.start();
                // The exit animator needs the measured height, so it is built here and only once.
                if (popupAnimator == null) {
                    popupAnimator = ObjectAnimator.ofFloat(container, "translationY", container.getMeasuredHeight());
                    popupAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Uses 1 minus the fraction so the backdrop fades out while the panel
                            // slides down.
                            popupView.setBackgroundColor(BitmapUtils.evaluate(1 - animation.getAnimatedFraction(), 0, Color.parseColor("#66000000")));
                        }
                    });
                    popupAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                    });
                    popupAnimator.setDuration(350);
                    popupAnimator.setInterpolator(new FastOutSlowInInterpolator());
                }
            }
        });
        popupWindow.setContentView(popupView);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Focus and outside touches let the window receive the back key and taps beyond its
        // content.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape20));
    }


    private void initViews() {
        // Maps the stored clarity preference to a label: 1, 2 and 3 pick the three qualities, and
        // any other value (say 0 or 5) falls back to the same label as the default 2.
        int exoVideoQulity = BaseApplication.getInt("key.type.default.download.clarity.22", 2);
        mQulity.setText(exoVideoQulity == 1 ? "标清" : exoVideoQulity == 2 ? "高清" : exoVideoQulity == 3 ? "超清" : "高清");
        titleLayout.setLeftBtnDrawable(R.drawable.base_line_back);
        titleLayout.setTitle("缓存");
        // The returned view holds the right icon that updateDownloadIndicator animates.
        rightTitleView = titleLayout.setRightBtnDrawable(R.drawable.downloaded_icon);
        titleLayout.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleLayout.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1024 is matched in onActivityResult to refresh the icon on return.
                resumeRefresh = false;
                startActivityForResult(new Intent(VideoCacheActivity.this, DownloadingVideoActivity.class)
                        , 1024);
            }
        });

        // The "id" extra is read only when "video" is present. These keys must match the ones set
        // in start.
        if (getIntent().hasExtra("video")) {
            video = getIntent().getParcelableExtra("video");
            videoId = getIntent().getStringExtra("id");
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Six spans per row; the adapter's span lookup makes the header take all six and each
        // episode one.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent
                    , @NonNull RecyclerView.State state) {
                // A 12-pixel gap on every side of every cell.
                outRect.set(12, 12, 12, 12);
            }
        });
        adapter = new EpisodeAdapter();
        recyclerView.setAdapter(adapter);
        // With no video extra the adapter keeps only its header; with an empty episode list the
        // grid is hidden.
        if (video != null && video.getMoves() != null) {
            if (video.getMoves().size() > 0) {
                adapter.setItems(video.getMoves());
            } else {
                recyclerView.setVisibility(View.INVISIBLE);
            }
        }
        // Runs after the title layout is set up, because it replaces the right icon.
        updateDownloadIndicator();
    }

    /**
     * Returns null for a null response and an empty URL when no stream matches. If the
     * episode is already recorded, it returns the URL without starting anything.
     */
    private String cacheEpisode(String selectItem, String videoId, MovieResult result) {
        // Runs on an IO thread from cacheVideo's map, so it may block on the database.
        if (result == null) {
            return null;
        }
        MovieResult.MsgInfo msgInfo = result.getMsg();
        // getMsg is dereferenced without a null check, so a response with no msg throws, which
        // reaches cacheVideo's onError.
        String title = msgInfo.getTitle();
        String realUrl = pickPlayUrl(msgInfo);
        String pic_url = msgInfo.getPic();
        if (TextUtils.isEmpty(realUrl)) {
            return "";
        }
        // The existence check uses the activity's videoId field, while the new record below stores
        // the videoId argument.
        if (DownloadVideoInfoDao.getInstance().isExists(this.videoId, selectItem)) {
            return realUrl;
        }
        // For HLS the record is written before the download starts, and the same cache key is used
        // both to register the listener and to start the HLS download.
        if (CacheUtils.isHls(getBaseContext(), realUrl)) {
            //hls 下载流程
            DownloadVideoInfo downloadVideoInfo = new DownloadVideoInfo();
            downloadVideoInfo.setTitle(title);
            downloadVideoInfo.setFileUrl(realUrl);
            downloadVideoInfo.setFilePath(CacheUtils.getFilePath(getBaseContext(), realUrl));
            downloadVideoInfo.setPic_url(pic_url);
            downloadVideoInfo.setHls(true);
            downloadVideoInfo.setEpisode(selectItem);
            downloadVideoInfo.setVideo_id(videoId);
            DownloadVideoInfoDao.getInstance().insertOrUpdate(downloadVideoInfo);
            WeakUrlListener listener = new WeakUrlListener();
            ListenerRegistry.register(CacheUtils.getCacheKey(getBaseContext(), realUrl), listener);
            HLSVideoManager.getInstance(getBaseContext()).startDownload(CacheUtils.getCacheKey(getBaseContext(), realUrl)
                    , listener);
        } else {
            //普通视频的下载流程
            DownloadTask downloadTask = new DownloadTask(getBaseContext(), this.videoId, selectItem);
            // Non-HLS episodes are handed to DownloadTask with the URL, cover picture and title;
            // no record is written here.
            downloadTask.startDownload(realUrl, pic_url, title);
        }
        return realUrl;
    }

    /**
     * Returns without starting anything when item is null; the two extras are read by initViews.
     */
    public static void start(final Activity activity, final String id, VplayResult item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(activity, VideoCacheActivity.class);
        intent.putExtra("video", item);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Adapter whose position 0 is the header and positions 1 to n are episodes 0 to n-1.
     */
    class EpisodeAdapter extends RecyclerView.Adapter {
        private List<PlayInfo> playInfos = new ArrayList<>();
        private List<String> downloadTitles;

        /**
         * Takes an index into the episode list, not an adapter position, and returns null past the
         * end.
         */
        public PlayInfo getItem(int position) {
            return position < playInfos.size() ? playInfos.get(position) : null;
        }

        public void setItems(List<PlayInfo> items) {
            playInfos.clear();
            playInfos.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // The extra slot is the header, so an empty list still shows one row.
            return playInfos.size() + 1;
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            if (recyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Only type 0, the header, spans the whole row.
                        return getItemViewType(position) == 0 ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                    }
                });
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CacheViewHolder) {
                // Shifts by one for the header: adapter position 3 binds episode index 2.
                PlayInfo item = getItem(position - 1);
                final CacheViewHolder viewHolder = (CacheViewHolder) holder;
                viewHolder.bind(item);
                // When a title is in downloadTitles the cell shows the downloaded mark and is
                // drawn selected.
                if (downloadTitles != null) {
                    if (downloadTitles.contains(String.valueOf(item.getTitle()))) {
                        viewHolder.imageView.setVisibility(View.VISIBLE);
                        holder.itemView.setSelected(true);
                    } else {
                        viewHolder.imageView.setVisibility(View.INVISIBLE);
                        // Outside downloadTitles, selection follows selectedTitles.
                        holder.itemView.setSelected(selectedTitles.contains(String.valueOf(item.getTitle())));
                    }
                } else {
                    viewHolder.imageView.setVisibility(View.INVISIBLE);
                    holder.itemView.setSelected(selectedTitles.contains(String.valueOf(item.getTitle())));
                }

            }
        }

        @Override
        public int getItemViewType(int position) {
            // Every position is its own view type, so only position 0 is the header and a holder
            // is reused only for the same position.
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // Type 0 is the header; all other types inflate an episode cell.
            if (viewType != 0) {
                View contentView = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_cacheview, parent, false);
                viewHolder = new CacheViewHolder(contentView);
            } else {
                View headerView = LayoutInflater.from(getActivityContext()).inflate(R.layout.item_cacheview_header, parent, false);
                viewHolder = new HeaderViewHolder(headerView);
            }
            return viewHolder;
        }
    }


    /**
     * Episode cell whose click adds its title to or removes it from the shared selectedTitles.
     */
    class CacheViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.cacheText)
        TextView textView;
        @BindView(R.id.downloadedMark)
        ImageView imageView;
        PlayInfo playInfo;

        public CacheViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        /**
         * Keeps the item for onClick; a null item leaves the old text in place.
         */
        public void bind(PlayInfo item) {
            playInfo = item;
            if (item != null) {
                String cacheText = String.valueOf(item.getTitle());
                textView.setText(cacheText);
            }
        }

        @Override
        public void onClick(View v) {
            // A visible downloaded mark means the episode is already queued, so only a toast is
            // shown.
            if (imageView.getVisibility() == View.VISIBLE) {
                showToast("该资源已经在缓存列表，请在「正在缓存」查看");
            } else {
                if (selectedTitles.contains(String.valueOf(playInfo.getTitle()))) {
                    selectedTitles.remove(String.valueOf(playInfo.getTitle()));
                    itemView.setSelected(false);
                } else {
                    // A cell drawn selected but not in selectedTitles is just cleared, without
                    // adding its title.
                    if (itemView.isSelected()) {
                        itemView.setSelected(false);
                    } else {
                        selectedTitles.add(String.valueOf(playInfo.getTitle()));
                        itemView.setSelected(true);
                    }
                }
            }
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /* 当缓存界面再次展示时需要通知缓存图标变化 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the downloads screen opened in initViews refreshes the icon.
        if (requestCode == 1024) {
            resumeRefresh = true;
            updateDownloadIndicator();
        }
    }

    /**
     * Receives clicks from the quality options in the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qulity_super:
                mQulity.setText("超清");
                break;
            case R.id.qulity_common:
                mQulity.setText("标清");
                break;
            case R.id.qulity_hd:
                mQulity.setText("高清");
                break;
            default:
                break;
        }
        // Every click, whether or not it matched an option, also closes the popup with the exit
        // animation.
        if (popupAnimator != null && !popupAnimator.isRunning()
                && !popupAnimator.isStarted()) {
            popupAnimator.start();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cache);
        ButterKnife.bind(this);
        // initViews relies on the fields ButterKnife.bind has just filled in.
        initViews();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the popup shows, back plays the exit animation, and super is skipped so the
            // activity's own back handling does not run for this key.
            if (popupWindow != null && popupWindow.isShowing()) {
                if (popupAnimator != null && !popupAnimator.isRunning()
                        && !popupAnimator.isStarted()) {
                    popupAnimator.start();
                }
                return false;
            }
        }
        return super.onKeyUp(keyCode, event);
    }


    private void showDownloadPop() {
        // Does nothing when no main activity is registered; otherwise sets both flags before
        // showing its download popup view.
        if (AppContext.getInstance().getMainActivity() != null) {
            AppContext.getInstance().setDownloadPop(true);
            AppContext.getInstance().setCacheVideoPop(true);
            AppContext.getInstance().getMainActivity().mDownloadPopView.show(1);
        }
    }

    /**
     * Builds the popup on first use; afterwards a showing popup closes with the animation and a
     * hidden one is shown over the whole window.
     */
    private void togglePopup() {
        if (popupWindow == null) {
            createPopupWindow();
        }
        if (popupWindow.isShowing()) {
            //当正在播放动画时,不接受其他动画的播放
            if (popupAnimator != null && !popupAnimator.isRunning()
                    && !popupAnimator.isStarted()) {
                popupAnimator.start();
            }
        } else {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    private void updateDownloadIndicator() {
        // The animation is started only if none is running, so repeated calls do not restart it.
        if (DownloadVideoInfoDao.getInstance().isExistsLoading()) {
            if (loadingAnimation == null || !loadingAnimation.isRunning()) {
                rightTitleView = titleLayout.setRightBtnDrawable(R.drawable.downloaded_icon);
                // Index 2 is the right-hand compound drawable; downloaded_icon must be an
                // AnimationDrawable or the cast throws.
                Drawable drawable = rightTitleView.getCompoundDrawables()[2];
                loadingAnimation = (AnimationDrawable) drawable;
                loadingAnimation.start();
            }
        } else {
            // Resets the icon and drops the animation so the next loading state starts a fresh
            // one.
            titleLayout.setRightBtnDrawable(R.drawable.downloaded_icon);
            if (loadingAnimation != null) {
                loadingAnimation.stop();
                loadingAnimation = null;
            }
        }
    }

    public void cacheVideo(String videoId, final String selectItem) {
        // The API client is created once and reused for every episode.
        if (apiService == null) {
            apiService = ApiFactory.create(MovieApi.class);
        }
        // The request and cacheEpisode both run on IO threads; only the toasts come back to the
        // main thread.
        apiService.getMovie(videoId, selectItem).
                subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(result -> {
                    // Under RxJava 2 a null from cacheEpisode is not allowed as a value and ends
                    // the stream in onError, showing the retry toast.
                    return cacheEpisode(selectItem, videoId, result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String url) {
                        // An empty string means no stream matched the chosen quality.
                        if (StringUtils.isEmpty(url)) {
                            showToast("获取音频缓存地址失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast("缓存失败,请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.downloadMap, R.id.download, R.id.seleted})
    void click(View view) {
        switch (view.getId()) {
            case R.id.seleted:
                // Minus one excludes the header: 10 episodes give an item count of 11 and a size
                // of 10, and indexes 0 to 9 are passed to getItem.
                int size = adapter.getItemCount() - 1;
                if (size <= 0) {
                    showToast("没有可下载的剧集");
                    return;
                }
                allSelected = !allSelected;
                ((TextView) view).setText(allSelected ? "取消" : "全选");
                // The list is cleared and, when selecting all, refilled with every episode not
                // already queued.
                selectedTitles.clear();
                if (allSelected) {
                    for (int i = 0; i < size; i++) {
                        PlayInfo info = adapter.getItem(i);
                        String title = String.valueOf(info.getTitle());
                        // Titles already in downloadTitles are skipped, and the contains check
                        // keeps duplicate titles from being added twice.
                        if ((adapter.downloadTitles == null || !adapter.downloadTitles.contains(title))
                                && !selectedTitles.contains(title)) {
                            selectedTitles.add(title);
                        }
                    }
                }
                // Rebinds every cell so the selection drawn matches the new selectedTitles.
                adapter.notifyDataSetChanged();
                break;
            case R.id.download:
                // Each selected title is passed as the episode for one request on the current
                // videoId.
                for (String url : selectedTitles) {
                    cacheVideo(videoId, url);
                }
                // The screen closes and the download popup opens only if at least one episode was
                // requested.
                if (selectedTitles.size() > 0) {
                    finish();
                    showDownloadPop();
                }
                break;
            case R.id.downloadMap:
                togglePopup();
                break;
            default:
                break;
        }
    }
}
