/*
 * Binds view_x_home_layout: a FrameLayout root with seven child views and two included layouts,
 * all found by ID. bind checks the IDs in a fixed order; for each included layout it finds the
 * view and then passes it to that layout's own bind, so the result holds nested binding objects
 * rather than raw views for those two. Any missing ID stops the process and throws naming that ID,
 * and the other views are never checked.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.yf.xw.widgets.ViewDot;
import com.yf.xw.widgets.XViewPager;
import com.yf.xw.widgets.YJTabLayout;

public final class ViewXHomeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view with ID blur_grad_back.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ViewDot dotIndicator;

  /**
   * Holds the view with ID x_b_grad.
   */
  @NonNull
  public final ViewPager fragmentPager;

  /**
   * Holds the view with ID divider_view, typed as plain View, so any view class is accepted.
   */
  @NonNull
  public final View overlayView;

  /**
   * A binding object, not a view: built by passing the view with ID x_b_search_layout to
   * FragmentSearchLayoutBinding.bind.
   */
  @NonNull
  public final FragmentSearchLayoutBinding searchLayout;

  @NonNull
  public final YJTabLayout tabLayout;

  @NonNull
  public final XViewPager viewPager;

  /**
   * Built by passing the view with ID x_b_weather to FragmentWeatherLayoutBinding.bind.
   */
  @NonNull
  public final FragmentWeatherLayoutBinding weatherLayout;

  /**
   * Parameters follow the lookup order in bind, not the order in which the fields are declared, so
   * a new view must be added in the matching place in both.
   */
  private ViewXHomeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull YJTabLayout tabLayout,
      @NonNull XViewPager viewPager, @NonNull View overlayView, @NonNull ViewDot dotIndicator,
      @NonNull RelativeLayout contentLayout, @NonNull ViewPager fragmentPager,
      @NonNull FragmentSearchLayoutBinding searchLayout,
      @NonNull FragmentWeatherLayoutBinding weatherLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentLayout = contentLayout;
    this.dotIndicator = dotIndicator;
    this.fragmentPager = fragmentPager;
    this.overlayView = overlayView;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.weatherLayout = weatherLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewXHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewXHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root for bind; attaching
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_x_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewXHomeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // content_viewPager is absent, only blur_grad_back and content_tabLayout have been found, and
    // the message names content_viewPager.
    missingId: {
      id = R.id.blur_grad_back;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.content_tabLayout;
      YJTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.content_viewPager;
      XViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.fragment_dot_view;
      ViewDot dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.x_b_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.x_b_grad;
      ViewPager fragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPager == null) {
        break missingId;
      }

      id = R.id.x_b_search_layout;
      // Looked up as a plain View because it is not stored directly; only the nested binding built
      // from it is kept.
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs before x_b_weather is checked, so anything this call throws propagates out of this
      // bind and the weather lookup never happens.
      FragmentSearchLayoutBinding binding_searchLayout = FragmentSearchLayoutBinding.bind(searchLayout);

      id = R.id.x_b_weather;
      View weatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherLayout == null) {
        break missingId;
      }
      // Like the search layout, this nested bind runs only once its view was found, and its
      // exceptions are not caught here.
      FragmentWeatherLayoutBinding binding_weatherLayout = FragmentWeatherLayoutBinding.bind(weatherLayout);

      // Reached only when all nine lookups and both nested binds have succeeded.
      return new ViewXHomeLayoutBinding((FrameLayout) rootView, backgroundImage, tabLayout,
          viewPager, overlayView, dotIndicator, contentLayout, fragmentPager, binding_searchLayout,
          binding_weatherLayout);
    }
    // Resolves the missing ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
