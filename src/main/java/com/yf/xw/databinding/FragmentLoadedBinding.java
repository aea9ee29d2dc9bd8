/*
 * Binds the fragment_loaded layout to an object holding nine of its views. Either inflate overload
 * builds the hierarchy and hands it to bind, which looks up eight CustomMenuItem views and one
 * TextView by id and stores them in final fields. If any id is absent, bind throws at creation
 * time with that id's name, so a built instance never holds a null field. The instance keeps no
 * other state and does not search the hierarchy again after construction.
 */
package com.yf.xw.databinding;

import com.yf.xw.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yf.xw.widgets.CustomMenuItem;

public final class FragmentLoadedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each menu field holds the view bound to the id paired with it in bind. For example,
   * firstMenuItem receives the view under R.id.layout_file_android and eighthMenuItem the one
   * under R.id.layout_file_zip.
   */
  @NonNull
  public final CustomMenuItem firstMenuItem;

  @NonNull
  public final CustomMenuItem secondMenuItem;

  @NonNull
  public final CustomMenuItem thirdMenuItem;

  @NonNull
  public final CustomMenuItem fourthMenuItem;

  @NonNull
  public final CustomMenuItem fifthMenuItem;

  @NonNull
  public final CustomMenuItem sixthMenuItem;

  @NonNull
  public final CustomMenuItem seventhMenuItem;

  @NonNull
  public final CustomMenuItem eighthMenuItem;

  /**
   * Holds the TextView found under R.id.tv_storage_spaces, the last of the nine lookups.
   */
  @NonNull
  public final TextView infoText;

  private FragmentLoadedBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomMenuItem firstMenuItem, @NonNull CustomMenuItem secondMenuItem,
      @NonNull CustomMenuItem thirdMenuItem, @NonNull CustomMenuItem fourthMenuItem,
      @NonNull CustomMenuItem fifthMenuItem, @NonNull CustomMenuItem sixthMenuItem,
      @NonNull CustomMenuItem seventhMenuItem, @NonNull CustomMenuItem eighthMenuItem,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.firstMenuItem = firstMenuItem;
    this.secondMenuItem = secondMenuItem;
    this.thirdMenuItem = thirdMenuItem;
    this.fourthMenuItem = fourthMenuItem;
    this.fifthMenuItem = fifthMenuItem;
    this.sixthMenuItem = sixthMenuItem;
    this.seventhMenuItem = seventhMenuItem;
    this.eighthMenuItem = eighthMenuItem;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container; the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can generate layout params for the root.
    // Attachment is always off here and done explicitly below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown while the
    // root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoadedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups search the root's descendants, not the root itself, in this fixed order. When
      // several ids are absent, the earliest one is reported: with both layout_file_movies and
      // tv_storage_spaces missing, the message names layout_file_movies.
      id = R.id.layout_file_android;
      CustomMenuItem firstMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (firstMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_movies;
      CustomMenuItem secondMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (secondMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_music;
      CustomMenuItem thirdMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_other;
      CustomMenuItem fourthMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (fourthMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_pdf;
      CustomMenuItem fifthMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (fifthMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_picture;
      CustomMenuItem sixthMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (sixthMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_txt;
      CustomMenuItem seventhMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (seventhMenuItem == null) {
        break missingId;
      }

      id = R.id.layout_file_zip;
      CustomMenuItem eighthMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (eighthMenuItem == null) {
        break missingId;
      }

      id = R.id.tv_storage_spaces;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentLoadedBinding((RelativeLayout) rootView, firstMenuItem, secondMenuItem,
          thirdMenuItem, fourthMenuItem, fifthMenuItem, sixthMenuItem, seventhMenuItem,
          eighthMenuItem, infoText);
    }
    // Each step assigns id just before it searches, so id still holds the lookup that failed.
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with "Missing required view with ID: " followed by that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
