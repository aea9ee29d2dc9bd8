/*
 * Keeps a single process-wide web text size, NORMAL until replaced, in a static field read and set
 * through static accessors.
 */
package app.download;

import com.tencent.smtt.sdk.WebSettings;

public class TextSizeStore {

    static private WebSettings.TextSize textSize = WebSettings.TextSize.NORMAL;
    static private boolean enabled = false;

    public static WebSettings.TextSize getTextSize() {
        return textSize;
    }

    public static void setTextSize(WebSettings.TextSize textSize) {
        TextSizeStore.textSize = textSize;
    }
}
