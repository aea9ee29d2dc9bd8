/*
 * Binds the activity_recommend_recycle_item layout to typed fields: a CircleImageView, a name
 * TextView and an ImageView, held with the RelativeLayout root. inflate builds one tree from the
 * layout per call and passes its root to bind. bind looks up the three children by id in a fixed
 * order and throws a NullPointerException naming the first missing id. Each call yields its own
 * binding over its own views, so separately inflated trees never share fields.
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

import com.yf.xw.widgets.CircleImageView;

public final class ActivityRecommendRecycleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  private ActivityRecommendRecycleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull TextView textView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.circleImageView = circleImageView;
    this.textView = textView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container here with attachToParent false sizes the root for it without adding it,
    // leaving the container to add the view itself.
    View root = inflater.inflate(R.layout.activity_recommend_recycle_item, parent, false);
    // A true flag needs a non-null parent; with a null parent, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendRecycleItemBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the message names the first failure. For example, if only
    // uniform_item_check is absent, the image and name lookups pass, the third breaks, and the
    // message names uniform_item_check.
    int id;
    missingId: {
      id = R.id.recommend_recycler_img;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_name;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.uniform_item_check;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException once all three
      // lookups have succeeded.
      return new ActivityRecommendRecycleItemBinding((RelativeLayout) rootView, circleImageView,
          textView, imageView);
    }
    // getResourceName gives the id's package:type/entry name for the message instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
