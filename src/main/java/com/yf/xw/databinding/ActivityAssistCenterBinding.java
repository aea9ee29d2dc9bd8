/*
 * Binds the activity_assist_center layout, a RelativeLayout root with two RelativeLayout children
 * and a UniversalTitleLayout, to typed fields. inflate builds the tree and forwards its root to
 * bind. bind looks up the three children in order and either returns a fully populated binding or
 * throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAssistCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutShowAuxiliaryCloseView;

  @NonNull
  public final RelativeLayout layoutShowAuxiliaryView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityAssistCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutShowAuxiliaryCloseView,
      @NonNull RelativeLayout layoutShowAuxiliaryView,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.layoutShowAuxiliaryCloseView = layoutShowAuxiliaryCloseView;
    this.layoutShowAuxiliaryView = layoutShowAuxiliaryView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assist_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view; for example, if only title_layout is absent, both auxiliary layouts are found and id
    // ends as R.id.title_layout.
    missingId: {
      id = R.id.layout_show_auxiliary_close_view;
      RelativeLayout layoutShowAuxiliaryCloseView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAuxiliaryCloseView == null) {
        break missingId;
      }

      id = R.id.layout_show_auxiliary_view;
      RelativeLayout layoutShowAuxiliaryView = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowAuxiliaryView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAssistCenterBinding((RelativeLayout) rootView,
          layoutShowAuxiliaryCloseView, layoutShowAuxiliaryView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
