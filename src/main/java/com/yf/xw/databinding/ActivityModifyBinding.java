/*
 * Holds typed references to the root RelativeLayout and thirteen child views of the
 * activity_modify layout, so callers can reach them without their own lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and stops
 * at the first one that is absent; when all are found, it hands them to the private constructor.
 * Every reference is final and set once, so a binding always reflects the tree it was bound to,
 * and a new tree needs a fresh inflate or bind.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityModifyBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout only after every child lookup succeeds, so a root
   * of another type with all ids present fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.modify_edit, so trace this field in the layout by that id rather than by its
   * own name.
   */
  @NonNull
  public final EditText editEdit;

  @NonNull
  public final TextView findPsdText;

  @NonNull
  public final UniversalTitleLayout findPsdTitle;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  /**
   * The fifth icon position uses the img_ prefix and the id img_fifth, unlike the five icon_
   * fields, and there is no psw field for a fifth position.
   */
  @NonNull
  public final ImageView imgFifth;

  @NonNull
  public final TextView pswFirst;

  @NonNull
  public final TextView pswFourth;

  @NonNull
  public final TextView pswSecond;

  @NonNull
  public final TextView pswSixth;

  @NonNull
  public final TextView pswThird;

  /**
   * Private, so instances come only from this class's static methods, which all end in bind after
   * every view has been found.
   */
  private ActivityModifyBinding(@NonNull RelativeLayout rootView, @NonNull EditText editEdit,
      @NonNull TextView findPsdText, @NonNull UniversalTitleLayout findPsdTitle,
      @NonNull ImageView iconFirst, @NonNull ImageView iconFourth, @NonNull ImageView iconSecond,
      @NonNull ImageView iconSixth, @NonNull ImageView iconThird, @NonNull ImageView imgFifth,
      @NonNull TextView pswFirst, @NonNull TextView pswFourth, @NonNull TextView pswSecond,
      @NonNull TextView pswSixth, @NonNull TextView pswThird) {
    this.rootView = rootView;
    this.editEdit = editEdit;
    this.findPsdText = findPsdText;
    this.findPsdTitle = findPsdTitle;
    this.iconFirst = iconFirst;
    this.iconFourth = iconFourth;
    this.iconSecond = iconSecond;
    this.iconSixth = iconSixth;
    this.iconThird = iconThird;
    this.imgFifth = imgFifth;
    this.pswFirst = pswFirst;
    this.pswFourth = pswFourth;
    this.pswSecond = pswSecond;
    this.pswSixth = pswSixth;
    this.pswThird = pswThird;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, the top of the inflated tree, typed as
    // RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root-level
    // layout_ attributes of activity_modify are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns this layout's root rather than the
    // parent, which is the view bind needs. The parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_modify, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id names exactly the view that failed.
    // Because lookups run in this order, only the first missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.modify_edit;
      // findChildViewById returns null when no view with this id is found below rootView, which
      // triggers the break.
      EditText editEdit = ViewBindings.findChildViewById(rootView, id);
      if (editEdit == null) {
        break missingId;
      }

      id = R.id.find_psd_text;
      TextView findPsdText = ViewBindings.findChildViewById(rootView, id);
      if (findPsdText == null) {
        break missingId;
      }

      id = R.id.find_psd_title;
      UniversalTitleLayout findPsdTitle = ViewBindings.findChildViewById(rootView, id);
      if (findPsdTitle == null) {
        break missingId;
      }

      id = R.id.icon_first;
      ImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.icon_fourth;
      ImageView iconFourth = ViewBindings.findChildViewById(rootView, id);
      if (iconFourth == null) {
        break missingId;
      }

      id = R.id.icon_second;
      ImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.icon_sixth;
      ImageView iconSixth = ViewBindings.findChildViewById(rootView, id);
      if (iconSixth == null) {
        break missingId;
      }

      id = R.id.icon_third;
      ImageView iconThird = ViewBindings.findChildViewById(rootView, id);
      if (iconThird == null) {
        break missingId;
      }

      id = R.id.img_fifth;
      ImageView imgFifth = ViewBindings.findChildViewById(rootView, id);
      if (imgFifth == null) {
        break missingId;
      }

      id = R.id.psw_first;
      TextView pswFirst = ViewBindings.findChildViewById(rootView, id);
      if (pswFirst == null) {
        break missingId;
      }

      id = R.id.psw_fourth;
      TextView pswFourth = ViewBindings.findChildViewById(rootView, id);
      if (pswFourth == null) {
        break missingId;
      }

      id = R.id.psw_second;
      TextView pswSecond = ViewBindings.findChildViewById(rootView, id);
      if (pswSecond == null) {
        break missingId;
      }

      id = R.id.psw_sixth;
      TextView pswSixth = ViewBindings.findChildViewById(rootView, id);
      if (pswSixth == null) {
        break missingId;
      }

      id = R.id.psw_third;
      TextView pswThird = ViewBindings.findChildViewById(rootView, id);
      if (pswThird == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ActivityModifyBinding((RelativeLayout) rootView, editEdit, findPsdText,
          findPsdTitle, iconFirst, iconFourth, iconSecond, iconSixth, iconThird, imgFifth, pswFirst,
          pswFourth, pswSecond, pswSixth, pswThird);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry. For
    // example, if only psw_third is missing, every earlier lookup passes and the message ends in
    // id/psw_third.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException needs no throws clause, and both inflate overloads pass it
    // through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
