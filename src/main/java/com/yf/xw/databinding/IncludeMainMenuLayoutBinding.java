/*
 * Gives typed access to the main menu layout: an animated image, a banner, six menu items, an
 * option container and a push-notification switch made of two images and a label, all under a
 * RelativeLayout root. The inflate overloads inflate the layout detached, attach it to parent when
 * requested, and delegate to bind. bind looks up all twelve children in declaration order and
 * stops at the first missing one. It then throws a NullPointerException with that id's resource
 * name rather than return a holder with null fields.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.BannerADView;
import com.yf.xw.widgets.CustomMenuItem;

public final class IncludeMainMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animeImg;

  @NonNull
  public final BannerADView banner;

  @NonNull
  public final CustomMenuItem chatItem;

  @NonNull
  public final CustomMenuItem contactItem;

  @NonNull
  public final CustomMenuItem dashboardItem;

  @NonNull
  public final CustomMenuItem infoItem;

  @NonNull
  public final CustomMenuItem leavesItem;

  @NonNull
  public final CustomMenuItem messageItem;

  @NonNull
  public final LinearLayout option;

  @NonNull
  public final ImageView pushSwitchNo;

  @NonNull
  public final TextView pushSwitchTxt;

  @NonNull
  public final ImageView pushSwitchYes;

  private IncludeMainMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animeImg, @NonNull BannerADView banner, @NonNull CustomMenuItem chatItem,
      @NonNull CustomMenuItem contactItem, @NonNull CustomMenuItem dashboardItem,
      @NonNull CustomMenuItem infoItem, @NonNull CustomMenuItem leavesItem,
      @NonNull CustomMenuItem messageItem, @NonNull LinearLayout option,
      @NonNull ImageView pushSwitchNo, @NonNull TextView pushSwitchTxt,
      @NonNull ImageView pushSwitchYes) {
    this.rootView = rootView;
    this.animeImg = animeImg;
    this.banner = banner;
    this.chatItem = chatItem;
    this.contactItem = contactItem;
    this.dashboardItem = dashboardItem;
    this.infoItem = infoItem;
    this.leavesItem = leavesItem;
    this.messageItem = messageItem;
    this.option = option;
    this.pushSwitchNo = pushSwitchNo;
    this.pushSwitchTxt = pushSwitchTxt;
    this.pushSwitchYes = pushSwitchYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMainMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps attaching out of the inflater. The addView below performs it and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.include_main_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMainMenuLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. If banner and push_switch_yes are both absent, only
    // banner is reported, because the search ends at the first null.
    int id;
    missingId: {
      id = R.id.anime_img;
      ImageView animeImg = ViewBindings.findChildViewById(rootView, id);
      if (animeImg == null) {
        break missingId;
      }

      id = R.id.banner;
      // The lookup returns whatever view has this id, cast to the declared type. A view with the
      // right id but another class fails with ClassCastException, not with the missing-view
      // message.
      BannerADView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chat_item;
      // The six menu items share the CustomMenuItem type, so only the id distinguishes one from
      // another.
      CustomMenuItem chatItem = ViewBindings.findChildViewById(rootView, id);
      if (chatItem == null) {
        break missingId;
      }

      id = R.id.contact_item;
      CustomMenuItem contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.dashboard_item;
      CustomMenuItem dashboardItem = ViewBindings.findChildViewById(rootView, id);
      if (dashboardItem == null) {
        break missingId;
      }

      id = R.id.info_item;
      CustomMenuItem infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.leaves_item;
      CustomMenuItem leavesItem = ViewBindings.findChildViewById(rootView, id);
      if (leavesItem == null) {
        break missingId;
      }

      id = R.id.message_item;
      CustomMenuItem messageItem = ViewBindings.findChildViewById(rootView, id);
      if (messageItem == null) {
        break missingId;
      }

      id = R.id.option;
      LinearLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The push switch needs both images and the label. Losing any one of them makes bind throw,
      // even if the rest of the menu is present.
      id = R.id.push_switch_no;
      ImageView pushSwitchNo = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchNo == null) {
        break missingId;
      }

      id = R.id.push_switch_txt;
      TextView pushSwitchTxt = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchTxt == null) {
        break missingId;
      }

      id = R.id.push_switch_yes;
      ImageView pushSwitchYes = ViewBindings.findChildViewById(rootView, id);
      if (pushSwitchYes == null) {
        break missingId;
      }

      // Arguments are positional, and six of them share the CustomMenuItem type, so reordering
      // them would compile yet bind the wrong menu items. The cast requires a RelativeLayout root.
      return new IncludeMainMenuLayoutBinding((RelativeLayout) rootView, animeImg, banner,
          chatItem, contactItem, dashboardItem, infoItem, leavesItem, messageItem, option,
          pushSwitchNo, pushSwitchTxt, pushSwitchYes);
    }
    // getResourceName turns the failed id into a package:type/name string. A missing banner, for
    // instance, yields a message ending in com.yf.xw:id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
