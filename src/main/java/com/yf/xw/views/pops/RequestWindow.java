/*
 * A two-button request popup configured through a Builder. Its setters fill a private Params
 * object, and build passes that object to the private constructor. The constructor inflates
 * pop_request_layout, binds the views and applies every setting once in initViews. Setter calls
 * made after build still change the shared Params, which the click handlers read, but they do not
 * restyle the views. Each button click runs that button's listener, if any, and then dismisses the
 * window.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yf.xw.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class RequestWindow extends StyledPopupWindow {

    /**
     * Holds every Builder setting. Title and message start as null, both text colors share one
     * ARGB value, and each button starts with its own new ButtonStyle.
     */
    private static class Params {
        public Params(Context context) {
            this.context = context;
        }

        public Context context;
        /**
         * Defaults to true; setOutsideTouchable can change it.
         */
        public boolean outsideTouchable = true;

        public CharSequence titleStr;
        public CharSequence messageStr;


        public int titleColor = Color.parseColor("#FF727272");
        public int messageColor = Color.parseColor("#FF727272");

        public ButtonStyle leftButton = new ButtonStyle();
        public ButtonStyle rightButton = new ButtonStyle();
        /**
         * A cancel listener that initViews passes to setCancelListener only when it is not null.
         */
        public BasePopupWindow.CancelListener style;
    }

    private Params params;


    public static class Builder {

        private Params params;

        /**
         * Each call creates a new window, but all windows built from one Builder share the same
         * Params. Listener changes made later therefore reach their button clicks.
         */
        public RequestWindow build() {
            return new RequestWindow(params);
        }

        public Builder(Context context) {
            params = new Params(context);
        }

        /**
         * Creates the button's style if it is missing, then changes only the listener, so any text
         * or tag set earlier is kept; the other button setters follow the same pattern.
         */
        public Builder setLeftClickListener(View.OnClickListener listener) {
            if (params.leftButton == null) {
                params.leftButton = new ButtonStyle();
            }
            params.leftButton.listener = listener;
            return this;
        }

        public Builder setLeftTag(Object tag) {
            if (params.leftButton == null) {
                params.leftButton = new ButtonStyle();
            }
            params.leftButton.tag = tag;
            return this;
        }

        public Builder setLeftText(String text) {
            if (params.leftButton == null) {
                params.leftButton = new ButtonStyle();
            }
            params.leftButton.text = text;
            return this;
        }


        public Builder setMessage(CharSequence msg) {
            params.messageStr = msg;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            params.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * Mirrors setLeftClickListener for the right button.
         */
        public Builder setRightClickListener(View.OnClickListener listener) {
            if (params.rightButton == null) {
                params.rightButton = new ButtonStyle();
            }
            params.rightButton.listener = listener;
            return this;
        }

        public Builder setRightText(String text) {
            if (params.rightButton == null) {
                params.rightButton = new ButtonStyle();
            }
            params.rightButton.text = text;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            params.titleStr = title;
            return this;
        }
    }


    @BindView(R.id.btn_right)
    public TextView btn_right;
    @BindView(R.id.btn_left)
    public TextView btn_left;
    @BindView(R.id.text_title)
    public TextView text_title;
    @BindView(R.id.text_message)
    public TextView text_message;

    @OnClick(R.id.btn_left)
    public void leftClicked(View view) {
        // The listener runs before dismiss, so the window is still showing while it runs. Without
        // a listener the click only dismisses.
        if (params.leftButton.listener != null) {
            params.leftButton.listener.onClick(view);
        }
        dismiss();
    }

    @OnClick(R.id.btn_right)
    public void rightClicked(View view) {
        if (params.rightButton.listener != null) {
            params.rightButton.listener.onClick(view);
        }
        dismiss();
    }

    /**
     * Having a click handler makes the background view consume taps, even though the body does
     * nothing.
     */
    @OnClick(R.id.rfl_background)
    public void backgroundClickListener(View view) {
    }

    private void initViews() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pop_request_layout, null));
        ButterKnife.bind(this, getContentView());
        // The two backgrounds use the same corner dimension and differ only in the second argument
        // passed to createButtonBackground, 0b10000 for the right button and 1 for the left.
        btn_right.setBackground(createButtonBackground(getContext().getResources().getDimension(R.dimen.request_window_corner), 0b10000, params.rightButton.backgroundColor));
        btn_left.setBackground(createButtonBackground(getContext().getResources().getDimension(R.dimen.request_window_corner), 1, params.leftButton.backgroundColor));
        if (params.style != null) {
            setCancelListener(params.style);
        }

        btn_right.setTextColor(params.rightButton.textColor);
        btn_left.setTextColor(params.leftButton.textColor);


        btn_right.setText(params.rightButton.text);
        btn_left.setText(params.leftButton.text);

        btn_right.setTag(params.rightButton.tag);
        btn_left.setTag(params.leftButton.tag);

        text_message.setTextColor(params.messageColor);
        text_title.setTextColor(params.titleColor);

        // A title or message never set on the Builder is passed here as null.
        text_message.setText(params.messageStr);
        text_title.setText(params.titleStr);

        setOutsideTouchable(params.outsideTouchable);
    }


    /**
     * params must be non-null and carry a context, since the superclass and initViews read it
     * straight away. The field is assigned before initViews because initViews reads it.
     */
    private RequestWindow(Params params) {
        super(params.context);
        this.params = params;
        initViews();
    }


}
