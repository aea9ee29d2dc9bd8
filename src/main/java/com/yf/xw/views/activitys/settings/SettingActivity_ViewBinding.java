/*
 * Fills SettingActivity's annotated view fields from the given root view and clears them again on
 * unbind. The constructor looks up each id with ButterKnife's required-view helpers, which throw
 * when a view is missing or has the wrong type, naming the field in the message. unbind nulls its
 * stored target first, so a second call throws IllegalStateException, and it resets every bound
 * field to null so the activity no longer holds its views.
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.CustomBrightControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        target.mBrightSeekBar = Utils.findRequiredViewAsType(source, R.id.brightSeekBar, "field 'mBrightSeekBar'", CustomBrightControlLayout.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'mTitleLayout'", UniversalTitleLayout.class);
        // This field is a plain View, so it is found without a type check.
        target.mPreviewVersionHint = Utils.findRequiredView(source, R.id.preview_version_hint, "field 'mPreviewVersionHint'");
        target.mPreviewCacheSize = Utils.findRequiredViewAsType(source, R.id.preview_cache_size, "field 'mPreviewCacheSize'", TextView.class);
        target.mPreviewSearchEngine = Utils.findRequiredViewAsType(source, R.id
                .preview_search_engine, "field 'mPreviewSearchEngine'", TextView.class);
        target.mPreviewTextSize = Utils.findRequiredViewAsType(source, R.id.preview_text_size, "field 'mPreviewTextSize'", TextView.class);
        target.mTVCopyright = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'mTVCopyright'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBrightSeekBar = null;
        target.mTitleLayout = null;
        target.mPreviewVersionHint = null;
        target.mPreviewCacheSize = null;
        target.mPreviewSearchEngine = null;
        target.mPreviewTextSize = null;
        target.mTVCopyright = null;
    }
}
