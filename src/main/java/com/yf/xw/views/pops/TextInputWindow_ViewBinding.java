/*
 * Binding class for TextInputWindow. The constructor resolves the view with id ok as a TextView
 * and fails with the quoted field and method description if that view is missing or of another
 * type. unbind throws IllegalStateException on every call.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class TextInputWindow_ViewBinding implements Unbinder {

    @UiThread
    public TextInputWindow_ViewBinding(TextInputWindow target, View source) {
        TextView rightButton = Utils.castView(Utils.findRequiredView(source, R.id.ok,
                "field 'mRightBtn' and method 'rightBtnClick'"), R.id.ok, "field 'mRightBtn'", TextView.class);
        throw null;
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
