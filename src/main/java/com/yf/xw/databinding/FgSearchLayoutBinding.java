/*
 * Wraps the view tree of the fg_search_layout resource and keeps typed references to its
 * RelativeLayout root and eight descendant views, so callers never have to call findViewById
 * themselves. Both inflate overloads inflate the layout and then pass its root to bind. bind looks
 * up each required child by id and either builds the holder or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so an instance
 * never changes after bind returns it.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FgSearchLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type is narrowed from View
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final EditText editText;

  /**
   * Bound to status_bar as a plain View, so anything beyond the View API needs a cast by the
   * caller.
   */
  @NonNull
  public final View extraView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ViewStub removes itself from its parent when inflated, so after that this field still points
   * at the detached stub rather than the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  private FgSearchLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull EditText editText, @NonNull View extraView, @NonNull TextView textView,
      @NonNull ImageView imageView, @NonNull ImageView secondImageView,
      @NonNull RecyclerView recyclerView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.extraView = extraView;
    this.textView = textView;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout params declared on the layout's root element are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so bind gets the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.fg_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgSearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the id that
    // was not found. For example, if fg_search_clear is found but fg_search_edit is missing, id
    // equals R.id.fg_search_edit at the break and the exception names it. When several views are
    // missing, the order of these checks decides which one is reported.
    missingId: {
      id = R.id.fg_search_clear;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, and returns null if rootView is not a ViewGroup.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.fg_search_edit;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fg_search_exit;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.fg_search_img;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.fg_search_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.fg_search_s_lyt;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.search_bottom_po_layout;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View extraView = ViewBindings.findChildViewById(rootView, id);
      if (extraView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // given view is not a RelativeLayout.
      return new FgSearchLayoutBinding((RelativeLayout) rootView, contentLayout, editText,
          extraView, textView, imageView, secondImageView, recyclerView, viewStub);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
