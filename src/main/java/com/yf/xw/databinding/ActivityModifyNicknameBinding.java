/*
 * Binds the root RelativeLayout of activity_modify_nickname and three children (an ImageView, an
 * EditText and a title layout) to final fields. inflate builds the tree without attaching it early
 * and optionally adds it to a parent. bind then looks up build_text_delete, edit_edit and
 * edit_title in that order and throws a NullPointerException naming the first id it cannot find.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buildTextDelete;

  @NonNull
  public final EditText editEdit;

  @NonNull
  public final UniversalTitleLayout editTitle;

  private ActivityModifyNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buildTextDelete, @NonNull EditText editEdit,
      @NonNull UniversalTitleLayout editTitle) {
    this.rootView = rootView;
    this.buildTextDelete = buildTextDelete;
    this.editEdit = editEdit;
    this.editTitle = editTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs, while
    // the parent still provides LayoutParams. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: with build_text_delete present and edit_edit missing, id holds R.id.edit_edit
    // at the break and the message ends in id/edit_edit. edit_title is never looked up.
    missingId: {
      id = R.id.build_text_delete;
      ImageView buildTextDelete = ViewBindings.findChildViewById(rootView, id);
      if (buildTextDelete == null) {
        break missingId;
      }

      id = R.id.edit_edit;
      EditText editEdit = ViewBindings.findChildViewById(rootView, id);
      if (editEdit == null) {
        break missingId;
      }

      id = R.id.edit_title;
      UniversalTitleLayout editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all three lookups, so a root of another type fails
      // only once every id has been found.
      return new ActivityModifyNicknameBinding((RelativeLayout) rootView, buildTextDelete, editEdit,
          editTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
