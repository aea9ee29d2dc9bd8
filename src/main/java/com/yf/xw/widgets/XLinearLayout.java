/*
 * Runs a home screen layout whose content panel slides vertically between three resting stops: a
 * top area with weather and a wave animation, a center pager of grid pages with a page-dot
 * indicator, and a bottom tabbed pager. A ViewDragHelper moves the content layout. Each position
 * change runs startTopAnim, which translates and recolors the header views, records the resting
 * State and notifies the XLDragCloseListener, while onLayout re-applies OFFSET_TOP so the panel
 * keeps its place across layout passes. On release, the fling velocity and the previous resting
 * state choose the stop to settle at, and computeScroll drives the settle frame by frame. Edit
 * mode blurs a snapshot behind the center pager and is announced to DragRecycleInterface listeners
 * kept in a static map that every instance shares.
 */
package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import blur.BlurHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.yf.xw.bean.TopAdInfo;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;
import com.yf.xw.db.UniformDao;
import com.yf.xw.db.been.Uniform;
import com.video.utils.DensityUtils2;
import com.video.utils.BitmapUtils;
import com.video.utils.StringUtils;
import com.yf.xw.media.SmallVideoManager;
import com.yf.xw.views.activitys.MainActivity;
import com.yf.xw.views.fragments.UniformDefaultFragment;
import com.yf.xw.views.fragments.UniformFragment;
import com.yf.xw.views.fragments.adapter.HomePagerAdapter;
import com.yf.xw.views.fragments.adapter.UniformFragmentStatePagerAdapter;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import theme.ThemeHelper;
import app.tools.WeatherUtils;

/**
 * Views are bound in onFinishInflate, so any method that touches the bound fields needs that
 * callback to have run first; the long-click listener is how edit mode is entered.
 */
public class XLinearLayout extends RelativeLayout implements View.OnLongClickListener {
    /**
     * Painted with the title-layout theme color and given the rectangle shape in
     * initCardLayoutStyle.
     */
    private final ShapeDrawable mCardBackground = new ShapeDrawable();
    /**
     * Numerator factor of the spline deceleration in getSplineDeceleration.
     */
    private static final float INFLEXION = 0.35f;
    private static final String DEFAULT_WEATHER = "多云";

    /**
     * paint, point and path serve dispatchDraw's curve: point keeps the last touch position from
     * onTouchEvent, and paint is set to anti-aliased fill in initCardLayoutStyle.
     */
    Paint paint = new Paint();
    Point point = new Point();
    Path path = new Path();

    /**
     * The first listener registered under a key is kept; later registrations with the same key are
     * ignored rather than replacing it.
     */
    public static void addDragInter(String key, DragRecycleInterface dri) {
        if (!concurrentHashMap.containsKey(key)) {
            concurrentHashMap.put(key, dri);
        }
    }

    /**
     * The map is static, so this removes the listeners of every instance, not only this one.
     */
    public static void clearDragListener() {
        concurrentHashMap.clear();
    }

    /**
     * Stops after the first listener the iteration reaches; ConcurrentHashMap does not keep
     * insertion order, so with several keys which listener is told is not fixed.
     */
    public static void startDragEdit() {
        for (DragRecycleInterface dri : concurrentHashMap.values()) {
            if (dri != null) {
                dri.onStartEdit();
                break;
            }
        }
    }

    /**
     * Same rule as startDragEdit: only one listener, the first one iterated, is told that edit
     * mode ended.
     */
    public static void startExitEdit() {
        for (DragRecycleInterface dri : concurrentHashMap.values()) {
            if (dri != null) {
                dri.onExitEdit();
                break;
            }
        }
    }

    /**
     * Exponent base for the spline fling model: ln(0.78)/ln(0.9) is about -0.2485/-0.1054, roughly
     * 2.358.
     */
    private static float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));

    private static final int INVALID_POINTER = -1;

    public XLinearLayout(Context context) {
        this(context, null);
    }

    public XLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout resource directly into this view, then sets up the drag helper and
     * colors; the child views are not bound yet at this point.
     */
    public XLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_x_home_layout, this, true);
        init();
    }

    public interface OnXClickListener {
        void onXClick(View v);
    }

    /**
     * Receives the clicks of the header buttons and of the top ad image; initAd puts the ad URL
     * into the clicked view's content description before calling it.
     */
    public OnXClickListener onXCLickListener;

    public void setOnXCLickListener(OnXClickListener onXCLickListener) {
        this.onXCLickListener = onXCLickListener;
    }

    public interface OnPagerSelectedListener {
        void onSelected(int index);
    }

    /**
     * Told which page is active each time the drag settles at the bottom stop.
     */
    public OnPagerSelectedListener pagerSelectedListener;

    public void setOnPagerSelectListener(OnPagerSelectedListener pagerSelectedListener) {
        this.pagerSelectedListener = pagerSelectedListener;
    }

    /**
     * Cleared every time the drag comes to rest at the bottom stop.
     */
    private boolean pagerItemClick;

    public boolean isPagerItemClick() {
        return pagerItemClick;
    }

    private ObjectAnimator mAmplitudeAnim;
    private AnimatorSet mAnimatorSet;
    ObjectAnimator animator;
    private ObjectAnimator amplitudeChangeAnim;
    @BindView(R.id.top_content_layout)
    XRelativeLayout mTopContentLayout;
    @BindView(R.id.bottom_content_layout)
    XViewPager mBottomViewPager;
    @BindView(R.id.tab_layout)
    YJTabLayout mTabLayout;
    @BindView(R.id.bg_layout)
    ImageView mBlurView;

    //底部选项
    @BindView(R.id.content_layout)
    RelativeLayout mContentLayout;
    //顶部搜索框
    @BindView(R.id.search_layout)
    RelativeLayout mSearchLayout;
    @BindView(R.id.search_content)
    RelativeLayout mSearchContent;
    @BindView(R.id.search_layout_div)
    View mSearchLayoutDiv;

    //顶部搜索框以下的部分
    @BindView(R.id.weather_lay)
    RelativeLayout mWeatherLay;
    @BindView(R.id.wave_view)
    WaveView mWaveView;
    @BindView(R.id.w_icon)
    ImageView mW_Icon;
    @BindView(R.id.iv_top_ad)
    ImageView mIvTopAd;
    @BindView(R.id.w_degree)
    TextView mW_Degree;
    @BindView(R.id.w_wind)
    TextView mW_Wind;

    @BindView(R.id.w_city)
    TextView mW_City;
    @BindView(R.id.center_content_layout)
    ViewPager mCenterContentLayout;
    @BindView(R.id.divider_line)
    View mDividerLine;
    @BindView(R.id.viewdot)
    ViewDot viewDot;

    //中部部分
    @BindView(R.id.float_v)
    View mFloatView;
    @BindView(R.id.float_d)
    View mFloatDView;
    @BindView(R.id.float_g)
    View mFloatGView;
    @BindView(R.id.float_k)
    View mFloatKView;

    /**
     * Description: 中部控件滚动高度
     */
    private int OFFSET_TOP;
    /**
     * OFFSET_LEFT gates touch-point tracking in onTouchEvent; OFFSET_LEFT_C is the left edge given
     * to the content layout in onLayout.
     */
    private int OFFSET_LEFT;
    private int OFFSET_LEFT_C;
    /**
     * Copied from the measured size in onSizeChanged; onLayout uses them as the content layout's
     * width and base height.
     */
    private int DEFAULT_SCREEN_HEIGHT;
    private int DEFAULT_SCREEN_WIDTH;
    private int SEARCH_RANGE_HEIGHT;
    private int TITLE_BAR_HEIGHT;
    private int TAB_LAYOUT_HEIGHT;
    /**
     * TOP_RANGE_STATE_1 is the top content height and sets the center stop and the pull-down
     * limit; TOP_RANGE_TOTAL adds TOP_RANGE_STATE_2 and is compared in setTryCaptureView.
     */
    private int TOP_RANGE_STATE_1;
    private int TOP_RANGE_STATE_2;
    private int TOP_RANGE_STATE_3;
    private int TOP_RANGE_TOTAL;

    private XLDragCloseListener xlDragClose;
    private boolean noHScroll = false;

    private boolean noVScroll = false;
    /**
     * Compared in setTryCaptureView to decide whether horizontal or vertical scrolling is blocked;
     * while they are equal the current offset decides.
     */
    private int mHClamp;
    private int mVClamp;
    /**
     * Lets onSizeChanged reset OFFSET_TOP to 0 only on the first size pass, so later size changes
     * keep the panel where it is.
     */
    private boolean isFirstSize = true;
    private float mDensity;
    private boolean isTopStep = false;
    private boolean isCenterStep = false;
    /**
     * Pixels-per-inch times gravity in inches per second squared, scaled by 0.84; at density 3
     * this is 480 × 386.0878 × 0.84, about 155,672.
     */
    private float mPhysicalCoeff;

    @BindView(R.id.search_voice_btn)
    ImageView mRecordBtn;

    /**
     * Set by setTryCaptureView when a capture starts while resting at the bottom stop; nothing
     * shown clears it.
     */
    public boolean isBottomStep() {
        return bottomStep;
    }

    private boolean bottomStep;

    public boolean isCenterStep() {
        return isCenterStep;
    }

    public boolean isTopStep() {
        return isTopStep;
    }

    /**
     * While true, close() does nothing, so edit mode cannot be left by closing the panel.
     */
    private boolean isEdit;

    private GradientDrawable mGridForBack;

    /**
     * True whenever the panel is anywhere except the bottom stop, even though the name suggests
     * the opposite; the bottom pager listener relies on this.
     */
    public boolean isStateBottom() {
        return OFFSET_TOP != (-(mTabLayout.getTop()) + SEARCH_RANGE_HEIGHT);
    }

    /**
     * Builds the fling coefficient and drag helper before any touch can arrive; the callback is
     * also kept in a field.
     */
    private void init() {
        mPhysicalCoeff = getContext().getResources().getDisplayMetrics().density * 160.0f * 386.0878f
                * 0.84f;
        // A sensitivity above 1 divides ViewDragHelper's touch slop, so at 1.6 a drag starts after
        // about 62% of the normal slop.
        dragHelper = ViewDragHelper.create(this, 1.6f, callback = new ViewCallBack());
        initCardLayoutStyle();
    }

    /**
     * Derives the two special colors that dispatchDraw blends and sets the layout background;
     * theme mode -1 picks the night fallback colors.
     */
    private void initCardLayoutStyle() {
        int theme = BaseApplication.getInt("pref.theme.mode", 1);

        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        color_special_color05 = themeHelper.getColor(R.attr.custom_attr_special_color_05_v16,
                ResourcesCompat.getColor(getResources(), theme == -1 ? R.color.home_search_text_night : R.color.home_search_text_day, null));
        color_special_color01 = themeHelper.getColor(R.attr.custom_attr_special_color_01_v16,
                ResourcesCompat.getColor(getResources(), theme == -1 ? R.color.home_search_bg_night : R.color.home_search_bg_day, null));
        // In theme mode 1 with theme info present, the theme's top color replaces the attribute
        // color; parseColor throws if that string is not a valid color.
        if (theme == 1) {
            if (AppContext.getInstance().getThemeInfo() != null) color_special_color05 = Color.parseColor(AppContext.getInstance().getThemeInfo().getTopColor3());
        }

        // Four shapes are built, but only the rectangle at index 0 is applied to mCardBackground.
        List<Shape> list = new ArrayList<>();
        int color_bg_shadow = themeHelper.getColor(R.attr.custom_attr_main_navigation_layout_bg_v16, Color.parseColor("#00FFFFFF"));
        int color_preference_item_bg = themeHelper.getColor(R.attr.custom_attr_title_layout_bg_v16, Color.parseColor("#00FFFFFF"));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        float density = getResources().getDisplayMetrics().density;

        // 矩形
        list.add(new RectShape());

        // 圆形
        list.add(new OvalShape());

        // 圆角矩形
        final float roundSize = 10f * density;
        float[] radius = {roundSize, roundSize, roundSize, roundSize, roundSize, roundSize, roundSize, roundSize};
        list.add(new RoundRectShape(radius, null, null));

        // 三角形
        list.add(new TriangleShape());

        mCardBackground.getPaint().setColor(color_preference_item_bg);
        mCardBackground.setShape(list.get(0));
        setBackgroundColor(color_bg_shadow);
    }

    /**
     * Asks each center page fragment that is a UniformFragment or UniformDefaultFragment to
     * refresh; missing fragments are skipped, and nothing happens before an adapter is set.
     */
    private void initCenterContentLayoutStyle() {
        UniformFragmentStatePagerAdapter center_fsp = ((UniformFragmentStatePagerAdapter) mCenterContentLayout.getAdapter());
        if (center_fsp != null) {
            int count = center_fsp.getFragmentCount();
            for (int i = 0; i < count; i++) {
                Fragment fragment = center_fsp.getFragment(i);
                if (fragment != null && fragment instanceof UniformFragment) {
                    ((UniformFragment) fragment).refresh();
                }
                if (fragment instanceof UniformDefaultFragment) {
                    ((UniformDefaultFragment) fragment).refresh();
                }
            }
        }
    }

    /**
     * Applies the tab colors and backgrounds first, then re-runs the card, top-area and
     * center-page styling so every themed color is read again.
     */
    public void doRefreshCurrentTheme() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        mTabLayout.setSelectedTabIndicatorColor(themeHelper.getColor(R.attr.custom_attr_tab_layout_indicator_color_v16, Color.parseColor("#00FFFFFF")));
        int color_text_primary = themeHelper.getColor(R.attr.custom_attr_tab_layout_text_selected_n_color_v16, Color.parseColor("#00FFFFFF"));
        int color_text_selected = themeHelper.getColor(R.attr.custom_attr_tab_layout_text_selected_y_color_v16, Color.parseColor("#00FFFFFF"));
        mTabLayout.setTabTextColors(color_text_primary, color_text_selected);
        themeHelper.setBackgroundColor(mTabLayout, R.attr.custom_attr_tab_layout_bg_v16);
        themeHelper.setBackgroundColor(this, R.attr.custom_attr_app_bg_v16);
        themeHelper.setBackgroundColor(mDividerLine, R.attr.custom_attr_layout_item_div_v16);

        initCardLayoutStyle();
        initTopContentLayoutStyle();
        initCenterContentLayoutStyle();
    }

    /**
     * 监听底部滑动的坐标
     */
    public interface OnScrollOffsetInterface {
        void onOffset(float minPx, float offset);
    }

    /**
     * Given 0 and the absolute drag ratio at the end of every startTopAnim call when set.
     */
    private OnScrollOffsetInterface offsetInterface;
    /**
     * Cleared while resting at the bottom stop and during edit mode; when false,
     * onInterceptTouchEvent leaves touches to the children and tryCaptureView refuses.
     */
    private boolean canCapture = true;

    /**
     * Connects ViewDragHelper to this layout: it picks which child may be dragged, limits its
     * vertical travel, and chooses the stop to settle at on release.
     */
    class ViewCallBack extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            setTryCaptureView(child);
            // setTryCaptureView runs for every candidate, even when capture is then refused; only
            // mContentLayout or the first child can be captured, and only while canCapture is set.
            return (child == mContentLayout || child == getChildAt(0)) && canCapture;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            super.onViewDragStateChanged(state);
            // State 0 is ViewDragHelper's idle state, so this fires once a drag or settle stops
            // exactly at the bottom stop.
            if (state == 0 && OFFSET_TOP == (-mTabLayout.getTop() + SEARCH_RANGE_HEIGHT)) {
                //表示底部界面已滑出
                mBottomViewPager.setDisallow(false);
                mBottomViewPager.setNoScroll(false);
                if (pagerSelectedListener != null) {
                    // Reports 0 while mLeftState is CLOSE and 1 otherwise.
                    pagerSelectedListener.onSelected(mLeftState == State.CLOSE ? 0 : 1);
                }
                pagerItemClick = false;
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // Every pixel of movement goes through startTopAnim, which keeps the header, state and
            // listeners in step with the drag.
            startTopAnim(top);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            if (child == mContentLayout) {
                // Travel runs from the bottom stop up to 60% of the top height downward; with tab
                // top 900, search height 150 and top height 500 the range is -750 to 300.
                return (int) Math.max(-mTabLayout.getTop() + SEARCH_RANGE_HEIGHT, Math.min(top, TOP_RANGE_STATE_1 * 0.6f));
            }
            // Any other captured child cannot move vertically.
            return 0;
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Fling distance comes from the spline model and has the child's current top
            // subtracted.
            int finalDistance = (int) getSplineFlingDistance((int) yvel) - releasedChild.getTop();
            // Pulled below the open position: past half the top height it settles at the bottom
            // stop, otherwise it springs back to 0.
            if (OFFSET_TOP > 0) {
                if (OFFSET_TOP > 0.5 * TOP_RANGE_STATE_1) {
                    scrollVOpen(releasedChild, 0, -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT);
                } else {
                    scrollVOpen(releasedChild, 0, 0);
                }
            } else {
                // Upward fling: short enough flings stop at the center stop, longer ones go on to
                // the bottom stop.
                if (yvel < 0) {
                    if (finalDistance <= TOP_RANGE_STATE_1 - SEARCH_RANGE_HEIGHT) {
                        scrollVOpen(releasedChild, 0, -TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT);
                    } else {
                        scrollVOpen(releasedChild, 0, -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT);
                    }
                } else if (yvel > 0) {
                    // Any downward fling from above the open position returns to fully open.
                    scrollVOpen(releasedChild, 0, 0);
                } else {
                    // No fling, from the open state: with top height 500 and search height 150, an
                    // offset of -50 springs back to 0, -300 settles at the center stop (-350), and
                    // -600 passes the -560 limit and goes to the bottom stop.
                    if (mOldTopState == State.OPEN) {
                        if (OFFSET_TOP < -0.2 * TOP_RANGE_STATE_1) {
                            if (OFFSET_TOP >= (-TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT) * 1.6) {
                                scrollVOpen(releasedChild, 0, -TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT);
                                cancel();
                            } else {
                                scrollVOpen(releasedChild, 0, -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT);
                                cancel();
                            }
                        } else {
                            cancel();
                            scrollTo(releasedChild, 0, 0);
                        }
                    } else {
                        // From the center stop with the same numbers: above -280 it reopens to 0,
                        // down to -560 it returns to the center stop, and below that it goes to
                        // the bottom stop.
                        if (mOldTopState == State.CLOSE) {
                            if (OFFSET_TOP > (-TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT) * 0.8) {
                                scrollVOpen(releasedChild, 0, 0);
                            } else if (OFFSET_TOP >= (-TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT) * 1.6) {
                                scrollVOpen(releasedChild, 0, -TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT);
                            } else {
                                scrollVOpen(releasedChild, 0, -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT);
                                cancel();
                            }
                        } else {
                            // From the bottom stop, a slow release always settles back at the
                            // bottom stop.
                            scrollVOpen(releasedChild, 0, -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT);
                            cancel();
                        }
                    }
                }
            }
            super.onViewReleased(releasedChild, xvel, yvel);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets ViewDragHelper treat the children as vertically draggable and
            // scales settle durations.
            return DEFAULT_SCREEN_HEIGHT;
        }
    }

    public interface DragRecycleInterface {
        void onStartEdit();

        void onExitEdit();
    }

    /**
     * Static, so registrations from one instance are seen and notified by all of them.
     */
    private static ConcurrentHashMap<String, DragRecycleInterface> concurrentHashMap = new ConcurrentHashMap<>();

    /**
     * startTopAnim calls the three step callbacks once on arriving at each resting stop; close()
     * calls onTop.
     */
    public interface XLDragCloseListener {
        void onCenterStep();

        void onBottomStep();

        void onTopStep();

        void onTop();

        void onTopDragOpen();
    }

    public void setXlDragClose(XLDragCloseListener xlDragClose) {
        this.xlDragClose = xlDragClose;
    }


    public interface OnDragStopListener {
        void onDragStop();
    }


    //顶部动画
    private void startTopAnim(int top) {
        // OFFSET_TOP is stored first because the state checks here, onLayout and dispatchDraw all
        // read it; the search bar then follows upward drags but stops at 80dp and never moves
        // down.
        this.OFFSET_TOP = top;
        //顶部搜索框
        ViewCompat.setTranslationY(mSearchLayout, (float) (Math.min(Math.max(OFFSET_TOP, -DensityUtils2.dp2px(getContext(), 80.0f)), 0)));
        // Drag ratio against the distance to the center stop; with top height 500 and search
        // height 150, top -175 gives -0.5.
        float dragRate = (float) OFFSET_TOP / (TOP_RANGE_STATE_1 - SEARCH_RANGE_HEIGHT);
        // The top area only follows upward movement, while the center pager and its dots follow
        // the full offset, including the pull-down.
        ViewCompat.setTranslationY(mTopContentLayout, Math.min(top, 0));
        ViewCompat.setTranslationY(mCenterContentLayout, top);
        ViewCompat.setTranslationY(viewDot, top);

        float alpha = Math
                .abs(dragRate);
        // Reset on every call so that only the bottom-stop branch below leaves the tab bar colored
        // and capture disabled.
        mTabLayout.setBackgroundColor(Color.TRANSPARENT);
        setCanCapture(true);
        // Between open and the center stop, the header color blends from the first shadow color to
        // the second by the drag ratio, so -0.5 gives the midpoint color; past the center stop the
        // second color is used.
        if (top < 0) {
            if (Math.abs(top) <= (TOP_RANGE_STATE_1 - SEARCH_RANGE_HEIGHT)) {
                int color = BitmapUtils.evaluate(Math.min(alpha, 1), color_top_shadow_color01, color_top_shadow_color02);
                mSearchLayout.setBackgroundColor(color);
                mWeatherLay.setBackgroundColor(color);
                if (Build.VERSION.SDK_INT >= 21) {
                    mSearchContent.setElevation(6);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) mSearchContent.setElevation(0);
                mSearchLayout.setBackgroundColor(color_top_shadow_color02);
                mWeatherLay.setBackgroundColor(color_top_shadow_color02);
            }
        } else {
            mSearchLayout.setBackgroundColor(color_top_shadow_color01);
            mWeatherLay.setBackgroundColor(color_top_shadow_color01);
        }
        // Center stop: flattens the search box, lets the bottom pager scroll, and calls
        // onCenterStep only on arrival, not on repeat calls at the same offset.
        if (OFFSET_TOP == -TOP_RANGE_STATE_1 + SEARCH_RANGE_HEIGHT) {
            ViewCompat.setElevation(mSearchContent, 0);
            ViewCompat.setTranslationZ(mSearchContent, 0);
            mSearchLayout.setBackgroundColor(color_top_shadow_color02);
            mBottomViewPager.setNoScroll(false);
            if (mTopState != State.CLOSE) {
                xlDragClose.onCenterStep();
            }
            mTopState = mOldTopState = State.CLOSE;
            ViewCompat.setTranslationZ(mContentLayout.getChildAt(2), 0);
        } else if (OFFSET_TOP == 0) {
            // Open stop: calls onTopStep on arrival, locks the bottom pager and winds the wave
            // animation down.
            if (mTopState != State.OPEN) {
                xlDragClose.onTopStep();
            }
            mTopState = mOldTopState = State.OPEN;
            mBottomViewPager.setNoScroll(true);//禁止ViewPager滑动。
            mBottomViewPager.setDisallow(true);
            cancel();
        } else if (OFFSET_TOP == -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT) {
            // Bottom stop: the tab bar takes the solid header color and capture is switched off so
            // the bottom content receives the touches.
            mTabLayout.setBackgroundColor(color_top_shadow_color02);
            setCanCapture(false);
            if (mTopState != State.CLOSE_2) {
                xlDragClose.onBottomStep();
            }
            mTopState = mOldTopState = State.CLOSE_2;
        } else {
            // Between stops only mTopState changes; mOldTopState keeps the last resting stop,
            // which onViewReleased relies on.
            this.mTopState = State.DRAGGING;
            // Pull-down fades the header out and the wave and float views in: with top height 500,
            // an offset of 150 gives 150/300 = 0.5.
            if (OFFSET_TOP > 0) {
                mPaintFloat = Math.abs(OFFSET_TOP / (TOP_RANGE_STATE_1 * 0.6f));
                mSearchLayout.setAlpha(1 - mPaintFloat);
                ViewCompat.setAlpha(mWeatherLay, 1 - mPaintFloat);
                ViewCompat.setAlpha(mWaveView, mPaintFloat);
                ViewCompat.setAlpha(mFloatView, mPaintFloat);
                ViewCompat.setAlpha(mFloatKView, mPaintFloat);
                ViewCompat.setAlpha(mFloatGView, mPaintFloat);
                ViewCompat.setAlpha(mFloatDView, mPaintFloat);
                start();
                invalidate();
            } else {
                // Above the open position the header is fully shown and the wave hidden and
                // stopped.
                mSearchLayout.setAlpha(1);
                ViewCompat.setAlpha(mWeatherLay, 1);
                ViewCompat.setAlpha(mWaveView, 0);
                ViewCompat.setAlpha(mFloatView, 0);
                ViewCompat.setAlpha(mFloatKView, 0);
                ViewCompat.setAlpha(mFloatGView, 0);
                ViewCompat.setAlpha(mFloatDView, 0);
                invalidate();
                cancel();
            }

        }

        // Receives the absolute drag ratio, which may exceed 1 past the center stop.
        if (offsetInterface != null) {
            offsetInterface.onOffset(0, alpha);
        }
    }

    /**
     * mOldTopState and mOldLeftState keep the last resting state, while mTopState also takes
     * DRAGGING.
     */
    private State mTopState = State.OPEN, mLeftState = State.CLOSE, mOldTopState = State.OPEN, mOldLeftState = State.CLOSE;

    /**
     * Every listed button ends in the same branch, so each click is forwarded unchanged.
     */
    @OnClick({R.id.searchBtn, R.id.weather_lay, R.id.setBtn, R.id.search_voice_btn, R.id.thirdBtn})
    void onViewClick(View view) {
        switch (view.getId()) {
            default:
                if (onXCLickListener != null) onXCLickListener.onXClick(view);
                break;
        }
    }

    /**
     * Called from onFinishInflate once views are bound; the animations need mWaveView and the
     * float views.
     */
    @TargetApi(16)
    private void initViews() {
        //首先更改颜色
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        themeHelper.setBackgroundColor(mTabLayout, R.attr.custom_attr_tab_layout_bg_v16);

        //顶部搜索
        initTopContentLayoutStyle();

        initAnimation();
    }

    /**
     * Reads the wave and shadow colors from the theme, with theme-info overrides in mode 1, and
     * applies the header's initial color before any drag.
     */
    private void initTopContentLayoutStyle() {
        ThemeHelper themeHelper = ThemeHelper.getInstance(getContext());
        int theme = BaseApplication.getInt("pref.theme.mode", 1);
        int color1 = ThemeHelper.getInstance(getContext()).getColor(R.attr.custom_attr_special_color_03_v16, Color.parseColor("#00FFFFFF"));
        int color2 = ThemeHelper.getInstance(getContext()).getColor(R.attr.custom_attr_special_color_04_v16, Color.parseColor("#00FFFFFF"));
        if (theme == 1) {
            if (AppContext.getInstance().getThemeInfo() != null) {
                color1 = Color.parseColor(AppContext.getInstance().getThemeInfo().getTopColor3());
                color2 = Color.parseColor(AppContext.getInstance().getThemeInfo().getTopColor4());
            }
        }
        mWaveView.setWaveColor(color1, color2);

        themeHelper.setTextColor((TextView) findViewById(R.id.w_degree), R.attr.custom_attr_main_weather_text_color_v16);
        themeHelper.setTextColor((TextView) findViewById(R.id.w_wind), R.attr.custom_attr_main_weather_text_color_v16);
        themeHelper.setTextColor((TextView) findViewById(R.id.w_city), R.attr.custom_attr_main_weather_text_color_v16);
        themeHelper.bindTint((ImageView) findViewById(R.id.w_icon), R.attr.custom_attr_layout_item_img_alpha_v16);
        themeHelper.bindTint(mIvTopAd, R.attr.custom_attr_layout_item_img_alpha_v16);

        themeHelper.setBackgroundColor(mTopContentLayout, R.attr.custom_attr_title_layout_bg_v16);
        themeHelper.setBackgroundColor(findViewById(R.id.search_content), R.attr.custom_attr_main_round_search_layout_bg_style_v16);
        themeHelper.bindTint((ImageView) findViewById(R.id.setBtn), R.attr.custom_attr_edit_layout_hint_text_color_v16);
        themeHelper.bindTint((ImageView) findViewById(R.id.search_voice_btn), R.attr.custom_attr_edit_layout_hint_text_color_v16);
        themeHelper.bindTint((ImageView) findViewById(R.id.searchBtn), R.attr.custom_attr_edit_layout_hint_text_color_v16);
        themeHelper.setTextColor((TextView) findViewById(R.id.thirdBtn), R.attr.custom_attr_edit_layout_hint_text_color_v16);
        themeHelper.setBackgroundColor(mSearchLayoutDiv, R.attr.custom_attr_layout_item_div_bg_v16);

        // The two colors startTopAnim and the tab bar blend between; the color resources are only
        // fallbacks.
        color_top_shadow_color01 = themeHelper.getColor(R.attr.custom_attr_main_top_shadow_color01_v16, ResourcesCompat.getColor(getResources(), R.color.top_shadow_color_01, null));
        color_top_shadow_color02 = themeHelper.getColor(R.attr.custom_attr_main_top_shadow_color02_v16, ResourcesCompat.getColor(getResources(), R.color.top_shadow_color_02, null));

        mSearchLayout.setBackgroundColor(color_top_shadow_color01);
        mWeatherLay.setBackgroundColor(color_top_shadow_color01);
    }

    /**
     * 初始化动画
     */
    private void initAnimation() {
        // Builds three wave animations to run together; the set is only started by start().
        List<Animator> animatorList = new ArrayList<>(3);
        // Start and end values are equal, so the water level stays at 0.8 for the whole 10
        // seconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mWaveView, "waterLevelRatio", mDefaultWaterLevelRatioF, mDefaultWaterLevelRatioT);
        animator.setDuration(10000);
        animator.setInterpolator(new DecelerateInterpolator());
        mAmplitudeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", mDefaultAmplitudeRatioF, mDefaultAmplitudeRatioT);
        mAmplitudeAnim.setRepeatCount(ValueAnimator.INFINITE);
        mAmplitudeAnim.setRepeatMode(ValueAnimator.REVERSE);
        mAmplitudeAnim.setDuration(5000);
        mAmplitudeAnim.setInterpolator(new LinearInterpolator());

        // Endless 2-second shift; its update callback also moves the float views, so they only
        // move while this animator runs.
        ObjectAnimator mShiftAnim = ObjectAnimator.ofFloat(mWaveView, "waveShiftRatio", 0f, 1f);
        mShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        mShiftAnim.setDuration(2000);
        mShiftAnim.setInterpolator(new LinearInterpolator());
        mShiftAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame puts the float views on the wave: every view gets the same vertical
                // offset and a rotation of that offset plus the base angle times its own factor,
                // such as 85 × 1.5 = 127.5 for mFloatView.
                float sinHeight = mWaveView.getSinHeight() - mFloatView.getMeasuredHeight();
                mFloatView.setRotation(sinHeight + mDefaultFloatViewRotation * 1.5f);
                mFloatView.setTranslationY(sinHeight);
                mFloatView.invalidate();
                mFloatKView.setRotation(-(mDefaultFloatViewRotation * 1.8f + sinHeight));
                mFloatKView.setTranslationY(sinHeight);
                mFloatKView.invalidate();
                mFloatGView.setRotation(sinHeight + mDefaultFloatViewRotation * 1.3f);
                mFloatGView.setTranslationY(sinHeight);
                mFloatGView.invalidate();
                mFloatDView.setRotation(sinHeight + mDefaultFloatViewRotation * 2.0f);
                mFloatDView.setTranslationY(sinHeight);
                mFloatDView.invalidate();
            }
        });
        animatorList.add(mShiftAnim);
        animatorList.add(mAmplitudeAnim);
        animatorList.add(animator);
        // Started once in start() and never restarted; later wind-ups only restore the amplitude.
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animatorList);
    }

    private int tabIndex;
    /**
     * Platform scroll friction, paired with mPhysicalCoeff in the fling estimate.
     */
    private float mFlingFriction = ViewConfiguration.getScrollFriction();

    private ViewDragHelper dragHelper;
    private ViewDragHelper.Callback callback;

    private boolean mIsBeingDragged;
    private float mInitialMotionX;
    private float mInitialMotionY;
    private float mLastMotionX;
    private float mLastMotionY;
    private int mTouchSlop;
    /**
     * Set on ACTION_DOWN and reset to INVALID_POINTER on up or cancel; a MOVE without a valid id
     * is left to the default path.
     */
    private int mActivePointerId = INVALID_POINTER;
    private boolean mIsUnableToDrag;
    private boolean isFirstScroll = true;
    private boolean canTouch = true;

    /**
     * Decides who gets a gesture: vertical drags go to the drag helper, horizontal ones to the
     * children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // During a drag or settle every event goes to the drag helper, so the panel keeps its
        // gesture.
        if (mTopState == State.DRAGGING) {
            return dragHelper.shouldInterceptTouchEvent(ev);
        }
        // At the bottom stop or in edit mode the children handle touches normally.
        if (!canCapture) {
            return super.onInterceptTouchEvent(ev);
        }
        final int action = ev.getAction();
        switch (action & MotionEventCompat.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE: {
                final int activePointerId = mActivePointerId;
                if (activePointerId == INVALID_POINTER) {
                    // If we don't have a valid id, the touch down wasn't on
                    // content.
                    break;
                }

                // If the tracked pointer is gone from this event, the gesture is intercepted.
                final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
                if (pointerIndex == -1) {
                    return true;
                }

                final float x = MotionEventCompat.getX(ev, pointerIndex);
                // mLastMotionX is only set on down, so both distances are measured from the down
                // point.
                final float xDiff = Math.abs(x - mLastMotionX);
                final float y = MotionEventCompat.getY(ev, pointerIndex);
                final float yDiff = Math.abs(y - mInitialMotionY);
                // A mostly horizontal move past the slop is left to the children, such as a pager;
                // a vertical one past the slop is offered to the drag helper.
                if (xDiff > dragHelper.getTouchSlop() && xDiff > yDiff) {
                    return super.onInterceptTouchEvent(ev);
                } else if (yDiff > dragHelper.getTouchSlop()) {
                    return dragHelper.shouldInterceptTouchEvent(ev);
                }
                break;
            }

            case MotionEvent.ACTION_DOWN:
                // Requests a layout so onLayout places the content layout again at OFFSET_TOP
                // before the new gesture.
                requestLayout();
                mBottomViewPager.setDisallow(false);
                mLastMotionX = mInitialMotionX = ev.getX();
                mLastMotionY = mInitialMotionY = ev.getY();
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
                isTopStep = false;
                isCenterStep = false;
                // The drag helper must see the down event to track the pointer for later moves.
                return dragHelper.shouldInterceptTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Up or cancel ends tracking and never intercepts.
                resetTouch();
                return false;
        }
        // Other actions, such as extra pointers, are still passed to the drag helper.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        if (OFFSET_LEFT >= 0) {
            point.x = (int) event.getX();
            point.y = (int) event.getY();
            invalidate();
        }
        return true;
    }

    /**
     * Forgets the pointer and clears the drag flags.
     */
    private void resetTouch() {
        mActivePointerId = INVALID_POINTER;
        endDrag();
    }

    private void endDrag() {
        mIsBeingDragged = false;
        mIsUnableToDrag = false;
    }

    /**
     * Looks up the platform dimension by name and returns 0 when the resource is not defined.
     */
    private int getNavigationBarHeight() {
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? getContext().getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? getContext().getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * For velocity 0 the logarithm is negative infinity, which makes getSplineFlingDistance return
     * 0.
     */
    private double getSplineDeceleration(int velocity) {
        return Math.log(Math.abs(velocity) * INFLEXION / (mFlingFriction * mPhysicalCoeff));
    }

    // 根据抛掷速度估算滑动距离
    private double getSplineFlingDistance(int velocity) {
        // Distance is F × (0.35|v| / F)^(2.358/1.358), roughly to the power 1.736, where F is
        // friction times mPhysicalCoeff; the sign of the velocity is lost.
        double deceleration = getSplineDeceleration(velocity);
        float decelerationRate = DECELERATION_RATE;
        return mFlingFriction * mPhysicalCoeff * Math.exp(decelerationRate / (decelerationRate - 1.0) * deceleration);
    }

    /**
     * Only acts when the context is a MainActivity; otherwise nothing happens.
     */
    private void hideLimitViewNecessary() {
        Context context = getContext();
        if (context != null && context instanceof MainActivity) {
            ((MainActivity) context).hideLimitedView();
        }
    }

    private void showLimitViewNecessary() {
        Context context = getContext();
        if (context != null && context instanceof MainActivity) {
            ((MainActivity) context).showLimitedView();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The bottom edge grows with the offset: at the bottom stop, OFFSET_TOP + tab top - search
        // height is 0, so the content ends at the screen bottom.
        mContentLayout.layout(OFFSET_LEFT_C, OFFSET_TOP, DEFAULT_SCREEN_WIDTH, DEFAULT_SCREEN_HEIGHT + OFFSET_TOP + mTabLayout.getTop() - SEARCH_RANGE_HEIGHT);
        // Child 2 of the content layout is placed under the tab bar with a full screen height.
        View bottomContent = mContentLayout.getChildAt(2);
        bottomContent.layout(0, mTabLayout.getBottom(), DEFAULT_SCREEN_WIDTH, DEFAULT_SCREEN_HEIGHT + mTabLayout.getBottom());
    }

    /**
     * reset height
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes every range from measured sizes, so the stop positions follow the current
        // view sizes.
        super.onSizeChanged(w, h, oldw, oldh);
        this.DEFAULT_SCREEN_WIDTH = getMeasuredWidth();
        this.DEFAULT_SCREEN_HEIGHT = getMeasuredHeight();

        this.SEARCH_RANGE_HEIGHT = mSearchLayout.getMeasuredHeight();
        this.TOP_RANGE_STATE_1 = mTopContentLayout.getMeasuredHeight();
        // Negative distance that lifts the tab bar up to just below the search bar, matching the
        // bottom stop offset.
        this.TOP_RANGE_STATE_2 = (int) (-mTabLayout.getY() + SEARCH_RANGE_HEIGHT);
        this.TITLE_BAR_HEIGHT = (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 40, getResources()
                        .getDisplayMetrics()));
        this.TAB_LAYOUT_HEIGHT = mTabLayout.getMeasuredHeight();
        this.TOP_RANGE_STATE_3 = TITLE_BAR_HEIGHT + TAB_LAYOUT_HEIGHT;

        // Used in setTryCaptureView as the center-state reference offset.
        this.TOP_RANGE_TOTAL = TOP_RANGE_STATE_1 + TOP_RANGE_STATE_2;
        if (isFirstSize) {
            isFirstSize = false;
            OFFSET_TOP = 0;
        }
    }

    @Override
    public void computeScroll() {
        // Passing true defers the idle callback, so onViewDragStateChanged runs outside this draw
        // pass; a new frame is requested while settling continues.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Despite the name, slides the content to the bottom stop, where the tab bar sits under the
     * search bar.
     */
    public void scrollToTop() {
        scrollVOpen(mContentLayout, 0, -mTabLayout.getTop() + SEARCH_RANGE_HEIGHT);
    }

    /**
     * The next three methods are identical: they start a smooth slide and request a frame so
     * computeScroll moves the view on.
     */
    public void scrollVOpen(View child, int finalLeft, int finalTop) {
        dragHelper.smoothSlideViewTo(child, finalLeft, finalTop);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void scrollTo(View child, int finalLeft, int finalTop) {
        dragHelper.smoothSlideViewTo(child, finalLeft, finalTop);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void scrollHClose(View child, int finalLeft, int finalTop) {
        dragHelper.smoothSlideViewTo(child, finalLeft, finalTop);
        ViewCompat.postInvalidateOnAnimation(this);
    }

    /**
     * Returns both pagers to page 0, locks the bottom pager and slides fully open; does nothing
     * while editing.
     */
    public void close() {
        if (isEdit) return;
        setCanCapture(true);
        mCenterContentLayout.setCurrentItem(0, false);
        mBottomViewPager.setCurrentItem(0, false);
        mBottomViewPager.setDisallow(true);
        mBottomViewPager.setNoScroll(true);
        scrollVOpen(mContentLayout, 0, 0);
        if (xlDragClose != null) {
            xlDragClose.onTop();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        startEdit();
        startDragEdit();
        return false;
    }

    /**
     * Opens the panel, blocks dragging, and blurs a snapshot of the layout into mBlurView.
     */
    public void startEdit() {
        scrollVOpen(mContentLayout, 0, 0);
        isEdit = true;
        setCanCapture(false);
        // Rising elevations draw the center pager and then the dot indicator above the blurred
        // image.
        ViewCompat.setElevation(mBlurView, 1);
        ViewCompat.setElevation(mCenterContentLayout, 1 * 1.3f);
        ViewCompat.setElevation(viewDot, 4);

        // The drawing cache supplies the bitmap that is blurred in the background with radius 8.
        setDrawingCacheEnabled(true);
        setChildrenDrawingCacheEnabled(true);
        Bitmap bitmap = getDrawingCache();
        BlurHelper.with(getContext()).radius(8).async().from(bitmap)
                .into(mBlurView);
    }

    /**
     * Undoes startEdit in reverse and redraws the dots, whose count may have changed while
     * editing.
     */
    public void exitEdit() {
        isEdit = false;
        destroyDrawingCache();
        setCanCapture(true);
        mBlurView.setImageBitmap(null);
        ViewCompat.setElevation(mBlurView, 0);
        ViewCompat.setElevation(mCenterContentLayout, 0);
        ViewCompat.setElevation(viewDot, 0);
        drawDot();
    }

    public XViewPager getBottomViewPager() {
        return mBottomViewPager;
    }


    /**
     * Equal from and to values keep the water level and amplitude animations at fixed values.
     */
    private float mDefaultWaterLevelRatioF = 0.8f;
    private float mDefaultWaterLevelRatioT = 0.8f;
    private float mDefaultAmplitudeRatioF = 0.05f; // 振幅
    private float mDefaultAmplitudeRatioT = 0.05f; // 振幅
    private float mDefaultFloatViewRotation = 85.0f;// 浮标滚动角度

    /**
     * mIsFirst records that the animator set was started; mHasStart and mHasCancel make start()
     * and cancel() alternate so repeat calls do nothing.
     */
    private boolean mIsFirst;
    private boolean mHasCancel;
    private boolean mHasStart;
    private float mPaintFloat = 1;

    /**
     * Called on each pull-down frame; the flags limit it to one wind-up per cycle.
     */
    public void start() {
        mWaveView.setShowWave(true);
        if (mAnimatorSet != null && !mHasStart) {
            mHasStart = true;
            mHasCancel = false;
            // The amplitude is restored over 600 ms only when cancel() has built this animator
            // earlier.
            if (amplitudeChangeAnim != null) {
                amplitudeChangeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", 0.00001f, mDefaultAmplitudeRatioF);
                amplitudeChangeAnim.setDuration(600);
                amplitudeChangeAnim.start();
            }
            if (!mIsFirst) {
                mAnimatorSet.start();
                mIsFirst = true;
            }
        }
    }

    /**
     * Called often, such as on every frame above the open position; the flag allows one wind-down
     * until start() runs again.
     */
    public void cancel() {
        if (mAnimatorSet != null && !mHasCancel) {
            mHasCancel = true;
            mHasStart = false;
            // Stops the endless amplitude loop, then fades the amplitude to almost zero over 600
            // ms.
            mAmplitudeAnim.cancel();
            amplitudeChangeAnim = ObjectAnimator.ofFloat(mWaveView, "amplitudeRatio", mDefaultAmplitudeRatioT, 0.00001f);
            amplitudeChangeAnim.setDuration(600);
            amplitudeChangeAnim.start();
            amplitudeChangeAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // Once the fade ends, any view animations on the float views are cancelled.
                    if (mFloatView.getAnimation() != null) {
                        mFloatView.getAnimation().cancel();
                    }
                    if (mFloatKView.getAnimation() != null) {
                        mFloatKView.getAnimation().cancel();
                    }
                    if (mFloatGView.getAnimation() != null) {
                        mFloatGView.getAnimation().cancel();
                    }
                    if (mFloatDView.getAnimation() != null) {
                        mFloatDView.getAnimation().cancel();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }


    /**
     * The icon is chosen from the stored real-time weather type, falling back to DEFAULT_WEATHER,
     * not from the arguments.
     */
    public void setWeather(String degree, String city, String wind) {
        mW_Degree.setText(degree);
        mW_City.setText(city);
        mW_Wind.setText(wind);
        Glide.with(getContext()).load(
                WeatherUtils.getWeatherIconRes(BaseApplication.getString("real_time_type", DEFAULT_WEATHER)))
                .into(mW_Icon);
    }

    /**
     * Bottom ViewPager Adapter
     */
    public void setPagerAdapter(HomePagerAdapter homePagerAdapter) {
        // Keeps three pages on each side of the current one, links the tabs to the pager, and logs
        // the first tab's event once at setup.
        this.mBottomViewPager.setOffscreenPageLimit(3);
        this.mBottomViewPager.setAdapter(homePagerAdapter);
        this.mTabLayout.setupWithViewPager(mBottomViewPager);
        MobclickAgent.onEvent(getContext(), "tab_jyl_title");
        this.mTabLayout.addOnTabSelectedListener(new YJTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(YJTabLayout.Tab tab) {
                // Selecting a tab switches the page, releases the small-video player, and logs an
                // event for tabs 0 to 3 only.
                tabIndex = tab.getPosition();
                mBottomViewPager.setNoScroll(false);
                mBottomViewPager.setCurrentItem(tabIndex, true);
                SmallVideoManager.getInstance().release();
                switch (tabIndex) {
                    case 0:
                        MobclickAgent.onEvent(XLinearLayout.this.getContext(), "tab_jyl_title");
                        break;
                    case 1:
                        MobclickAgent.onEvent(XLinearLayout.this.getContext(), "tab_video_title");
                        break;
                    case 2:
                        MobclickAgent.onEvent(XLinearLayout.this.getContext(), "tab_cgx_title");
                        break;
                    case 3:
                        MobclickAgent.onEvent(XLinearLayout.this.getContext(), "tab_lqk_title");
                        break;
                }
            }

            @Override
            public void onTabUnselected(YJTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(YJTabLayout.Tab tab) {
            }
        });
        this.mBottomViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a page swipe ends anywhere but the bottom stop, the panel slides to the
                // bottom stop after 100 ms.
                if (state == ViewPager.SCROLL_STATE_IDLE && isStateBottom()) {
                    ViewCompat.postOnAnimationDelayed(mBottomViewPager, new Runnable() {
                        @Override
                        public void run() {
                            scrollToTop();
                        }
                    }, 100);
                }
            }
        });
    }

    /**
     * Center ViewPager Adapter
     */
    public void setGridAdapter(UniformFragmentStatePagerAdapter centerPagerAdapter) {
        // Keeps two center pages on each side; each page change redraws the dots from the stored
        // item count.
        this.mCenterContentLayout.setAdapter(centerPagerAdapter);
        mCenterContentLayout.setOffscreenPageLimit(2);
        mCenterContentLayout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                RealmResults<Uniform> allDatas = UniformDao.findAll();
                // Dot count is items / 15 + 2: 40 items give 2 + 2 = 4 dots, and no results give
                // 2.
                viewDot.drawDot(allDatas == null ? 0 + 2 : allDatas.size() / 15 + 2, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Reset to true on every startTopAnim call, except at the bottom stop.
     */
    public void setCanCapture(boolean canCapture) {
        this.canCapture = canCapture;
    }

    /**
     * Transparent until the theme styling replaces them.
     */
    private int color_top_shadow_color01 = Color.parseColor("#00FFFFFF");
    private int color_top_shadow_color02 = Color.parseColor("#00FFFFFF");
    private int color_special_color01 = Color.parseColor("#00FFFFFF");
    private int color_special_color05 = Color.parseColor("#00FFFFFF");

    /**
     * Same count as the page listener, with the center pager's current page highlighted.
     */
    public void drawDot() {
        RealmResults<Uniform> allDatas = UniformDao.findAll();
        viewDot.drawDot(allDatas == null ? 0 + 2 : allDatas.size() / 15 + 2, mCenterContentLayout.getCurrentItem());
    }

    /**
     * Fills a downward-pointing triangle: top edge across the full width, apex at the bottom
     * center.
     */
    private static class TriangleShape extends Shape {
        private final Path mPath = new Path();

        @Override
        protected void onResize(float width, float height) {
            mPath.reset();
            // Rebuilt on every resize so the triangle always matches the current bounds.
            mPath.moveTo(0, 0);
            mPath.lineTo(width, 0);
            mPath.lineTo(width / 2, height);
            mPath.lineTo(0, 0);
            mPath.close();
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawPath(mPath, paint);
        }

        @TargetApi(21)
        @Override
        public void getOutline(Outline outline) {
            // Supplies the same triangle as the outline, so elevation shadows follow its shape.
            outline.setConvexPath(mPath);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (OFFSET_TOP >= 0) {
            path.reset();
            // The curve starts and ends 20% beyond each side and bends toward the touch x; with
            // OFFSET_TOP 100 the control point is 180 px down, so the middle of the curve sits 90
            // px below TOP_RANGE_STATE_1.
            path.moveTo(-getMeasuredWidth() * 0.2f, TOP_RANGE_STATE_1);
            path.quadTo(point.x, TOP_RANGE_STATE_1 + Math.max((OFFSET_TOP * 1.8f), 0), getMeasuredWidth() * 1.2f, TOP_RANGE_STATE_1);
            // Re-reads the theme-info colors on every draw in theme mode 1.
            int theme = BaseApplication.getInt("pref.theme.mode", 1);
            if (theme == 1) {
                if (AppContext.getInstance().getThemeInfo() != null) {
                    color_special_color01 = Color.parseColor(AppContext.getInstance().getThemeInfo().getTopColor1());
                    color_special_color05 = Color.parseColor(AppContext.getInstance().getThemeInfo().getTopColor2());
                }
            }
            // mPaintFloat blends the fill from the first special color toward the second as the
            // pull-down grows.
            paint.setColor(BitmapUtils.evaluate(mPaintFloat, color_special_color01, color_special_color05));
            canvas.drawPath(path, paint);
        }
    }

    /**
     * With no ad, or an empty URL or image, the weather icon is shown instead; otherwise the ad
     * image replaces it.
     */
    public void initAd(TopAdInfo bean) {
        if (bean != null) {
            final String adUrl = bean.getUrl();
            String img = bean.getImg();
            if (StringUtils.isEmpty(adUrl) || StringUtils.isEmpty(img)) {
                mIvTopAd.setVisibility(GONE);
                mW_Icon.setVisibility(VISIBLE);
            } else {
                mIvTopAd.setVisibility(VISIBLE);
                mW_Icon.setVisibility(GONE);
                mIvTopAd.setClickable(true);
                Glide.with(getContext()).load(img).into(mIvTopAd);
                mIvTopAd.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onXCLickListener != null) {
                            // The URL travels in the clicked view's content description, which the
                            // click listener reads.
                            v.setContentDescription(adUrl);
                            onXCLickListener.onXClick(v);
                        }
                    }
                });
            }
        } else {
            mIvTopAd.setVisibility(GONE);
            mW_Icon.setVisibility(VISIBLE);
        }
    }

    /**
     * Finishes edit mode in the first UniformFragment found, then stops.
     */
    public void startCanceEdit() {
        UniformFragmentStatePagerAdapter uniformFragmentStatePagerAdapter = (UniformFragmentStatePagerAdapter)
                mCenterContentLayout.getAdapter();
        if (uniformFragmentStatePagerAdapter != null) {
            int count = uniformFragmentStatePagerAdapter.getFragmentCount();
            for (int i = 0; i < count; i++) {
                Fragment fragment = uniformFragmentStatePagerAdapter.getFragment(i);
                if (fragment != null && fragment instanceof UniformFragment) {
                    ((UniformFragment) fragment).finishEdit();
                    return;
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    @TargetApi(23)
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        initViews();
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and later the center pager's foreground is kept, cast to GradientDrawable.
            mGridForBack = (GradientDrawable) (mCenterContentLayout.getForeground());
        }
    }

    /**
     * Runs before each capture attempt: while not dragging, it blocks one scroll axis, then marks
     * the resting step and sets whether the bottom pager may swipe.
     */
    private void setTryCaptureView(View child) {
        if (mTopState != State.DRAGGING) {
            if (mVClamp > mHClamp) {
                noHScroll = true;
            } else if (mVClamp < mHClamp) {
                noVScroll = true;
            } else {
                // With equal clamps, any distance from the state's reference offset blocks
                // horizontal scrolling; being exactly on it blocks vertical.
                if (Math.abs(OFFSET_TOP - (mTopState == State.CLOSE ? TOP_RANGE_TOTAL : TOP_RANGE_STATE_1)) > 0) {
                    noHScroll = true;
                } else {
                    noVScroll = true;
                }
            }
        }
        // Marks the current resting stop; onInterceptTouchEvent clears the top and center marks on
        // each down.
        if (mTopState == State.OPEN) {
            if (!isTopStep()) {
                isTopStep = true;
            }
        } else if (mTopState == State.CLOSE) {
            if (!isCenterStep()) {
                isCenterStep = true;
            }
        } else if (mTopState == State.CLOSE_2) {
            if (!isBottomStep()) {
                bottomStep = true;
            }
        }
        // The bottom pager may swipe only when mLeftState is OPEN.
        if (mLeftState == State.OPEN) {
            mBottomViewPager.setNoScroll(false);
        } else {
            mBottomViewPager.setNoScroll(true);
        }
    }

    /**
     * OPEN is offset 0, CLOSE the center stop, CLOSE_2 the bottom stop, and DRAGGING any position
     * between them.
     */
    enum State {OPEN, CLOSE, CLOSE_2, DRAGGING}

}
