/*
 * Popup subclass with no behaviour of its own; its only constructor is protected and passes null
 * to StyledPopupWindow.
 */
package com.yf.xw.views.pops;

public class AccountBindResultWindow extends StyledPopupWindow{
    protected AccountBindResultWindow() {
        super(null);
    }
}
