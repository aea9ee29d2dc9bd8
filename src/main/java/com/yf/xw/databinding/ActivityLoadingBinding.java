/*
 * Inflates or wraps the loading screen layout and exposes its RelativeLayout root and one required
 * SplashADView. inflate builds the tree and passes it to bind. bind returns a binding when the
 * view with ID fm_ad is found, and otherwise throws a NullPointerException naming that ID.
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

import com.yf.xw.widgets.SplashADView;

public final class ActivityLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SplashADView splashADView;

  private ActivityLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull SplashADView splashADView) {
    this.rootView = rootView;
    this.splashADView = splashADView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives parent's layout parameters but is added to parent only when attachToParent
    // is true; a null parent in that case makes addView throw.
    View root = inflater.inflate(R.layout.activity_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadingBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view if it is missing.
    int id;
    missingId: {
      // With a single required child, a missing view always reports fm_ad. The root is cast to
      // RelativeLayout only after the lookup succeeds.
      id = R.id.fm_ad;
      SplashADView splashADView = ViewBindings.findChildViewById(rootView, id);
      if (splashADView == null) {
        break missingId;
      }

      return new ActivityLoadingBinding((RelativeLayout) rootView, splashADView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
