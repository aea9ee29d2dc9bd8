/*
 * Stands in for AgentWeb's ChromeClientCallbackManager (com.just.library, a WebView wrapper that
 * no registry serves): only the title callback that the app sets.
 */
package com.just.library;

import android.webkit.WebView;

public class ChromeClientCallbackManager {

    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
