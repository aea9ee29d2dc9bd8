/*
 * Binds activity_my_collections, a root RelativeLayout holding a TabLayout, a title layout and a
 * ViewPager. Either inflate overload passes the new root to bind. bind resolves tab_layout,
 * tab_title and view_pager in order and hands them to the private constructor, or throws a
 * NullPointerException naming the first missing id. The fields only hold references, and nothing
 * in this class links the TabLayout to the ViewPager.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityMyCollectionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final UniversalTitleLayout tabTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCollectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull UniversalTitleLayout tabTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds LayoutParams because attachToRoot is false. addView below attaches the
    // root when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if both tab_title and view_pager are
    // absent, the message names tab_title and view_pager is never searched.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_title;
      UniversalTitleLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView happens only after all three children are found, so a
      // non-RelativeLayout root fails here with ClassCastException.
      return new ActivityMyCollectionsBinding((RelativeLayout) rootView, tabLayout, tabTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
