/*
 * Holds typed references to the RelativeLayout root of fg_uniform_child_layout and three required
 * descendants: a LinearLayout and two EditText fields. inflate always inflates without attaching
 * and then delegates to bind. bind resolves each id in turn and throws NullPointerException naming
 * the first id it cannot find.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FgUniformChildLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Arguments follow field order, not lookup order: the web_address field becomes editText and the
   * web_name field becomes editText2.
   */
  private FgUniformChildLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editText, @NonNull EditText editText2,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText2 = editText2;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgUniformChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgUniformChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fg_uniform_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgUniformChildLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the most recent lookup, so when the block is left early it names
    // the view that was missing. If recommend_edit_layout itself is absent, that id is reported
    // before either EditText is searched.
    missingId: {
      id = R.id.recommend_edit_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recommend_edit_web_address;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recommend_edit_web_name;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is handed a view whose type
      // does not match the layout's root.
      return new FgUniformChildLayoutBinding((RelativeLayout) rootView, editText, editText2,
          linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
