/*
 * Inflates the album_flie_list_item layout and binds a thumbnail image plus two text views found
 * under its RelativeLayout root. inflate creates the tree and passes the root to bind. bind looks
 * up the three children in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException naming the missing id.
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

public final class AlbumFlieListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  /**
   * The views are passed in the same order bind finds them. nameText and dateText are both
   * TextViews, so swapping them would compile but show each value in the other's view.
   */
  private AlbumFlieListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thumbnailImage, @NonNull TextView nameText, @NonNull TextView dateText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.nameText = nameText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFlieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFlieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching or returning the parent. A non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.album_flie_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFlieListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The cast runs after all three lookups; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AlbumFlieListItemBinding((RelativeLayout) rootView, thumbnailImage, nameText,
          dateText);
    }
    // For example, when thumbnailImage and nameText exist but dateText does not, id is
    // R.id.dateText and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
