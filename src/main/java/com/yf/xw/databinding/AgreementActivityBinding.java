/*
 * Inflates the agreement_activity layout and binds a text view and a title layout found under its
 * RelativeLayout root. inflate creates the tree and calls bind. bind looks up the two children in
 * turn and throws, naming the first missing id, if either is absent.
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

import butterknife.R;

import com.yf.xw.widgets.UniversalTitleLayout;

public final class AgreementActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private AgreementActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because of the butterknife.R import, a bare R here would mean that class, so the layout id
    // is written with the full com.yf.xw.R path.
    View root = inflater.inflate(com.yf.xw.R.layout.agreement_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The bare R resolves to butterknife.R, so the text view is matched against
      // butterknife.R.id.text, not an id from com.yf.xw.R.
      id = R.id.text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // titleLayout is fully qualified to resolve against com.yf.xw.R, since the bare R refers to
      // butterknife.R in this file.
      id = com.yf.xw.R.id.titleLayout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new AgreementActivityBinding((RelativeLayout) rootView, contentText, titleLayout);
    }
    // Whichever of the two ids was stored last is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
