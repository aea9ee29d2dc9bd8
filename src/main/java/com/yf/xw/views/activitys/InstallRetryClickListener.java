/*
 * Starts the update download with retry set once the user agrees to download over a mobile
 * network.
 */
package com.yf.xw.views.activitys;

import android.view.View;

class InstallRetryClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        listener.activity.downloadUpdate(listener.bean, true);
    }

    final UpdateConfirmListener listener;

    InstallRetryClickListener(UpdateConfirmListener listener) {
        this.listener = listener;
    }
}
