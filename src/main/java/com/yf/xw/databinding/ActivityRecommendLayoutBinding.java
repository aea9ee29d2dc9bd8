/*
 * Binds the activity_recommend_layout layout to typed fields: a TabLayout, a ViewPager and the
 * title bar, held with the RelativeLayout root. inflate creates the tree from that layout and
 * passes its root to bind, and bind also accepts an existing tree. Lookups run in a fixed order:
 * tabs, then pager, then title bar. The first id not found causes a NullPointerException that
 * names it, so no binding exists with an empty field. Linking the tabs to the pager is not done
 * here; these fields only hold the views.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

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
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the flag below, so this method
    // returns the layout root in every case.
    View root = inflater.inflate(R.layout.activity_recommend_layout, parent, false);
    // A null parent is allowed only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the exception names the view that failed first. For
    // example, with no recommend_view_pager, the tab lookup passes, the second breaks, and the
    // message names recommend_view_pager.
    int id;
    missingId: {
      id = R.id.recommend_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.recommend_view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new ActivityRecommendLayoutBinding((RelativeLayout) rootView, tabLayout, viewPager,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
