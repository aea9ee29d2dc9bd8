/*
 * Binds the activity_photo_preview layout to typed fields: it finds the hint text, the preview
 * image and the title bar and keeps them alongside the layout root. Either inflate builds a fresh
 * view tree from that layout and passes its root to bind, or a caller passes an existing tree
 * straight to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that id. So a returned binding always
 * has all four fields set, and the fields never change afterwards.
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

import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityPhotoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.imageView = imageView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it.
    // Attaching by hand below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if preview_img is absent, preview_hint passes, the second check breaks, and the
    // message names preview_img.
    int id;
    missingId: {
      id = R.id.preview_hint;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Binding any other root throws
      // ClassCastException, but only after all three lookups have succeeded.
      return new ActivityPhotoPreviewBinding((RelativeLayout) rootView, textView, imageView,
          titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
