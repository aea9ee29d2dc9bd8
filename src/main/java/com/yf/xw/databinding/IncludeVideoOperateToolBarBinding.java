/*
 * Binds a two-item tool bar layout. Inflation from R.layout.include_video_operate_tool_bar feeds
 * bind, which requires a LinearLayout root holding two TextViews looked up by id. Both must exist;
 * the first missing one stops binding and is named in the thrown exception.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class IncludeVideoOperateToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView firstActionText;

  @NonNull
  public final TextView secondActionText;

  private IncludeVideoOperateToolBarBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView firstActionText, @NonNull TextView secondActionText) {
    this.rootLayout = rootLayout;
    this.firstActionText = firstActionText;
    this.secondActionText = secondActionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeVideoOperateToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoOperateToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind. A non-null parent only supplies layout params until
    // addView attaches the root.
    View root = inflater.inflate(R.layout.include_video_operate_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoOperateToolBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run first, then second, so when both are missing the message names
      // first_action_text.
      id = R.id.first_action_text;
      TextView firstActionText = ViewBindings.findChildViewById(rootView, id);
      if (firstActionText == null) {
        break missingId;
      }

      id = R.id.second_action_text;
      TextView secondActionText = ViewBindings.findChildViewById(rootView, id);
      if (secondActionText == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; any other root type throws
      // ClassCastException here.
      return new IncludeVideoOperateToolBarBinding((LinearLayout) rootView, firstActionText,
          secondActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
