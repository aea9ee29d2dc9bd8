/*
 * Binds a video cache item whose frame-layout root holds a thumbnail image and a duration label.
 * inflate creates the tree unattached, adds it to the parent only on request, and passes it to
 * bind. bind looks up the two children by id and reuses the root for the overlay field, throwing
 * with the resource name of the first child it cannot find.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class VideoCacheItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final TextView durationText;

  private VideoCacheItemBinding(@NonNull FrameLayout root, @NonNull ImageView thumbnailImage,
      @NonNull FrameLayout overlayLayout, @NonNull TextView durationText) {
    this.root = root;
    this.thumbnailImage = thumbnailImage;
    this.overlayLayout = overlayLayout;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_cache_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCacheItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The overlay is the root view itself rather than a looked-up child, so overlayLayout and
      // getRoot() return the same FrameLayout and need no id check.
      FrameLayout overlayLayout = (FrameLayout) rootView;

      // This lookup runs only after the thumbnail was found, so if both children are absent the
      // thumbnail id is the one reported.
      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      return new VideoCacheItemBinding((FrameLayout) rootView, thumbnailImage, overlayLayout,
          durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
