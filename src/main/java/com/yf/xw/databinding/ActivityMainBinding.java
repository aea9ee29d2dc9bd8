/*
 * Maps the activity_main layout onto one object of typed, non-null view references. inflate
 * creates the view tree and hands its root to bind. bind casts the root, then checks 26 child ids
 * one after another and stops at the first one not found. When all are present, the private
 * constructor stores every reference. When one is absent, the method throws a NullPointerException
 * whose message names that id. Because the root is cast to XRelativeLayout, this binding only
 * works on a tree whose top view is that class.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.yf.xw.widgets.CustomLimitedView;
import com.yf.xw.widgets.CustomScrollMenuView;
import com.yf.xw.widgets.DownloadPopView;
import com.yf.xw.widgets.TaskRecycleView;
import com.yf.xw.widgets.UniversalTitleLayout;
import com.yf.xw.widgets.XRelativeLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as contentLayout, because bind stores the cast root in both slots.
   */
  @NonNull
  private final XRelativeLayout rootView;

  /**
   * Taken from the root itself rather than found by id, so it can never be the cause of a
   * missing-view failure.
   */
  @NonNull
  public final XRelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  /**
   * DownloadPopView, BannerADView, CustomLimitedView, TaskRecycleView, CustomScrollMenuView and
   * UniversalTitleLayout are custom widget classes. A view under their ids that has a different
   * class fails with a ClassCastException in bind instead of the missing-view message.
   */
  @NonNull
  public final DownloadPopView downloadPopView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final BannerADView bannerAd;

  @NonNull
  public final CustomLimitedView limitedView;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageButton btnRefresh;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final TaskRecycleView taskRecycleView;

  @NonNull
  public final RelativeLayout ltable;

  @NonNull
  public final RelativeLayout rlable;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final CustomScrollMenuView verticalLayout;

  @NonNull
  public final UniversalTitleLayout customTitle;

  private ActivityMainBinding(@NonNull XRelativeLayout rootView,
      @NonNull XRelativeLayout contentLayout, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout bottomBar, @NonNull RelativeLayout middleLayout,
      @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull DownloadPopView downloadPopView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView avatarImage, @NonNull BannerADView bannerAd,
      @NonNull CustomLimitedView limitedView, @NonNull ImageButton btnHome,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnSetting,
      @NonNull ImageButton btnRefresh, @NonNull RelativeLayout footerLayout,
      @NonNull ImageView icon, @NonNull ImageView iconImage, @NonNull RelativeLayout listLayout,
      @NonNull TaskRecycleView taskRecycleView, @NonNull RelativeLayout ltable,
      @NonNull RelativeLayout rlable, @NonNull TextView tvTitle, @NonNull TextView tvBottom,
      @NonNull FrameLayout overlayFrame, @NonNull CustomScrollMenuView verticalLayout,
      @NonNull UniversalTitleLayout customTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.bottomBar = bottomBar;
    this.middleLayout = middleLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.downloadPopView = downloadPopView;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.bannerAd = bannerAd;
    this.limitedView = limitedView;
    this.btnHome = btnHome;
    this.btnShare = btnShare;
    this.btnSetting = btnSetting;
    this.btnRefresh = btnRefresh;
    this.footerLayout = footerLayout;
    this.icon = icon;
    this.iconImage = iconImage;
    this.listLayout = listLayout;
    this.taskRecycleView = taskRecycleView;
    this.ltable = ltable;
    this.rlable = rlable;
    this.tvTitle = tvTitle;
    this.tvBottom = tvBottom;
    this.overlayFrame = overlayFrame;
    this.verticalLayout = verticalLayout;
    this.customTitle = customTitle;
  }

  @Override
  @NonNull
  public XRelativeLayout getRoot() {
    // Returns the narrower XRelativeLayout type instead of View, so callers get the root's
    // concrete class without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Done before any lookup. A root of another class fails here with a ClassCastException, not
      // with the missing-id message.
      XRelativeLayout contentLayout = (XRelativeLayout) rootView;

      // From here each lookup sets id first, so the label block exits with the id of whichever
      // view was null. The checks run in this fixed order, so only the first absent id is
      // reported. Example: if both btn_share and icon are absent, btn_share is named and icon is
      // never looked up.
      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.download_pop_view;
      // findChildViewById is generic and casts to the declared type, so a view with this id but
      // another class throws ClassCastException at this assignment.
      DownloadPopView downloadPopView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPopView == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.banner_ad;
      BannerADView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.limited_view;
      CustomLimitedView limitedView = ViewBindings.findChildViewById(rootView, id);
      if (limitedView == null) {
        break missingId;
      }

      id = R.id.btn_home;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // icon and icon_image are separate ids bound to separate ImageView fields. Renaming one in
      // the layout breaks only its own lookup.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.task_recycle_view;
      TaskRecycleView taskRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (taskRecycleView == null) {
        break missingId;
      }

      id = R.id.ltable;
      RelativeLayout ltable = ViewBindings.findChildViewById(rootView, id);
      if (ltable == null) {
        break missingId;
      }

      id = R.id.rlable;
      RelativeLayout rlable = ViewBindings.findChildViewById(rootView, id);
      if (rlable == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      CustomScrollMenuView verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      id = R.id.custom_title;
      UniversalTitleLayout customTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTitle == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and again as contentLayout.
      return new ActivityMainBinding((XRelativeLayout) rootView, contentLayout, topLayout,
          bottomBar, middleLayout, logoImage, titleText, downloadPopView, contentFrame, avatarImage,
          bannerAd, limitedView, btnHome, btnShare, btnSetting, btnRefresh, footerLayout, icon,
          iconImage, listLayout, taskRecycleView, ltable, rlable, tvTitle, tvBottom, overlayFrame,
          verticalLayout, customTitle);
    }
    // Reached only through a break, so id is always the last id assigned before the failed lookup.
    // getResourceName turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
