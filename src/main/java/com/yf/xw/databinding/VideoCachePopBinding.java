/*
 * Binds a popup layout: a relative-layout root with a title, a linear menu container and three
 * option texts. inflate builds the tree unattached, adds it to the parent only on request, and
 * hands it to bind. bind resolves the five children in order and throws with the resource name of
 * the first one missing.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class VideoCachePopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView optionOneText;

  @NonNull
  public final TextView optionTwoText;

  @NonNull
  public final TextView optionThreeText;

  private VideoCachePopBinding(@NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull LinearLayout menuLayout, @NonNull TextView optionOneText,
      @NonNull TextView optionTwoText, @NonNull TextView optionThreeText) {
    this.root = root;
    this.titleText = titleText;
    this.menuLayout = menuLayout;
    this.optionOneText = optionOneText;
    this.optionTwoText = optionTwoText;
    this.optionThreeText = optionThreeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCachePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCachePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under attachToParent; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_cache_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCachePopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run title, menu, then options one to three. Each search covers everything beneath
    // the root, so the option texts are found whether or not they sit inside the menu container.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.optionOneText;
      TextView optionOneText = ViewBindings.findChildViewById(rootView, id);
      if (optionOneText == null) {
        break missingId;
      }

      id = R.id.optionTwoText;
      TextView optionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (optionTwoText == null) {
        break missingId;
      }

      id = R.id.optionThreeText;
      TextView optionThreeText = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new VideoCachePopBinding((RelativeLayout) rootView, titleText, menuLayout,
          optionOneText, optionTwoText, optionThreeText);
    }
    // The missing view is reported by resource name: a layout lacking optionTwoText names that id
    // even if optionThreeText is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
