/*
 * Gives typed access to the activity_text_size layout, which has a RelativeLayout root, a
 * CustomTextSizeControlLayout, a TextView and a UniversalTitleLayout. Callers either inflate it,
 * optionally attaching it to a parent, or hand an existing root to bind. bind checks three ids in
 * order and throws on the first one that is absent.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomTextSizeControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityTextSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextSizeControlLayout textSizeControl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  /**
   * Only reachable from bind, so the three children are known to be present before assignment.
   */
  private ActivityTextSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextSizeControlLayout textSizeControl, @NonNull TextView textView,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.textSizeControl = textSizeControl;
    this.textView = textView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot() to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the layout root for
    // bind rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports text_size_control.
      id = R.id.text_size_control;
      CustomTextSizeControlLayout textSizeControl = ViewBindings.findChildViewById(rootView, id);
      if (textSizeControl == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A view under this id that is not a UniversalTitleLayout fails with ClassCastException from
      // the generic lookup, not with the missing-view message.
      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityTextSizeBinding((RelativeLayout) rootView, textSizeControl, textView,
          titleLayout);
    }
    // Resolves the numeric id to its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
