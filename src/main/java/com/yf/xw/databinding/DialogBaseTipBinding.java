/*
 * Wraps the tip dialog's layout: one check box and five text views under a LinearLayout root.
 * Callers get a binding from inflate, which builds the tree and passes it to bind, or call bind on
 * a view tree they already have. bind resolves every field by id before the private constructor
 * runs. A binding therefore never exists with a missing view, and its public fields can be used
 * without null checks.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;

/**
 * Binds R.layout.dialog_base_tip, the content of a dialog in views.pops.
 */
public final class DialogBaseTipBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is typed as LinearLayout because bind casts the inflated
   * root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, like the five text views, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private DialogBaseTipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML have no container to
    // apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below, and a true
    // attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, checkBox first and then textView1 to textView5; when several
    // views are missing, the exception names the earliest in that order.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is anything other than a
      // LinearLayout.
      return new DialogBaseTipBinding((LinearLayout) rootView, checkBox, textView1, textView2, textView3, textView4, textView5);
    }
    // Converts the failing numeric id into its resource name, so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
