/*
 * Binds the pop_web_3g layout, whose root RelativeLayout holds one required TextView. The inflate
 * overloads create the view tree and pass it to bind. Bind finds the message text by id and builds
 * the binding, or throws with the missing resource's name.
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

public final class PopWeb3gBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the root view, so the layout's root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView messageText;

  private PopWeb3gBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView messageText) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopWeb3gBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeb3gBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent lends layout params without attaching the view. addView then attaches it only on
    // request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_web_3g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeb3gBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // msg_3g_text is the only lookup, so it is the only id the error path can ever report.
      id = R.id.msg_3g_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new PopWeb3gBinding((RelativeLayout) rootView, messageText);
    }
    // Reached only when msg_3g_text was not found; the exception message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
