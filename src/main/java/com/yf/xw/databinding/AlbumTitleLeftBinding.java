/*
 * Inflates the album_title_left layout and binds a back image and a title text view found beneath
 * its RelativeLayout root. inflate builds the tree and passes the root to bind. bind looks up both
 * children and returns the binding only if both exist; otherwise it throws, naming the first
 * missing id.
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

public final class AlbumTitleLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  /**
   * The views are held as they were found. The binding sets no listeners or text, so those are
   * left to the caller.
   */
  private AlbumTitleLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumTitleLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumTitleLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the code below and keeps the returned view as the layout root. A
    // non-null parent supplies only layout params.
    View root = inflater.inflate(R.layout.album_title_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumTitleLeftBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so a break leaves it pointing at the absent view.
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both views were found. A non-RelativeLayout root fails here with
      // ClassCastException.
      return new AlbumTitleLeftBinding((RelativeLayout) rootView, backImage, titleText);
    }
    // If backImage is missing, titleText is never searched for, and backImage's resource name is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
