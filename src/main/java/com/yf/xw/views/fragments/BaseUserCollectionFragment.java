/*
 * Loads a user's collection list page by page from the collection API into a pull-to-refresh
 * RecyclerView, and keeps a local copy of the first page through UserCollectionDao. loadData
 * subscribes on the IO scheduler and starts a 2-second timer; handleResult acts only once both the
 * response and the timer have set their bits in loadFlags. It then either replaces the list and
 * the stored copy on the first page or appends to the list on later pages. A second pair of bits
 * in visibilityFlags, set by prepareLoad and setUserVisibleHint, starts one automatic refresh once
 * the fragment is both prepared and visible.
 */
package com.yf.xw.views.fragments;

import com.yf.xw.R;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yf.xw.bean.ItemInfo;
import com.yf.xw.bean.UserInfo;
import com.yf.xw.bean.resp.UserCollectionResult;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.UserCollectionDao;
import com.video.utils.DateUtils;
import com.video.utils.DensityUtils2;
import com.video.utils.ToastUtils2;
import com.yf.xw.views.activitys.UserCollectionsActivity;
import com.yf.xw.views.fragments.adapter.BaseCollectionAdapter;
import com.yf.xw.widgets.MaterialHeader;

import io.reactivex.Observable;
import io.reactivex.Observer;

import drawable.LoadingDrawable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.ApiFactory;
import api.CollectionApi;

import in.srain.cube.views.ptr.PtrFrameLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import in.srain.cube.views.ptr.PtrUIHandler;

import in.srain.cube.views.ptr.indicator.PtrIndicator;

public abstract class BaseUserCollectionFragment extends Fragment {
    protected PtrFrameLayout refreshLayout;
    protected MaterialHeader header;
    protected UserCollectionResult result = null;
    protected BaseCollectionAdapter adapter = null;
    // 0x10 once a response has arrived, 0x1 once the minimum delay has passed; both together (17) let the result be handled
    protected int loadFlags = 0;
    private CollectionApi collectionApi;
    protected RecyclerView recyclerView = null;
    private TimeoutHandler timeoutHandler;

    private LoadingDrawable loadingDrawable;
    /**
     * Page numbering starts at 1; applyData treats this page as a full reload and any other page
     * as an append.
     */
    protected final int firstPage = 1;
    protected int page = firstPage;
    /**
     * Set by each loadData call and read later by applyData, so the cache rows deleted or inserted
     * belong to the type most recently requested.
     */
    private int collectionType = 1;

    // 0x1 once prepared, 0x10 while visible; both together trigger the automatic refresh
    private int visibilityFlags = 0;
    private final int visibleFlag = 0x10;
    /**
     * Added after the automatic refresh has run, so visibilityFlags can no longer equal 17 and the
     * automatic refresh cannot repeat.
     */
    private final int refreshFlag = 256;

    protected final int defaultFlag = 0x1;

    /**
     * Branches on emptiness and page number: an empty later page marks the end of the list, an
     * empty first page clears both the list and the cache, and a non-empty first page replaces
     * both.
     */
    private void applyData(List<ItemInfo> itemInfos) {
        if (itemInfos == null || itemInfos.size() <= 0) {
            boolean hasResult = true;
            if (getPage() == firstPage) {
                hasResult = false;
            }
            // An empty later page leaves the items already shown in place and only switches the
            // footer to state 1.
            if (hasResult) {
                setFooterState(1);
                return;
            }
            if (getPage() == firstPage) {
                setEmptyView(true);
                UserCollectionDao.getInstance().deleteAll(collectionType);
            }
            adapter.setItems(new ArrayList<ItemInfo>());
            adapter.notifyDataSetChanged();
            return;
        }
        // Footer state 4 is the only state in which InternalScrollListener will ask for another
        // page.
        setFooterState(4);
        if (getPage() == firstPage) {
            setEmptyView(false);
            bindData(itemInfos);
            UserCollectionDao.getInstance().deleteAll(collectionType);
            UserCollectionDao.getInstance().insert(itemInfos, collectionType);
        } else {
            adapter.getItems().addAll(itemInfos);
            adapter.notifyDataSetChanged();
        }
    }

    private void setFlags(int flags) {
        visibilityFlags = flags;
    }

    private void autoRefresh() {
        // Requires exactly prepared plus visible (0x1 + 0x10 = 17); once 256 has been added,
        // hiding and showing again gives 257 and then 273, so this never matches again.
        if (visibilityFlags == (defaultFlag + visibleFlag) && refreshLayout != null) {
            setFlags(getFlags() | refreshFlag);
            // A zero-delay post still defers autoRefresh to a later pass of the message loop
            // instead of running it inside the current callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh(true);
                }
            }, 0);
        }
    }

    private void handleResult() {
        // Either order works: a response at 500 ms waits for the 2000 ms timer, while a response
        // at 3000 ms finds the timer bit already set and is handled at once.
        if (loadFlags == (defaultFlag + visibleFlag)) {
            if (refreshLayout != null) {
                refreshLayout.refreshComplete();
            }

            // Cleared before any early return, so the next request needs both a fresh response and
            // a fresh timer tick.
            loadFlags = 0;
            if (result == null) {
                setEmptyView(adapter == null || adapter.getItemCount() <= 0);
                return;
            }

            int code = result.getCode();
            UserCollectionsActivity activity = (UserCollectionsActivity) getActivity();
            // A missing activity, or a code that the activity itself handles, drops the result
            // without touching the list.
            if (activity == null || activity.handleTokenExpired(code) || activity.handleErrorCode(code)) {
                result = null;
                return;
            }

            // Only code 1 counts as success; any other code shows the server message, or a fixed
            // default when that message is blank.
            if (code != 1) {
                String msg = result.getMsg();
                if (msg == null || msg.trim().length() <= 0) {
                    msg = "请求失败";
                }
                showToast(msg);
                setEmptyView(adapter == null || adapter.getItemCount() <= 0);
                result = null;
                return;
            }

            applyData(result.getData());
            result = null;
        }
    }

    private int getFlags() {
        return visibilityFlags;
    }

    /**
     * The subclass format receives the user's uid, or an empty uid when no user is signed in, so
     * each user gets their own stored refresh time.
     */
    private String getCacheKey() {
        UserInfo info = AppContext.getInstance().getUserInfo();
        String uid = info != null ? String.valueOf(info.getUid()) : "";
        return String.format(getCacheKeyFormat(), uid);
    }

    protected void saveRefreshTime() {
        BaseApplication.putLong(getCacheKey(), System.currentTimeMillis());
    }

    protected void setFooterState(int state) {
        if (adapter == null) return;
        // The footer state is kept in the adapter's span count, which InternalScrollListener reads
        // back.
        adapter.setSpanCount(state);
    }

    protected void setPage(int page) {
        this.page = page;
    }

    /**
     * Empty shows the loading drawable and detaches the adapter; non-empty clears the background
     * (color 0) and attaches the adapter again.
     */
    protected void setEmptyView(boolean isEmpty) {
        if (isEmpty && recyclerView != null) {
            recyclerView.setBackground(loadingDrawable);
            recyclerView.setAdapter(null);
        }
        if (!isEmpty && recyclerView != null) {
            recyclerView.setBackgroundColor(0);
            recyclerView.setAdapter(adapter);
        }
    }

    protected void showToast(String msg) {
        ToastUtils2.getInstance(getContext()).makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void refresh() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(true);
        }
    }

    protected int getPage() {
        return page;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here, so setEmptyView(true) before attach would set a null background.
        loadingDrawable = new LoadingDrawable(getContext());
    }

    protected abstract void bindData(List<ItemInfo> items);

    protected abstract void loadMore();

    protected abstract String getCacheKeyFormat();

    protected String getLastRefreshTime() {
        // When nothing has been stored yet, the current time is used, so the first label describes
        // "now".
        long time = BaseApplication.getLong(getCacheKey(), System.currentTimeMillis());
        return DateUtils.formatRelativeTimeWithThreshold(new Date(time), 1000L);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Only the visible bit is toggled, so the prepared and refreshed bits survive
            // visibility changes.
            setFlags(getFlags() | visibleFlag);
            autoRefresh();
        } else {
            setFlags(getFlags() & ~visibleFlag);
        }
    }

    protected void initHeader() {
        header = new MaterialHeader(getContext());
        int theme = BaseApplication.getInt("pref.theme.mode", 1);
        // Theme mode -1 picks the night colors; any other value, including the default 1, picks
        // the day colors.
        int[] colors = getResources().getIntArray(theme == -1 ? R.array.refresh_colors_night : R.array.refresh_colors_day);
        header.setPadding(0, DensityUtils2.dp2px(getContext(), 15.0F), 0, DensityUtils2.dp2px(getContext(), 10.0F));
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPtrFrameLayout(refreshLayout);
        header.setColorSchemeColors(colors);
        header.setText("刚刚更新");
        header.setUiHandler(new RefreshHandler());
    }

    /**
     * Subclasses call this once their views are ready; whichever of this and the visibility hint
     * comes second completes the 17 that autoRefresh checks.
     */
    protected void prepareLoad() {
        setFlags(getFlags() | defaultFlag);
        autoRefresh();
    }

    protected void loadData(int collectionType, int page) {
        this.collectionType = collectionType;
        if (collectionApi == null) {
            collectionApi = ApiFactory.create(CollectionApi.class);
        }

        Observable<UserCollectionResult> observable = collectionApi.getCollections(collectionType, page);
        // Returning here starts no timer, so no later handleResult runs for this request.
        if (observable == null) return;

        if (timeoutHandler == null) {
            timeoutHandler = new TimeoutHandler();
        }

        // Dropping any pending tick restarts the 2-second minimum wait for each new request.
        timeoutHandler.removeMessages(TimeoutHandler.TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(TimeoutHandler.TIMEOUT, 2000);

        observable = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        if (observable == null) return;
        observable.subscribe(new Observer<UserCollectionResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserCollectionResult value) {
                result = value;
                loadFlags |= visibleFlag;
                // Without an adapter the result is only stored; the timer tick calls handleResult
                // later.
                if (adapter == null) {
                    setEmptyView(true);
                } else {
                    handleResult();
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast("数据请求错误");

                if (refreshLayout != null) {
                    refreshLayout.refreshComplete();
                }
                // The error path finishes the refresh animation directly, because loadFlags never
                // gains the response bit here and handleResult will not act.
                setEmptyView(adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    protected class InternalScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (BaseUserCollectionFragment.this.recyclerView == null || adapter == null) {
                return;
            }
            // Paging needs at least 20 items and footer state 4, set only after a non-empty page.
            if (adapter.getItemCount() < 20)
                return;
            if (adapter.getSpanCount() != 4)
                return;
            LinearLayoutManager manager = (LinearLayoutManager) BaseUserCollectionFragment.this.recyclerView.getLayoutManager();
            int lastVisiblePosition = manager.findLastVisibleItemPosition();
            // With 20 items, loadMore fires once the last visible position reaches 15.
            if (lastVisiblePosition >= adapter.getItemCount() - 5) {
                loadMore();
            }
        }
    }

    private class TimeoutHandler extends Handler {
        public static final int TIMEOUT = 19;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                if (msg.what == TIMEOUT) {
                    // Marks the minimum delay as passed; handleResult proceeds only if the
                    // response bit is also set.
                    loadFlags |= defaultFlag;
                    handleResult();
                }
            }
        }
    }

    private class RefreshHandler implements PtrUIHandler {
        @Override
        public void onUIRefreshBegin(PtrFrameLayout frame) {
        }

        @Override
        public void onUIRefreshComplete(PtrFrameLayout frame) {
            // Stores the completion time, which the next pull shows in the header.
            saveRefreshTime();
        }

        @Override
        public void onUIRefreshPrepare(PtrFrameLayout frame) {
            if (BaseUserCollectionFragment.this.header != null) {
                // Runs before onUIRefreshComplete saves the new time, so the label shows when the
                // previous refresh finished.
                BaseUserCollectionFragment.this.header.setText(String.format("最后一次刷新时间: %s", getLastRefreshTime()));
            }
        }

        @Override
        public void onUIReset(PtrFrameLayout frame) {
        }

        @Override
        public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {

        }
    }
}
