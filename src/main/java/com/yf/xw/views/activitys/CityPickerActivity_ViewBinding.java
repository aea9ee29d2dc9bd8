/*
 * Assigns each view field of CityPickerActivity from the layout and sends clear-button clicks to
 * searchClear; the constructor does all the binding, and unbind undoes it only once.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.SideLetterBar;
import com.yf.xw.widgets.UniversalTitleLayout;

public class CityPickerActivity_ViewBinding implements Unbinder {

  private CityPickerActivity activity;

  /**
   * Kept so that unbind can remove the click listener from the clear button.
   */
  private View clearBtnView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so a layout mismatch fails at bind time.
    activity.mTitleLayout = Utils.findRequiredViewAsType(view, R.id.title_bar,
        "field 'mTitleLayout'", UniversalTitleLayout.class);
    activity.mListView = Utils.findRequiredViewAsType(view, R.id.list_view, "field 'mListView'",
        ListView.class);
    activity.mOverlay = Utils.findRequiredViewAsType(view, R.id.overlay, "field 'mOverlay'",
        TextView.class);
    activity.mResultListView = Utils.findRequiredViewAsType(view, R.id.result_list,
        "field 'mResultListView'", ListView.class);
    activity.mLetterBar = Utils.findRequiredViewAsType(view, R.id.sidrbar, "field 'mLetterBar'",
        SideLetterBar.class);
    activity.mSearchBox = Utils.findRequiredViewAsType(view, R.id.search_box, "field 'mSearchBox'",
        EditText.class);

    // The clear view is looked up once and used for both the mClearBtn field and the click
    // handler, so the error text names both.
    View clearView = Utils.findRequiredView(view, R.id.clear_all, "field 'mClearBtn' and method 'searchClear'");
    activity.mClearBtn = Utils.castView(clearView, R.id.clear_all, "field 'mClearBtn'",
        ImageView.class);
    clearBtnView = clearView;
    // ButterKnife's debouncing listener filters rapid repeat clicks, so searchClear runs once for
    // each burst.
    clearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.searchClear(v);
      }
    });

    activity.mClearIcon = Utils.findRequiredViewAsType(view, R.id.search_icon, "field 'mClearIcon'",
        ImageView.class);
    activity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.empty_view, "field 'mEmptyView'",
        ViewGroup.class);
    activity.mLetterLayout = Utils.findRequiredViewAsType(view, R.id.my_location_layout,
        "field 'mLetterLayout'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second call finds activity null and throws; clearing activity first marks this binding as
    // spent.
    CityPickerActivity target = activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    activity = null;

    target.mTitleLayout = null;
    target.mListView = null;
    target.mOverlay = null;
    target.mResultListView = null;
    target.mLetterBar = null;
    target.mSearchBox = null;
    target.mClearBtn = null;
    target.mClearIcon = null;
    target.mEmptyView = null;
    target.mLetterLayout = null;

    // Removing the listener drops the button's path to the activity through this binding.
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
