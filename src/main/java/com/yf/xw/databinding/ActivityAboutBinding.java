/*
 * View binding for the about-screen layout. inflate builds the layout, and bind resolves four
 * required children, throwing if any is absent. Fields and IDs pair as follows: imageView is
 * R.id.arrow, titleLayout is R.id.title_layout, textView is R.id.version_code and contentView is
 * R.id.view_start_test. The layout root must be a RelativeLayout, because bind casts it.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View contentView;

  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull UniversalTitleLayout titleLayout, @NonNull TextView textView,
      @NonNull View contentView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleLayout = titleLayout;
    this.textView = textView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The inflated layout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout parameters and
    // attaching is done by hand below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // That ID's resource name then goes into the exception message.
    missingId: {
      id = R.id.arrow;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.version_code;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_start_test;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root of any type other than RelativeLayout
      // fails this cast with a ClassCastException.
      return new ActivityAboutBinding((RelativeLayout) rootView, imageView, titleLayout, textView,
          contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
