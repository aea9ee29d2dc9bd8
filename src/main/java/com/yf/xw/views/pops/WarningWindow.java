/*
 * Builds a warning popup with an icon, a message and a row of equal-width buttons. Builder
 * collects values into a WarningParams, and create passes them to the constructor. The constructor
 * inflates warning_layout, lets ButterKnife fill the annotated views, sets the icon and message,
 * and adds one text button per ButtonConfig with a thin divider between neighbours. The first and
 * last buttons get rounded bottom corners. A button without its own listener dismisses the popup.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import com.yf.xw.R;

import theme.ThemeHelper;

/**
 * 警告框悬浮窗
 */

public class WarningWindow extends StyledPopupWindow {

    /**
     * Filled by ButterKnife.bind in initView and null until that call.
     */
    @BindView(R.id.fire_alert_btn_layout)
    LinearLayout mBtnLayout;
    @BindView(R.id.fire_alert_state_img)
    ImageView mStateIcon;
    @BindView(R.id.fire_alert_state_txt)
    TextView mStateMessage;

    /**
     * Animated by default. Outside taps are turned off before the content view is set, but the
     * back key still dismisses because the popup stays cancelable.
     */
    public WarningWindow(WarningParams params) {
        super(params.context);
        setOutsideTouchable(false);
        initView(params);
    }

    /**
     * 创建悬浮窗按钮
     */
    private TextView createButtonView(ButtonConfig config, int position) {
        // Width 0 with weight 1, set below, makes all buttons share the row width equally.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView button = new TextView(getContext());
        button.setText(config.text == null ? "" : config.text);
        float radius = getContext().getResources().
                getDimension(R.dimen.fire_alert_bg_radius);
        // A supplied listener replaces the dismiss behaviour, so it must call dismiss itself if
        // the popup should close.
        button.setOnClickListener(config.listener == null ?
                new DismissClickListener() : config.listener);
        button.setBackground(createButtonBackground(radius, position, config.backgroundColor));
        button.setTextColor(config.textColor);
        button.setTag(config.tag);
        params.weight = 1;
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(params);

        return button;
    }

    private View createDividerView() {
        View divider = new View(getContext());

        // One unit of COMPLEX_UNIT_PX converts to exactly 1, so the divider is 1 px wide at any
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                1, getContext().getResources().getDisplayMetrics()), ViewGroup.LayoutParams.MATCH_PARENT);

        ThemeHelper.getInstance(getContext()).setBackgroundColor(divider, R.attr.xw_color_border);

        divider.setLayoutParams(params);

        return divider;
    }

    /**
     * 初始化悬浮窗
     */
    private void initView(WarningParams params) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // ButterKnife.bind needs the content view in place, and bindParams needs the bound fields,
        // hence this order.
        setContentView(inflater.inflate(R.layout.warning_layout, null));
        ButterKnife.bind(this, getContentView());
        bindParams(params);
    }

    /**
     * 绑定悬浮窗参数
     */
    private void bindParams(WarningParams params) {
        mStateIcon.setImageResource(params.iconResource);
        mStateMessage.setText(params.message);
        addButtons(params.getButtons());
    }

    /**
     * 添加悬浮窗按钮
     */
    private void addButtons(List<ButtonConfig> buttons) {
        // With no buttons, any children already in the layout are kept; otherwise the layout is
        // cleared first.
        if (mBtnLayout == null || buttons == null ||
                buttons.size() <= 0) {
            return;
        }

        mBtnLayout.removeAllViews();

        int count = buttons.size();

        // Example with three buttons: index 0 gets 0x1 (bottom-left), index 1 gets 0 and index 2
        // gets 0x10 (bottom-right), with dividers after indexes 0 and 1. A single button gets
        // 0x11. Corner and divider choices use the index in the full list, nulls included.
        for (int i = 0; i < count; i++) {
            ButtonConfig button = buttons.get(i);
            if (button == null) {
                continue;
            }

            int position = 0;

            // 第一个按钮圆角在左下
            if (i == 0) {
                position |= 0x1;
            }

            // 最后一个按钮圆角在右下
            if (i == count - 1) {
                position |= 0x10;
            }

            mBtnLayout.addView(createButtonView(button, position));

            if (i != count - 1) {
                mBtnLayout.addView(createDividerView());
            }
        }
    }

    /**
     * Having a click handler makes this layout consume taps, so they stop here instead of reaching
     * handlers behind it.
     */
    @OnClick(R.id.fire_alert_layout)
    public void backgroundClickListener(View view) {
        // 拦截背景点击
    }

    private static class WarningParams {
        public List<ButtonConfig> buttons;
        public ButtonConfig defaultButton = new ButtonConfig();
        public int iconResource;
        public CharSequence message;
        public Context context;

        public WarningParams(Context context) {
            buttons = new ArrayList<>();
            this.context = context;
        }

        /**
         * Recreates the list if the field was set to null, so callers always get a list they can
         * add to.
         */
        public List<ButtonConfig> getButtons() {
            if (buttons == null) {
                buttons = new ArrayList<>();
            }
            return buttons;
        }
    }

    /**
     * 警告框悬浮窗Builder
     */
    public static class Builder {
        private WarningParams params;

        public Builder(Context context) {
            params = new WarningParams(context);
        }

        /**
         * Null configs are ignored, so the list the window reads never holds null.
         */
        public Builder addButton(ButtonConfig config) {
            if (config == null) {
                return this;
            }
            params.getButtons().add(config);
            return this;
        }

        /**
         * Builds the window without showing it; each call creates a new window from the same
         * params.
         */
        public WarningWindow create() {
            return new WarningWindow(params);
        }

        public Builder setIconResource(int resource) {
            params.iconResource = resource;
            return this;
        }

        public Builder setMessage(String message) {
            params.message = message;
            return this;
        }
    }

    private class DismissClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            dismiss();
        }
    }

    /**
     * 悬浮窗按钮配置
     */
    public static class ButtonConfig {
        /**
         * Values used when a setter is not called; with no listener, a click dismisses. tag has no
         * setter here, so it stays null.
         */
        private Object tag = null;
        private CharSequence text = "Button";
        private View.OnClickListener listener = null;
        private int textColor = Color.parseColor("#FF727272");
        private int backgroundColor = Color.parseColor("#00000000");

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        public void setText(CharSequence text) {
            this.text = text;
        }

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }
}
