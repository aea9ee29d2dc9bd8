/*
 * Binds the login logo image from an already inflated view, since bind is the only factory. The
 * root is kept as a plain View and must contain a child with the loginLogo id, or bind throws
 * naming that id.
 */
package com.yf.xw.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class IncludeLoginLogoLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loginLogo;

  private IncludeLoginLogoLayoutBinding(@NonNull View rootView, @NonNull ImageView loginLogo) {
    this.rootView = rootView;
    this.loginLogo = loginLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginLogoLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the message after a break can name it. Here that is always
    // loginLogo.
    int id;
    missingId: {
      id = R.id.loginLogo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View type is accepted as long as the loginLogo
      // child is found.
      return new IncludeLoginLogoLayoutBinding(rootView, loginLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
