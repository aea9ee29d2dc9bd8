/*
 * Binds the activity_common_login layout, whose root is a ScrollView, to typed fields. These cover
 * two text inputs, four image views, a container, the title bar and three text views. inflate
 * builds the tree from the layout and passes its root to bind. bind looks up eleven IDs in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a returned
 * instance never has a null field.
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

public final class ActivityCommonLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the EditText with ID et_phone.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  /**
   * Holds the view with ID iv_pwd_switch.
   */
  @NonNull
  public final ImageView ivAccountClear;

  /**
   * Holds the LinearLayout with ID ll_root, looked up under the ScrollView root; it is a separate
   * object from rootView.
   */
  @NonNull
  public final LinearLayout llForm;

  /**
   * ivAccount, ivAccount2 and ivAccount3 are three distinct image views, looked up one after
   * another in bind.
   */
  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivAccount2;

  @NonNull
  public final ImageView ivAccount3;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView tvLogin;

  /**
   * Holds the view with ID tv_quick_login.
   */
  @NonNull
  public final TextView tvRegister;

  /**
   * Holds the view with ID tv_register.
   */
  @NonNull
  public final TextView tvResetPassword;

  private ActivityCommonLoginBinding(@NonNull ScrollView rootView, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull ImageView ivAccountClear,
      @NonNull LinearLayout llForm, @NonNull ImageView ivAccount, @NonNull ImageView ivAccount2,
      @NonNull ImageView ivAccount3, @NonNull UniversalTitleLayout titleLayout,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivAccountClear = ivAccountClear;
    this.llForm = llForm;
    this.ivAccount = ivAccount;
    this.ivAccount2 = ivAccount2;
    this.ivAccount3 = ivAccount3;
    this.titleLayout = titleLayout;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens through addView.
    // attachToParent set to true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        // The block stops at the first miss. For example, if et_pwd and tv_register were both
        // absent, only et_pwd would be named in the exception.
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_pwd_switch;
      ImageView ivAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountClear == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
      if (llForm == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView ivAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount2 == null) {
        break missingId;
      }

      id = R.id.login_weibo;
      ImageView ivAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount3 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_quick_login;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ScrollView. The arguments must
      // follow the constructor's parameter order.
      return new ActivityCommonLoginBinding((ScrollView) rootView, etAccount, etPassword,
          ivAccountClear, llForm, ivAccount, ivAccount2, ivAccount3, titleLayout, tvLogin,
          tvRegister, tvResetPassword);
    }
    // id still holds the ID of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
