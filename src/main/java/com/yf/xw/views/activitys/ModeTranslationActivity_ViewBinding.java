/*
 * Binds the animation ImageView from the layout into ModeTranslationActivity and clears it again
 * on unbind.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ModeTranslationActivity_ViewBinding implements Unbinder {
    private ModeTranslationActivity target;

    @UiThread
    public ModeTranslationActivity_ViewBinding(ModeTranslationActivity target, View source) {
        this.target = target;

        // The lookup is required: it fails at bind time if R.id.animation is missing or is not an
        // ImageView.
        target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation, "field 'mAnimationView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModeTranslationActivity target = this.target;
        // A second unbind is rejected because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAnimationView = null;
    }
}
