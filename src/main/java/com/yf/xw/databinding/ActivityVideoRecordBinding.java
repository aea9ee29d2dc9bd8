/*
 * Binds the activity_video_record layout: a RelativeLayout root holding an empty-state layout, a
 * header, a list, a title bar, two text views and a divider. bind finds the seven children by id
 * and builds the object only if all of them are present. Otherwise it throws with the name of the
 * first missing id. Both inflate overloads inflate the layout and then go through bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  /**
   * Typed as a plain View, so the divider id may be bound to a view of any class.
   */
  @NonNull
  public final View divider;

  /**
   * Reached only from bind, after all seven lookups return non-null views.
   */
  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout headerLayout,
      @NonNull ListView listView, @NonNull UniversalTitleLayout titleLayout,
      @NonNull TextView leftText, @NonNull TextView rightText, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.titleLayout = titleLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams. Attaching is done by hand, and
    // a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Ids here mix camelCase (emptyLayout, headerLayout, listView, titleLayout) with snake_case
      // (left_text, right_text). Each one must match the layout exactly, or the lookup fails.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view exception.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, emptyLayout, headerLayout,
          listView, titleLayout, leftText, rightText, divider);
    }
    // id still holds the id that failed, because every exit from the block other than the return
    // is a break. It is reported as its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
