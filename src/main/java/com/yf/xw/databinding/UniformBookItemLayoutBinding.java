/*
 * Binds the book item layout's relative-layout root to its two text views and one image view, so
 * callers reach them as fields instead of repeated lookups. Callers either inflate, which creates
 * the view tree and passes it to bind, or call bind directly on a view they already hold. bind
 * resolves every child and fails fast with the resource name of the missing view.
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

public final class UniformBookItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView secondaryText;

  private UniformBookItemLayoutBinding(@NonNull RelativeLayout root,
      @NonNull TextView primaryText, @NonNull ImageView image, @NonNull TextView secondaryText) {
    this.root = root;
    this.primaryText = primaryText;
    this.image = image;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static UniformBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniformBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the root takes the parent's layout parameters
    // without being added; attaching happens separately below, and a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.uniform_book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniformBookItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The first absent child breaks out of this block, so the reported id is that of the first
    // missing view in this order: primary text, image, secondary text.
    missingId: {
      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      return new UniformBookItemLayoutBinding((RelativeLayout) rootView, primaryText, image,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
