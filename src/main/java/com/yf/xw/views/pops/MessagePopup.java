/*
 * Builds a non-animated popup from popup_message, puts the given text in its message view and
 * wires the listener to the cancel button; back-key and outside-tap handling come from
 * BasePopupWindow.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yf.xw.R;

/**
 * popup_message.xml
 */

public class MessagePopup extends BasePopupWindow {
    public MessagePopup(Context context, String message, View.OnClickListener listener) {
        super(context, false);
        setAnimationStyle(0);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_message, null);
        setContentView(view);
        TextView textView = view.findViewById(R.id.tv_message);
        textView.setText(message);
        setButtonClickListener(R.id.cancel, listener);
    }
}
