/*
 * Binds StackHoldFragment's container FrameLayout from the inflated layout and clears it again on
 * unbind, which throws if called a second time.
 */
package com.yf.xw.ui.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class StackHoldFragment_ViewBinding<T extends StackHoldFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StackHoldFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Throws IllegalStateException when the id is missing or the view is not a FrameLayout.
        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.fragment_stack_holder_container, "field 'mContainerLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mContainerLayout = null;

        this.target = null;
    }
}
