/*
 * Wires TimePickerWindow to its layout. The cancel, ok and date_picker views are stored in the
 * window's fields, and clicks on cancel, ok and background are routed to the window's handler
 * methods. Clicks go through ButterKnife's DebouncingOnClickListener, which suppresses rapid
 * repeated clicks. unbind reverses all of this, and it works only once.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.TimePickerView;

public class TimePickerWindow_ViewBinding implements Unbinder {
    private TimePickerWindow target;

    /**
     * Kept only so that unbind can detach the click listeners from these views.
     */
    private View btnLeftView;
    private View btnRightView;
    private View backgroundView;

    @UiThread
    public TimePickerWindow_ViewBinding(final TimePickerWindow target, View source) {
        this.target = target;

        // The message text appears in the exception if the id is missing from the layout.
        View btnLeft = Utils.findRequiredView(source, R.id.cancel, "field 'btnLeft' and method 'leftBtnClick'");
        target.btnLeft = Utils.castView(btnLeft, R.id.cancel, "field 'btnLeft'", TextView.class);
        btnLeftView = btnLeft;
        btnLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftBtnClick(p0);
            }
        });
        View btnRight = Utils.findRequiredView(source, R.id.ok, "field 'btnRight' and method 'rightBtnClick'");
        target.btnRight = Utils.castView(btnRight, R.id.ok, "field 'btnRight'", TextView.class);
        btnRightView = btnRight;
        btnRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightBtnClick(p0);
            }
        });
        target.timePickerView = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'timePickerView'", TimePickerView.class);
        // The background has no field, only a click handler.
        View background = Utils.findRequiredView(source, R.id.background, "method 'backgroundClickListener'");
        backgroundView = background;
        background.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backgroundClickListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TimePickerWindow target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind call throw.
        this.target = null;

        target.btnLeft = null;
        target.btnRight = null;
        target.timePickerView = null;

        // Removing the listeners drops the views' references back to the window.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;

        backgroundView.setOnClickListener(null);
        backgroundView = null;
    }
}
