/*
 * Connects each view field of OperationActivity to its view in the layout, and sends clicks on the
 * path picker row to pickPath through a debouncing listener. unbind sets every field to null,
 * removes that listener, and may run only once per binding.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class OperationActivity_ViewBinding implements Unbinder {
  private OperationActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View view2;

  @UiThread
  public OperationActivity_ViewBinding(OperationActivity target, View source) {
    this.target = target;

    target.mEditTextLayoutDiv = Utils.findRequiredView(source, R.id.et_layout_div, "field 'mEditTextLayoutDiv'");
    target.mEditTextLayoutDiv_02 = Utils.findRequiredView(source, R.id.et_layout_div_02, "field 'mEditTextLayoutDiv_02'");
    target.mEditTextLayoutDiv_03 = Utils.findRequiredView(source, R.id.et_layout_div_03, "field 'mEditTextLayoutDiv_03'");
    target.mInputCaption = Utils.findRequiredViewAsType(source, R.id.et_input_caption, "field 'mInputCaption'", EditText.class);
    target.mInputUrl = Utils.findRequiredViewAsType(source, R.id.et_input_url, "field 'mInputUrl'", EditText.class);
    target.mPathDescription = Utils.findRequiredViewAsType(source, R.id.tv_root_path_desc, "field 'mPathDescription'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", UniversalTitleLayout.class);
    // One lookup serves both the pathPickerLayout field and the pickPath click handler.
    View view = Utils.findRequiredView(source, R.id.layout_path_picker, "field 'pathPickerLayout' and method 'pickPath'");
    target.pathPickerLayout = Utils.castView(view, R.id.layout_path_picker, "field 'pathPickerLayout'", RelativeLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickPath(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationActivity target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextLayoutDiv = null;
    target.mEditTextLayoutDiv_02 = null;
    target.mEditTextLayoutDiv_03 = null;
    target.mInputCaption = null;
    target.mInputUrl = null;
    target.mPathDescription = null;
    target.titleLayout = null;
    target.pathPickerLayout = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
