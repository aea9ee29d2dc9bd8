/*
 * Holds typed references to the views of a history list item: a linear-layout root with a content
 * area, three separator views and four text views. inflate creates the tree detached from the
 * parent, attaches it only when asked, and hands it to bind. bind resolves all eight children in a
 * fixed order and builds the binding only when every one exists.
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

public final class UniformItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  private UniformItemHistoryBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout contentLayout, @NonNull View separatorOne,
      @NonNull View separatorTwo, @NonNull View separatorThree, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView timeText, @NonNull TextView statusText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.timeText = timeText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UniformItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniformItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while attachment stays under
    // attachToParent; when that flag is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.uniform_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniformItemHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run in declaration order, content layout first and status text last. The first one
    // that returns null breaks out and leaves id set to that view, so the message names it: if
    // both separatorTwo and timeText are absent, separatorTwo is reported.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.separatorOne;
      // Separators are held as plain View, so a view of any class with these ids passes the
      // lookup.
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.separatorThree;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast requires the top-level view to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new UniformItemHistoryBinding((LinearLayout) rootView, contentLayout, separatorOne,
          separatorTwo, separatorThree, primaryText, secondaryText, timeText, statusText);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
