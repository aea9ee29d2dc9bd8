/*
 * View binding for the account-manage layout: a RelativeLayout root with a title bar, a commit
 * button (textView1), a mobile-number input (editText) and a type hint (textView2). The title bar
 * is looked up by R.id.activity_account_bind_title_layout, the same ID the account-bind binding
 * uses. bind requires all four children and throws naming the first absent one.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textView2;

  private ActivityAccountManageBinding(@NonNull RelativeLayout rootView,
      @NonNull UniversalTitleLayout titleLayout, @NonNull TextView textView1,
      @NonNull EditText editText, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.textView1 = textView1;
    this.editText = editText;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. Attaching happens below
    // and fails at addView when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run title, commit button, mobile input, then hint. A break skips construction with
    // id holding the missing view's ID, which the code after the block turns into a resource name
    // for the exception.
    missingId: {
      id = R.id.activity_account_bind_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.activity_account_manage_v16_btn_commit;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.activity_account_manage_v16_input_mobile;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.activity_account_manage_v16_type_hint;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a RelativeLayout root.
      return new ActivityAccountManageBinding((RelativeLayout) rootView, titleLayout, textView1,
          editText, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
