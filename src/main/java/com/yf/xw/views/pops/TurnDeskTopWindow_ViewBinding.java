/*
 * Wires TurnDeskTopWindow to its layout. Both checkboxes are stored in the window's fields and
 * their check changes are forwarded to topChecked and bottomChecked. The cancel and ok views are
 * looked up only to route clicks to leftClicked and rightClicked. Check changes use a plain
 * listener and fire on every toggle, while button clicks go through DebouncingOnClickListener,
 * which suppresses rapid repeats. Each bound view is also kept in a field here so that unbind can
 * detach its listener.
 */
package com.yf.xw.views.pops;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class TurnDeskTopWindow_ViewBinding implements Unbinder {
    private TurnDeskTopWindow target;

    private View topCheckBoxView;
    private View bottomCheckBoxView;
    private View leftButtonView;
    private View rightButtonView;

    @UiThread
    public TurnDeskTopWindow_ViewBinding(TurnDeskTopWindow target, View source) {
        this.target = target;

        View topCheckBox = Utils.findRequiredView(source, R.id.not_see_desktop, "field 'topCheckBox' and method 'topChecked'");
        target.topCheckBox = Utils.castView(topCheckBox, R.id.not_see_desktop, "field 'topCheckBox'", CheckBox.class);
        topCheckBoxView = topCheckBox;
        ((CompoundButton) topCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // target is used inside the anonymous listener; it is never reassigned, so Java
                // treats it as effectively final.
                target.topChecked(p0, p1);
            }
        });
        View bottomCheckBox = Utils.findRequiredView(source, R.id.not_see_again, "field 'bottomCheckBox' and method 'bottomChecked'");
        target.bottomCheckBox = Utils.castView(bottomCheckBox, R.id.not_see_again, "field 'bottomCheckBox'", CheckBox.class);
        bottomCheckBoxView = bottomCheckBox;
        ((CompoundButton) bottomCheckBox).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.bottomChecked(p0, p1);
            }
        });

        // This local shadows the field of the same name, which is why the field is assigned
        // through this.
        View leftButtonView = Utils.findRequiredView(source, R.id.cancel, "method 'leftClicked'");
        this.leftButtonView = leftButtonView;
        leftButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.leftClicked(p0);
            }
        });
        View rightButtonView = Utils.findRequiredView(source, R.id.ok, "method 'rightClicked'");
        this.rightButtonView = rightButtonView;
        rightButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TurnDeskTopWindow target = this.target;
        // A second unbind call throws, because the first call cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topCheckBox = null;
        target.bottomCheckBox = null;

        ((CompoundButton) topCheckBoxView).setOnCheckedChangeListener(null);
        topCheckBoxView = null;
        ((CompoundButton) bottomCheckBoxView).setOnCheckedChangeListener(null);
        bottomCheckBoxView = null;
        // Detaching the listeners drops the views' references back to the window before the stored
        // views are released.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
    }
}
