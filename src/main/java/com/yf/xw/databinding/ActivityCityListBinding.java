/*
 * Binds the views of the activity_city_list layout to typed fields. inflate builds the view tree
 * from that layout and hands its root to bind. bind looks up six child views by ID and throws a
 * NullPointerException naming the first ID it cannot find. Every field is final and set once in
 * the private constructor, so a returned instance never holds a null view. Callers either inflate
 * a fresh tree or call bind on one they already have, and in both cases the root must be a
 * LinearLayout.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.SideLetterBar;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ListView cityListView;

  @NonNull
  public final ListView searchListView;

  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView tvNoResult;

  private ActivityCityListBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull ListView cityListView, @NonNull ListView searchListView,
      @NonNull SideLetterBar sideLetterBar, @NonNull UniversalTitleLayout titleLayout,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cityListView = cityListView;
    this.searchListView = searchListView;
    this.sideLetterBar = sideLetterBar;
    this.titleLayout = titleLayout;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and its layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // addView below. attachToParent set to true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.city_letter_layout;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first miss. For example, if both
      // city_letter_layout and side_letter_bar were absent, the exception would name only
      // city_letter_layout.
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_view_all_city;
      ListView cityListView = ViewBindings.findChildViewById(rootView, id);
      if (cityListView == null) {
        break missingId;
      }

      id = R.id.list_view_search_result;
      ListView searchListView = ViewBindings.findChildViewById(rootView, id);
      if (searchListView == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCityListBinding((LinearLayout) rootView, titleText, cityListView,
          searchListView, sideLetterBar, titleLayout, tvNoResult);
    }
    // Reached only through a break, so id still holds the ID of the failed lookup, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
