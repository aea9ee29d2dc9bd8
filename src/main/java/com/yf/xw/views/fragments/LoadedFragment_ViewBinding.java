/*
 * Connects LoadedFragment to its inflated layout. The constructor finds each required view in
 * source and casts it into the fragment's field. It also gives each of the eight menu items a
 * click listener that calls the fragment's onClick. The item views are kept in this object's own
 * fields so that unbind can remove those listeners later. unbind clears both the fragment's fields
 * and its own, and may be called only once per binding.
 */
package com.yf.xw.views.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomMenuItem;

/**
 * Implementing Unbinder lets the holder release every binding through a single unbind call.
 */
public class LoadedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the binding as already released.
   */
  private LoadedFragment target;

  /**
   * Kept only so unbind can detach the listener set on this view; the other seven view fields
   * serve the same purpose.
   */
  private View androidView;

  private View pictureView;

  private View moviesView;

  private View musicView;

  private View otherView;

  private View txtView;

  private View zipView;

  private View pdfView;

  @UiThread
  public LoadedFragment_ViewBinding(final LoadedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method in the
    // description when the id is missing from the layout. castView throws if the view is not a
    // CustomMenuItem.
    view = Utils.findRequiredView(source, R.id.menu_item_android, "field 'menuItemAndroid' and method 'onClick'");
    target.menuItemAndroid = Utils.castView(view, R.id.menu_item_android, "field 'menuItemAndroid'", CustomMenuItem.class);
    androidView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap calls
    // onClick once and opens a single FileActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same onClick handles every item and tells them apart by the clicked view's id, which
        // is why p0 is passed through.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_picture, "field 'menuItemPicture' and method 'onClick'");
    target.menuItemPicture = Utils.castView(view, R.id.menu_item_picture, "field 'menuItemPicture'", CustomMenuItem.class);
    pictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_movies, "field 'menuItemMovies' and method 'onClick'");
    target.menuItemMovies = Utils.castView(view, R.id.menu_item_movies, "field 'menuItemMovies'", CustomMenuItem.class);
    moviesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_music, "field 'menuItemMusic' and method 'onClick'");
    target.menuItemMusic = Utils.castView(view, R.id.menu_item_music, "field 'menuItemMusic'", CustomMenuItem.class);
    musicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_other, "field 'menuItemOther' and method 'onClick'");
    target.menuItemOther = Utils.castView(view, R.id.menu_item_other, "field 'menuItemOther'", CustomMenuItem.class);
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_txt, "field 'menuItemTxt' and method 'onClick'");
    target.menuItemTxt = Utils.castView(view, R.id.menu_item_txt, "field 'menuItemTxt'", CustomMenuItem.class);
    txtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_zip, "field 'menuItemZip' and method 'onClick'");
    target.menuItemZip = Utils.castView(view, R.id.menu_item_zip, "field 'menuItemZip'", CustomMenuItem.class);
    zipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_item_pdf, "field 'menuItemPdf' and method 'onClick'");
    target.menuItemPdf = Utils.castView(view, R.id.menu_item_pdf, "field 'menuItemPdf'", CustomMenuItem.class);
    pdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TextView has no listener, so it is not stored in a field of this object, and unbind only
    // clears the fragment's reference to it.
    target.mTvStorageSpaces = Utils.findRequiredViewAsType(source, R.id.mTvStorageSpaces, "field 'mTvStorageSpaces'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadedFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuItemAndroid = null;
    target.menuItemPicture = null;
    target.menuItemMovies = null;
    target.menuItemMusic = null;
    target.menuItemOther = null;
    target.menuItemTxt = null;
    target.menuItemZip = null;
    target.menuItemPdf = null;
    target.mTvStorageSpaces = null;

    // Clearing the listeners means the views no longer hold the anonymous listeners, which capture
    // the fragment.
    androidView.setOnClickListener(null);
    androidView = null;
    pictureView.setOnClickListener(null);
    pictureView = null;
    moviesView.setOnClickListener(null);
    moviesView = null;
    musicView.setOnClickListener(null);
    musicView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    txtView.setOnClickListener(null);
    txtView = null;
    zipView.setOnClickListener(null);
    zipView = null;
    pdfView.setOnClickListener(null);
    pdfView = null;
  }
}
