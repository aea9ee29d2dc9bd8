/*
 * Restarts the APK download when the user confirms the retry prompt, by passing the stored update
 * info back to the settings screen's downloadApk.
 */
package com.yf.xw.views.activitys.settings;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final UpdateWindowListener listener;

    RetryClickListener(UpdateWindowListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // 继续下载.
        listener.settingActivity.downloadApk(listener.bean);
    }
}
