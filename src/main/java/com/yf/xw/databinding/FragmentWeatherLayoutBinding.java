/*
 * Binds the fragment_weather_layout layout, whose root is an XRelativeLayout, to twelve typed view
 * fields. inflate creates the hierarchy and delegates to bind, which looks up eleven descendants
 * by id in a fixed order. The twelfth field, rootLayout, is the root itself rather than a child. A
 * missing id ends the lookups with an exception naming it, so every field of a built instance is
 * non-null.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.WaveView;
import com.yf.xw.widgets.XRelativeLayout;

public final class FragmentWeatherLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as rootLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final XRelativeLayout rootView;

  /**
   * The pairing of each field with its id is set in bind. For example, locationIcon receives the
   * view under R.id.iv_top_ad, and cityText the one under R.id.wave_float_view_duo.
   */
  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final TextView pressureText;

  /**
   * The WaveView found under R.id.wave_img_view, the sixth of the eleven lookups.
   */
  @NonNull
  public final WaveView waveView;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView windText;

  /**
   * Never looked up. It is rootView cast to XRelativeLayout, so rootLayout and getRoot() return
   * the same view.
   */
  @NonNull
  public final XRelativeLayout rootLayout;

  private FragmentWeatherLayoutBinding(@NonNull XRelativeLayout rootView,
      @NonNull ImageView locationIcon, @NonNull TextView cityText, @NonNull TextView dateText,
      @NonNull TextView humidityText, @NonNull TextView pressureText, @NonNull WaveView waveView,
      @NonNull RelativeLayout panel, @NonNull TextView updateText, @NonNull TextView weatherText,
      @NonNull ImageView weatherIcon, @NonNull TextView windText,
      @NonNull XRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.locationIcon = locationIcon;
    this.cityText = cityText;
    this.dateText = dateText;
    this.humidityText = humidityText;
    this.pressureText = pressureText;
    this.waveView = waveView;
    this.panel = panel;
    this.updateText = updateText;
    this.weatherText = weatherText;
    this.weatherIcon = weatherIcon;
    this.windText = windText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public XRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order decides which id is named when several are missing. With wth_city and
      // wth_icon both absent, the search stops at wth_city.
      id = R.id.iv_top_ad;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.wave_float_view_duo;
      // The result is assigned to a TextView, so a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.wave_float_view_geng;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.wave_float_view_guan;
      TextView humidityText = ViewBindings.findChildViewById(rootView, id);
      if (humidityText == null) {
        break missingId;
      }

      id = R.id.wave_float_view_kan;
      TextView pressureText = ViewBindings.findChildViewById(rootView, id);
      if (pressureText == null) {
        break missingId;
      }

      id = R.id.wave_img_view;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      id = R.id.wth_bse_weather;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.wth_city;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.wth_degree;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.wth_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.wth_state;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. A root that is not an XRelativeLayout throws
      // ClassCastException here, and the constructor call below repeats the same cast.
      XRelativeLayout rootLayout = (XRelativeLayout) rootView;

      return new FragmentWeatherLayoutBinding((XRelativeLayout) rootView, locationIcon, cityText,
          dateText, humidityText, pressureText, waveView, panel, updateText, weatherText,
          weatherIcon, windText, rootLayout);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
