/*
 * A ButterKnife binder. The constructor looks up each required view in source and assigns it to a
 * field of target, throwing at once if a view is missing or of the wrong type. It also hooks five
 * views to one debouncing click listener that calls target.onViewClick. unbind nulls those fields
 * and removes the listeners; a second call throws. The one-argument constructor uses the layout
 * itself as the root for the search.
 */
package com.yf.xw.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.yf.xw.R;

/**
 * Binds the home page's views (view_x_home_layout, inflated into the layout itself) and sends the
 * clicks of the search box, scan, weather strip and voice button to onViewClick.
 */
public class XLinearLayout_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards marks the bindings as cleared.
   */
  private XLinearLayout target;

  /**
   * The views that get the click listener, kept so unbind can take it off each one.
   */
  private View[] clickViews;

  @UiThread
  public XLinearLayout_ViewBinding(XLinearLayout target) {
    // The layout is both the object whose fields are set and the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public XLinearLayout_ViewBinding(final XLinearLayout target, View source) {
    this.target = target;
    // Each lookup throws, naming the quoted field, if the id is not found in source or the view is
    // not of the given class, so these ids and classes must match the layout.
    target.mTopContentLayout = Utils.findRequiredViewAsType(source, R.id.top_content_layout, "field 'mTopContentLayout'", XRelativeLayout.class);
    target.mBottomViewPager = Utils.findRequiredViewAsType(source, R.id.bottom_content_layout, "field 'mBottomViewPager'", XViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", YJTabLayout.class);
    target.mBlurView = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'mBlurView'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", RelativeLayout.class);
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", RelativeLayout.class);
    target.mSearchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'mSearchContent'", RelativeLayout.class);
    // These fields are plain Views, so no cast is checked.
    target.mSearchLayoutDiv = Utils.findRequiredView(source, R.id.search_layout_div, "field 'mSearchLayoutDiv'");
    target.mWaveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'mWaveView'", WaveView.class);
    target.mW_Icon = Utils.findRequiredViewAsType(source, R.id.w_icon, "field 'mW_Icon'", ImageView.class);
    target.mIvTopAd = Utils.findRequiredViewAsType(source, R.id.iv_top_ad, "field 'mIvTopAd'", ImageView.class);
    target.mW_Degree = Utils.findRequiredViewAsType(source, R.id.w_degree, "field 'mW_Degree'", TextView.class);
    target.mW_Wind = Utils.findRequiredViewAsType(source, R.id.w_wind, "field 'mW_Wind'", TextView.class);
    target.mW_City = Utils.findRequiredViewAsType(source, R.id.w_city, "field 'mW_City'", TextView.class);
    target.mCenterContentLayout = Utils.findRequiredViewAsType(source, R.id.center_content_layout, "field 'mCenterContentLayout'", ViewPager.class);
    target.mDividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'mDividerLine'");
    target.viewDot = Utils.findRequiredViewAsType(source, R.id.viewdot, "field 'viewDot'", ViewDot.class);
    target.mFloatView = Utils.findRequiredView(source, R.id.float_v, "field 'mFloatView'");
    target.mFloatDView = Utils.findRequiredView(source, R.id.float_d, "field 'mFloatDView'");
    target.mFloatGView = Utils.findRequiredView(source, R.id.float_g, "field 'mFloatGView'");
    target.mFloatKView = Utils.findRequiredView(source, R.id.float_k, "field 'mFloatKView'");
    // One listener is shared by all five views; it ignores clicks that follow an accepted one
    // until it turns itself back on through the main thread.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    };
    View view;
    // The weather strip and the voice button are stored in fields and made clickable; the three
    // buttons after them only get the listener.
    view = Utils.findRequiredView(source, R.id.weather_lay, "field 'mWeatherLay' and method 'onViewClick'");
    target.mWeatherLay = Utils.castView(view, R.id.weather_lay, "field 'mWeatherLay'", RelativeLayout.class);
    view.setOnClickListener(click);
    View weather_layView = view;
    view = Utils.findRequiredView(source, R.id.search_voice_btn, "field 'mRecordBtn' and method 'onViewClick'");
    target.mRecordBtn = Utils.castView(view, R.id.search_voice_btn, "field 'mRecordBtn'", ImageView.class);
    view.setOnClickListener(click);
    View search_voice_btnView = view;
    // searchBtn, setBtn and thirdBtn have no field, so clickViews holds the only reference to
    // them.
    view = Utils.findRequiredView(source, R.id.searchBtn, "method 'onViewClick'");
    view.setOnClickListener(click);
    View searchBtnView = view;
    view = Utils.findRequiredView(source, R.id.setBtn, "method 'onViewClick'");
    view.setOnClickListener(click);
    View setBtnView = view;
    view = Utils.findRequiredView(source, R.id.thirdBtn, "method 'onViewClick'");
    view.setOnClickListener(click);
    View thirdBtnView = view;
    clickViews = new View[] {weather_layView, search_voice_btnView, searchBtnView, setBtnView, thirdBtnView};
  }

  @Override
  @CallSuper
  public void unbind() {
    XLinearLayout target = this.target;
    // A second unbind fails here instead of writing to a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the binder counts as unbound from this point on.
    this.target = null;

    // Every field set in the constructor is nulled, so the layout keeps no reference to these
    // views after unbind.
    target.mTopContentLayout = null;
    target.mBottomViewPager = null;
    target.mTabLayout = null;
    target.mBlurView = null;
    target.mContentLayout = null;
    target.mSearchLayout = null;
    target.mSearchContent = null;
    target.mSearchLayoutDiv = null;
    target.mWaveView = null;
    target.mW_Icon = null;
    target.mIvTopAd = null;
    target.mW_Degree = null;
    target.mW_Wind = null;
    target.mW_City = null;
    target.mCenterContentLayout = null;
    target.mDividerLine = null;
    target.viewDot = null;
    target.mFloatView = null;
    target.mFloatDView = null;
    target.mFloatGView = null;
    target.mFloatKView = null;
    target.mWeatherLay = null;
    target.mRecordBtn = null;

    // Removes the shared listener, so a click that comes after unbind no longer calls onViewClick.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
