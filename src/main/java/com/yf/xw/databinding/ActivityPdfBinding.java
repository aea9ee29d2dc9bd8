/*
 * Binds activity_pdf, whose root is a ConstraintLayout rather than a RelativeLayout. Its fields
 * are typed for a PDFView from the pdfviewer library, a FloatingActionButton, a title layout, a
 * FrameLayout and three bac views. inflate creates the tree unattached, optionally adds it to a
 * parent, and hands the root to bind. bind resolves seven ids in order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.yf.xw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public final class ActivityPdfBinding implements ViewBinding {
  /**
   * getRoot returns the root with this type and bind casts to it, so a layout whose root is
   * another class fails with ClassCastException once all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bacLayout, bacProgress and bacText are separate lookups from rootView. Nothing here requires
   * the progress bar or text to sit inside bacLayout.
   */
  @NonNull
  public final RelativeLayout bacLayout;

  @NonNull
  public final ProgressBar bacProgress;

  @NonNull
  public final TextView bacText;

  @NonNull
  public final FloatingActionButton fabButton;

  /**
   * The typed assignment from findChildViewById succeeds only if the view with id pdf_view is a
   * PDFView or a subclass of it.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final FrameLayout pdfViewLayout;

  @NonNull
  public final UniversalTitleLayout pdfViewTitle;

  private ActivityPdfBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout bacLayout,
      @NonNull ProgressBar bacProgress, @NonNull TextView bacText,
      @NonNull FloatingActionButton fabButton, @NonNull PDFView pdfView,
      @NonNull FrameLayout pdfViewLayout, @NonNull UniversalTitleLayout pdfViewTitle) {
    this.rootView = rootView;
    this.bacLayout = bacLayout;
    this.bacProgress = bacProgress;
    this.bacText = bacText;
    this.fabButton = fabButton;
    this.pdfView = pdfView;
    this.pdfViewLayout = pdfViewLayout;
    this.pdfViewTitle = pdfViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind. The parent supplies
    // only LayoutParams, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: with bac_layout, bac_progress and bac_text present but fab_button missing, id
    // is R.id.fab_button at the break. pdf_view and the later ids are never searched, and the
    // message ends in id/fab_button.
    missingId: {
      id = R.id.bac_layout;
      RelativeLayout bacLayout = ViewBindings.findChildViewById(rootView, id);
      if (bacLayout == null) {
        break missingId;
      }

      id = R.id.bac_progress;
      ProgressBar bacProgress = ViewBindings.findChildViewById(rootView, id);
      if (bacProgress == null) {
        break missingId;
      }

      id = R.id.bac_text;
      TextView bacText = ViewBindings.findChildViewById(rootView, id);
      if (bacText == null) {
        break missingId;
      }

      id = R.id.fab_button;
      FloatingActionButton fabButton = ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.pdf_view_layout;
      FrameLayout pdfViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewLayout == null) {
        break missingId;
      }

      id = R.id.pdf_view_title;
      UniversalTitleLayout pdfViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewTitle == null) {
        break missingId;
      }

      // Reached only when all seven children exist; the root is cast to ConstraintLayout here, not
      // to RelativeLayout as in the other screens.
      return new ActivityPdfBinding((ConstraintLayout) rootView, bacLayout, bacProgress, bacText,
          fabButton, pdfView, pdfViewLayout, pdfViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
