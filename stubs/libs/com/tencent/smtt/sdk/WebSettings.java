// Stand-in for WebSettings of the Tencent X5 web engine (com.tencent.smtt.sdk), which no registry
// serves. Written from the app's calls: the settings of the stand-in WebView, each handed on to the
// android.webkit.WebSettings of the web view inside it. TextSize maps to the text zoom in percent.
package com.tencent.smtt.sdk;

public class WebSettings {
    public enum TextSize {
        SMALLEST(50), SMALLER(75), NORMAL(100), LARGER(150), LARGEST(200);

        final int percent;

        TextSize(int percent) {
            this.percent = percent;
        }
    }

    private final android.webkit.WebSettings settings;

    WebSettings(android.webkit.WebSettings settings) {
        this.settings = settings;
    }

    public void setTextSize(TextSize size) {
        settings.setTextZoom(size.percent);
    }

    public TextSize getTextSize() {
        int zoom = settings.getTextZoom();
        for (TextSize size : TextSize.values()) {
            if (size.percent == zoom) {
                return size;
            }
        }
        return TextSize.NORMAL;
    }

    public String getUserAgentString() {
        return settings.getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        settings.setUserAgentString(userAgent);
    }

    public void setJavaScriptEnabled(boolean enabled) {
        settings.setJavaScriptEnabled(enabled);
    }

    public void setDomStorageEnabled(boolean enabled) {
        settings.setDomStorageEnabled(enabled);
    }

    public void setAllowFileAccess(boolean enabled) {
        settings.setAllowFileAccess(enabled);
    }

    public void setUseWideViewPort(boolean enabled) {
        settings.setUseWideViewPort(enabled);
    }

    public void setLoadWithOverviewMode(boolean enabled) {
        settings.setLoadWithOverviewMode(enabled);
    }

    public void setSupportZoom(boolean enabled) {
        settings.setSupportZoom(enabled);
    }
}
