/*
 * Attaches a WeatherActivity to its layout. The constructor finds each required view by id in
 * source, assigns it to the activity's field, and wires the location row and the close button to
 * the activity's click handlers. It keeps those two clickable views so that unbind, after nulling
 * every bound field, can detach their listeners. unbind is allowed once, after construction.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.YRWeekWeather;

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View layoutLocationView;

  private View weatherCloseView;

  @UiThread
  public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTempRealTime = Utils.findRequiredViewAsType(source, R.id.tv_temp_realTime, "field 'mTvTempRealTime'", TextView.class);
    target.mTvWeatherTypeRealTime = Utils.findRequiredViewAsType(source, R.id.tv_weather_type_realTime, "field 'mTvWeatherTypeRealTime'", TextView.class);
    target.mTvFengliRealTime = Utils.findRequiredViewAsType(source, R.id.tv_fengli_realTime, "field 'mTvFengliRealTime'", TextView.class);
    target.mLayoutWeatherMain = Utils.findRequiredViewAsType(source, R.id.layout_weather_main, "field 'mLayoutWeatherMain'", LinearLayout.class);
    target.mWeatherBack = Utils.findRequiredViewAsType(source, R.id.wv_weather_back, "field 'mWeatherBack'", ImageView.class);
    // This view backs both a field and a click method, so it is looked up once, then cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.layout_location, "field 'mLayoutLocation' and method 'onLayoutLocationClick'");
    target.mLayoutLocation = Utils.castView(view, R.id.layout_location, "field 'mLayoutLocation'", RelativeLayout.class);
    layoutLocationView = view;
    // The debouncing listener ignores clicks that follow in quick succession, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayoutLocationClick();
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
    target.mLocationText = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'mLocationText'", TextView.class);
    target.mWeatherWeekLayout = Utils.findRequiredViewAsType(source, R.id.week_weather_layout, "field 'mWeatherWeekLayout'", YRWeekWeather.class);
    // The close button has no field, so only its view is kept, for detaching the listener.
    view = Utils.findRequiredView(source, R.id.weather_close, "method 'onWeatherCloseClick'");
    weatherCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeatherCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherActivity target = this.target;
    // Because target is cleared right below, any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTempRealTime = null;
    target.mTvWeatherTypeRealTime = null;
    target.mTvFengliRealTime = null;
    target.mLayoutWeatherMain = null;
    target.mWeatherBack = null;
    target.mLayoutLocation = null;
    target.mTitleLayout = null;
    target.mLocationText = null;
    target.mWeatherWeekLayout = null;

    // The two listener-holding views stay referenced until this point, when their listeners are
    // removed and the references dropped.
    layoutLocationView.setOnClickListener(null);
    layoutLocationView = null;
    weatherCloseView.setOnClickListener(null);
    weatherCloseView = null;
  }
}
