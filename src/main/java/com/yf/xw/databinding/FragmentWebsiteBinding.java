/*
 * Binds the fragment_website layout: a RelativeLayout root with an ImageView, two EditText inputs
 * and two TextViews. inflate builds the hierarchy and delegates to bind. bind finds the five
 * children in a fixed order and throws with the first absent id.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWebsiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The ImageView under R.id.btn_confirm; bind sets which id feeds each field.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EditText titleInput;

  @NonNull
  public final EditText urlInput;

  /**
   * cancelText is filled from R.id.tv_title, and confirmText below from R.id.tv_url.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private FragmentWebsiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull EditText titleInput, @NonNull EditText urlInput, @NonNull TextView cancelText,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleInput = titleInput;
    this.urlInput = urlInput;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the parent only shapes layout params. addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookup order sets which id is reported. With et_url and tv_url both absent, the
      // exception names et_url.
      id = R.id.btn_confirm;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.et_title;
      // The result is assigned to an EditText. Another widget type under et_title throws
      // ClassCastException rather than the missing-id exception.
      EditText titleInput = ViewBindings.findChildViewById(rootView, id);
      if (titleInput == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText urlInput = ViewBindings.findChildViewById(rootView, id);
      if (urlInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // All five lookups returned non-null views; the cast requires a RelativeLayout root.
      return new FragmentWebsiteBinding((RelativeLayout) rootView, iconImage, titleInput,
          urlInput, cancelText, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
