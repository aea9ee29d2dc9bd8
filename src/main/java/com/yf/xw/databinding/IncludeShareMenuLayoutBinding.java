/*
 * Binds the share menu layout. Either inflate path builds the tree from
 * R.layout.include_share_menu_layout and hands its root to bind, which looks up two row layouts,
 * five CustomMenuItem entries and a cancel layout by id. The RelativeLayout root is stored twice,
 * once as the private root and once as the public menuContainer, so both refer to the same view.
 * If any of the eight lookups fails, bind throws before a binding exists.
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
import com.yf.xw.widgets.CustomMenuItem;

public final class IncludeShareMenuLayoutBinding implements ViewBinding {
  /**
   * Same object as menuContainer; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  /**
   * The five menu items are CustomMenuItem views. findChildViewById's generic result is cast to
   * that type on assignment in bind, so a view of another type under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public final CustomMenuItem firstMenuItem;

  @NonNull
  public final CustomMenuItem secondMenuItem;

  @NonNull
  public final CustomMenuItem thirdMenuItem;

  @NonNull
  public final CustomMenuItem fourthMenuItem;

  @NonNull
  public final CustomMenuItem fifthMenuItem;

  @NonNull
  public final RelativeLayout menuContainer;

  /**
   * Parameter order follows the lookup order in bind, with cancelLayout after the menu items and
   * menuContainer last.
   */
  private IncludeShareMenuLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout bottomLayout,
      @NonNull CustomMenuItem firstMenuItem, @NonNull CustomMenuItem secondMenuItem,
      @NonNull CustomMenuItem thirdMenuItem, @NonNull CustomMenuItem fourthMenuItem,
      @NonNull CustomMenuItem fifthMenuItem, @NonNull LinearLayout cancelLayout,
      @NonNull RelativeLayout menuContainer) {
    this.rootLayout = rootLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.firstMenuItem = firstMenuItem;
    this.secondMenuItem = secondMenuItem;
    this.thirdMenuItem = thirdMenuItem;
    this.fourthMenuItem = fourthMenuItem;
    this.fifthMenuItem = fifthMenuItem;
    this.cancelLayout = cancelLayout;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncludeShareMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. Attaching is done afterwards by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_share_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareMenuLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.first_menu_item;
      CustomMenuItem firstMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (firstMenuItem == null) {
        break missingId;
      }

      id = R.id.second_menu_item;
      CustomMenuItem secondMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (secondMenuItem == null) {
        break missingId;
      }

      id = R.id.third_menu_item;
      CustomMenuItem thirdMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdMenuItem == null) {
        break missingId;
      }

      id = R.id.fourth_menu_item;
      CustomMenuItem fourthMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthMenuItem == null) {
        break missingId;
      }

      id = R.id.fifth_menu_item;
      CustomMenuItem fifthMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthMenuItem == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      // No lookup here: menuContainer is the root itself, so it cannot be missing and is not
      // null-checked. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout menuContainer = (RelativeLayout) rootView;

      return new IncludeShareMenuLayoutBinding((RelativeLayout) rootView, topLayout, bottomLayout,
          firstMenuItem, secondMenuItem, thirdMenuItem, fourthMenuItem, fifthMenuItem, cancelLayout,
          menuContainer);
    }
    // Reached only after a break, with id naming the first of the eight lookups that returned
    // null; for example, R.id.cancel_layout when all five menu items were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
