/*
 * View binding for the change-password layout, whose root is a LinearLayout rather than a
 * RelativeLayout. Fields and IDs pair as follows: textView is the commit button, linearLayout is
 * the container layout, editText1 is the old password, editText2 and editText3 are the new
 * password entered once and twice, and titleLayout is the title bar. bind checks the six IDs in a
 * fixed order and throws on the first missing one.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAccountChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityAccountChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3,
      @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching is done separately below
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_account_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id first, so after a break id names the missing view. Its
    // resource name is then put into the NullPointerException message.
    missingId: {
      id = R.id.activity_account_change_password_btn_commit;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.activity_account_change_password_container_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.activity_account_change_password_input_password_old;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.activity_account_change_password_input_password_once;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.activity_account_change_password_input_password_twice;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.activity_account_change_password_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Runs only after all six views were found; the root is cast to LinearLayout, matching the
      // type getRoot returns.
      return new ActivityAccountChangePasswordBinding((LinearLayout) rootView, textView,
          linearLayout, editText1, editText2, editText3, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
