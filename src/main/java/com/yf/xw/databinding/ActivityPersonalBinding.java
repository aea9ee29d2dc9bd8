/*
 * Binds activity_personal, a root RelativeLayout with a LinearLayout, an inner RelativeLayout, a
 * title layout and a TextView. inflate builds the tree without attaching it, adds the root to a
 * parent if asked, and passes it to bind. bind looks up info_layout, info_relative, set_title and
 * set_title_exit in order. It constructs the binding when all four exist and otherwise throws a
 * NullPointerException naming the first one absent.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * A child container separate from the root returned by getRoot, even though both are
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout infoRelative;

  @NonNull
  public final UniversalTitleLayout setTitle;

  /**
   * Found by searching from rootView, so it may sit anywhere below the root, whether or not that
   * is inside setTitle.
   */
  @NonNull
  public final TextView setTitleExit;

  private ActivityPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout infoRelative,
      @NonNull UniversalTitleLayout setTitle, @NonNull TextView setTitleExit) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.infoRelative = infoRelative;
    this.setTitle = setTitle;
    this.setTitleExit = setTitleExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: with info_layout present and info_relative missing, the message ends in
    // id/info_relative even if set_title is also missing, because the search stops at the first
    // gap.
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_relative;
      RelativeLayout infoRelative = ViewBindings.findChildViewById(rootView, id);
      if (infoRelative == null) {
        break missingId;
      }

      id = R.id.set_title;
      UniversalTitleLayout setTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTitle == null) {
        break missingId;
      }

      id = R.id.set_title_exit;
      TextView setTitleExit = ViewBindings.findChildViewById(rootView, id);
      if (setTitleExit == null) {
        break missingId;
      }

      return new ActivityPersonalBinding((RelativeLayout) rootView, infoLayout, infoRelative,
          setTitle, setTitleExit);
    }
    // getResourceName resolves the failed int id to a package:id/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
