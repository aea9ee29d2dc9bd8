/*
 * Binds the activity_main_menu_layout tree to typed fields for its header, menu items and related
 * views. inflate builds the tree and passes its root to bind. bind resolves each required id in
 * order and, on the first absent one, throws a NullPointerException that names it. The root is
 * cast to RelativeLayout and also stored as gifMenu, so that field and getRoot return the same
 * view.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomMenuItem;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMainMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomMenuItem btnCancle;

  @NonNull
  public final LinearLayout customMenuItem;

  @NonNull
  public final LinearLayout displaySetting;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field can never trigger the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout gifMenu;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final CustomMenuItem label1;

  /**
   * Typed as plain View, so any view class under line1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final CustomMenuItem menuAbout;

  @NonNull
  public final CustomMenuItem menuPlayURL;

  @NonNull
  public final CustomMenuItem menuSetting;

  @NonNull
  public final CustomMenuItem menuShare;

  @NonNull
  public final CustomMenuItem menuShowFloating;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircleImageView profileImage;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMenuItem btnCancle, @NonNull LinearLayout customMenuItem,
      @NonNull LinearLayout displaySetting, @NonNull RelativeLayout gifMenu,
      @NonNull RelativeLayout header, @NonNull CustomMenuItem label1, @NonNull View line1,
      @NonNull CustomMenuItem menuAbout, @NonNull CustomMenuItem menuPlayURL,
      @NonNull CustomMenuItem menuSetting, @NonNull CustomMenuItem menuShare,
      @NonNull CustomMenuItem menuShowFloating, @NonNull TextView name,
      @NonNull CircleImageView profileImage) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.customMenuItem = customMenuItem;
    this.displaySetting = displaySetting;
    this.gifMenu = gifMenu;
    this.header = header;
    this.label1 = label1;
    this.line1 = line1;
    this.menuAbout = menuAbout;
    this.menuPlayURL = menuPlayURL;
    this.menuSetting = menuSetting;
    this.menuShare = menuShare;
    this.menuShowFloating = menuShowFloating;
    this.name = name;
    this.profileImage = profileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from parent without adding
    // it. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main_menu_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMenuLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups stop at the first null result. Because id is set before each search, the exit path
      // always knows which view was absent.
      id = R.id.btn_cancle;
      CustomMenuItem btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.custom_menu_item;
      LinearLayout customMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (customMenuItem == null) {
        break missingId;
      }

      id = R.id.display_setting;
      LinearLayout displaySetting = ViewBindings.findChildViewById(rootView, id);
      if (displaySetting == null) {
        break missingId;
      }

      // Assigned between lookups without a check. The cast throws ClassCastException if the root
      // is not a RelativeLayout, before header is ever searched for.
      RelativeLayout gifMenu = (RelativeLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.label1;
      CustomMenuItem label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.menu_about;
      CustomMenuItem menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_play_url;
      CustomMenuItem menuPlayURL = ViewBindings.findChildViewById(rootView, id);
      if (menuPlayURL == null) {
        break missingId;
      }

      id = R.id.menu_setting;
      CustomMenuItem menuSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuSetting == null) {
        break missingId;
      }

      id = R.id.menu_share;
      CustomMenuItem menuShare = ViewBindings.findChildViewById(rootView, id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_show_floating;
      CustomMenuItem menuShowFloating = ViewBindings.findChildViewById(rootView, id);
      if (menuShowFloating == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profile_image;
      // CircleImageView comes from the hdodenhof library. A view under this id of any other class
      // throws ClassCastException at this assignment instead of reaching the null check.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as gifMenu.
      return new ActivityMainMenuLayoutBinding((RelativeLayout) rootView, btnCancle,
          customMenuItem, displaySetting, gifMenu, header, label1, line1, menuAbout, menuPlayURL,
          menuSetting, menuShare, menuShowFloating, name, profileImage);
    }
    // Example: if btn_cancle, custom_menu_item and display_setting are found but header is not, id
    // holds R.id.header. The exception text ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
