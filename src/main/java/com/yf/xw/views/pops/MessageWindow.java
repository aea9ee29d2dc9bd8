/*
 * A BasePopupWindow subclass whose only constructor passes a null context to the base class.
 */
package com.yf.xw.views.pops;

public class MessageWindow extends BasePopupWindow {
    protected MessageWindow() {
        super(null);
    }
}
