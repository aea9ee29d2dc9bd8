/*
 * Binds UniformCreateActivity's title bar, both text fields and both clear icons from a root view
 * in the constructor, and sets them back to null in unbind. No click listeners are attached here,
 * so the clear icons get no behaviour from this class.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class UniformCreateActivity_ViewBinding implements Unbinder {
    private UniformCreateActivity target;

    @UiThread
    public UniformCreateActivity_ViewBinding(UniformCreateActivity uniformCreateActivity, View view) {
        this.target = uniformCreateActivity;
        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // text only names the field in that message.
        uniformCreateActivity.titleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'titleLayout'", UniversalTitleLayout.class);
        uniformCreateActivity.mName = Utils.findRequiredViewAsType(view, R.id.et_store_name, "field 'mName'", EditText.class);
        uniformCreateActivity.mAddress = Utils.findRequiredViewAsType(view, R.id.et_store_url, "field 'mAddress'", EditText.class);
        uniformCreateActivity.mAddressClear = Utils.findRequiredViewAsType(view, R.id.iv_clear_url, "field 'mAddressClear'", ImageView.class);
        uniformCreateActivity.mNameClear = Utils.findRequiredViewAsType(view, R.id.iv_clear_name, "field 'mNameClear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UniformCreateActivity uniformCreateActivity = this.target;
        if (uniformCreateActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws above instead of clearing the fields
        // twice.
        this.target = null;
        uniformCreateActivity.titleLayout = null;
        uniformCreateActivity.mName = null;
        uniformCreateActivity.mAddress = null;
        uniformCreateActivity.mAddressClear = null;
        uniformCreateActivity.mNameClear = null;
    }
}
