/*
 * View binding for the account-bind layout: a RelativeLayout root holding a title bar, three
 * CustomSwitchButtons and a LinearLayout. switchButton1 to switchButton3 pair with the IDs ending
 * in v16_checker_type01 to type03, in that order, and linearLayout pairs with R.id.block. inflate
 * builds the layout, and bind requires all five children and reports the first absent one.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomSwitchButton;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final CustomSwitchButton switchButton1;

  @NonNull
  public final CustomSwitchButton switchButton2;

  @NonNull
  public final CustomSwitchButton switchButton3;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityAccountBindBinding(@NonNull RelativeLayout rootView,
      @NonNull UniversalTitleLayout titleLayout, @NonNull CustomSwitchButton switchButton1,
      @NonNull CustomSwitchButton switchButton2, @NonNull CustomSwitchButton switchButton3,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.switchButton1 = switchButton1;
    this.switchButton2 = switchButton2;
    this.switchButton3 = switchButton3;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_account_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run title layout, the three switches, then the block layout. On the first null
    // the break leaves that ID in id, and the code after the block throws a NullPointerException
    // naming it.
    missingId: {
      id = R.id.activity_account_bind_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_account_bind_v16_checker_type01;
      CustomSwitchButton switchButton1 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton1 == null) {
        break missingId;
      }

      id = R.id.activity_account_bind_v16_checker_type02;
      CustomSwitchButton switchButton2 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton2 == null) {
        break missingId;
      }

      id = R.id.activity_account_bind_v16_checker_type03;
      CustomSwitchButton switchButton3 = ViewBindings.findChildViewById(rootView, id);
      if (switchButton3 == null) {
        break missingId;
      }

      id = R.id.block;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Built only when every lookup succeeded; the root must be a RelativeLayout or this cast
      // throws.
      return new ActivityAccountBindBinding((RelativeLayout) rootView, titleLayout, switchButton1,
          switchButton2, switchButton3, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
