/*
 * Full-screen video player that takes a MovieResult from its launch intent, picks a stream quality
 * and plays it in VideoPlayerView through a MediaController, with slide-in side panels for quality
 * choice, an episode list grouped 35 per tab, and sharing. Touch gestures routed from the frame
 * layout adjust brightness, volume or seek position from start-of-gesture snapshots, with the
 * seeking and adjusting flags keeping those modes apart, and a Handler fades their overlays after
 * delays. Movie and episode data come from MovieApi through RxJava on the io scheduler and arrive
 * on the main thread, where loadMovie rebuilds the quality map and restarts playback. Playback
 * end, the back key and the controller's player click write a watch record, while collect and
 * download actions write to local DAOs. initData builds the episode pager first and then, only
 * once, wires the player and loads the first item; onPause and onResume save and restore the
 * position and stop or start the audio service.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.resp.MovieResult;
import com.yf.xw.bean.resp.VplayResult;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.DownloadVideoInfoDao;
import com.yf.xw.db.VideoCollectDao;
import com.yf.xw.db.VideoRecordDao;
import com.yf.xw.db.been.DownloadVideoInfo;
import com.yf.xw.db.been.VideoCollectInfo;
import com.yf.xw.db.been.VideoRecordInfo;
import com.yf.xw.media.MediaAudioService;
import com.yf.xw.media.MediaController;
import com.yf.xw.media.VideoPlayerView;
import com.yf.xw.views.fragments.EpisodeFragment;
import com.yf.xw.views.fragments.adapter.FragmentPagerAdapter;
import com.yf.xw.widgets.VideoBaseFrameLayout;

import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.SystemManager;
import com.video.utils.ToastUtils2;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.MovieApi;

import cache.CacheUtils;

import app.observer.ListenerRegistry;
import app.observer.WeakUrlListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import app.video.download.DownloadTask;

import com.dallalor.code.HLSVideoManager;
import io.reactivex.schedulers.Schedulers;

/**
 * The activity implements the gesture, buffering, controller, error and prepared callbacks itself,
 * so setupPlayer registers this same object for each of them.
 */
public class VideoPlayerActivity extends RxBaseActivity implements
        VideoBaseFrameLayout.VideoGestureListener, IMediaPlayer.OnBufferingUpdateListener,
        MediaController.MediaControllerListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnPreparedListener {
    /**
     * Created lazily by onError, switchEpisode or requestVplay, whichever needs it first, and then
     * reused.
     */
    private MovieApi movieApi;
    /**
     * Holds the subscription of the latest switchEpisode request; onDestroy disposes it so a late
     * response does not call loadMovie on a torn-down screen.
     */
    private Disposable episodeDisposable;
    private static Logger LOG = new Logger(VideoPlayerActivity.class);
    /**
     * Built in onCreate before super.onCreate runs, because setupPlayer and the share panel read
     * the navigation bar height from it.
     */
    private SystemManager systemManager;
    /*卡顿提醒*/
    private final int MSG_SLOW_NETWORK = 3;
    private final int MSG_UNUSED = 4;

    private final int MSG_READY_AUTO_HIDE = 1000;
    /**
     * Playback position captured in onPause and sought back to in onResume when the player is not
     * playing.
     */
    private int lastPosition;

    /**
     * Set when the end-of-series screen is shown; the controller's resume callback clears it and
     * swaps that screen back to the loading view.
     */
    private boolean pendingEpisodeEnd;
    private AudioManager audioManager;

    /**
     * Loaded from the "first_play" preference in initData; the first onPrepared shows the gesture
     * guide and stores false, so later launches skip it.
     */
    private boolean firstPlay = true;

    /**
     * The episode list is requested only until one request returns a list; loadMovie calls that
     * follow from switchEpisode reuse playInfoList.
     */
    private boolean needLoadEpisodes = true;
    /**
     * Progress text extended by showLoading and onPrepared; every showLoading call with empty text
     * appends its suffix again.
     */
    private String loadingText = "初始化播放器...";
    /**
     * One-based episode number kept as a string, copied from the loaded movie; onNextEpisodeClick
     * parses it and compares it with the size of playInfoList.
     */
    private String currentEpisodeIndex = "1";

    /**
     * Episode list from the last successful play info request; its size is treated as the last
     * episode number when advancing.
     */
    private List<VplayResult.PlayInfo> playInfoList = new ArrayList<>();

    @BindView(R.id.baseFrameLayout)
    VideoBaseFrameLayout baseFrameLayout;

    @BindView(R.id.mediaPlayer)
    VideoPlayerView mPlayerView;


    @Override
    public void onHide() {
    }

    @BindView(R.id.player_tabLayout)
    TabLayout mTabLayout;

    @BindView(R.id.player_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.playerBufferingIndicator)
    View mBufferingIndicator;

    @BindView(R.id.loadingView)
    ImageView mLoadView;

    @BindView(R.id.videoErrorText)
    TextView mErrorText;

    @BindView(R.id.reRetryText)
    TextView mErrorTry;

    @BindView(R.id.prepareText)
    TextView mPrepareText;

    @BindView(R.id.videoPrepareLayout)
    RelativeLayout mVideoPrepareLayout;

    @BindView(R.id.episodeLayout)
    RelativeLayout mEpisodeLyt;

    @BindView(R.id.forwardImageView)
    ImageView mForWordImg;

    @BindView(R.id.forwardText)
    TextView mForWordText;

    @BindView(R.id.seekSecondText)
    TextView mSecondText;

    @BindView(R.id.likeViewText)
    TextView mVolumeText;

    @BindView(R.id.videoSeekBar)
    ProgressBar mVolumeSeekBar;

    //loading 动画
    private AnimationDrawable loadingAnimation;

    /**
     * Built in setupPlayer and attached to the player view; panel and key handlers test it for
     * null because they can run before that.
     */
    private MediaController mediaController;

    /**
     * The current response, replaced by each switchEpisode result; its isIqying flag decides
     * whether saveRecord writes watch history.
     */
    private MovieResult movieResult;
    //电影的基本信息
    private MovieResult.MsgInfo movieInfo;
    //电影标题
    private String movieTitle;
    //当前清晰度的播放地址
    private String currentUrl;

    /**
     * Keeps the play_success analytics event to at most one per activity, since it is never reset
     * across episode or quality switches.
     */
    private boolean playSuccessReported;
    //记录当前播放的清晰度等级,
    private String currentQuality;
    //提供各个等级的播放信息
    private HashMap<String, MovieResult.MovieInfo> movieInfoMap;
    //右侧选集栏目的适配器
    private EpisodePagerAdapter episodeAdapter;

    //最大音量
    private int maxVolume;

    /**
     * Makes initOnce run its body only on the first call.
     */
    private boolean initialized;

    private final int MSG_HIDE_VOLUME = 1;
    private final int MSG_HIDE_FORWARD = 2;
    /**
     * Main-thread handler: hide messages are queued when a gesture ends, the slow-network message
     * 5000 ms after buffering starts, and the download message from onDownloadClick so
     * downloadCurrent runs on this thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_VOLUME:
                    fadeOutView(mVolumeLayout);
                    break;
                case MSG_HIDE_FORWARD:
                    fadeOutView(mForwordLayout);
                    break;
                // Removed again on buffering end, so the hint only appears when a single buffering
                // stall lasts the full 5000 ms.
                case MSG_SLOW_NETWORK:
                    ToastUtils2.show(getBaseContext(), "网络不流畅,可切换清晰度观看");
                    break;
                case MSG_DOWNLOAD_VIDEO:
                    downloadCurrent();
                    break;
            }
        }
    };
    /**
     * Delay in milliseconds before the volume or brightness overlay fades after a gesture ends.
     */
    private final int MSG_DELAY = 1000;
    /**
     * Snapshot from onGestureStart; each slide adds its percent to this base, not to the live
     * value, so a long drag does not compound.
     */
    private int startVolume = -1;
    /**
     * Target chosen by the latest seek slide; onGestureUp applies it only when above zero, so the
     * initial -1 is never sought to.
     */
    private long seekTarget = -1;
    /**
     * Window brightness at gesture start; a negative value, meaning the window follows the system
     * setting, is treated as 0.5 in adjustBrightness.
     */
    private float startBrightness = 0.5F;
    /**
     * seeking and adjusting exclude each other: once a drag starts seeking, brightness and volume
     * slides are ignored until onGestureUp, and a drag that started adjusting ignores seek slides.
     */
    private boolean seeking = false;
    private boolean adjusting = false;

    public MovieResult.MsgInfo getMovieInfo() {
        return movieInfo;
    }

    public String getCurrentEpisodeIndex() {
        return currentEpisodeIndex;
    }

    @BindView(R.id.mHdMenu)
    LinearLayout mHdMenu;

    /**
     * 清晰度选择
     */
    private void showHdMenu() {
        // Slides the menu from one full width off the right edge to its resting place; it becomes
        // visible when the animation starts.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mHdMenu, "translationX", mHdMenu.getMeasuredWidth(), 0);
        animator.setDuration(300).setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mHdMenu.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * 更新菜单
     */
    private void updateQualityButtons() {
        // Enables each menu item whose quality is in the map and selects the one playing; children
        // are ordered BHD, SHD, HD, SD at indexes 0 to 3, so a map holding HD and SD while HD
        // plays enables children 2 and 3 and selects 2.
        if (movieInfoMap == null) return;
        for (String quality : movieInfoMap.keySet()) {
            switch (quality) {
                case "BHD":
                    updateQualityItem(quality, 0);
                    break;
                case "SHD":
                    updateQualityItem(quality, 1);
                    break;
                case "HD":
                    updateQualityItem(quality, 2);
                    break;
                case "SD":
                    updateQualityItem(quality, 3);
                    break;
            }
        }
    }

    private void updateQualityItem(String quality, int index) {
        // currentQuality is set by pickBestMovie before loadMovie reaches this, because loadMovie
        // returns early when no quality was picked.
        if (currentQuality.equals(quality)) {
            mHdMenu.getChildAt(index).setSelected(true);
        }
        mHdMenu.getChildAt(index).setEnabled(true);
    }

    /**
     * 显示播放
     */
    private void showPrepareLayout() {
        mVideoPrepareLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示默认界面
     */
    public void hideEpisodeLayout(final AnimatorListenerAdapter listener) {
        // Returns at once when the panel is hidden, so onShow, onResume and the back key can call
        // it without checking first.
        if (mEpisodeLyt.getVisibility() != View.VISIBLE) return;
        if (mediaController != null) {
            mediaController.setLocked(false);
        }
        mPlayerView.setEpisodeVisibility(true);

        // The one-value ofFloat animates from the current translationX to the panel width, pushing
        // it off the right edge; the panel keeps that offset, which is where showEpisodeList
        // starts its slide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mEpisodeLyt, "translationX",
                mEpisodeLyt.getMeasuredWidth());
        animator.setDuration(500).setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mEpisodeLyt.setVisibility(View.INVISIBLE);
                // Lets a caller chain work after the panel is gone.
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });

        animator.start();
    }

    /**
     * 显示选集界面
     */
    private void showEpisodeList() {
        // Starts a full width to the right and slides to 0 over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mEpisodeLyt, "translationX",
                mEpisodeLyt.getMeasuredWidth(), 0);
        animator.setDuration(300).setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Focus is taken even in touch mode so the open panel, not the player, holds
                // focus.
                mEpisodeLyt.setFocusableInTouchMode(true);
                mEpisodeLyt.setFocusable(true);
                mEpisodeLyt.requestFocusFromTouch();
                mEpisodeLyt.requestFocus();
                mEpisodeLyt.setVisibility(View.VISIBLE);
                mEpisodeLyt.requestLayout();
            }
        });
        animator.start();
    }

    @Override
    public void onEpisodeClick() {
        showEpisodeList();
    }

    @Override
    public void onShow() {
        // Showing the controller closes all three side panels; a null quality means closing the
        // quality menu switches nothing.
        hideHdMenu(null);
        hideEpisodeLayout(null);
        hideSharePanel();
    }

    @Override
    public void onQualityClick() {
        showHdMenu();
    }

    @Override
    public void onPlayerClick() {
        // saveRecord(false) writes history when allowed and then finishes the activity.
        saveRecord(false);
    }

    private void toggleCollect() {
        //收藏逻辑
        String videoUrl = movieInfo.getId() + "&" + movieInfo.getIndex();
        if (!VideoCollectDao.getInstance().hasVideo(videoUrl)) {
            // saveCollect writes nothing until the player reports a duration and a position above
            // zero, so this second lookup decides whether success is announced.
            saveCollect();
            if (VideoCollectDao.getInstance().hasVideo(videoUrl)) {
                ToastUtils2.show(getBaseContext(), "成功收藏");
            }
        } else {
            ToastUtils2.show(getBaseContext(), "取消收藏");
            VideoCollectDao.getInstance().deleteVideo(videoUrl);
        }
        // The icon follows what the DAO holds after the change, not what was attempted.
        mediaController.setCollectImage(VideoCollectDao.getInstance().hasVideo(videoUrl) ? R.drawable.ic_home_follow_done : R.drawable.ic_home_follow_undo);
    }

    @Override
    public void onCollectClick() {
        toggleCollect();
    }

    /**
     * Runs on an io thread from downloadCurrent and returns false when this movie id and episode
     * already have a download entry, true after starting a new download. HLS streams are recorded
     * in the DAO here and handed to the HLS manager with a listener registered under the same
     * cache key passed to startDownload; other streams go to a DownloadTask.
     */
    private Boolean downloadEpisode(String url) {
        boolean hls = CacheUtils.isHls(getBaseContext(), url);
        String videoUrl = movieInfo.getId();
        String index = movieInfo.getIndex();
        if (hls) {
            if (!DownloadVideoInfoDao.getInstance().isExists(videoUrl, index)) {
                DownloadVideoInfo info = new DownloadVideoInfo();
                info.setTitle(movieTitle);
                info.setFileUrl(url);
                info.setFilePath(CacheUtils.getFilePath(getBaseContext(), url));
                info.setPic_url(movieInfo.getPic());
                info.setHls(true);
                info.setVideo_id(videoUrl);
                info.setEpisode(index);
                DownloadVideoInfoDao.getInstance().insertOrUpdate(info);
                WeakUrlListener listener = new WeakUrlListener();
                ListenerRegistry.register(CacheUtils.getCacheKey(getBaseContext(), url), listener);
                HLSVideoManager.getInstance(getBaseContext()).startDownload(CacheUtils.getCacheKey(getBaseContext(), url), listener);
            } else {
                return false;
            }
        } else {
            if (!DownloadVideoInfoDao.getInstance().isExists(videoUrl, index)) {
                DownloadTask downloadTask = new DownloadTask(getBaseContext(), videoUrl, index);
                downloadTask.startDownload(url, movieInfo.getPic(), movieTitle);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 下载视频
     */
    private void downloadCurrent() {
        // The Wi-Fi guard applies only when connected through something other than Wi-Fi and the
        // preference is on, which it is by default; with no connection at all the download still
        // goes ahead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (!NetworkUtils.isWifi(this)) {
                if (BaseApplication.getBoolean("pref.download.under.wifi.version16", true)) {
                    ToastUtils2.show(this, getResources().getString(R.string.attention_download_under_wifi));
                    return;
                }
            }
        }
        // Preferred download clarity: 1 to 4 choose BHD, SHD, HD and SD when that quality exists;
        // any other value, including the -1 default, or a missing quality keeps the playing URL.
        int defaultPos = BaseApplication.getInt("key.type.default.download.clarity.22",
                -1);
        String currentUrl = this.currentUrl;
        switch (defaultPos) {
            case 1://蓝光
                if (movieInfoMap != null && movieInfoMap.containsKey("BHD")) {
                    currentUrl = movieInfoMap.get("BHD").getUrl();
                }
                break;
            case 2://超清
                if (movieInfoMap != null && movieInfoMap.containsKey("SHD")) {
                    currentUrl = movieInfoMap.get("SHD").getUrl();
                }
                break;
            case 3://高清
                if (movieInfoMap != null && movieInfoMap.containsKey("HD")) {
                    currentUrl = movieInfoMap.get("HD").getUrl();
                }
                break;
            case 4://流畅
                if (movieInfoMap != null && movieInfoMap.containsKey("SD")) {
                    currentUrl = movieInfoMap.get("SD").getUrl();
                }
                break;
        }
        // downloadEpisode runs on the io scheduler and the toast on the main thread: false reports
        // the item already in the cache list, true reports that caching started; errors are
        // dropped.
        Observable.just(currentUrl)
                .map(url -> downloadEpisode(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (!aBoolean) {
                            ToastUtils2.show(getBaseContext(), "该资源已经在缓存列表，请在「正在缓存」查看");
                        } else {
                            ToastUtils2.show(getBaseContext(), "开始缓存，请在「正在缓存」查看进度");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onNextEpisodeClick() {
        // Without an episode number there is nothing to advance to, so the end screen is shown.
        if (TextUtils.isEmpty(currentEpisodeIndex)) {
            pendingEpisodeEnd = true;
            showError("剧集播放结束", false);
            return;
        }
        // Example: index "3" with 10 episodes switches to "4"; index "10" with 10 takes the end
        // branch. Before any episode list loads the size is 0, so this always reaches the end
        // branch.
        int currentIndex = Integer.parseInt(currentEpisodeIndex);
        if (currentIndex < playInfoList.size()) {
            switchEpisode(movieInfo.getId(), String.valueOf(currentIndex + 1));
        } else {
            // While the current episode still plays only a toast appears; otherwise the end screen
            // without retry is shown and pendingEpisodeEnd lets a later resume restore the loading
            // view.
            if (mPlayerView != null && mPlayerView.isPlaying()) {
                ToastUtils2.show(getBaseContext(), "没有更多剧集");
            } else {
                pendingEpisodeEnd = true;
                showError("剧集播放结束", false);
            }
        }
    }

    @BindView(R.id.shareStrub)
    ViewStub mShareStub;

    /**
     * Root of the inflated share stub; null until the first share click, which is why
     * hideSharePanel and onKeyUp test it.
     */
    private ViewGroup shareLayout;

    /**
     * 初始化分享布局
     */
    private void inflateShareLayout() {
        // The first call inflates the stub and the listener below runs for that inflation; later
        // calls just show the panel again and replay its children's layout animation.
        if (shareLayout == null) {
            mShareStub.setOnInflateListener(new ViewStub.OnInflateListener() {
                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    ButterKnife.bind(this, inflated);
                    inflated.findViewById(R.id.share_wx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    inflated.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    inflated.findViewById(R.id.share_ssq).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    inflated.findViewById(R.id.share_pyq).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    inflated.findViewById(R.id.share_zfb).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    // The right padding grows by the navigation bar height so the share buttons
                    // clear it.
                    inflated.setPadding(inflated.getPaddingLeft(), inflated.getPaddingLeft(),
                            inflated.getPaddingLeft() + systemManager.getNavBar().getHeight(),
                            inflated.getPaddingLeft());
                    // Each child of the first container slides in 100 px from the right while
                    // fading in over 240 ms, one after another in child order.
                    AnimationSet animationSet = new AnimationSet(true);
                    Animation translateYAnimation = new TranslateAnimation(100, 0, 0, 0);
                    animationSet.addAnimation(translateYAnimation);
                    Animation alphaAnimation = new AlphaAnimation(0, 1.0f);
                    animationSet.addAnimation(alphaAnimation);
                    animationSet.setDuration(240);
                    animationSet.setInterpolator(new FastOutSlowInInterpolator());
                    LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet);
                    layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
                    ((ViewGroup) ((ViewGroup) inflated).getChildAt(0)).setLayoutAnimation(layoutAnimationController);
                    ((ViewGroup) ((ViewGroup) inflated).getChildAt(0)).startLayoutAnimation();
                    inflated.setVisibility(View.VISIBLE);
                }
            });
            // inflate replaces the stub in the layout with the new view and returns it, so later
            // calls take the else branch.
            shareLayout = (ViewGroup) mShareStub.inflate();
        } else {
            shareLayout.setVisibility(View.VISIBLE);
            ((ViewGroup) shareLayout.getChildAt(0)).startLayoutAnimation();
        }
    }

    @Override
    public void onShareClick() {
        inflateShareLayout();
    }

    private void hideSharePanel() {
        // The controller's collect icon is refreshed on every call, even when the share panel is
        // not open.
        String videoUrl = movieInfo.getId() + "&" + movieInfo.getIndex();
        mediaController.setCollectImage(VideoCollectDao.getInstance().hasVideo(videoUrl) ? R.drawable.ic_home_follow_done : R.drawable.ic_home_follow_undo);
        if (shareLayout != null && shareLayout.getVisibility() == View.VISIBLE) {
            if (mediaController != null) {
                mediaController.setLocked(false);
            }
            // Slides off to the right; translationX is reset to 0 after hiding, because
            // inflateShareLayout shows the panel in place without moving it.
            ObjectAnimator animator = ObjectAnimator.ofFloat(shareLayout, "translationX",
                    shareLayout.getMeasuredWidth());
            animator.setDuration(300).setInterpolator(new FastOutSlowInInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    shareLayout.setVisibility(View.INVISIBLE);
                    shareLayout.setTranslationX(0);
                }
            });
            animator.start();
        }
    }


    /**
     * A non-empty quality is applied from onAnimationEnd, after the menu has become invisible; a
     * null or empty one only closes the menu.
     */
    private void hideHdMenu(final String quality) {
        if (mHdMenu.getVisibility() != View.VISIBLE) return;
        if (mediaController != null) {
            mediaController.setLocked(false);
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(mHdMenu, "translationX", mHdMenu.getMeasuredWidth());
        animator.setDuration(300).setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mHdMenu.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(quality))
                    switchQuality(quality);
            }
        });
        animator.start();
    }

    /**
     * 清晰度菜单点击
     */
    @OnClick({R.id.qualityBhd, R.id.qualityShd, R.id.qualityHd, R.id.qualitySd})
    @Nullable
    void OnClick(View view) {
        // Without a network the selection stays unchanged and the menu stays open.
        if (!NetworkUtils.isNetworkAvailable(getBaseContext())) {
            ToastUtils2.show(getBaseContext(), "无法连接网络，检查网络设置");
            return;
        }
        int count = mHdMenu.getChildCount();
        // Clicking the item already selected returns early so the playing stream is not reloaded;
        // otherwise selection moves to the clicked child and leaves all others.
        for (int i = 0; i < count; i++) {
            View child = mHdMenu.getChildAt(i);
            if (view == child) {
                if (child.isSelected()) return;
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
        int id = view.getId();
        if (id == R.id.btn_first) {
            hideHdMenu("BHD");
        } else if (id == R.id.btn_ld) {
            hideHdMenu("HD");
        } else if (id == R.id.btn_sd) {
            hideHdMenu("SD");
        } else if (id == R.id.btn_second) {
            hideHdMenu("SHD");
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the loading frames before leaving; onDestroy repeats this for exits that do not
        // pass through back.
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        super.onBackPressed();
    }

    private final int MSG_DOWNLOAD_VIDEO = 963;

    @Override
    public void onDownloadClick() {
        // Posted to the handler, whose MSG_DOWNLOAD_VIDEO case calls downloadCurrent.
        handler.sendEmptyMessage(MSG_DOWNLOAD_VIDEO);
    }

    @Override
    public void onBrightnessSlide(float percent) {
        // Ignored while the player's controls are locked; the same check guards volume and seek
        // slides.
        if (mPlayerView != null && !mPlayerView.isControlLocked()) {
            adjustBrightness(percent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        systemManager = new SystemManager(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops a pending episode request so its callback cannot call loadMovie during teardown.
        if (episodeDisposable != null) {
            episodeDisposable.dispose();
        }
        // Before super.onDestroy, whose unbind clears the bound player view.
        if (mPlayerView != null) {
            mPlayerView.release();
            mPlayerView.destroyDrawingCache();
        }
        super.onDestroy();
        // Stops the audio service that onResume starts.
        Intent intent = new Intent(this, MediaAudioService.class);
        stopService(intent);
        if (mediaController != null) {
            mediaController.release();
            mediaController.destroyDrawingCache();
        }

        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }

    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        // Reports the failing movie id, then shows a dialog: error code 200 picks the not-valid
        // message and any other code the network message; its only button leaves through
        // finishWithResult.
        if (movieApi == null) movieApi = ApiFactory.create(MovieApi.class);
        movieApi.reportPlayError(movieInfo.getId());
        int detail = what == 200 ? R.string.video_play_error_not_valid : R.string.video_play_error_network;

        new AlertDialog.Builder(this, androidx.appcompat.R.style.Base_Theme_AppCompat_Dialog_Alert)
                .setMessage(detail)
                .setPositiveButton("返回页面播放", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishWithResult();
                    }
                })
                .create()
                .show();
        return false;
    }

    /**
     * 显示错误信息
     */
    private void showError(String content, boolean showRetry) {
        // Returns when the prepare layout is not bound.
        if (mVideoPrepareLayout == null) return;
        mVideoPrepareLayout.setVisibility(View.VISIBLE);
        mPrepareText.setVisibility(View.GONE);
        mErrorTry.setVisibility(showRetry ? View.VISIBLE : View.GONE);
        mAnimImageView.setVisibility(View.GONE);
        // With empty content the error text keeps whatever visibility and text it had before.
        if (TextUtils.isEmpty(content)) return;
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(content);
    }

    /**
     * 返回
     */
    private void finishWithResult() {
        // Result code 1230 goes back to the caller that started this screen with request code
        // 12031 in start.
        setResult(1230);
        finish();
    }

    @Override
    public void onGestureSingleTapUp() {
        if (mPlayerView != null) {
            mPlayerView.toggleControls();
        }
    }

    @Override
    public void onGestureStart() {
        // Snapshots are taken once per gesture; the slide handlers add their percent to them.
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        startBrightness = getWindow().getAttributes().screenBrightness;
        if (mPlayerView != null) {
            mPlayerView.beginGesture();
        }
    }

    @Override
    public void onGestureUp() {
        // Clearing adjusting here lets the next gesture seek.
        if (adjusting) {
            adjusting = false;
        }
        if (mPlayerView != null) {
            mPlayerView.endGesture();
        }
        // A seek is applied only on release, so during the drag only the overlay moves.
        if (seeking) {
            seeking = false;
            handler.sendEmptyMessage(MSG_HIDE_FORWARD);
            if (mPlayerView != null && seekTarget > 0) {
                mPlayerView.seekTo(seekTarget);
            }
        }
        // Queued on every release, seek or not, fading the volume and brightness overlay after
        // 1000 ms; the next slide removes it before showing the overlay again.
        handler.sendEmptyMessageDelayed(MSG_HIDE_VOLUME, MSG_DELAY);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // While the controller is locked a long back press returns false instead of going to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mediaController != null && mediaController.isLocked()) {
            return false;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // With the controller locked, back closes one open panel per press in the order episode
        // list, quality menu, share panel, and in every case returns without reaching super or
        // saveRecord.
        if (keyCode == KeyEvent.KEYCODE_BACK && mediaController != null && mediaController.isLocked()) {
            if (mEpisodeLyt != null && mEpisodeLyt.getVisibility() == View.VISIBLE) {
                hideEpisodeLayout(null);
                return false;
            } else if (mHdMenu != null && mHdMenu.getVisibility() == View.VISIBLE) {
                hideHdMenu(null);
                return false;
            } else if (shareLayout != null && shareLayout.getVisibility() == View.VISIBLE) {
                hideSharePanel();
                return false;
            }
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An unlocked back saves history, and saveRecord(false) then finishes the activity.
            saveRecord(false);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPlayerView != null) {
            // The position is read before pausing so onResume can seek back to it.
            lastPosition = mPlayerView.getCurrentPosition();
            mPlayerView.pause();
            Intent intent = new Intent(this, MediaAudioService.class);
            stopService(intent);
        }
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        try {
            // Stops the full-screen loading frames; the buffering indicator is hidden just below.
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }

            loadingText += "【完成】\n开始播放...";
            if (mBufferingIndicator != null) {
                mBufferingIndicator.setVisibility(View.GONE);
            }
            // The guide shows once: the flag is cleared in memory and in preferences before the
            // image loads.
            if (firstPlay) {
                firstPlay = false;
                BaseApplication.putBoolean("first_play", false);
                Glide.with(this).load(R.drawable.guide).into(mGuideView);
                mGuideView.setVisibility(View.VISIBLE);
            }
            // lastDuration holds the resume point, set by switchQuality or carried in the movie
            // data; it is zeroed after the seek so the next prepare of the same item starts from
            // the beginning.
            if (movieInfo.getLastDuration() > 0) {
                mPlayerView.seekTo(movieInfo.getLastDuration());
                movieInfo.setLastDuration(0);
            }
        } catch (Exception e) {
            LOG.error(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only when not playing: seeks to the position saved by onPause, which is 0 on the first
        // resume, and starts the audio service.
        if (mPlayerView != null && !mPlayerView.isPlaying()) {
            mPlayerView.seekTo(lastPosition);
            Intent intent = new Intent(this, MediaAudioService.class);
            startService(intent);
        }
        // Closes panels that were left open when the activity paused.
        hideEpisodeLayout(null);
        hideHdMenu(null);
    }

    @Override
    public void onSeekSlide(float percent) {
        if (mPlayerView != null && !mPlayerView.isControlLocked()) {
            showSeekOverlay(percent);
        }
    }

    @OnClick({R.id.reRetryText, R.id.iv_player_guide})
    void onVideoClick(View view) {
        // Without a network the error screen with retry is shown along with a toast, and nothing
        // else runs.
        if (!NetworkUtils.isNetworkAvailable(getBaseContext())) {
            showError("网络未连接，请检查网络设置", true);
            ToastUtils2.show(getBaseContext(), "无法连接网络，检查网络设置");
            return;
        }
        int i = view.getId();
        if (i == R.id.parseErrorTryText) {
            showPrepareLayout();
            onNextEpisodeClick();
        } else if (i == R.id.mGuideBuffer) {
            hideGuide();
        }
    }

    private void hideGuide() {
        // Fades the guide from opaque to transparent over 300 ms and removes it from layout when
        // done.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mGuideView, "alpha", 1.0f, 0.0f);
        animator.setDuration(300);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mGuideView.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    @Override
    public void onVolumeSlide(float percent) {
        if (mPlayerView != null && !mPlayerView.isControlLocked()) {
            adjustVolume(percent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * Drives the buffering UI and the slow-network hint from player info codes and returns true
     * for every code. Buffering start removes any pending slow-network message before queueing one
     * for 5000 ms, so at most one is ever pending.
     */
    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
            LOG.debug("onInfo:" + what + "||" + i1);
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                LOG.debug("onInfo:MEDIA_INFO_BUFFERING_START");
                handler.removeMessages(MSG_SLOW_NETWORK);
                handler.sendEmptyMessageDelayed(MSG_SLOW_NETWORK, 5000);
                if (mBufferingIndicator != null) {
                    mBufferingIndicator.setVisibility(View.VISIBLE);
                    ((AnimationDrawable) mLoadView.getDrawable()).start();
                }
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                // Buffering end cancels the hint and hides both the buffering indicator and the
                // prepare screen.
                handler.removeMessages(MSG_SLOW_NETWORK);
                if (mBufferingIndicator != null) {
                    mBufferingIndicator.setVisibility(View.GONE);
                }
                if (mVideoPrepareLayout != null) {
                    mVideoPrepareLayout.setVisibility(View.GONE);
                }
            } else if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // The first rendered frame reports play_success once and hides the prepare screen.
                if (!playSuccessReported) {
                    playSuccessReported = true;
                    MobclickAgent.onEvent(getApplicationContext(), "play_success");
                }
                if (mVideoPrepareLayout != null) {
                    mVideoPrepareLayout.setVisibility(View.GONE);
                }
            }
            return true;
        }

    };

    /**
     * Registered in setupPlayer; seek completion needs no handling here.
     */
    private IMediaPlayer.OnSeekCompleteListener seekListener = new IMediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(IMediaPlayer iMediaPlayer) {
        }
    };

    @BindView(R.id.videoPlayLoadingViews)
    ImageView mAnimImageView;
    @BindView(R.id.backLayout)
    RelativeLayout mForwordLayout;
    @BindView(R.id.volumeLayout)
    RelativeLayout mVolumeLayout;

    /**
     * Controller events from the player view; only resume acts, and only after the end screen.
     */
    private VideoPlayerView.PlayerControlListener controlListener = new VideoPlayerView.PlayerControlListener() {
        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoResume() {
            // Resuming after the end screen hides it, shows the loading view again and clears the
            // flag.
            if (pendingEpisodeEnd) {
                if (mVideoPrepareLayout != null) {
                    mVideoPrepareLayout.setVisibility(View.GONE);
                }
                showLoading(null);
                pendingEpisodeEnd = false;
            }
        }
    };

    @BindView(R.id.iv_player_guide)
    ImageView mGuideView;

    /**
     * Guards against a second setup, since setupPlayer registers listeners and loadMovie starts
     * playback.
     */
    private void initOnce() {
        if (!initialized) {
            initialized = true;
            showLoading(null);
            setupPlayer();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // "video" is the extra written by start(); with a null intent or no extra movieResult
        // stays null and loadMovie returns without playing.
        Intent intent = getIntent();
        if (intent != null) {
            movieResult = (MovieResult) intent.getSerializableExtra("video");
        }
        // The audio manager and maximum music volume must exist before the first volume slide,
        // because adjustVolume scales and clamps by maxVolume.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        firstPlay = BaseApplication.getBoolean("first_play", true);
        // The pager adapter exists before initOnce because the play info callback started by
        // loadMovie fills episodeAdapter.
        setupEpisodePager();
        initOnce();
    }

    private void setupEpisodePager() {
        episodeAdapter = new EpisodePagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(episodeAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void initView() {
        // Full screen, no window background drawn behind the video, and the screen kept on during
        // playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @SuppressLint("UseSparseArrays")
    private void setupPlayer() {
        // The controller is created before loadMovie, which enables or disables its download
        // button.
        mediaController = new MediaController(this);
        mediaController.setOnMediaControllerListener(this);
        mediaController.setTitle(movieTitle);
        mediaController.setSystemManager(systemManager);
        mediaController.setNavBarHeight(systemManager.getNavBar().getHeight());
        baseFrameLayout.setVideoGestureListener(this);
        // The quality menu and the episode panel get the navigation bar height added to their
        // right padding so their content clears it.
        int padding = mHdMenu.getPaddingLeft();
        mHdMenu.setPadding(padding, padding, padding + systemManager.getNavBar().getHeight(), padding);
        mEpisodeLyt.setPadding(0, 0, systemManager.getNavBar().getHeight(), 0);
        // All player listeners are attached before loadMovie sets a path, so the first prepare,
        // info and error events reach them.
        mPlayerView.setMediaController(mediaController);
        mPlayerView.setMediaBufferingIndicator(mBufferingIndicator);
        mPlayerView.setOnBufferingUpdateListener(this);
        mPlayerView.setOnErrorListener(this);
        mPlayerView.setOnPreparedListener(this);
        mPlayerView.requestFocus();
        mPlayerView.setOnInfoListener(infoListener);
        mPlayerView.setOnSeekCompleteListener(seekListener);
        mPlayerView.setOnCompletionListener(completionListener);
        mPlayerView.setOnControllerEventsListener(controlListener);
        mediaController.setVideoGestureListener(this);
        loadMovie();
    }

    /**
     * On completion: pause, write a complete record, which does not finish the activity, then
     * advance to the next episode or show the end screen.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer iMediaPlayer) {
            mPlayerView.pause();
            //保存记录
            saveRecord(true);
            onNextEpisodeClick();
        }
    };

    /**
     * Writes watch history only when the result's isIqying flag is set; a complete call always
     * writes, otherwise a URL, a movie and a duration and position above zero are needed. The
     * resume point is stored only when more than 20 units remain, so at duration 3000 and position
     * 2990 none is kept. A non-complete call then finishes the activity unless the write throws.
     */
    private void saveRecord(boolean complete) {
        LOG.debug("saveRecord :" + complete);
        try {
            if (movieResult != null && movieResult.isIqying()) {
                if (complete ||
                        mPlayerView != null && movieInfo != null && !StringUtils.isEmpty(currentUrl)
                                && mPlayerView.getDuration() > 0 && mPlayerView.getCurrentPosition() > 0) {
                    VideoRecordInfo videoRecordInfo = new VideoRecordInfo();
                    // Same id and episode key as collections, so the history and collection
                    // entries of an episode share one key.
                    videoRecordInfo.setVideoUrl(movieInfo.getId() + "&" + movieInfo.getIndex());
                    videoRecordInfo.setVideoImg(movieInfo.getPic());
                    videoRecordInfo.setVideoName(movieInfo.getTitle());
                    videoRecordInfo.setVideoDate(System.currentTimeMillis());
                    if (!complete && mPlayerView.getDuration() - mPlayerView.getCurrentPosition() > 20) {
                        videoRecordInfo.setVideoDuration(mPlayerView.getCurrentPosition());
                    }
                    VideoRecordDao.getInstance().update(videoRecordInfo);
                }

            }
            if (!complete) {
                finish();
            }
        } catch (Exception e) {
            LOG.error(e);
        }
    }

    /**
     * Maps quality codes to display labels; an unknown code is passed through unchanged and empty
     * input is ignored.
     */
    public void setQualityText(String quality) {
        if (TextUtils.isEmpty(quality)) return;
        switch (quality) {
            case "BHD":
                quality = "蓝光";
                break;
            case "SHD":
                quality = "超清";
                break;
            case "HD":
                quality = "高清";
                break;
            case "SD":
                quality = "流畅";
                break;
        }
        if (mediaController != null) {
            mediaController.setQualityText(quality);
        }
    }


    private void adjustBrightness(float percent) {
        // Ignored once this gesture is seeking.
        if (seeking) return;
        adjusting = true;
        handler.removeMessages(MSG_HIDE_VOLUME);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A negative value means the window follows the system brightness, so 0.5 is used as the
        // base instead.
        if (startBrightness < 0) {
            startBrightness = 0.5f;
        }
        // Example: base 0.4 and slide 0.3 give 0.7, progress 70 and the label 亮度(70%); results are
        // clamped to the range 0.01 to 1.
        attributes.screenBrightness = startBrightness + percent;
        if (attributes.screenBrightness > 1) {
            attributes.screenBrightness = 1;
        } else if (attributes.screenBrightness < 0.01f) {
            attributes.screenBrightness = 0.01f;
        }
        getWindow().setAttributes(attributes);
        mVolumeSeekBar.setProgress((int) (attributes.screenBrightness * 100));
        mVolumeText.setText("亮度(" + (mVolumeSeekBar.getProgress()) + "%)");
        fadeInView(mVolumeLayout);
    }

    private void adjustVolume(float percent) {
        if (seeking) return;
        adjusting = true;
        handler.removeMessages(MSG_HIDE_VOLUME);
        // Example: maximum 15, start 5, slide 0.2 gives (int)3.0 + 5 = 8, clamped to 0..15, shown
        // as 8 * 100 / 15 = 53 percent; flag 0 sets the volume without the system volume panel.
        int deltaV = (int) (maxVolume * percent) + startVolume;
        if (deltaV > maxVolume) {
            deltaV = maxVolume;
        } else if (deltaV < 0) {
            deltaV = 0;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, deltaV, 0);
        int volume = deltaV * 100 / maxVolume;
        mVolumeSeekBar.setProgress(volume);
        mVolumeText.setText("音量(" + (mVolumeSeekBar.getProgress()) + "%)");
        fadeInView(mVolumeLayout);
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {
    }

    public void switchEpisode(String vid, String index) {
        // Without a network the current episode keeps playing and nothing is requested.
        if (!NetworkUtils.isNetworkAvailable(getBaseContext())) {
            ToastUtils2.show(getBaseContext(), "无法连接网络，检查网络设置");
            return;
        }
        // The loading text marks the earlier steps done, since only the stream address changes.
        showLoading("初始化播放器...【完成】\n解析视频地址...【完成】\n视频缓冲中...");
        ((AnimationDrawable) mLoadView.getDrawable()).start();
        // The old episode is paused while the new one's details are fetched.
        if (mPlayerView != null && mPlayerView.isPlaying()) {
            mPlayerView.pause();
        }
        if (movieApi == null) movieApi = ApiFactory.create(MovieApi.class);
        movieApi.getMovie(vid, index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MovieResult>() {
                    @Override
                    public void onNext(MovieResult movieResult) {
                        // A new result replaces movieResult, keeping the record flag that the
                        // page set, and reloads. Failure shows the error screen with retry.
                        if (movieResult != null) {
                            movieResult.setIsIqying(VideoPlayerActivity.this.movieResult.isIqying());
                            VideoPlayerActivity.this.movieResult = movieResult;
                            loadMovie();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError("获取视频信息失败", true);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        episodeDisposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void switchQuality(String quality) {
        // With no map or an unknown quality nothing changes. The current position is saved into
        // lastDuration so onPrepared seeks back; switching at 120000 resumes at 120000 once the
        // new stream is prepared.
        if (movieInfoMap != null && movieInfoMap.containsKey(quality)) {
            ((AnimationDrawable) mLoadView.getDrawable()).start();
            int lastDuration = mPlayerView.getCurrentPosition();
            movieInfo.setLastDuration(lastDuration);
            String url = movieInfoMap.get(quality).getUrl();
            currentUrl = url;
            currentQuality = quality;
            mPlayerView.setVideoURI(Uri.parse(url));
            setQualityText(quality);
        }
    }

    /**
     * 显示加载动画
     */
    private void showLoading(String text) {
        // Empty text appends the address and buffering steps to loadingText; other text replaces
        // it; the animation comes from the loading image's background drawable.
        mVideoPrepareLayout.setVisibility(View.VISIBLE);
        loadingText = TextUtils.isEmpty(text) ? loadingText + "【完成】\n解析视频地址...【完成】\n视频缓冲中..." : text;
        mErrorTry.setVisibility(View.GONE);
        mErrorText.setVisibility(View.GONE);
        mAnimImageView.setVisibility(View.VISIBLE);
        loadingAnimation = (AnimationDrawable) mAnimImageView.getBackground();
        loadingAnimation.start();
    }

    /**
     * 渐变出现
     */
    private void fadeInView(View view) {
        // Skipped when null or already visible, so repeated slide events do not restart the 600 ms
        // fade.
        if (view == null || view.getVisibility() == View.VISIBLE) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1);
        animator.setDuration(600).setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    /**
     * Example: getSeekProgress 500 and a slide of 30 give 530, clamped to 2..998, so with duration
     * 600000 the target is 530 * 600000 / 1000 = 318000; the offset label shows the target minus
     * the current position, with a zero offset shown as "- ".
     */
    private void showSeekOverlay(float percent) {
        if (adjusting) return;
        seeking = true;
        float seekProgress = mPlayerView.getSeekProgress();
        long duration = mPlayerView.getDuration();
        long progress = (long) Math.max(2, Math.min(seekProgress + percent, 998));
        long current = mPlayerView.getCurrentPosition();
        seekTarget = progress * duration / 1000;
        mForWordText.setText(MediaController.formatTime(current) + "  /  " + MediaController.formatTime(duration));
        long dx = seekTarget - current;
        mSecondText.setText((dx > 0 ? "+ " : "- ") + MediaController.formatTime(Math.abs(dx)));
        mForWordImg.setImageResource(dx > 0 ? R.drawable.ic_forward_forward : R.drawable.ic_forward_next);
        fadeInView(mForwordLayout);
    }

    private void fadeOutView(View view) {
        // Skipped only when null or already gone; an invisible view is still faded and then set to
        // GONE.
        if (view == null || view.getVisibility() == View.GONE) return;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        animator.setDuration(450).setInterpolator(new FastOutSlowInInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Prefers HD, then SHD, BHD and SD, and records the choice in currentQuality; returns null
     * when none of the four is present.
     */
    private MovieResult.MovieInfo pickBestMovie() {
        if (movieInfoMap == null) return null;
        if (movieInfoMap.containsKey("HD")) {
            currentQuality = "HD";
            return movieInfoMap.get("HD");
        } else if (movieInfoMap.containsKey("SHD")) {
            currentQuality = "SHD";
            return movieInfoMap.get("SHD");
        } else if (movieInfoMap.containsKey("BHD")) {
            currentQuality = "BHD";
            return movieInfoMap.get("BHD");
        } else if (movieInfoMap.containsKey("SD")) {
            currentQuality = "SD";
            return movieInfoMap.get("SD");
        }
        return null;
    }

    /**
     * Each early return leaves the player without a new path: no result, no movie info, no known
     * quality or an empty URL.
     */
    private void loadMovie() {
        if (movieResult == null) return;
        movieInfo = movieResult.getMsg();
        if (movieInfo == null) return;
        movieTitle = movieInfo.getTitle();
        movieInfoMap = movieInfo.filterMove();
        MovieResult.MovieInfo info = pickBestMovie();
        if (info == null) return;
        currentUrl = info.getUrl();
        currentEpisodeIndex = movieInfo.getIndex();
        String video_id = movieInfo.getId();
        if (TextUtils.isEmpty(currentUrl)) return;
        // Fetched only until a list arrives; a missing id turns the player's episode visibility
        // off instead.
        if (needLoadEpisodes) {
            if (!TextUtils.isEmpty(video_id)) {
                requestVplay(video_id, new Observer<VplayResult>() {
                    @Override
                    public void onNext(VplayResult vplayResult) {
                        if (vplayResult != null && vplayResult.getMoves() != null) {
                            //加载剧集
                            needLoadEpisodes = false;
                            // The list is replaced wholesale and handed to the pager adapter,
                            // which regroups it into tabs.
                            playInfoList.clear();
                            playInfoList.addAll(vplayResult.getMoves());
                            episodeAdapter.setEpisodes(vplayResult.getMoves());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mPlayerView != null) {
                            mPlayerView.setEpisodeVisibility(false);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                if (mPlayerView != null) {
                    mPlayerView.setEpisodeVisibility(false);
                }
            }
        }
        // Selection, quality menu and label are refreshed before the new path is set.
        refreshEpisodeAdapters();
        updateQualityButtons();
        setQualityText(currentQuality);
        // URLs starting with "http" are streamed with download enabled; any other path is local,
        // with download disabled and .m3u8 paths resolved through CacheUtils.getLocalUrl.
        if (currentUrl.startsWith("http")) {
            mPlayerView.setVideoTitle(movieTitle);
            mPlayerView.setVideoPath(currentUrl);
            mediaController.setEnableDown(true);
        } else {
            mPlayerView.setVideoTitle(movieTitle);
            mediaController.setEnableDown(false);
            if (currentUrl.endsWith(".m3u8")) {
                //hls
                mPlayerView.setVideoPath(CacheUtils.getLocalUrl(currentUrl));
            } else {
                mPlayerView.setVideoPath(currentUrl);
            }
        }
    }

    /**
     * Refreshes selection only in RecyclerViews that are direct children of the ViewPager and hold
     * an EpisodeRecycleAdapter.
     */
    private void refreshEpisodeAdapters() {
        int size = mViewPager.getChildCount();
        for (int i = 0; i < size; i++) {
            View childAt = mViewPager.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                RecyclerView.Adapter adapter = ((RecyclerView) childAt).getAdapter();
                if (adapter instanceof EpisodeFragment.EpisodeRecycleAdapter) {
                    (((EpisodeFragment.EpisodeRecycleAdapter) adapter)).refreshSelection();
                }
            }
        }
    }

    private void saveCollect() {
        try {
            // Stores the item only once the player has a duration and a position above zero; the
            // resume point is kept only when more than 20 units remain, as in saveRecord.
            if (mPlayerView != null && movieInfo != null && !StringUtils.isEmpty(currentUrl)
                    && mPlayerView.getDuration() > 0 && mPlayerView.getCurrentPosition() > 0) {
                VideoCollectInfo videoCollectInfo = new VideoCollectInfo();
                videoCollectInfo.setVideoUrl(movieInfo.getId() + "&" + movieInfo.getIndex());
                videoCollectInfo.setVideoImg(movieInfo.getPic());
                videoCollectInfo.setVideoName(movieInfo.getTitle());
                videoCollectInfo.setVideoDate(System.currentTimeMillis());
                if (mPlayerView.getDuration() - mPlayerView.getCurrentPosition() > 20) {
                    videoCollectInfo.setVideoDuration(mPlayerView.getCurrentPosition());
                }
                VideoCollectDao.getInstance().update(videoCollectInfo);
            }
        } catch (Exception e) {
            LOG.error(e);
        }
    }

    /**
     * Splits the episode list into tabs of 35 episodes, each page an EpisodeFragment for one
     * group.
     */
    class EpisodePagerAdapter extends FragmentPagerAdapter {

        private List<VplayResult.PlayInfo> episodes = new ArrayList<>();
        private ArrayList<ArrayList<VplayResult.PlayInfo>> episodeGroups = new ArrayList<>();

        public EpisodePagerAdapter(FragmentManager fm) {
            super(fm);

        }

        private int groupCount = 0;

        private void regroupEpisodes() {
            episodeGroups.clear();
            // Example: 80 episodes give 2 full groups and a remainder of 10, so 3 groups covering
            // 0-34, 35-69 and 70-79; 70 episodes give exactly 2; an empty list gives 0 tabs.
            int mod = episodes.size() / 35;
            int remainder = episodes.size() % 35;
            groupCount = mod + (remainder == 0 ? 0 : 1);
            for (int i = 0; i < groupCount; i++) {
                ArrayList<VplayResult.PlayInfo> playInfoArrayList = new ArrayList<>();
                playInfoArrayList.addAll(episodes.subList(i * 35, i == groupCount - 1 ? episodes.size() : (i + 1) * 35));
                episodeGroups.add(playInfoArrayList);
            }
        }

        /**
         * Copies the given list so later changes to the caller's list do not alter the groups,
         * then regroups and refreshes the tabs.
         */
        public void setEpisodes(List<VplayResult.PlayInfo> episodes) {
            this.episodes.clear();
            this.episodes.addAll(episodes);
            regroupEpisodes();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return episodeGroups.size();
        }

        @Override
        public Fragment getItem(int position) {
            return EpisodeFragment.newInstance(episodeGroups.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A full group shows its fixed range and the last partial group ends at the total; 80
            // episodes give "1-35", "36-70" and "71-80".
            if (episodeGroups.get(position).size() == 35) {
                return (1 + 35 * position) + "-" + ((position + 1) * 35);
            } else {
                return (1 + 35 * position) + "-" + (episodes.size());
            }
        }
    }

    /**
     * A null result starts nothing; request code 12031 pairs with result code 1230 set by
     * finishWithResult.
     */
    public static void start(Activity activity, MovieResult result) {
        if (result == null) return;
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("video", result);
        activity.startActivityForResult(intent, 12031);
    }

    /**
     * The observer runs on the main thread, so it may touch views and the pager adapter directly.
     */
    private void requestVplay(String videoId, Observer<VplayResult> observer) {
        if (movieApi == null) movieApi = ApiFactory.create(MovieApi.class);
        movieApi.getPlayInfo(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
