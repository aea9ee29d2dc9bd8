// Stand-in for ValueCallback of the Tencent X5 web engine (com.tencent.smtt.sdk), which no registry
// serves: the result callback of WebView.evaluateJavascript and of a file chooser.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
