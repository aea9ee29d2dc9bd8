/*
 * Binds the quit prompt's layout, two text views inside a LinearLayout root. inflate creates the
 * tree and passes it to bind. bind finds both views by id and builds the binding, or throws naming
 * the first id that is missing.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

/**
 * Binds R.layout.dialog_quit_hint, the content of a dialog in views.pops.
 */
public final class DialogQuitHintBinding implements ViewBinding {
  /**
   * The inflated root, exposed by getRoot as the dialog's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private DialogQuitHintBinding(@NonNull LinearLayout rootView, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the XML root's layout_* attributes without a container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind sees the layout's own root; the parent is added to
    // only when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_quit_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // textView1 is looked up before textView2, so it is named first if both are absent.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type.
      return new DialogQuitHintBinding((LinearLayout) rootView, textView1, textView2);
    }
    // Turns the failing id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
