/*
 * Binds UniformBookMarkActivity's list, empty layout and title bar from a root view in the
 * constructor, and throws if any id is absent or has another type. No listeners are set, so unbind
 * only clears the three fields.
 */
package com.yf.xw.views.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class UniformBookMarkActivity_ViewBinding implements Unbinder {
    private UniformBookMarkActivity target;

    @UiThread
    public UniformBookMarkActivity_ViewBinding(UniformBookMarkActivity uniformBookMarkActivity, View view) {
        this.target = uniformBookMarkActivity;
        // The quoted text only names the field in the error thrown for a missing or mistyped view.
        uniformBookMarkActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        uniformBookMarkActivity.emptyLayout = Utils.findRequiredViewAsType(view, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
        uniformBookMarkActivity.titleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'titleLayout'", UniversalTitleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UniformBookMarkActivity uniformBookMarkActivity = this.target;
        // target is nulled before the fields, so a second unbind throws here instead of clearing
        // again.
        if (uniformBookMarkActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        uniformBookMarkActivity.mRecyclerView = null;
        uniformBookMarkActivity.emptyLayout = null;
        uniformBookMarkActivity.titleLayout = null;
    }
}
