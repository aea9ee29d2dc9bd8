/*
 * Shows one news channel as a pull-to-refresh list backed by ChannelAdapter, whose last row is a
 * load-more footer. initData shows the cached feed for the channel, or a placeholder adapter when
 * nothing usable is cached, and then requests fresh data. Pull-down, scrollToTopOrRefresh and
 * onShow lead to onRefresh(), while the footer and the list's load-more callback lead to onMore().
 * Both call requestData. Its observer either prepends a refresh, with the website-shortcut row and
 * subject items spliced in, or appends a further page. Flags such as firstLoad, initialLoad,
 * noMoreData, loadingMore and refreshOnResume choose the request tag, insert position, footer text
 * and post-refresh tip.
 */
package com.yf.xw.views.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cache.CacheStore;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.HomeInfo;
import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.SubjectInfo;
import com.yf.xw.bean.WebsiteInfo;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.RefreshDao;
import com.yf.xw.db.been.Refresh;
import com.yf.xw.media.SmallVideoManager;
import com.video.utils.ApkInstallUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.DrawableUtils;
import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.StringUtils;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.ArticleActivity;
import com.yf.xw.views.activitys.ArticleAtlasActivity;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.activitys.VideoDesActivity;
import com.yf.xw.views.fragments.adapter.ChannelUnNetAdapter;
import com.yf.xw.widgets.DividerItemDecoration;
import com.yf.xw.widgets.MaterialHeader;
import com.yf.xw.widgets.XLinearLayout;
import com.yf.xw.widgets.XRecycleView;

import io.reactivex.Observer;

import config.AppConfig;

import api.ApiFactory;
import api.ContentApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import theme.ThemeHelper;

import io.reactivex.schedulers.Schedulers;

import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ChannelFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        XRecycleView.OnLoadMoreListener, PullRefreshLayout.OnRefreshListener, PtrUIHandler  {
    private static Logger logger = new Logger(ChannelFragment.class);
    /**
     * Set in onAttach. onMore, onRefresh and onUIRefreshPrepare use it for network checks, and
     * BaseViewHolder.openItem uses it to open URLs.
     */
    private Activity activity;
    private ChannelAdapter adapter;
    private LayoutInflater inflater;
    /**
     * Created in onCreate; requestData dereferences it, so no request may start before onCreate
     * has run.
     */
    private ContentApi dataService;
    /**
     * Supplied from outside through setPagerLayout. onShow calls isStateBottom() on it whenever
     * the list sits at the top, so it must be set before the fragment is shown.
     */
    private XLinearLayout pagerLayout;
    @BindView(R.id.listPanel)
    XRecycleView mRecyclerView;
    @BindView(R.id.list_up_text)
    TextView mUpText;
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout mPtrFrame;
    /**
     * Built in initData. onMore and onComplete use it, so both depend on initData having run.
     */
    private MaterialHeader header;
    /**
     * Set when a scroll toward the top is started. The scroll listener consumes it once scrolling
     * goes idle and triggers autoRefresh, so one call scrolls up and then refreshes.
     */
    private boolean needScrollToTop;
    /**
     * Set only by a -1016 reply to a non-refresh request, and cleared again by every onRefresh and
     * every successful refresh reply.
     */
    private boolean noMoreData = false; // 标识是否有更多数据
    /**
     * Armed by onUIRefreshComplete and consumed by onUIPositionChange once the header is fully
     * back, so each refresh shows at most one tip.
     */
    private boolean refreshTipPending; // 显示或隐藏刷新了多少条的提示
    /**
     * True while a refresh is outstanding. requestData's observer then prepends items instead of
     * appending them. onComplete and onError reset it.
     */
    private boolean firstLoad = true;
    private boolean loadingMore = false; // 当前是否正在加载更多数据
    /**
     * Stays true until the first refresh reply that carries items. While it is true, replies may
     * be written to the cache and replace the list or placeholder rather than being inserted
     * through addItems.
     */
    private boolean initialLoad = true; // 标记fragment是否第一次加载
    /**
     * Set by onStop and by onResume after the first load. onRefresh consumes it to send tag 3
     * instead of 1, and onUIPositionChange shows the plain "latest" tip instead of a count while
     * it is set.
     */
    private boolean refreshOnResume = false; // 标记是否需要进行页面可见时自动刷新
    /**
     * The website shortcut row is left out of this count. It is reset to 0 after the tip is shown
     * and on a -1016 reply.
     */
    private int newItemCount; // 下载回来的新信息的数量
    /**
     * Sent as firstID on every refresh. It comes from the first item of the last refresh reply, or
     * from the cached list in loadCache.
     */
    private int firstItemId; // 接口返回的第一条信息id
    private int subjectId; // 接口返回的专题id

    /**
     * Initially read from the "type" argument in onCreate. It keys the cache entry "cache_" +
     * cateType and the RefreshDao record, and selects the analytics event names.
     */
    private int cateType; // 频道id
    /**
     * A synthetic row of type -2, created only when a reply or the cache lists more than three
     * websites; SelectViewHolder renders it.
     */
    private ItemInfo websiteItem; // 频道顶部网址item
    /**
     * True while ChannelUnNetAdapter is installed. The first successful refresh reply swaps
     * ChannelAdapter back in and clears it.
     */
    private boolean showingPlaceholder;
    /**
     * These start as the same transparent default and are replaced by loadThemeColors; rows read
     * them at bind time.
     */
    private float itemAlpha = 1.0f;
    /**
     * Position in the adapter list where the website row was placed after the subject items, or -1
     * when none. removeSubjectItem reads it before it is replaced.
     */
    private int subjectIndex = -1;
    private int itemBgColor = Color.parseColor("#00FFFFFF");
    private int subTextColor = Color.parseColor("#00FFFFFF");
    private int mainTextColor = Color.parseColor("#00FFFFFF");
    private int gapColor = Color.parseColor("#00FFFFFF");
    /**
     * Adapter position whose video playVideo started, or -1. Any rebuild from the top resets it,
     * because every position shifts.
     */
    private int playingPosition = -1;
    /**
     * The row container currently hosting the inline player. onScrolled, onPause, onDestroy and
     * VideoViewHolder.bindData use it to pause, reattach or release.
     */
    private RelativeLayout playingLayout;
    /**
     * Reused as the output rectangle for getLocalVisibleRect in onScrolled.
     */
    private Rect hitRect;

    /**
     * Created with the fragment; SLIDE_DELAY messages posted to it show the host's limited view.
     */
    private ActivityHandler handler = new ActivityHandler();

    /**
     * Collects every request subscription so onDestroy can dispose any reply still pending.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();

    /**
     * 分钟前
     * */
    public static long getMinutesAgo(long second){
        // Whole minutes since a Unix time in seconds, truncated: a stamp 1799 seconds old gives
        // 29, and a stamp in the future gives a negative number.
        long nowTime = System.currentTimeMillis()/1000;
        long space = nowTime - second;
        return space/60;
    }

    /**
     * 格式化时间
     * */
    public static String formatTime(long second) {
        // Both units truncate from the same elapsed seconds, e.g. 7199 s gives m = 119 and h = 1.
        // A stamp in the future makes m negative and lands in the first branch.
        long nowTime = System.currentTimeMillis() / 1000;
        long space = nowTime - second;
        long h = space / 60 / 60 ;
        long m = space / 60;
        // Under 60 s old shows the just-updated text; 3599 s gives m = 59, the last minute-based
        // value.
        if (m < 1) return "刚刚更新";
        if (m < 60) return m + "分钟前";
        // From 60 minutes up to 23 h the hour count is used, e.g. 7200 s shows 2 hours.
        if (h < 24) return h + "小时前";
        // Between 24 and 48 elapsed hours the yesterday label is used, whatever the calendar day.
        // The clock time is the stamp's own time in the default time zone.
        if (h < 48) return "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(second * 1000));
        // From 48 to 72 elapsed hours the day-before-yesterday label is used. From 72 hours on,
        // only month and day are shown.
        if (h < 72) return "前天 " + new SimpleDateFormat("HH:mm").format(new Date(second * 1000));
        else return new SimpleDateFormat("MM-dd").format(new Date(second * 1000));
    }

    /**
     * 加载缓存
     * */
    private void loadCache() {
        // Any exception in the parsing below, including an index past the end of a short cached
        // list, is caught, and the placeholder adapter is shown instead.
        try {
            // Reads the entry that requestData writes under the same key on the first successful
            // load of this channel.
            CacheStore.Entry entry = AppContext.getInstance().getCache().get("cache_" + cateType);
            if (entry != null && entry.bytes != null) {
                // The bytes are decoded with the platform default charset before JSON parsing.
                String data = new String(entry.bytes);
                if (!StringUtils.isEmpty(data)) {
                    HomeInfo homeInfo = AppContext.getInstance().getGson().fromJson(data,HomeInfo.class);
                    // A missing entry, empty text or an empty data list falls through to the
                    // placeholder at the end.
                    if (homeInfo != null && homeInfo.getData() != null && homeInfo.getData().size() > 0) {
                        List<WebsiteInfo> websites = homeInfo.getWebsite();
                        // Same more-than-three rule as requestData and
                        // SelectViewHolder.hasWebsites, whose row shows four or five buttons.
                        if (null != websites && websites.size() > 3 ) {
                            ItemInfo item = new ItemInfo();
                            item.setType(-2);
                            item.setWebsiteInfos(websites);
                            websiteItem = item;
                        }
                        List<ItemInfo> modelItems = homeInfo.getData();
                        SubjectInfo subjectInfo = homeInfo.getSubject();
                        if (modelItems != null) {
                            // The slot at index subject-count, or index 1 when there is no
                            // subject, is where requestData places the website row. With websites
                            // it is refilled with the current list and recorded in subjectIndex;
                            // without websites that slot is removed.
                            if (websiteItem != null) {
                                if (subjectInfo != null && subjectInfo.getData() != null) {
                                    List<ItemInfo> subjectModels = subjectInfo.getData();
                                    // Only a subject whose first item has type 1 is tagged. That
                                    // type uses ViewHolderBigImg, which shows the subject name and
                                    // time when isSubItem is set, and a cover image replaces the
                                    // item's pictures.
                                    if (subjectModels.size() > 0 && subjectModels.get(0).getType() == 1) {
                                        subjectModels.get(0).setIsSubItem(true);
                                        subjectModels.get(0).setSubNewsType(subjectInfo.getNewsType());
                                        subjectModels.get(0).setSubTime(subjectInfo.getTime());
                                        if (!StringUtils.isEmpty(subjectInfo.getCoverImg())){
                                            subjectModels.get(0).setImgUrls(new String[]{subjectInfo.getCoverImg()});
                                        }
                                    }
                                    if (modelItems.get(subjectInfo.getData().size()) != null) {
                                        modelItems.get(subjectInfo.getData().size()).setWebsiteInfos(websites);
                                        subjectIndex = subjectInfo.getData().size();
                                    }
                                    subjectId = subjectInfo.getId();
                                } else {
                                    if (modelItems.get(1) != null) {
                                        modelItems.get(1).setWebsiteInfos(websites);
                                        subjectIndex = 1;
                                    }
                                }
                            } else {
                                if (subjectInfo != null && subjectInfo.getData() != null) {
                                    if (modelItems.get(subjectInfo.getData().size()) != null) {
                                        modelItems.remove(subjectInfo.getData().size());
                                    }
                                } else {
                                    if (modelItems.get(1) != null) {
                                        modelItems.remove(1);
                                    }
                                }
                            }
                            // With a known subject, the first id comes from the row after
                            // subjectIndex. Example: two subject items and the website row at 2
                            // give subjectIndex 2, so the id is taken from index 3. Otherwise
                            // index 0 is used.
                            if (modelItems.size() > 0 ) {
                                ItemInfo item;
                                if (subjectId > 0 && modelItems.size() > subjectIndex + 1) {
                                    item = modelItems.get(subjectIndex + 1);
                                } else {
                                    item = modelItems.get(0);
                                }
                                if (item != null) {
                                    firstItemId = item.getId();
                                }
                                // The adapter is still empty here, so prepending fills it; it is
                                // installed right away and the placeholder path is skipped.
                                adapter.prependItems(modelItems);//自己添加所有数据
                                mRecyclerView.setAdapter(adapter);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }
        // Reached when the cache held nothing usable or parsing failed; requestData's first
        // refresh reply swaps the real adapter back in.
        showingPlaceholder = true;
        mRecyclerView.setAdapter(new ChannelUnNetAdapter());
    }

    /**
     * 获取首页颜色
     * **/
    private boolean loadThemeColors() {
        // Each colour falls back to the same transparent default when the theme lacks the
        // attribute. The values are read when rows are bound, so rows already on screen keep old
        // colours until rebound.
        ThemeHelper theme = ThemeHelper.getInstance(getContext());
        itemAlpha = theme.getFloat(R.attr.custom_attr_layout_item_img_alpha_v16); //标题图片的透明度
        itemBgColor = theme.getColor(R.attr.custom_attr_layout_item_bg_normal_v16, Color.parseColor("#00FFFFFF")); //条目背景颜色
        subTextColor = theme.getColor(R.attr.custom_attr_layout_item_sub_text_color_v16, Color.parseColor("#00FFFFFF")); //来源时间字体颜色
        mainTextColor = theme.getColor(R.attr.custom_attr_layout_item_main_text_color_v16, Color.parseColor("#00FFFFFF")); //标题颜色
        gapColor = theme.getColor(R.attr.custom_attr_layout_item_div_bg_v16, Color.parseColor("#00FFFFFF"));   //分割颜色
        return true;
    }

    /**
     * 点击条目，统计点击事件
     * **/
    private void reportTabEvent() {
        // Only four channel ids have an event name; a click in any other channel reports nothing.
        switch (cateType) {
            case 27: MobclickAgent.onEvent(getContext(), "tab_cgx");
                break;
            case 50: MobclickAgent.onEvent(getContext(), "tab_lqk");
                break;
            case 9: MobclickAgent.onEvent(getContext(), "tab_jyl");
                break;
            case 25: MobclickAgent.onEvent(getContext(), "tab_video");
                break;
        }
    }

    /**
     *
     * 显示刷新更新了多少条的提示
     * **/
    private void showTipText(String text) {
        // An empty tip does nothing, so no blank banner flashes.
        if (StringUtils.isEmpty(text)) return;
        mUpText.setText(text);
        // The animation is reloaded on each call. Its listener makes the text visible only while
        // it runs and hides it again when it ends.
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.channel_refresh_tip);
        hyperspaceJumpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mUpText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mUpText.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mUpText.startAnimation(hyperspaceJumpAnimation);
    }

    /**
     *
     * 滚动到顶部，已位于顶部时触发下拉刷新
     * **/
    public void scrollToTopOrRefresh() {
        // Returns quietly if called before the views are bound.
        if (mRecyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            int firstVisiblePosition =
                    ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            // The list is scrolled down, so it first scrolls up. The flag makes the idle-scroll
            // listener call autoRefresh once the motion stops.
            if (firstVisiblePosition > 0) {
                needScrollToTop = true;
                // Far down the list, it jumps straight to position 5 and posts the smooth scroll
                // 10 ms later, so at most five rows animate. Example: first visible 40 jumps to 5,
                // then glides to 0.
                if (firstVisiblePosition > 5) {
                    mRecyclerView.scrollToPosition(5);
                    ViewCompat.postOnAnimationDelayed(mRecyclerView, new Runnable() {
                        @Override
                        public void run() {
                            mRecyclerView.smoothScrollToPosition(0);
                        }
                    }, 10);
                } else {
                    mRecyclerView.smoothScrollToPosition(0);
                }
            } else if (firstVisiblePosition == 0) {
                // check if it's at the top of the scrolling view
                View firstVisibleItem = layoutManager.findViewByPosition(firstVisiblePosition);
                // A top edge within 1 px of the top counts as already at the top, so the header
                // refresh starts immediately.
                if (firstVisibleItem.getTop() >= -1) { // 如果位于最顶部位置
                    mPtrFrame.autoRefresh(); // 滚轮刷新
                } else {
                    // A row shifted up by 2 to 5 px also refreshes straight away through
                    // refreshPtr; anything further up scrolls first and refreshes when idle.
                    if (firstVisibleItem.getTop() >= -5) { // 如果接近顶部位置
                        refreshPtr(); // 滚轮刷新
                    } else {
                        needScrollToTop = true;
                        mRecyclerView.smoothScrollToPosition(0);
                    }
                }
            } else {
                // Reached with a negative position, e.g. no rows laid out, and refreshes directly.
                mPtrFrame.autoRefresh();
            }
        }
    }


    /**
     * 是否位于断网状态
     * **/
    public boolean isNetError() {
        // True while the placeholder adapter shown for a missing cache is still installed.
        return showingPlaceholder;
    }

    @Override
    public void onMore() {
        // Stops after a -1016 reply until a refresh clears the flag.
        if (noMoreData) return;
        // Offline it does nothing; the footer shows the network-unavailable text on its next bind.
        if(!NetworkUtils.isNetworkAvailable(activity)) return;
        // While set, the footer reads "loading" and footer taps only show a toast, so a second
        // page request is not started from the footer.
        loadingMore = true;
        mRecyclerView.setLoadMore(true);
        // The footer refresh is posted rather than run now, so it happens outside whatever list
        // callback asked for more. The footer is the last adapter position because getItemCount
        // adds one for it.
        header.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyItemChanged(adapter.getItemCount()-1);
            }
        });
        // Tag 2 with the id of the last real row (getLastItemId skips a trailing subject item) and
        // no subject id. firstLoad is false by now, so the reply is appended.
        requestData(2, adapter.getLastItemId(), 0);
    }

    @Override
    protected void initData() {
        // Colours are loaded before the adapter exists, so the first bind already uses theme
        // values.
        loadThemeColors();
        header = new MaterialHeader(getContext());
        int mode = BaseApplication.getInt("pref.theme.mode",1);
        // Theme mode -1 picks the night spinner colours; anything else, including the default 1,
        // picks the day colours.
        int[] colors = getResources().getIntArray(mode == -1? R.array.refresh_colors_night : R.array.refresh_colors_day);
        header.setText("刚刚更新");
        header.setColorSchemeColors(colors);
        // Full width and wrap-content height for the pull header.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, DensityUtils2.dp2px(getContext(), 15), 0, DensityUtils2.dp2px(getContext(), 10));
        header.setPtrFrameLayout(mPtrFrame);
        header.setUiHandler(this);
        // The header stays at least 500 ms in the loading state and takes 500 ms to close, so fast
        // replies do not flicker.
        mPtrFrame.setLoadingMinTime(500);
        mPtrFrame.setDurationToCloseHeader(500);
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The request starts 1 s after the pull. Online, onRefresh sends it and the
                // observer later closes the header. Offline no request is made, so the header is
                // closed here after another 500 ms instead of staying open.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (NetworkUtils.isNetworkAvailable(getActivity())) {
                            onRefresh();
                        } else {
                            ViewCompat.postOnAnimationDelayed(mRecyclerView, new Runnable() {
                                @Override
                                public void run() {
                                    mPtrFrame.refreshComplete();
                                }
                            }, 500);
                        }
                    }
                }, 1000);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling only starts a refresh when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Two seconds after scrolling stops, the handler shows the host's limited view.
                // Any scroll state other than idle cancels that pending message and hides the view
                // again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.sendEmptyMessageDelayed(ActivityHandler.SLIDE_DELAY, 2000);
                    if (needScrollToTop) {
                        needScrollToTop = false;
                        mPtrFrame.autoRefresh();
                    }
                } else {
                    handler.removeMessages(ActivityHandler.SLIDE_DELAY);
                    ((MainActivity) getActivity()).hideLimitedView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The player pauses once its container has no visible part left; hitRect only
                // receives the visible bounds and its contents are not used.
                if(playingLayout != null && !playingLayout.getLocalVisibleRect(hitRect)){
                    SmallVideoManager.getInstance().pausePlayback();
                }
            }
        });
        // Filled once here and afterwards overwritten by every getLocalVisibleRect call.
        hitRect = new Rect();
        mRecyclerView.getHitRect(hitRect);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setLoadMoreListener(this);
        DividerItemDecoration decor = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, false, true);
        mRecyclerView.addItemDecoration(decor);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before loadCache, which fills and installs it.
        adapter = new ChannelAdapter();
        // Cached rows appear first. The refresh then sends tag 3 with the first item and subject
        // ids taken from the cache, or 0 when there is none.
        loadCache();//加载缓存数据
        firstLoad = true;
        requestData(3, firstItemId, subjectId);//请求最新数据
    }

    /**
     * Callers pass tag 3 from initData and from onRefresh on the first load or after a resume, 1
     * for other refreshes, and 2 from onMore. The firstLoad flag, not the tag, decides whether the
     * reply is prepended or appended.
     */
    public void requestData(int tag, int firstID, final int subID) {
        // getDeviceId needs the phone-state permission; without it the call throws before any
        // request is sent.
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String source = DensityUtils2.getChannel(getActivity());
        String deviceId = tm.getDeviceId();
        // Asks for a page of 20. The request runs on the io scheduler and every callback below
        // runs on the main thread.
        dataService.getHome(cateType, deviceId, source, 20, tag, firstID, subID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeInfo>() {

                    @Override
                    public void onNext(HomeInfo info) {
                        // The load-more indicator is cleared on every reply, including a null one.
                        mRecyclerView.setLoadMore(false);
                        if (info == null) return;
                        // Code 1 carries items and -1016 marks the end of data. Any other code
                        // leaves the list untouched, and only onComplete runs.
                        if (info.getCode()==1) {
                            List<ItemInfo> items = info.getData();
                            if (null != items && items.size()>0) {
                                // Refresh branch. The refresh time is stored first; onShow's
                                // 15-minute check and the header's "updated ago" text read it
                                // back.
                                if (firstLoad) {
                                    RefreshDao.updateData(cateType);
                                    List<WebsiteInfo> websites = info.getWebsite();
                                    if (null != websites && websites.size() > 3 ) {
                                        ItemInfo item = new ItemInfo();
                                        item.setType(-2);
                                        item.setWebsiteInfos(websites);
                                        websiteItem = item;
                                    }
                                    // The id is taken before subject items or the website row are
                                    // inserted, so the next refresh sends the newest regular
                                    // item's id.
                                    ItemInfo firstItemInfo = items.get(0);
                                    if (firstItemInfo != null) {
                                        firstItemId = firstItemInfo.getId();
                                    }
                                    SubjectInfo subjectInfo = info.getSubject();
                                    List<ItemInfo> subjectModels = null;
                                    if (subjectInfo != null) {
                                        subjectModels = subjectInfo.getData();
                                        subjectId = subjectInfo.getId();
                                    }
                                    int subjectIdx = -1;
                                    // Example with two subject items whose first has type 1, plus
                                    // a website row: the row is inserted at 0 and then the
                                    // subjects in front of it, giving S1, S2, W, R1..., with
                                    // subjectIdx 2. Subjects whose first item is not type 1 are
                                    // not inserted, and neither is the website row.
                                    if (subjectModels != null && subjectModels.size() > 0){
                                        if (subjectModels.get(0).getType() == 1) {
                                            subjectModels.get(0).setIsSubItem(true);
                                            subjectModels.get(0).setSubNewsType(subjectInfo.getNewsType());
                                            subjectModels.get(0).setSubTime(subjectInfo.getTime());
                                            if (!StringUtils.isEmpty(subjectInfo.getCoverImg())){
                                                subjectModels.get(0).setImgUrls(new String[]{subjectInfo.getCoverImg()});
                                            }
                                            if (websiteItem != null){
                                                subjectIdx = subjectModels.size();
                                                items.add(0,websiteItem);
                                            }
                                            items.addAll(0,subjectModels);
                                        }
                                    } else {
                                        // Without subjects the website row goes second, as R1, W,
                                        // R2..., with subjectIdx 1.
                                        if(websiteItem !=null){
                                            subjectIdx = 1;
                                            items.add(1,websiteItem);
                                        }
                                    }
                                    // The adapter's row at the previous subjectIndex, where the
                                    // old website row sat, is dropped before the new index is
                                    // stored, so a refresh does not show two website rows.
                                    if (subjectIdx > 0) {
                                        adapter.removeSubjectItem();
                                        subjectIndex = subjectIdx;
                                    }
                                    // The website row is not counted in the tip. Example: 2
                                    // subject items, the website row and 20 regular items make 23
                                    // entries, so newItemCount is 22.
                                    if (null != websiteItem) {
                                        newItemCount = items.size() - 1;
                                    } else {
                                        newItemCount = items.size();
                                    }
                                    noMoreData = false;
                                    // First load of this fragment. Channel 9 is cached only when
                                    // the reply has a subject, and other channels only when it has
                                    // more than four data items. The cache key matches loadCache.
                                    if (initialLoad) {//判断是否第一次加载
                                        initialLoad = false;//设置initialLoad 状态
                                        if (cateType == 9){
                                            if (subjectInfo != null) {
                                                AppContext.getInstance().putCache("cache_" + cateType, info.toString().getBytes(), new HashMap<>());
                                            }
                                        } else {
                                            if (info.getData().size() > 4) {
                                                AppContext.getInstance().putCache("cache_" + cateType, info.toString().getBytes(), new HashMap<>());
                                            }
                                        }
                                        // prependItems does not notify, so the adapter is either
                                        // reinstalled in place of the placeholder or told the
                                        // whole list changed. The playing position resets because
                                        // every row shifted.
                                        adapter.prependItems(items);
                                        if (showingPlaceholder) {
                                            showingPlaceholder = false;
                                            playingPosition = -1;
                                            mRecyclerView.setAdapter(adapter);
                                        } else {
                                            playingPosition = -1;
                                            adapter.notifyDataSetChanged();
                                        }
                                    }else{
                                        // Later refreshes go on top through addItems, which also
                                        // resets playback and redraws everything.
                                        adapter.addItems(items, true);
                                    }

                                } else {
                                    // Not a refresh, so the page is appended after the existing
                                    // rows.
                                    adapter.addItems(items, false);
                                }

                            }
                        // 没有更多数据
                        }else if(info.getCode()==-1016){
                            // The count is zeroed so the tip reads as already up to date. Only a
                            // load-more request marks the end, rebinds the footer and shows a
                            // toast; a refresh that gets -1016 changes nothing else.
                            newItemCount = 0;
                            if (!firstLoad) {
                                noMoreData=true;
                                adapter.notifyItemChanged(adapter.getItemCount()-1);
                                ToastUtils2.show(getActivity(),"没有更多数据");
                            }
                        }
                     }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, both flags are cleared so the next pull or footer tap can
                        // start a new request. The footer is rebound, and the header closes after
                        // 1 s.
                        mRecyclerView.setLoadMore(false);
                        firstLoad = false;
                        loadingMore = false;
                        adapter.notifyItemChanged(adapter.getItemCount()-1);
                        ViewCompat.postOnAnimationDelayed(mRecyclerView, new Runnable() {
                            @Override
                            public void run() {
                                mPtrFrame.refreshComplete();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext, not after onError. The finished text shows for 1 s
                        // before the header closes.
                        firstLoad = false;
                        loadingMore = false;
                        header.setText("更新结束");
                        ViewCompat.postOnAnimationDelayed(mRecyclerView, new Runnable() {
                            @Override
                            public void run() {
                                mPtrFrame.refreshComplete();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Subscriptions are never removed one by one; onDestroy clears them all
                        // together.
                        requestDisposables.add(d);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logger.info("onActivityResult:" + resultCode);
        // 102 is also the request code openItem uses; the extras carry the adapter position and
        // the new comment count.
        if (resultCode == 102) {
            if (data == null) return;
            int position = data.getIntExtra("position", -1);
            if (position != -1) {
                int commentNum = data.getIntExtra("num", -1);
                // Only a positive count is applied. The item is changed in place without notifying
                // the adapter, so the row shows it on its next bind.
                if (commentNum > 0) {
                    if (adapter == null) return;
                    ItemInfo info = adapter.getItem(position);
                    if (info != null) info.setCommentNumber(commentNum);
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // The inline player manager is set up with the host activity before any row can call play.
        SmallVideoManager.init(activity);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater comes from the activity, and every row layout in ChannelAdapter is inflated
        // with it.
        inflater = LayoutInflater.from(getActivity());
        dataService = ApiFactory.create(ContentApi.class);
        // Requires arguments with a "type" entry. Any earlier setCateType value is overwritten
        // here.
        cateType = getArguments().getInt("type");

    }

    /**
     * Holds the feed rows; a row's index in items equals its adapter position. One extra position
     * after the last item has no item, so getItemViewType returns -1 there and the footer is
     * created.
     */
    class ChannelAdapter extends RecyclerView.Adapter {
        List<ItemInfo> items = new ArrayList<>();

        /**
         * Removes only when subjectIndex is positive and at least one row follows it: with 10 rows
         * and subjectIndex 2, 9 > 2, so row 2 goes. Callers notify afterwards.
         */
        private void removeSubjectItem(){
            if (items != null && subjectIndex > 0 && items.size() - 1 > subjectIndex){
                items.remove(subjectIndex);
            }
        }

        /**
         * A trailing subject row is skipped in favour of the row before it. Example: ids 12 then
         * 30 (subject) returns 12. An empty list, or a subject row alone, returns 0.
         */
        public int getLastItemId() {
            if (items.size()>0) {
                ItemInfo item = items.get(items.size()-1);
                if (item.isSubItem()){
                   if(items.size() - 2 >= 0){
                       return items.get(items.size()-2).getId();
                   }
                }else {
                    return item.getId();
                }
            }
            return 0;
        }

        /**
         * Positions at or past the end give null, which is how the footer position gets type -1.
         */
        public ItemInfo getItem(int pos) {
            return items.size() > pos ? items.get(pos) : null;
        }

        /**
         * List.remove(Object) drops only the first null, and it changes the caller's list. No
         * notification is sent here.
         */
        public void prependItems(List<ItemInfo> items) {
            items.remove(null);
            this.items.addAll(0, items);
        }

        /**
         * Top inserts redraw everything because every position shifts. Appends notify only the new
         * range: 30 existing rows plus 20 new give a start of 30 and a count of 20, and the footer
         * moves to 50.
         */
        public void addItems(List<ItemInfo> items, boolean topInsert) {
            items.remove(null);
            if (topInsert) {
                this.items.addAll(0, items);//从第一个开始加入数据
                playingPosition = -1;
                notifyDataSetChanged();
            } else {
                this.items.addAll(items);//从尾部 加入数据
                notifyItemRangeInserted(this.items.size() - items.size(), items.size());
            }
        }

        @Override
        public int getItemCount() {
            // One extra position for the footer, so even an empty list has one row; bindFooter
            // hides it at position 0.
            return items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            ItemInfo item = getItem(position);
            if (item != null) {
                return item.getType();
            }
            return -1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every real row gets the theme background after its own bind; the website row and
            // empty rows get no background colour here.
            if (holder instanceof EmptyViewHolder) {
                return;
            } else if (holder instanceof SelectViewHolder) {
                SelectViewHolder sh = (SelectViewHolder) holder;
                sh.bindViews();
            } else if (holder instanceof VideoViewHolder) {
                ItemInfo item = getItem(position);
                VideoViewHolder vh = (VideoViewHolder) holder;
                vh.bind(item);
                holder.itemView.setBackgroundColor(itemBgColor);
            } else if (holder instanceof PlainViewHolder) {
                ItemInfo item = getItem(position);
                PlainViewHolder vh = (PlainViewHolder) holder;
                vh.bind(item);
                holder.itemView.setBackgroundColor(itemBgColor);
            } else if (holder instanceof ViewHolderBigImg) {
                ItemInfo item = getItem(position);
                ViewHolderBigImg vh = (ViewHolderBigImg) holder;
                vh.bind(item);
                holder.itemView.setBackgroundColor(itemBgColor);
            } else if(holder instanceof ViewHolderMoreImg){
                ItemInfo item = getItem(position);
                ViewHolderMoreImg vh = (ViewHolderMoreImg) holder;
                vh.bind(item);
                holder.itemView.setBackgroundColor(itemBgColor);
            } else if (holder instanceof ViewHolderSingImg) {
                ItemInfo item = getItem(position);
                ViewHolderSingImg vh = (ViewHolderSingImg) holder;
                vh.bind(item);
                holder.itemView.setBackgroundColor(itemBgColor);
            }else if (holder instanceof MoreHolder) {
                MoreHolder moreHolder = (MoreHolder) holder;
                moreHolder.bindFooter();
                holder.itemView.setBackgroundColor(itemBgColor);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;
            View v;
            // Types 2 and 5 share the multi-image layout, where ViewHolderMoreImg shows the
            // picture-count badge only for type 5. Type -1 is the footer and -2 the website row.
            // Any unknown type gets a bare View that binds nothing.
            switch (viewType) {
                case 0:
                    v = inflater.inflate(R.layout.channel_item_text, parent, false);
                    vh = new PlainViewHolder(v);
                    break;
                case 4:
                    v = inflater.inflate(R.layout.channel_item_video, parent, false);
                    vh = new VideoViewHolder(v);
                    break;
                case 2:
                case 5:
                    v = inflater.inflate(R.layout.channel_item_images, parent, false);
                    vh = new ViewHolderMoreImg(v);
                    break;
                case 1:
                    v = inflater.inflate(R.layout.channel_item_big_image, parent, false);
                    vh = new ViewHolderBigImg(v);
                    break;
                case 3:
                    v = inflater.inflate(R.layout.channel_item_one_image, parent, false);
                    vh = new ViewHolderSingImg(v);
                    break;
                case -1:
                    v = inflater.inflate(R.layout.channel_item_more, parent, false);
                    vh = new MoreHolder(v);
                    break;
                case -2:
                    v = inflater.inflate(R.layout.channel_item_select, parent, false);
                    vh = new SelectViewHolder(v);
                    break;
                default:
                    v = new View(getContext());
                    vh = new EmptyViewHolder(v);
                    break;
            }
            return vh;
        }

    }

    /**
     * Renders the fragment-wide websiteItem as four or five shortcut buttons. It ignores the item
     * at its own position and opens the chosen site's URL through MainActivity.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name1) TextView tvName1;
        @BindView(R.id.iv_img1) ImageView ivImg1;
        @BindView(R.id.tv_name2) TextView tvName2;
        @BindView(R.id.iv_img2) ImageView ivImg2;
        @BindView(R.id.tv_name3) TextView tvName3;
        @BindView(R.id.iv_img3) ImageView ivImg3;
        @BindView(R.id.tv_name4) TextView tvName4;
        @BindView(R.id.iv_img4) ImageView ivImg4;
        @BindView(R.id.tv_name5) TextView tvName5;
        @BindView(R.id.iv_img5) ImageView ivImg5;
        @BindView(R.id.select_gap_root) View selectGapRoot;
        @BindView(R.id.select_root) View selectRoot;
        @BindView(R.id.btn5) View btn5;
        /**
         * Filled by hasWebsites on bind. It stays null until a bind has seen more than three
         * websites, and onClick reads it.
         */
        List<WebsiteInfo> websites;
        public SelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Same more-than-three threshold used when websiteItem is built, re-checked on every bind.
         */
        private boolean hasWebsites(){
            if (websiteItem != null && websiteItem.getWebsiteInfos()!= null && websiteItem.getWebsiteInfos().size()>3){
                websites = websiteItem.getWebsiteInfos();
                return true;
            }
            return false;
        }

        private void bindWebsites(){
            // Exactly four sites hide the fifth button. Five or more show it, and only the first
            // five are bound: with seven sites, entries 5 and 6 are ignored.
            if (websites.size() == 4){
                btn5.setVisibility(View.GONE);
            } else {
                btn5.setVisibility(View.VISIBLE);
            }
            RequestOptions options = new RequestOptions().fitCenter()
                    .placeholder(R.drawable.ic_pre_load_img).error(R.drawable.ic_pre_load_img);
            for (int i=0;i<websites.size();i++){
                WebsiteInfo site = websites.get(i);
                // A null entry leaves that slot's previous text and icon in place.
                if (site == null) continue;
                switch (i){
                    case 0:
                        tvName1.setText(site.getName());
                        // Loading through appContext ties the request to the application rather
                        // than to this fragment.
                        Glide.with(appContext).load(site.getImgUrl()).apply(options).into(ivImg1);
                        break;
                    case 1:
                        tvName2.setText(site.getName());
                        Glide.with(appContext).load(site.getImgUrl()).apply(options).into(ivImg2);
                        break;
                    case 2:
                        tvName3.setText(site.getName());
                        Glide.with(appContext).load(site.getImgUrl()).apply(options).into(ivImg3);
                        break;
                    case 3:
                        tvName4.setText(site.getName());
                        Glide.with(appContext).load(site.getImgUrl()).apply(options).into(ivImg4);
                        break;
                    case 4:
                        tvName5.setText(site.getName());
                        Glide.with(appContext).load(site.getImgUrl()).apply(options).into(ivImg5);
                        break;
                }
            }
        }

        /**
         * Colours and alpha are reapplied on every bind so theme values reach recycled rows.
         * Website content is refreshed only when the threshold is met.
         */
        public void bindViews() {
            tvName1.setTextColor(mainTextColor);
            tvName2.setTextColor(mainTextColor);
            tvName3.setTextColor(mainTextColor);
            tvName4.setTextColor(mainTextColor);
            tvName5.setTextColor(mainTextColor);
            selectGapRoot.setBackgroundColor(gapColor);
            selectRoot.setBackgroundColor(itemBgColor);
            ivImg1.setAlpha(itemAlpha);
            ivImg2.setAlpha(itemAlpha);
            ivImg3.setAlpha(itemAlpha);
            ivImg4.setAlpha(itemAlpha);
            ivImg5.setAlpha(itemAlpha);
            if (this.hasWebsites()){
                this.bindWebsites();
            }
        }

        @OnClick({R.id.btn1, R.id.btn2,R.id.btn3, R.id.btn4, R.id.btn5})
        public void onClick(View v) {
            // Each button reads the website at its number minus one, so btn5 needs at least five
            // entries; it is visible only then.
            String url = null;
            switch (v.getId()) {
                case R.id.btn1:
                    url = websites.get(0).getUrl();
                    this.reportEvent(1);
                    break;
                case R.id.btn2:
                    url = websites.get(1).getUrl();
                    this.reportEvent(2);
                    break;
                case R.id.btn3:
                    url = websites.get(2).getUrl();
                    this.reportEvent(3);
                    break;
                case R.id.btn4:
                    url = websites.get(3).getUrl();
                    this.reportEvent(4);
                    break;
                case R.id.btn5:
                    url = websites.get(4).getUrl();
                    this.reportEvent(5);
                    break;
            }
            // An empty URL does nothing. Otherwise inline playback is paused before MainActivity
            // opens the page.
            if (!StringUtils.isEmpty(url)) {
                SmallVideoManager.getInstance().pausePlayback();
                ((MainActivity) getActivity()).openUrl(url);
            }
        }

        /**
         * The event name is a channel prefix plus "_0" and the button number, e.g. channel 9 with
         * button 3 sends "yl_03". Other channels send nothing.
         */
        private void reportEvent(int position){
            switch (cateType) {
                case 27: MobclickAgent.onEvent(getContext(), "gx_0"+ position);
                    break;
                case 50: MobclickAgent.onEvent(getContext(), "lq_0"+ position);
                    break;
                case 9: MobclickAgent.onEvent(getContext(), "yl_0"+ position);
                    break;
                case 25: MobclickAgent.onEvent(getContext(), "sp_0"+ position);
                    break;
            }
        }
    }

    /**
     * Shared base for text and image article rows. Tapping the row reports the channel event and
     * opens the item. Subclasses add image views by overriding bindItem and calling super first.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, XLinearLayout.OnDragStopListener {
        /**
         * Set in bind; openItem reads it, so a row must be bound before it is tapped.
         */
        ItemInfo item;

        @BindView(R.id.tv_title) TextView mTitle;
        @BindView(R.id.tv_num) TextView mNum;
        @BindView(R.id.tv_from) TextView mFrom;
        @BindView(R.id.tv_time) TextView mTime;
        @BindView(R.id.book_img) ImageView mBook;

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The item travels as a Serializable inside a bundle under "key.bundle". It is started
         * without a result, so onActivityResult gets no comment count back from this screen.
         */
        private void openAtlas(ItemInfo item) {
            Intent intent = new Intent(appContext, ArticleAtlasActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item_info", item);
            intent.putExtra("key.bundle", bundle);
            ((Activity) getContext()).startActivity(intent);
            ((Activity) getContext()).overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
        }

        /**
         * Three routes: items with tag 5 open their content URL in MainActivity, type 5 items open
         * the atlas screen, and everything else opens ArticleActivity for a result.
         */
        private void openItem(){
            logger.info("openItem:" + getAdapterPosition());
            if (item.getTag() == 5) {
                if (activity != null && activity instanceof MainActivity) {
                    ((MainActivity) activity).openUrl(item.getContentUrl());
                }
                return;
            } else {
                if (item.getType() == 5) {
                    this.openAtlas(item);
                    return;
                }
            }
            Intent intent = new Intent(appContext, ArticleActivity.class);
            intent.putExtra("item_info", item);
            intent.putExtra("position", getAdapterPosition());
            // Started from the fragment with code 102 and the adapter position, so
            // onActivityResult here can update that row's comment count.
            startActivityForResult(intent, 102, null);
            getActivity().overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
        }

        /**
         * Only the first URL is loaded. With no URLs the view is not reloaded and keeps its
         * current drawable.
         */
        public void loadImage(ItemInfo itemInfo, ImageView mImg) {
            if (mImg == null) return;
            mImg.setAlpha(itemAlpha);
            if (itemInfo.getImgUrls() != null && itemInfo.getImgUrls().length > 0) {
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_pre_load_img).error(R.drawable.ic_pre_load_img);
                Glide.with(getActivity()).load(itemInfo.getImgUrls()[0]).apply(options).into(mImg);
            }
        }

        /**
         * The channel id is stamped on the item before display, so screens that receive it know
         * which channel it came from.
         */
        public void bind(ItemInfo item) {
            this.item = item;
            item.setCateType(cateType);
            bindItem(item);
        }

        public void bindItem(ItemInfo item) {
            try {
                // A missing title shows as an empty string instead of leaving the recycled text.
                mTitle.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                String from = item.getFrom() == null ? "" : item.getFrom().trim();
                // The source is trimmed, and a blank one hides the view rather than leaving a gap.
                if (StringUtils.isEmpty(from)) {
                    mFrom.setVisibility(View.GONE);
                } else {
                    mFrom.setVisibility(View.VISIBLE);
                    mFrom.setText(from);
                }
                // A digits-only time is taken as Unix seconds. Any other text is parsed as
                // year-month-day at local midnight, so a date gives a result in hours or days. A
                // failed parse jumps to the catch and skips the count, colours and icon for this
                // bind.
                String time = !TextUtils.isEmpty(item.getTime()) ?
                        (TextUtils.isDigitsOnly(item.getTime()) ?
                                formatTime(Long.parseLong(item.getTime())) :
                                formatTime(new SimpleDateFormat("yyyy-MM-dd")
                                        .parse(item.getTime()).getTime() / 1000))
                        : "";
                mTime.setText(time);
                mNum.setText(item.getViewsNumberFormat());
                mTitle.setTextColor(mainTextColor);
                mTime.setTextColor(subTextColor);
                mFrom.setTextColor(subTextColor);
                mNum.setTextColor(subTextColor);
                // The book icon is tinted with the secondary text colour. If the tint yields null,
                // the existing drawable stays.
                Drawable d = DrawableUtils.tintDrawable(mBook==null?null:mBook.getDrawable(), subTextColor);
                if (d!=null) mBook.setImageDrawable(d);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick(View v) {
            reportTabEvent();
            openItem();
        }

        /**
         * Used as a drag-stop callback; it opens the item only when pagerLayout reports the drag
         * as an item click.
         */
        @Override
        public void onDragStop() {
            if(pagerLayout != null && pagerLayout.isPagerItemClick()){
                openItem();
            }
        }
    }

    /**
     * Used for any unknown view type, so such rows take up space but show nothing.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Load-more footer. Its text reflects noMoreData, loadingMore and network state, and tapping
     * it calls onMore when none of them blocks.
     */
    class MoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.more) TextView mMore;

        public MoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * Text priority: the end-of-data text first, then loading, then the tap prompt. An offline
         * check afterwards overrides all three.
         */
        public void bindFooter() {
            if (noMoreData) {
                mMore.setText("没有更多数据");
            } else {
                if(loadingMore) {
                    mMore.setText("加载中...");
                } else {
                    mMore.setText("点击加载更多");
                }
            }
            if (mMore == null) return;
            mMore.setTextColor(subTextColor);
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                mMore.setText("网络不可用");
            }
            // At position 0 the footer is the only row, so it is hidden when the list is empty.
            if (getAdapterPosition() > 0) {
                mMore.setVisibility(View.VISIBLE);
            } else {
                mMore.setVisibility(View.GONE);
            }
        }

        /**
         * Checks run in order — offline, already loading, no more data — and each shows a toast
         * instead of requesting.
         */
        @Override
        public void onClick(View v) {
            if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                ToastUtils2.show(getActivity(),"网络错误");
                mMore.setText("网络不可用");
            } else if (loadingMore) {
                ToastUtils2.show(getActivity(), "正在加载");
            } else if (noMoreData) {
                ToastUtils2.show(getActivity(), "数据已全部加载");
            } else {
                ChannelFragment.this.onMore();
            }
        }
    }

    /**
     * Used for type 0; the text-only row adds nothing to the base binding.
     */
    class PlainViewHolder extends BaseViewHolder {
        public PlainViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ItemInfo item) {
            super.bindItem(item);
        }
    }

    class ViewHolderMoreImg extends BaseViewHolder {
        @BindView(R.id.list_imgeset) View ivImgSet;
        @BindView(R.id.item_img1) ImageView itemImg1;
        @BindView(R.id.item_img2) ImageView itemImg2;
        @BindView(R.id.item_img3) ImageView itemImg3;
        @BindView(R.id.tv_img_num) TextView tvImgNum;
        public ViewHolderMoreImg(View itemView) {
            super(itemView);
        }

        @Override
        public void bindItem(ItemInfo item) {
            super.bindItem(item);
            bindImages(item);
        }

        /**
         * Type 5 shows the image-set marker and a count such as 8 with the picture suffix. The
         * first three URLs fill the thumbnails, and Glide gets null for missing slots, so a
         * recycled row does not keep its old images there.
         */
        public void bindImages(ItemInfo item) {
            if (item == null) return;
            if (item.getType() == 5) {
                ivImgSet.setVisibility(View.VISIBLE);
                tvImgNum.setVisibility(View.VISIBLE);
                tvImgNum.setText(item.getPictureNumber() + "图");
            } else {
                ivImgSet.setVisibility(View.GONE);
                tvImgNum.setVisibility(View.GONE);
            }
            String[] urls = new String[3];
            String[] itemUrls = item.getImgUrls();
            if(itemUrls != null) {
                for(int i = 0; i<itemUrls.length; i++){
                    if(i<3) urls[i] = itemUrls[i];
                }
            }
            RequestOptions options = new RequestOptions().centerCrop()
                    .placeholder(R.drawable.ic_pre_load_img).error(R.drawable.ic_pre_load_img);
            Glide.with(appContext).load(urls[0]).apply(options).into(itemImg1);
            Glide.with(appContext).load(urls[1]).apply(options).into(itemImg2);
            Glide.with(appContext).load(urls[2]).apply(options).into(itemImg3);
            itemImg1.setAlpha(itemAlpha);
            itemImg2.setAlpha(itemAlpha);
            itemImg3.setAlpha(itemAlpha);
        }
    }

    class ViewHolderBigImg extends BaseViewHolder {
        @BindView(R.id.mImg) ImageView mImg;
        @BindView(R.id.ll_subject_tag) View mLlSubjectTag;
        @BindView(R.id.tv_subject_name) TextView mTvSubjectName;
        @BindView(R.id.tv_subject_time) TextView tvSubjectTime;

        public ViewHolderBigImg(View itemView) {
            super(itemView);
        }

        /**
         * The title colour is reset to a fixed value after the base bind, so it does not follow
         * the theme's main text colour. The subject tag shows for items marked as subject items in
         * requestData or loadCache.
         */
        @Override
        public void bindItem(ItemInfo item) {
            super.bindItem(item);
            mTitle.setTextColor(android.graphics.Color.parseColor("#DFFFFFFF"));
            if (item.isSubItem()) {
                mLlSubjectTag.setVisibility(View.VISIBLE);
                mTvSubjectName.setText(item.getSubNewsType());
                tvSubjectTime.setText(item.getSubTime());
            } else {
                mLlSubjectTag.setVisibility(View.GONE);
            }
            super.loadImage(item, mImg);
        }
    }

    class ViewHolderSingImg extends BaseViewHolder {
        @BindView(R.id.mImg) ImageView mImg; // 图片
        @BindView(R.id.book_img) ImageView mIcon;

        public ViewHolderSingImg(View itemView) {
            super(itemView);
        }
        @Override
        public void bindItem(ItemInfo item) {
            // Base text first, then the first image URL into the single picture.
            super.bindItem(item);
            super.loadImage(item, mImg);
        }
    }

    class ViewHolderVideo extends BaseViewHolder {
        @BindView(R.id.fg_home_item_play) ImageView mPlayImg;
        // 未被适配器使用
        protected ViewHolderVideo() {
            super((View) null);
        }
    }

    /**
     * Used for type 4. It keeps its own bindings instead of extending BaseViewHolder, and only
     * ll_open and ll_view respond to taps, not the whole row.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder implements XLinearLayout.OnDragStopListener {
        @BindView(R.id.ll_view) RelativeLayout rlVideo;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_num) TextView tvNum;
        @BindView(R.id.tv_from) TextView tvFrom;
        @BindView(R.id.tv_time) TextView tvTime;
        @BindView(R.id.book_img) ImageView mBook;
        @BindView(R.id.mImg) ImageView iVImg;
        @BindView(R.id.iv_play) ImageView ivVideoIcon;
        ItemInfo item;
        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @OnClick({R.id.ll_open})
        public void openItem() {
            MobclickAgent.onEvent(getContext(),"tab_video");
            Intent intent = new Intent(appContext, VideoDesActivity.class);
            intent.putExtra("item_info", item);
            intent.putExtra("position", getAdapterPosition());
            startActivityForResult(intent, 102, null);
            getActivity().overridePendingTransition(R.anim.activity_enter_from_bottom, 0);
        }

        @OnClick({R.id.ll_view})
        public void playVideo() {
            MobclickAgent.onEvent(getContext(),"tab_video");
            playingLayout = rlVideo;
            playingPosition = getAdapterPosition();
            SmallVideoManager.getInstance().play(rlVideo, item.getVideoUrl(), item.getTitle());
        }

        public void bind(ItemInfo item) {
            this.item = item;
            item.setCateType(cateType);
            bindData(item);
        }

        /**
         * Unlike BaseViewHolder, empty title, source and time hide their views. As there, a date
         * that fails to parse skips the rest of the bind.
         */
        public void bindData(ItemInfo item) {
            try {
                // Channel 25 hides the play icon; other channels leave it as inflated.
                if(cateType==25){
                    ivVideoIcon.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(item.getTitle())) {
                    tvTitle.setVisibility(View.GONE);
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(item.getTitle());
                }

                if (TextUtils.isEmpty(item.getFrom())) {
                    tvFrom.setVisibility(View.GONE);
                } else {
                    tvFrom.setVisibility(View.VISIBLE);
                    tvFrom.setText(item.getFrom());
                }
                if (TextUtils.isEmpty(item.getTime())) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    String time;
                    if (TextUtils.isDigitsOnly(item.getTime())) {
                        time = formatTime(Long.parseLong(item.getTime()));
                    } else {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = sdf.parse(item.getTime());
                        time = formatTime(date.getTime() / 1000);
                    }
                    tvTime.setVisibility(View.VISIBLE);
                    tvTime.setText(time);
                }
                tvNum.setText(item.getViewsNumberFormat());
                RequestOptions options = new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_pre_load_img).error(R.drawable.ic_pre_load_img);
                // The first image URL is loaded, or null when there is none, so a recycled
                // thumbnail is replaced.
                Glide.with(appContext)
                        .load(item.getImgUrls() != null && item.getImgUrls().length > 0 ? item.getImgUrls()[0] : null).apply(options).into(iVImg);
                iVImg.setAlpha(itemAlpha);
                tvTitle.setTextColor(mainTextColor);
                tvTime.setTextColor(subTextColor);
                tvFrom.setTextColor(subTextColor);
                tvNum.setTextColor(subTextColor);
                Drawable d = DrawableUtils.tintDrawable(mBook == null ? null : mBook.getDrawable(), subTextColor);
                if (d != null) mBook.setImageDrawable(d);

                // Keeps playback with the right row. Example: play at position 3, then scroll. If
                // this holder is reused for position 12, the player is detached; when position 3
                // is rebound in any holder, the player is attached there and playingLayout follows
                // it.
                if(playingLayout!=null){
                    if(playingPosition == getAdapterPosition()){
                        playingLayout = rlVideo;
                        SmallVideoManager.getInstance().attachPlayer(rlVideo);
                    }else if(playingLayout == rlVideo){
                        SmallVideoManager.getInstance().detachPlayer();
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDragStop() {
            if(pagerLayout != null && pagerLayout.isPagerItemClick()){
                openItem();
            }
        }
    }

    /**
     * 滚轮刷新
     * */
    public void refreshPtr(){
        // Starts the header refresh animation. The pull handler then runs onRefresh after its 1 s
        // delay.
        mPtrFrame.autoRefresh();
    }

    @Override public void onShow() {
        super.onShow();
        if (mRecyclerView == null) return;
        // Before the first successful load, showing the fragment always refreshes: at the top,
        // with the pager not at its bottom state, through the header; otherwise silently through
        // onRefresh.
        if (initialLoad) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (firstVisiblePosition==0 && layoutManager.getChildAt(0).getTop() >= -1 && !pagerLayout.isStateBottom()) {
                scrollToTopOrRefresh();
            } else {
                onRefresh();
            }
        }else {
            // Later, it refreshes only when the stored refresh time is more than 15 minutes old.
            // The stored time is in milliseconds, so it is divided by 1000 first: 16 minutes
            // refreshes, exactly 15 does not.
            Refresh refresh = RefreshDao.find(cateType);
            if (refresh != null) {
                long agoMin = getMinutesAgo(refresh.getTime() / 1000);
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                if (agoMin > 15) {
                    if(firstVisiblePosition==0 && layoutManager.getChildAt(0).getTop() >= -1 && !pagerLayout.isStateBottom()){
                        scrollToTopOrRefresh();
                    }else {
                        onRefresh();
                    }
                }
            }
        }

    }

    @Override public void onRefresh() {
        // Offline it returns without a request. The pull handler closes the header itself in that
        // case.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            return;
        }
        // Marks the reply as a refresh, so it is prepended, and clears the end-of-data state so
        // the footer works again.
        firstLoad = true;
        noMoreData = false;
        if (initialLoad) {//是否是初始化加载
            requestData(3, firstItemId, subjectId);
        } else {
            // Tag 3 is used on the first load or once after a resume, and refreshOnResume is
            // consumed here; other refreshes send tag 1.
            if (refreshOnResume) {//设置标示
                refreshOnResume = false;
                requestData(3, firstItemId, subjectId);
            } else {
                requestData(1, firstItemId, subjectId);
            }
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_channel_layout;
    }

    @Override public void onClick(View v) {

    }

    @Override public void onPause() {
        super.onPause();
        // Inline playback pauses only if a video was ever started in this fragment.
        if(playingLayout!=null){
            SmallVideoManager.getInstance().pausePlayback();
        }
    }

    @Override public void onResume() {
        super.onResume();
        // After the first load, every return to the foreground arms the resume refresh mode;
        // onStop arms it as well.
        refreshOnResume = !initialLoad;
    }

    @Override public void onStop() {
        super.onStop();
        refreshOnResume = true;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Pending replies are disposed so no callback touches views after destroy. The player is
        // released only if this fragment started one.
        requestDisposables.clear();
        if(playingLayout!=null){
            playingLayout = null;
            SmallVideoManager.getInstance().release();
        }
    }

    @Override public void onHidden() {
        super.onHidden();
    }

    @Override public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Each new pull discards any unshown tip. The header then shows either the network error
        // text or how long ago this channel was last refreshed.
        refreshTipPending = false;
        if (activity == null) return;
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            header.setText("网络链接错误");
            return;
        }
        Refresh refresh = RefreshDao.find(cateType);
        if (refresh != null) {
            header.setText(formatTime(refresh.getTime() / 1000));
        }

    }

    @Override public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    @Override public void onUIRefreshComplete(PtrFrameLayout frame) {
        // Arms the tip, which onUIPositionChange shows once the header has fully retracted.
        refreshTipPending = true;
    }

    /**
     * Shows the pending tip at most once per refresh, and only when touch is released and
     * ptrIndicator.getCurrentPosY() returns 0. AppConfig.hideRefreshTip suppresses it. Example: newItemCount 12
     * shows "已为你更新了12条信息" unless refreshOnResume is set.
     */
    @Override public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        if (!isUnderTouch && ptrIndicator.getCurrentPosY() == 0) {
            if (refreshTipPending && !AppConfig.hideRefreshTip) {
                refreshTipPending = false;
                String tip;
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    tip = (newItemCount > 0 && !refreshOnResume) ? "已为你更新了" + newItemCount + "条信息" : "已是最新信息";
                } else {
                    tip = "网络连接错误";
                }
                // The count is cleared after use so a later refresh without items does not repeat
                // it.
                newItemCount = 0;
                showTipText(tip);
            }
        }
    }

    @Override public void onUIReset(PtrFrameLayout frame) {

    }

    public void setCateType(int cateType) {
        // Setting this before onCreate has no lasting effect, because onCreate reads the "type"
        // argument over it.
        this.cateType = cateType;
    }

    public void setPagerLayout(XLinearLayout pagerLayout) {
        this.pagerLayout = pagerLayout;
    }

    /**
     * Any message it receives shows the host's limited view; the scroll listener posts SLIDE_DELAY
     * messages to it and removes them again when scrolling resumes.
     */
    private class ActivityHandler extends Handler {
        public static final int SLIDE_DELAY = 291;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Activity host = getActivity();
            // After the fragment is detached, getActivity() is null and the message is dropped.
            if (host == null) return;
            ((MainActivity) host).showLimitedView();
        }
    }

}
