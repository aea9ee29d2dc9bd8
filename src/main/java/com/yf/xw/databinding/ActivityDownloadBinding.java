/*
 * Binds the activity_download layout to typed fields: a LinearLayout root holding a TabLayout, the
 * title bar and a ViewPager, looked up in that order. inflate builds the tree from the layout and
 * hands the root to bind. bind throws a NullPointerException naming the first missing ID, and
 * otherwise returns an instance whose fields are all set.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID tab_download; nothing here links it to viewPager, so callers must
   * connect the two.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityDownloadBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout,
      @NonNull UniversalTitleLayout titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attachToParent set to true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tab_download;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vp_download;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityDownloadBinding((LinearLayout) rootView, mTabLayout, titleLayout,
          viewPager);
    }
    // id names tab_download, title_layout or vp_download, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
