/*
 * Builds a popup from the popup_action layout with no overlay fade and no window animation, and
 * wires the caller's listener to the cancel button only.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.yf.xw.R;

/**
 * popup_action.xml
 */

public class ActionPopup extends BasePopupWindow {
    public ActionPopup(Context context, View.OnClickListener listener) {
        super(context, false);
        setAnimationStyle(0);
        LayoutInflater inflater = LayoutInflater.from(context);
        setContentView(inflater.inflate(R.layout.popup_action, null));
        setButtonClickListener(R.id.cancel, listener);
    }
}
