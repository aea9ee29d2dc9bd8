/*
 * Inflates or wraps a layout with a LinearLayout root and three required EditText children,
 * exposed as final fields. inflate builds the tree and passes it to bind. bind casts the root,
 * looks up each EditText by ID in order, and either returns a complete binding or throws a
 * NullPointerException naming the first missing ID.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHideTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  private ActivityHideTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; it must be non-null when attachToParent is
    // true, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.activity_hide_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideTestBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so linearLayout and rootView refer to the same object.
      // A root that is not a LinearLayout fails with ClassCastException before any child is
      // checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      // The lookups run et_domain_url, et_mov_url, et_zhixun_url. If et_mov_url is absent, id is
      // left on it and the exception names et_mov_url even when et_zhixun_url is missing as well.
      id = R.id.et_domain_url;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.et_mov_url;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.et_zhixun_url;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      return new ActivityHideTestBinding((LinearLayout) rootView, linearLayout, editText1, editText2,
          editText3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
