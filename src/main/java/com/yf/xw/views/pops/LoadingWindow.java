package com.yf.xw.views.pops;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yf.xw.R;

/**
 * A full-screen wait window: a spinner and a message on a rounded card over a mask colour. Built
 * by Builder (MainActivity) or LoadingWindowBuilder (BaseActivity); shown with show(parent) and
 * its message changed with setMessage while it is reused.
 */
public class LoadingWindow extends BasePopupWindow {

    ProgressBar progress;
    TextView text_message;

    private String message;

    private LoadingWindow(Builder builder) {
        super(builder.context, false);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.window_loading_message, null);
        // The binder fills progress and text_message from the inflated view.
        ButterKnife.bind(this, view);
        view.setBackgroundColor(builder.maskColor);
        GradientDrawable card = new GradientDrawable();
        card.setColor(builder.backColor);
        card.setCornerRadius(8 * getContext().getResources().getDisplayMetrics().density);
        view.findViewById(R.id.loading_card).setBackground(card);
        setContentView(view);
        setCancelable(builder.cancelable);
        setOutsideTouchable(builder.outsideTouchable);
        setMessage(builder.message);
    }

    /** The message shown; "" before any was set. */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
        text_message.setText(this.message);
    }

    /** Shows the window over the whole window of parent, centred. */
    public void show(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public static class Builder {
        private final Context context;
        private boolean cancelable = true;
        private boolean outsideTouchable = true;
        private int maskColor = Color.TRANSPARENT;
        private int backColor = Color.WHITE;
        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        /** False keeps the window up when the mask around the card is touched. */
        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /** False keeps the window up on back and on touches outside the card. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The colour over the screen around the card. */
        public Builder setMaskColor(int color) {
            this.maskColor = color;
            return this;
        }

        /** The colour of the card behind the spinner and message. */
        public Builder setBackColor(int color) {
            this.backColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingWindow build() {
            return new LoadingWindow(this);
        }
    }

    /** The builder under the name BaseActivity uses. */
    public static class LoadingWindowBuilder extends Builder {
        public LoadingWindowBuilder(Context context) {
            super(context);
        }
    }
}
