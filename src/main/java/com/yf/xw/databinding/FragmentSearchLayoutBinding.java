/*
 * Binds the fragment_search_layout layout: a RelativeLayout root with three ImageViews, a nested
 * RelativeLayout, a TextView and a plain View. inflate creates the hierarchy and passes it to
 * bind. bind looks up the six children in a fixed order and either returns an instance holding
 * them or throws with the first absent id.
 */
package com.yf.xw.databinding;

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

import com.yf.xw.R;

public final class FragmentSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  /**
   * The RelativeLayout under R.id.search_layout. It is a child of rootView, not rootView itself,
   * so getRoot never returns it.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView voiceButton;

  /**
   * Typed as a plain View, so a widget of any type under R.id.view_line satisfies this lookup.
   */
  @NonNull
  public final View dividerView;

  private FragmentSearchLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull RelativeLayout container,
      @NonNull ImageView secondIcon, @NonNull TextView labelText,
      @NonNull ImageView voiceButton, @NonNull View dividerView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.container = container;
    this.secondIcon = secondIcon;
    this.labelText = labelText;
    this.voiceButton = voiceButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is overwritten before each search, so at the break it names the step that failed. If
      // search_icon and search_layout exist but search_scan_img does not, the third lookup breaks
      // and the message names search_scan_img.
      id = R.id.search_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.search_scan_img;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      // The result is assigned to a TextView. A view of another type under search_text_view throws
      // ClassCastException at this assignment instead of being reported as missing.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.search_voice_btn;
      ImageView voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      id = R.id.view_line;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views; the root must be a
      // RelativeLayout for the cast.
      return new FragmentSearchLayoutBinding((RelativeLayout) rootView, iconImage, container,
          secondIcon, labelText, voiceButton, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
