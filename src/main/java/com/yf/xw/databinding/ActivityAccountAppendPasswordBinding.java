/*
 * View binding for the add-password layout, with a RelativeLayout root. Fields and IDs pair as
 * follows: textView1 is the commit button (btn_commit), textView2 is the hint, editText1 and
 * editText2 are the first and second password entries (input_password_once and
 * input_password_twice), titleLayout is the title bar, and linearLayout is
 * R.id.activity_account_switch_layout_password. bind checks the six IDs in a fixed order and stops
 * at the first missing one.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAccountAppendPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final LinearLayout linearLayout;

  private ActivityAccountAppendPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull UniversalTitleLayout titleLayout,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.titleLayout = titleLayout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAccountAppendPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAppendPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching happens by hand afterwards, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_append_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAppendPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the constructor call with id still set to the failed lookup. The code after
    // the block turns that ID into its resource name for the NullPointerException.
    missingId: {
      id = R.id.activity_account_append_password_btn_commit;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.activity_account_append_password_hint;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.activity_account_append_password_input_password_once;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.activity_account_append_password_input_password_twice;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.activity_account_append_password_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_account_switch_layout_password;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAccountAppendPasswordBinding((RelativeLayout) rootView, textView1,
          textView2, editText1, editText2, titleLayout, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
