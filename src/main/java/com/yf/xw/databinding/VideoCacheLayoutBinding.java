/*
 * Binds the video cache screen: a relative-layout root with a cover image, header and content
 * containers, three text views, a RecyclerView list, an empty-state container and a custom title
 * bar. inflate builds the tree without attaching, adds it to the parent only when attachToParent
 * is set, and passes it to bind. bind resolves the nine children in a fixed order and constructs
 * the binding only when all of them exist, so a caller never receives a binding with a null field.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class VideoCacheLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private VideoCacheLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView coverImage,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView countText,
      @NonNull RecyclerView listView, @NonNull RelativeLayout emptyLayout,
      @NonNull UniversalTitleLayout titleLayout) {
    this.root = root;
    this.coverImage = coverImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.listView = listView;
    this.emptyLayout = emptyLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCacheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment happens below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_cache_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCacheLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run cover image, header, content, title, subtitle, count, list, empty layout, then
    // title bar. The first null breaks out of the block, so when both countText and emptyLayout
    // are absent the error names countText.
    missingId: {
      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The title bar is a custom view class, so a view with this id but a different class fails
      // with ClassCastException here instead of reaching the missing-view message.
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root requires the top-level view of the layout to be a RelativeLayout.
      return new VideoCacheLayoutBinding((RelativeLayout) rootView, coverImage, headerLayout,
          contentLayout, titleText, subtitleText, countText, listView, emptyLayout, titleLayout);
    }
    // This runs only after a break out of the block above; the numeric id is turned into its full
    // resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
