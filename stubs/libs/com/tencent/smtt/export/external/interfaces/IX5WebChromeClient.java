// Stand-in for IX5WebChromeClient of the Tencent X5 web engine
// (com.tencent.smtt.export.external.interfaces), which no registry serves. Written from the app's
// calls: only the callback that ends a full-screen (custom) view.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
