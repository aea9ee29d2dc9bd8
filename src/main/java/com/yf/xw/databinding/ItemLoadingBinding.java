/*
 * Binds the item_loading layout: a LinearLayout root with nine required children, including a
 * ProgressBar and a separate LinearLayout found by content_area. inflate builds the tree and calls
 * bind. bind resolves the children in field order and constructs the binding only when every
 * lookup succeeds; otherwise it throws, naming the first absent ID. Unlike ItemLoadedBinding, this
 * row has no VIP bottom line, and contentArea is a real child rather than the root.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView thumbnail;

  /**
   * A child found by content_area, so it is a different object from getRoot().
   */
  @NonNull
  public final LinearLayout contentArea;

  /**
   * Exposed as is; bind does not set its range or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView statusText;

  private ItemLoadingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull View topLine, @NonNull View bottomLine, @NonNull ImageView thumbnail,
      @NonNull LinearLayout contentArea, @NonNull ProgressBar progressBar,
      @NonNull TextView videoTitle, @NonNull TextView speedText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.thumbnail = thumbnail;
    this.contentArea = contentArea;
    this.progressBar = progressBar;
    this.videoTitle = videoTitle;
    this.speedText = speedText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row whose root layout_ attributes apply only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row itself. A true attachToParent adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, the break leaves id holding that view's ID. For example, a missing
    // progress_bar stops the checks before loading_video_title and any later ID.
    missingId: {
      // Uses the same unprefixed checkbox ID as ItemLoadedBinding. The remaining IDs here carry a
      // loading_ prefix, except content_area and progress_bar.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.loading_top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Only one bottom line is looked up; ItemLoadedBinding also requires a
      // loaded_bottom_line_vip view.
      id = R.id.loading_bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.loading_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.content_area;
      LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.loading_speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.loading_status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed and throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemLoadingBinding((LinearLayout) rootView, checkbox, topLine, bottomLine,
          thumbnail, contentArea, progressBar, videoTitle, speedText, statusText);
    }
    // The exception message carries the full resource name of the first ID whose view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
