/*
 * Binds the activity_weather layout: a RelativeLayout root with back and refresh buttons, header
 * and side layouts, city, temperature, condition and wind text, a weather icon, a title bar and a
 * YRWeekWeather view. bind checks the twelve children by id in a fixed order. It throws with the
 * resource name of the first missing one. It builds the object only when all twelve are found. The
 * inflate overloads inflate the layout, optionally add it to a parent, and then go through bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.YRWeekWeather;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Filled from back_btn; several ids in this layout use short forms (btn, txt, img, head) that
   * differ from the field names.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton refreshButton;

  /**
   * Filled from the head_layout id.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView windText;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Filled from the weather_layout id, not from one named after the field.
   */
  @NonNull
  public final YRWeekWeather weekWeather;

  /**
   * Private; bind calls it only after every lookup has returned non-null. Argument order matters,
   * because several neighbours share a type and would compile if swapped.
   */
  private ActivityWeatherBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull ImageButton refreshButton,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView cityText,
      @NonNull UniversalTitleLayout titleLayout, @NonNull TextView temperatureText,
      @NonNull TextView conditionText, @NonNull TextView windText, @NonNull ImageView weatherIcon,
      @NonNull YRWeekWeather weekWeather) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.headerLayout = headerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.cityText = cityText;
    this.titleLayout = titleLayout;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
    this.windText = windText;
    this.weatherIcon = weatherIcon;
    this.weekWeather = weekWeather;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for LayoutParams. Attaching is done below, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The first null ends the block. If both back_btn and weather_layout were missing, only
      // back_btn's name would be reported.
      id = R.id.back_btn;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.city_txt;
      TextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      // titleLayout is camelCase while the ids around it are snake_case, so the layout must use
      // exactly this spelling.
      id = R.id.titleLayout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.temperature_txt;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.condition_txt;
      TextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.wind_txt;
      TextView windText = ViewBindings.findChildViewById(rootView, id);
      if (windText == null) {
        break missingId;
      }

      id = R.id.weather_img;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_layout;
      YRWeekWeather weekWeather = ViewBindings.findChildViewById(rootView, id);
      if (weekWeather == null) {
        break missingId;
      }

      // If rootView is not a RelativeLayout, the cast throws ClassCastException rather than the
      // missing-view exception.
      return new ActivityWeatherBinding((RelativeLayout) rootView, backButton, refreshButton,
          headerLayout, leftLayout, rightLayout, cityText, titleLayout, temperatureText,
          conditionText, windText, weatherIcon, weekWeather);
    }
    // Only a break reaches this line, so id is the id that failed, turned into its
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partial binding, which keeps every field of a built object
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
