/*
 * Wraps the activity_video_des layout. inflate creates the view tree, and bind resolves eighteen
 * child ids under a RelativeLayout root into one object, including a nested binding for an
 * included layout. The lookups run in a fixed order and stop at the first absent id, which is
 * reported by resource name. The root is stored twice, as rootView and as parentLayout. All fields
 * are final and set once by the private constructor called from bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityVideoDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds another binding object rather than a View. The included layout's children are reached
   * through it.
   */
  @NonNull
  public final IncludeShareMenuLayoutBinding shareMenuBinding;

  @NonNull
  public final ImageButton buttonFirst;

  @NonNull
  public final ImageButton buttonSecond;

  @NonNull
  public final ImageButton buttonThird;

  @NonNull
  public final ImageButton buttonFourth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final QYWebView webView;

  /**
   * Holds the same object as rootView, because bind passes one reference for both parameters.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Twenty parameters, many sharing a type (four ImageButtons, four ImageViews, three
   * RelativeLayouts, two TextViews, two Views). A reordering that still compiles would silently
   * attach views to the wrong fields, so the order must match the call in bind.
   */
  private ActivityVideoDesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout,
      @NonNull IncludeShareMenuLayoutBinding shareMenuBinding, @NonNull ImageButton buttonFirst,
      @NonNull ImageButton buttonSecond, @NonNull ImageButton buttonThird,
      @NonNull ImageButton buttonFourth, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayout linearLayout, @NonNull ImageView imageFourth,
      @NonNull QYWebView webView, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout overlayLayout, @NonNull UniversalTitleLayout titleLayout,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull View viewFirst,
      @NonNull View viewSecond) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.shareMenuBinding = shareMenuBinding;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearLayout = linearLayout;
    this.imageFourth = imageFourth;
    this.webView = webView;
    this.parentLayout = parentLayout;
    this.overlayLayout = overlayLayout;
    this.titleLayout = titleLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false, and bind depends on
    // receiving that root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_video_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom and break at the first null. If both button_third and
      // text_second are missing, only button_third is reported.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.share_menu_binding;
      // The include's id is looked up as a plain View. That view is then handed to the included
      // layout's own binding class.
      View shareMenuBinding = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuBinding == null) {
        break missingId;
      }
      // This runs before any button, image or text lookup, so anything it throws surfaces before
      // those ids are checked. The returned binding, not the View, is what gets stored.
      IncludeShareMenuLayoutBinding bindingShareMenuBinding = IncludeShareMenuLayoutBinding.bind(shareMenuBinding);

      id = R.id.button_first;
      ImageButton buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.button_second;
      ImageButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.button_third;
      ImageButton buttonThird = ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = R.id.button_fourth;
      ImageButton buttonFourth = ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.image_fourth;
      ImageView imageFourth = ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      id = R.id.web_view;
      // The generic lookup casts to QYWebView. A view of another class under web_view throws
      // ClassCastException rather than the missing-view message.
      QYWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just above, so a root of another class throws
      // ClassCastException here, before overlay_layout and the later ids are examined.
      id = R.id.overlay_layout;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // parentLayout fills both the rootView and the parentLayout parameters, so getRoot() and
      // parentLayout return one and the same view.
      return new ActivityVideoDesBinding(parentLayout, contentLayout, bindingShareMenuBinding,
          buttonFirst, buttonSecond, buttonThird, buttonFourth, imageFirst, imageSecond, imageThird,
          linearLayout, imageFourth, webView, parentLayout, overlayLayout, titleLayout, textFirst,
          textSecond, viewFirst, viewSecond);
    }
    // id holds the value assigned just before the failing lookup. getResourceName turns it into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
