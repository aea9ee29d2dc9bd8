/*
 * Search screen where typed text drives a result list and a choice of search engine. Each edit
 * goes through SearchTextWatcher, which stores mQuery, updates the action button and requests
 * suggestions; the response, with matching stored history put in front, replaces the list adapter.
 * HistoryAdapter lays out rows by whether mQuery is empty: stored history with a banner row on top
 * and a clear row at the bottom, or plain suggestion rows. Choosing a row or submitting saves a
 * history record, closes the screen and hands the URL to MainActivity. A bottom panel, inflated on
 * first use from a ViewStub, switches the engine through HIDE, DRAGGING and SHOW states.
 */
package com.yf.xw.views.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.yf.xw.R;
import com.yf.xw.bean.BaiduKeys;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.SHistoryDao;
import com.yf.xw.db.been.SHistory;
import com.video.utils.BitmapUtils;
import com.video.utils.StringUtils;
import com.video.utils.SystemManager;
import com.yf.xw.widgets.BannerADView;
import com.yf.xw.widgets.DividerItemDecoration;

import config.AppConfig;

import api.ApiFactory;

import api.SearchApi;

import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeHelper;

import me.yokeyword.fragmentation.SwipeBackLayout;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener, View.OnClickListener, SwipeBackLayout.OnSwipeListener {

    @BindView(R.id.exit_btn)
    TextView mExitBtn;
    @BindView(R.id.search_text)
    EditText mEditText;
    @BindView(R.id.clear)
    ImageView mClear;
    @BindView(R.id.search_icon)
    ImageView mSIcon;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.statusBar)
    View mStateBar;

    @BindView(R.id.stub_import)
    ViewStub mViewStub;

    /**
     * Both are null until the first togglePanel inflates the stub; mPanel is the overlay's first
     * child and is the part that slides.
     */
    private ViewGroup mOverlay, mPanel;

    private HistoryAdapter mAdapter;

    private SearchApi mSearchApi;
    private Disposable mSuggestionDisposable;
    /**
     * Current input as typed, untrimmed. Empty means the list shows stored history and non-empty
     * means suggestions, and the adapter reads it on every count, create and bind.
     */
    public CharSequence mQuery = "";
    /**
     * Text from the intent's "url" extra, put into the input at start; it may be null, which the
     * emptiness checks treat as empty.
     */
    private String mInitialUrl = "";
    /**
     * Set from the "showPop" extra; onResume opens the engine panel once and then clears it.
     */
    private boolean mShowPanelOnResume = false;

    /**
     * DRAGGING covers a running panel animation. showPanel only starts from HIDE and hidePanel
     * only from SHOW, so taps during an animation are ignored.
     */
    enum State {SHOW, HIDE, DRAGGING}

    private State mState = State.HIDE;

    /**
     * Colour for the matched part of titles and addresses; onCreate replaces it with the theme
     * colour.
     */
    private int mHighlightColor = 0xff00ff00;
    /**
     * Which label the action button shows: 1 for empty input, 2 for plain text, 3 for a URL. It is
     * compared before each change so the button and icon are reset only when the mode switches.
     */
    private int mExitMode = 1;
    int mThemeColor = Color.parseColor("#00FFFFFF");
    float mThemeAlpha = Color.parseColor("#00FFFFFF");

    /**
     * Swipe-back callbacks registered in onCreate; none of them needs handling on this screen.
     */
    @Override
    public void onDragScrolled() {

    }

    @Override
    public void onDragStateChange(int i) {

    }

    @Override
    public void onEdgeTouch(int i) {

    }

    /**
     * Row holder for stored history and suggestions (type 1) and for the clear-history row (type
     * 2); mValue is the text searched when the row is tapped.
     */
    class HViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.iv_xw_search_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_xw_title)
        TextView tvTitle;
        @BindView(R.id.iv_aw_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_xw_address)
        TextView tvAddress;

        private int mType;
        private String mValue;

        public HViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        }

        public void setValue(String value) {
            mValue = value;
        }

        public void setType(int type) {
            mType = type;
        }

        @Override
        public void onClick(View view) {
            // Type 2 is the clear row. After confirmation every record is deleted and the adapter
            // is refilled from the now empty store, so with no query only the banner row remains.
            if (mType == 2) {
                new AlertDialog.Builder(SearchActivity.this).setMessage("清空搜索记录?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("清空", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHistoryDao.deleteAll();
                        RealmResults<SHistory> realm = SHistoryDao.findAll();
                        mAdapter.setData(realm);
                    }
                }).show();
            } else {
                // A row with no value does nothing; otherwise its text is saved and searched with
                // the tip flag off.
                if (!TextUtils.isEmpty(mValue)) {
                    saveAndSearch(mValue, false);
                }
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Deleting is offered only for type 1 rows while the input is empty, that is for
            // stored history and not suggestions. Returning true consumes the press so a click
            // does not also fire.
            if (mType == 1 && TextUtils.isEmpty(mQuery)) {
                new AlertDialog.Builder(SearchActivity.this).setMessage("删除此条记录?").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SHistoryDao.delete(mValue);
                        RealmResults<SHistory> realm = SHistoryDao.findAll();
                        mAdapter.setData(realm);
                    }
                }).show();
                return true;
            }
            return false;
        }


        /**
         * Copies the row title into the input with the cursor at the end instead of searching; the
         * text change then runs the watcher, which updates mQuery and loads suggestions for it.
         */
        @OnClick(R.id.iv_aw_arrow)
        public void selectCurrentContent(View view) {
            String keys = tvTitle.getText().toString().trim();
            if (!StringUtils.isEmpty(keys)) {
                mEditText.setText(keys);
                mEditText.setSelection(keys.length());
            }

        }
    }

    /**
     * Holder for the banner row at position 0 when there is no query.
     */
    class SHViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.banner_content)
        BannerADView mBannerContent;

        public SHViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class HistoryAdapter extends RecyclerView.Adapter {

        /**
         * The adapter's own list of rows; setData clears and refills it, so the list passed by the
         * caller is not kept.
         */
        private List<SHistory> mItems = new ArrayList<>();

        public void setData(List<SHistory> list) {
            mItems.clear();
            mItems.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * With no query the list starts with a banner row and, if there is history, ends with a "clear" row.
         */
        @Override
        public int getItemCount() {
            // For example, with no query and 3 records the count is 5: banner at 0, records at 1
            // to 3, clear row at 4. With no records it is 1, the banner alone, and with a query it
            // is the number of suggestions.
            if (mItems.size() > 0 && TextUtils.isEmpty(mQuery)) {
                return mItems.size() + 2;
            }
            return TextUtils.isEmpty(mQuery) ? mItems.size() + 1 : mItems.size();
        }

        @Override
        public int getItemViewType(int position) {

            // Every position is its own view type, so onCreateViewHolder can tell the banner row
            // by type 0, and holders are only reused at the same position.
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

            RecyclerView.ViewHolder holder;
            // Without a query type 0 is the banner row; every other row, the clear row included,
            // uses the item layout.
            if (TextUtils.isEmpty(mQuery)) {
                if (viewType == 0) {
                    View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_search_page_context_banner, viewGroup, false);
                    holder = new SHViewHolder(v);
                } else {
                    View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_aw_search_item, viewGroup, false);
                    holder = new HViewHolder(v);
                }
            } else {
                View v = LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_aw_search_item, viewGroup, false);
                holder = new HViewHolder(v);

            }
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // Position 0 without a query is the banner and the last position is the clear row.
            // With no records the count is 1 and position 0 takes the banner branch, so no clear
            // row appears.
            if (position == 0 && TextUtils.isEmpty(mQuery)) {
                if (viewHolder instanceof SHViewHolder) {
                    SHViewHolder sh = (SHViewHolder) viewHolder;
                    hideBanner(sh.mBannerContent);

                }
            } else if (position == getItemCount() - 1 && TextUtils.isEmpty(mQuery)) {
                if (viewHolder instanceof HViewHolder) {
                    HViewHolder h = (HViewHolder) viewHolder;
                    // The clear row hides icon, arrow and address and centres its title;
                    // setType(2) makes a tap ask to clear everything.
                    h.tvAddress.setVisibility(View.GONE);
                    h.setType(2);
                    h.ivIcon.setVisibility(View.GONE);
                    h.ivArrow.setVisibility(View.GONE);
                    h.tvTitle.setGravity(Gravity.CENTER);
                    h.tvTitle.setText("清除历史记录");

                }
            } else {
                if ((TextUtils.isEmpty(mQuery) ? position - 1 < mItems.size() : position < mItems.size()) && !TextUtils.isEmpty(mQuery) || position > 0) {

                    // Without a query, position 1 maps to mItems index 0 because the banner takes
                    // position 0; with a query, positions map directly.
                    final SHistory history = mItems.get(TextUtils.isEmpty(mQuery) ? position - 1 : position);
                    if (viewHolder instanceof HViewHolder) {

                        // Type, visibility and gravity are set again on every bind because a
                        // holder may have been bound before, and type 1 makes the row searchable
                        // and deletable by long press.
                        ThemeHelper.getInstance(getActivityContext()).bindTint(((HViewHolder) viewHolder).ivIcon, R.attr.skinSearchItemIcon);
                        String title = history.getTitle();
                        String address = history.getAddress();
                        ((HViewHolder) viewHolder).setType(1);
                        ((HViewHolder) viewHolder).setValue(history.getTitle());
                        ((HViewHolder) viewHolder).ivIcon.setVisibility(View.VISIBLE);
                        ((HViewHolder) viewHolder).ivArrow.setVisibility(View.VISIBLE);
                        ((HViewHolder) viewHolder).tvTitle.setGravity(Gravity.CENTER_VERTICAL);
                        if (!TextUtils.isEmpty(title)) {
                            SpannableString spannableString = new SpannableString(title);
                            // Highlights the first occurrence of the query: for title "weather
                            // today" and query "to", characters 8 to 10 are coloured. Titles
                            // without the query are shown as plain text.
                            if (title.contains(mQuery)) {
                                int location = spannableString.toString().indexOf(mQuery.toString());
                                spannableString.setSpan(new ForegroundColorSpan(mHighlightColor), location == -1 ? 0 : location, location + mQuery.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                ((HViewHolder) viewHolder).tvTitle.setText(spannableString);
                            } else {
                                ((HViewHolder) viewHolder).tvTitle.setText(spannableString.toString());
                            }
                        }

                        // Rows without an address hide the address line so the title stands alone.
                        if (!TextUtils.isEmpty(address)) {
                            ((HViewHolder) viewHolder).tvAddress.setVisibility(View.VISIBLE);
                            SpannableString add = new SpannableString(address);
                            if (address.contains(mQuery)) {
                                int addLocation = add.toString().indexOf(mQuery.toString());
                                add.setSpan(new ForegroundColorSpan(mHighlightColor), addLocation == -1 ? 0 : addLocation, addLocation + mQuery.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                ((HViewHolder) viewHolder).tvAddress.setText(add);
                            } else {
                                ((HViewHolder) viewHolder).tvAddress.setText(add.toString());
                            }
                        } else {
                            ((HViewHolder) viewHolder).tvAddress.setVisibility(View.GONE);
                        }

                    }
                }
            }

        }

        /**
         * The banner row stays at position 0 but is set to GONE, so it takes no space in the list.
         */
        private void hideBanner(BannerADView bannerADView) {
            bannerADView.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the panel 500 pixels down from its current offset over 300 ms while the overlay
     * background moves from the dim colour to transparent; the overlay is hidden and the state
     * returns to HIDE only when the animation ends.
     */
    private void hidePanel() {
        if (mState != State.SHOW) return;
        mState = State.DRAGGING;
        final Drawable background = mOverlay.getBackground();
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(mPanel, "translationY", 500.0F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Only a GradientDrawable background can be recoloured; with any other background
                // the panel still slides but the overlay keeps its colour.
                if (background != null && background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(
                            BitmapUtils.evaluate(valueAnimator.getAnimatedFraction(),
                                    Integer.valueOf(Color.parseColor("#55000000")),
                                    Integer.valueOf(Color.parseColor("#00ffffff"))));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mOverlay.setVisibility(View.GONE);
                mState = State.HIDE;
            }
        });
        animator.setDuration(300);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }

    /**
     * While an animation is running the state is DRAGGING, so neither branch applies and the call
     * does nothing.
     */
    private void togglePanel() {

        // A ViewStub can be inflated only once, so a null mOverlay marks the first call; each
        // direct child of the panel then routes its clicks to onClick.
        if (mOverlay == null) {
            mOverlay = (ViewGroup) mViewStub.inflate();
            mPanel = (ViewGroup) mOverlay.getChildAt(0);
            // Tapping the dimmed area outside the panel closes it.
            mOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hidePanel();
                }
            });

            int count = mPanel.getChildCount();
            for (int i = 0; i < count; i++) {
                View v = mPanel.getChildAt(i);
                v.setOnClickListener(SearchActivity.this);
            }

            showPanel();
            return;
        }

        if (mState == State.SHOW) {
            hidePanel();
        } else if (mState == State.HIDE) {
            showPanel();
        }
    }

    /**
     * Reads the stored engine choice, default 1, and sets icon and tag; saveAndSearch picks the
     * search URL from the tag. Values 0 and 1 both give the Baidu icon, and values outside 0 to 3
     * leave icon and tag unchanged.
     */
    private void updateSearchEngineIcon() {
        int searchEngineType = BaseApplication.getInt("pref.search.engine.type.version16", 1);
        switch (searchEngineType) {
            case 0:
            case 1:
                mSIcon.setImageResource(R.mipmap.g_icon_search_engine_baidu);
                mSIcon.setTag("baidu");
                break;
            case 2:
                mSIcon.setImageResource(R.mipmap.g_icon_search_engine_sogou);
                mSIcon.setTag("shouhu");
                break;
            case 3:
                mSIcon.setImageResource(R.mipmap.g_icon_search_engine_360);
                mSIcon.setTag("360");
                break;
        }
    }

    /**
     * Lets content draw under the status bar; onCreate then sizes mStateBar to the status bar
     * height so the layout keeps clear of it.
     */
    @TargetApi(19)
    private void enableTranslucentStatus() {
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
    }

    /**
     * Hides the keyboard, then slides the panel up from 500 pixels below to its resting place over
     * 350 ms while dimming the overlay. The overlay becomes visible as the animation starts, and
     * the state becomes SHOW when it ends.
     */
    private void showPanel() {
        if (mState != State.HIDE) return;
        mState = State.DRAGGING;

        hideKeyboard();
        final Drawable background = mOverlay.getBackground();
        ObjectAnimator animator;
        animator = ObjectAnimator.ofFloat(mPanel, "translationY", 500.0F, 0.0F);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (background != null && background instanceof GradientDrawable) {
                    ((GradientDrawable) background).setColor(
                            BitmapUtils.evaluate(valueAnimator.getAnimatedFraction(),
                                    Integer.valueOf(Color.parseColor("#00ffffff")),
                                    Integer.valueOf(Color.parseColor("#55000000"))));
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                mOverlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mState = State.SHOW;
            }
        });
        animator.setDuration(350);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();

    }


    /**
     * Requests suggestions on the io scheduler and handles them on the main thread, where stored
     * history matching the query is put in front and a fresh adapter shows the combined list.
     */
    public void loadSuggestions(final CharSequence query) {

        mSearchApi.getSuggestions(query.toString(), null, null, null).map(new Function<String, List<SHistory>>() {
            @Override
            public List<SHistory> apply(String s) {
                List<SHistory> list = null;
                // Response bodies with no JSON object are not parsed.
                if (!TextUtils.isEmpty(s) && s.contains("{")) {
                    // strip the wrapper around the JSON payload
                    s = s.substring(5, s.length() - 2);
                    list = AppContext.getInstance().getGson().fromJson(s, BaiduKeys.class).toSHistory();
                }
                return list;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SHistory>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Disposing the previous subscription drops any earlier request still in
                        // flight, so only the latest query's results reach the list.
                        if (mSuggestionDisposable != null) {
                            mSuggestionDisposable.dispose();
                        }
                        mSuggestionDisposable = d;
                    }

                    @Override
                    public void onNext(List<SHistory> historyList) {

                        if (historyList != null) {
                            List<SHistory> list = SHistoryDao.findAll(query.toString());
                            // Local matches come first: with two stored matches and five remote
                            // suggestions, rows 0 and 1 are history and rows 2 to 6 are
                            // suggestions.
                            historyList.addAll(0, list);
                            SearchActivity.this.mAdapter = new HistoryAdapter();
                            mRecyclerView.setAdapter(SearchActivity.this.mAdapter);
                            SearchActivity.this.mAdapter.setData(historyList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The window token comes from the focused view, so with nothing focused the keyboard is left
     * as it is.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (SearchActivity.this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Reads the header colour and alpha from the current theme, with transparent as the colour
     * fallback.
     */
    public void loadThemeColors() {
        ThemeHelper helper = ThemeHelper.getInstance(getActivityContext());
        mThemeColor = helper.getColor(R.attr.skinColorHeader, Color.parseColor("#00FFFFFF"));
        mThemeAlpha = helper.getFloat(R.attr.skinAlphaHeader);
    }

    /**
     * The text watcher is added before mInitialUrl is put into the input, so any initial text
     * already sets mQuery and requests suggestions; until a response arrives, the list shows all
     * stored history.
     */
    protected void initViews() {
        mEditText.addTextChangedListener(new SearchTextWatcher());
        mEditText.setOnEditorActionListener(this);
        updateSearchEngineIcon();
        mEditText.setText(mInitialUrl);
        mClear.setVisibility(TextUtils.isEmpty(mInitialUrl) ? View.GONE : View.VISIBLE);
        ThemeHelper helper=ThemeHelper.getInstance(getActivityContext());
        helper.bindTint(mClear,R.attr.skinSearchInputDelete);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, false, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new HistoryAdapter();

        RealmResults<SHistory> data = SHistoryDao.findAll();
        mAdapter.setData(data);
        mRecyclerView.setAdapter(mAdapter);
        showKeyBoard(mEditText);
        loadThemeColors();
    }

    /**
     * search by current input
     */
    public void searchCurrentQuery() {
        // Does nothing when the input is empty; otherwise it searches the raw input with the tip
        // flag on.
        if (!TextUtils.isEmpty(mQuery)) {
            saveAndSearch(mQuery.toString(), true);
        }
    }

    /**
     * 保存搜索记录，并在主页打开对应地址
     */
    public void saveAndSearch(String s, boolean isNeedTip) {
        // The analytics event is sent on every call, even when s is empty.
        MobclickAgent.onEvent(this, "ev_search");
        String flag = (String) mSIcon.getTag();
        if (!TextUtils.isEmpty(s)) {
            String url;
            // Plain text is appended to the engine's search URL chosen by the icon tag: "baidu"
            // and "360" are matched and any other tag uses SEARCH_URL_SOUHU. For tag "360" and
            // text "cats" the result is AppConfig.SEARCH_URL_360 followed by "cats"; text that is
            // already a URL goes through formatUrl instead.
            if (!StringUtils.isUrl(s.toString())) {
                url = flag.equals("baidu") ? AppConfig.SEARCH_URL_BAIDU + s : flag.equals("360") ? AppConfig.SEARCH_URL_360 + s : AppConfig.SEARCH_URL_SOUHU + s;
            } else {
                url = StringUtils.formatUrl(s);
            }

            // The record stores both the typed text and the final URL, and the search screen
            // closes before MainActivity opens the URL.
            SHistory history = new SHistory();
            history.setTitle(s);
            history.setAddress(url);
            SHistoryDao.updateData(history);
            finishWithoutAnimation();

            MainActivity m = AppContext.getInstance().getMainActivity();
            m.openSearch(s, url, isNeedTip);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The translucent flag is set before the layout is inflated, views are bound before use,
        // and mSearchApi is created before initViews, whose initial setText can trigger a
        // suggestion request.
        super.onCreate(savedInstanceState);
        enableTranslucentStatus();
        setContentView(R.layout.activity_aw_search);
        ButterKnife.bind(this);
        mInitialUrl = getIntent().getStringExtra("url");
        mShowPanelOnResume = getIntent().getBooleanExtra("showPop", false);
        mSearchApi = ApiFactory.create(SearchApi.class);
        // The status bar is made translucent only from API 19, so only then does the spacer view
        // take the status bar's height.
        if (Build.VERSION.SDK_INT >= 19) {
            SystemManager systemManager = new SystemManager(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, systemManager.getConfig().getStatusBarHeight());
            mStateBar.setLayoutParams(params);
        }
        mHighlightColor = ThemeHelper.getInstance(getActivityContext()).getColor(R.attr.skinColorThemePrimary, R.color.colorPrimary);
        addSwipeListener(this);
        initViews();

    }

    @Override
    protected void onDestroy() {
        // Cancels any pending suggestion request so its callback does not reach the views of a
        // destroyed screen.
        if (mSuggestionDisposable != null) {
            mSuggestionDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Only the keyboard's Go action searches; returning false leaves the event to default
        // handling.
        if (id == EditorInfo.IME_ACTION_GO) {
            searchCurrentQuery();
            finishWithoutAnimation();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first so the panel opens only on the first resume, not each time the
        // screen returns.
        if (mShowPanelOnResume) {
            mShowPanelOnResume = false;
            togglePanel();
        }
    }

    @OnClick({R.id.exit_btn, R.id.clear, R.id.search_icon})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // With text entered this branch searches, which also closes the screen; with no
                // text it just closes.
                if (!TextUtils.isEmpty(mQuery)) {
                    searchCurrentQuery();

                } else {
                    finishWithoutAnimation();
                }
                break;
            case R.id.iv_clear:
                // Emptying the input runs the watcher, which clears mQuery and puts the button
                // back in cancel mode.
                mEditText.setText("");
                mClear.setVisibility(View.GONE);
                break;
            case R.id.tv_search1:
                togglePanel();
                break;
        }
    }

    /**
     * Handles taps inside the engine panel. Each engine button updates icon and tag, stores 1, 2
     * or 3 under the same preference key updateSearchEngineIcon reads, and closes the panel.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.baidu:
                mSIcon.setImageResource(R.mipmap.g_icon_search_engine_baidu);
                mSIcon.setTag("baidu");
                BaseApplication.putInt("pref.search.engine.type.version16", 1);
                hidePanel();
                break;
            case R.id.sh:
                mSIcon.setImageResource(R.mipmap.g_icon_search_engine_sogou);
                mSIcon.setTag("shouhu");
                BaseApplication.putInt("pref.search.engine.type.version16", 2);
                hidePanel();
                break;
            case R.id.three_three_zero:
                mSIcon.setImageResource(R.mipmap.g_icon_search_engine_360);
                mSIcon.setTag("360");
                BaseApplication.putInt("pref.search.engine.type.version16", 3);
                hidePanel();
                break;
            case R.id.hide_panel:
                hidePanel();
                break;
        }
    }

    /**
     * Keeps the action button, engine icon, mQuery and clear button in step with the input text.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The mode comes from the trimmed text, while mQuery keeps the text as typed. For
            // example "  " trims to empty and gives mode 1, "cats" gives mode 2 with the label
            // "搜索", and a URL gives mode 3 with the label "进入" and the local page icon.
            String s2 = s.toString().trim();
            if (!StringUtils.isEmpty(s2)) {
                if (StringUtils.isUrl(s2)) {
                    if (mExitMode != 3) {
                        mExitMode = 3;
                        mExitBtn.setText("进入");
                        mSIcon.setImageResource(R.mipmap.g_icon_search_page_local);
                    }
                } else {
                    if (mExitMode != 2) {
                        mExitMode = 2;
                        mExitBtn.setText("搜索");
                        updateSearchEngineIcon();
                    }
                }
            } else {

                if (mExitMode != 1) {
                    mExitMode = 1;
                    mExitBtn.setText("取消");
                    updateSearchEngineIcon();
                }
            }
            // Every change, clearing included, stores the new text and starts a suggestion
            // request, which replaces any earlier one.
            mQuery = s;
            loadSuggestions(mQuery);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while there is text.
            if (!TextUtils.isEmpty(s)) {
                mClear.setVisibility(View.VISIBLE);
            } else {
                mClear.setVisibility(View.GONE);
            }

        }
    }


}
