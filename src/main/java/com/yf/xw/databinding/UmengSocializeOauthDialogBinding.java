/*
 * Binds the umeng_socialize_oauth_dialog layout to ten typed fields: the root, four
 * RelativeLayouts, two TextViews, a CheckBox, a WebView and a LinearLayout. The inflate overloads
 * inflate the layout and give the root to bind. Bind looks up nine children by id in order and
 * constructs the binding only when every lookup succeeds. getRoot returns the root for display. A
 * missing child stops binding with a NullPointerException naming its resource.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class UmengSocializeOauthDialogBinding implements ViewBinding {
  /**
   * The root alone; unlike bindings that also expose the root as contentLayout, this one stores it
   * only here.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout agreeLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout footerLayout;

  private UmengSocializeOauthDialogBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout backLayout, @NonNull RelativeLayout titleLayout,
      @NonNull TextView titleText, @NonNull RelativeLayout agreeLayout,
      @NonNull CheckBox agreeCheckBox, @NonNull RelativeLayout loginLayout,
      @NonNull TextView loginText, @NonNull WebView webView, @NonNull LinearLayout footerLayout) {
    this.rootLayout = rootLayout;
    this.backLayout = backLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.agreeLayout = agreeLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.loginLayout = loginLayout;
    this.loginText = loginText;
    this.webView = webView;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params but does not receive it; addView attaches it only
    // when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.umeng_socialize_oauth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeOauthDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Nine lookups follow in order: back_layout, title_layout, umeng_title_text, agree_layout,
      // agree_checkBox, login_layout, action_text, show_webView and umeng_bottom_layout. The first
      // one that returns null is the id reported.
      id = R.id.back_layout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.umeng_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.agree_layout;
      RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.agree_checkBox;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // loginText is resolved from the id action_text, the same id UmengSocializeShareBinding uses
      // for its sendText.
      id = R.id.action_text;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // The WebView must be a child of the layout like the others; if it is absent, binding fails
      // here even when all the earlier views exist.
      id = R.id.show_webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.umeng_bottom_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // The root is cast without an earlier check, so a root that is not a RelativeLayout throws
      // ClassCastException only at this point, after all lookups succeeded.
      return new UmengSocializeOauthDialogBinding((RelativeLayout) rootView, backLayout, titleLayout,
          titleText, agreeLayout, agreeCheckBox, loginLayout, loginText, webView, footerLayout);
    }
    // id still holds the lookup that returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
