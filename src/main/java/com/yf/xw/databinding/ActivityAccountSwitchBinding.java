/*
 * Binds the views of the activity_account_switch layout to typed final fields: three EditTexts,
 * two TextViews, an ImageView, a LinearLayout and a UniversalTitleLayout under a RelativeLayout
 * root. Callers can inflate the layout through inflate, which hands the new root to bind, or pass
 * an already inflated root straight to bind. bind looks up each child by id in declaration order
 * and stops at the first missing one with a NullPointerException, so the private constructor only
 * ever receives non-null views.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView called;

  @NonNull
  public final ImageView ctivity;

  @NonNull
  public final TextView entranceOfWithdrawal;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPayAccount;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityAccountSwitchBinding(@NonNull RelativeLayout rootView, @NonNull TextView called,
      @NonNull ImageView ctivity, @NonNull TextView entranceOfWithdrawal, @NonNull EditText etPassword,
      @NonNull EditText etPayAccount, @NonNull EditText etRealName, @NonNull LinearLayout llContent,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.called = called;
    this.ctivity = ctivity;
    this.entranceOfWithdrawal = entranceOfWithdrawal;
    this.etPassword = etPassword;
    this.etPayAccount = etPayAccount;
    this.etRealName = etRealName;
    this.llContent = llContent;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested: the parent only supplies LayoutParams,
    // and attaching happens separately through addView below.
    View root = inflater.inflate(R.layout.activity_account_switch, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // naming the first view not found; for example, with et_password absent, called, ctivity and
    // entrance_of_withdrawal are found and id ends as R.id.et_password.
    missingId: {
      id = R.id.called;
      TextView called = ViewBindings.findChildViewById(rootView, id);
      if (called == null) {
        break missingId;
      }

      id = R.id.ctivity;
      ImageView ctivity = ViewBindings.findChildViewById(rootView, id);
      if (ctivity == null) {
        break missingId;
      }

      id = R.id.entrance_of_withdrawal;
      TextView entranceOfWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (entranceOfWithdrawal == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_pay_account;
      EditText etPayAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPayAccount == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed; a root of any other
      // class throws ClassCastException here instead of the NullPointerException below.
      return new ActivityAccountSwitchBinding((RelativeLayout) rootView, called, ctivity,
          entranceOfWithdrawal, etPassword, etPayAccount, etRealName, llContent, titleLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
