/*
 * Binds the activity_pwd_setting layout to typed fields: three text inputs, a toggle image, an
 * inner LinearLayout, the title bar and two text views, all held with the ScrollView root. inflate
 * builds the tree from that layout and hands the root to bind. bind looks up the eight children by
 * id in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * names it. The field names say nothing about which id each field holds, so use the id noted on
 * each field.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPwdSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  private ActivityPwdSettingBinding(@NonNull ScrollView rootView, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull UniversalTitleLayout titleLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.titleLayout = titleLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root is a new, unattached ScrollView unless the flag below adds
    // it.
    View root = inflater.inflate(R.layout.activity_pwd_setting, parent, false);
    // A true flag with a null parent fails at addView, so pass a parent whenever you attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdSettingBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eight lookups, so it names the first failing view. For
    // example, if et_phone is missing, et_code passes, the second check breaks, the message names
    // et_phone, and the six later ids are never looked up.
    int id;
    missingId: {
      // The lookup order, et_code through tv_login_btn, decides which id is reported when several
      // are missing. The order of fields and constructor arguments does not affect it.
      id = R.id.et_code;
      EditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // A root other than a ScrollView throws ClassCastException here, after all eight lookups
      // have succeeded.
      return new ActivityPwdSettingBinding((ScrollView) rootView, firstEditText, secondEditText,
          thirdEditText, imageView, linearLayout, titleLayout, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
