/*
 * Binds the pop_web_play layout to a root RelativeLayout and two TextViews held in final fields.
 * The inflate overloads produce the view tree and call bind. Bind resolves msg_3g_text and then
 * url_text, and constructs the binding only if both exist; otherwise it throws, naming the first
 * id that failed.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class PopWebPlayBinding implements ViewBinding {
  /**
   * Handed out by getRoot; it is the root view cast to RelativeLayout inside bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  private PopWebPlayBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
      @NonNull TextView urlText) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.urlText = urlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params;
    // addView later attaches it only if asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.pop_web_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWebPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // titleText is taken from the id msg_3g_text, the same id name PopWeb3gBinding uses for its
      // message text.
      id = R.id.msg_3g_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Checked second, so an error naming url_text means msg_3g_text was present.
      id = R.id.url_text;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      return new PopWebPlayBinding((RelativeLayout) rootView, titleText, urlText);
    }
    // Builds the exception text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
