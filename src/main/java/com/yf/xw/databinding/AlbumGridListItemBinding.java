/*
 * Inflates the album_grid_list_item layout and binds the single thumbnail image found under its
 * RelativeLayout root. inflate creates the tree and passes its root to bind. bind returns a
 * binding when the image is found and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class AlbumGridListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnailImage;

  private AlbumGridListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumGridListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumGridListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater neither attaches nor returns the parent, so bind always
    // sees this layout's root. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.album_grid_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumGridListItemBinding bind(@NonNull View rootView) {
    // Even with a single lookup, the labeled block and id variable route a failed search to the
    // shared error path below.
    int id;
    missingId: {
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after the
      // image was already found.
      return new AlbumGridListItemBinding((RelativeLayout) rootView, thumbnailImage);
    }
    // The only id that can be reported here is thumbnailImage, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
