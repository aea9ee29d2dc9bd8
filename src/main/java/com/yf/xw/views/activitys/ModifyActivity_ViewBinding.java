/*
 * Binds the six profile views of ModifyActivity from its layout and clears them on unbind. The
 * constructor fills the title bar, the photo and the four text rows, and unbind sets every one of
 * those fields back to null. Both run on the UI thread.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.UniversalTitleLayout;

public class ModifyActivity_ViewBinding implements Unbinder {
    private ModifyActivity target;

    @UiThread
    public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
        this.target = target;

        // Each lookup is required: binding fails at once if an id is missing from the layout or
        // its view has a different type, for example if user_photo were not an ImageView.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
        target.mUserPhoto = Utils.findRequiredViewAsType(source, R.id.user_photo, "field 'mUserPhoto'", ImageView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'mNickname'", TextView.class);
        target.mUserSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'mUserSex'", TextView.class);
        target.mBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday, "field 'mBirthday'", TextView.class);
        target.mLocation = Utils.findRequiredViewAsType(source, R.id.user_location, "field 'mLocation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding views that are no longer in use.
        target.mTitleLayout = null;
        target.mUserPhoto = null;
        target.mNickname = null;
        target.mUserSex = null;
        target.mBirthday = null;
        target.mLocation = null;
    }
}
