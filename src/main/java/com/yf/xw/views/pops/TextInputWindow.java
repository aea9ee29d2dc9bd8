/*
 * Popup window subclass with no members beyond a protected constructor that passes null to the
 * base class.
 */
package com.yf.xw.views.pops;

public class TextInputWindow extends BasePopupWindow{

    protected TextInputWindow() {
        super(null);
    }

}
