/*
 * Inflates or wraps the invitation code screen and exposes its RelativeLayout root and seven
 * required children: three TextViews, two LinearLayouts, an EditText and a title layout. inflate
 * builds the tree and always goes through bind. bind resolves each child by ID in declaration
 * order. It constructs the binding only when every lookup succeeded, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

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

import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from activity_invitation_code_btn_commit. textView2 and textView3 come from the
   * hint_inviter and hint_other IDs.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Filled from activity_invitation_code_input_block, while linearLayout2 comes from
   * activity_invitation_code_input_layout. The two are easy to swap when editing.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final UniversalTitleLayout titleLayout;

  private ActivityInvitationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull LinearLayout linearLayout1, @NonNull EditText editText,
      @NonNull LinearLayout linearLayout2, @NonNull UniversalTitleLayout titleLayout) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.linearLayout1 = linearLayout1;
    this.editText = editText;
    this.linearLayout2 = linearLayout2;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; the root is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that a break leaves it on the view that was not
      // found. The checks run btn_commit, hint_inviter, hint_other, input_block, input_code,
      // input_layout, title_layout. For example, a layout lacking input_code and title_layout
      // reports input_code.
      id = R.id.activity_invitation_code_btn_commit;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.activity_invitation_code_hint_inviter;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.activity_invitation_code_hint_other;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.activity_invitation_code_input_block;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.activity_invitation_code_input_code;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.activity_invitation_code_input_layout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.activity_invitation_code_title_layout;
      UniversalTitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityInvitationCodeBinding((RelativeLayout) rootView, textView1, textView2,
          textView3, linearLayout1, editText, linearLayout2, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
