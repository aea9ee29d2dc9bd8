/*
 * Popup with two checkboxes and cancel and ok buttons, configured through Builder, which fills a
 * Config with the context, the outside-touch setting and click and check listeners. The
 * constructor stores the Config, inflates and binds the layout, applies the outside-touch setting
 * and shrinks the left icon of each checkbox to 15 dp. Pressing ok saves both checkbox states
 * through BaseApplication, then calls the right-click listener and dismisses. Cancel calls its own
 * listener and dismisses. Both checkboxes forward their changes to the same listener.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.yf.xw.R;
import com.yf.xw.common.BaseApplication;

public class TurnDeskTopWindow extends BasePopupWindow {
    @BindView(R.id.not_see_desktop)
    public CheckBox topCheckBox;
    @BindView(R.id.not_see_again)
    public CheckBox bottomCheckBox;
    private Config config;

    private void resizeAllIcons() {
        resizeIcon(topCheckBox);
        resizeIcon(bottomCheckBox);
    }

    private void setupView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.window_turn_deskttop, null);
        setContentView(view);
        ButterKnife.bind(this, getContentView());
        setOutsideTouchable(config.outsideTouchable);
        resizeAllIcons();
    }

    /**
     * setCompoundDrawables draws with each drawable's own bounds, so the bounds are set first; at
     * a density of 3 the icon becomes 45 by 45 px. Only the left drawable is passed back, so any
     * top, right or bottom drawable is removed.
     */
    private void resizeIcon(CheckBox checkBox) {
        int targetSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                getContext().getResources().getDisplayMetrics());
        Drawable[] drawables = checkBox.getCompoundDrawables();
        // Returns early when there is no left drawable, leaving the checkbox unchanged.
        if (null == drawables || drawables.length <= 0)
            return;
        Drawable drawable = drawables[0];
        if (null == drawable)
            return;
        drawable.setBounds(0, 0, targetSize, targetSize);
        checkBox.setCompoundDrawables(drawable, null, null, null);
    }

    @OnCheckedChanged(R.id.not_see_again)
    public void bottomChecked(CompoundButton checkBox, boolean checked) {
        if (null != config && null != config.checkedChangeListener)
            config.checkedChangeListener.onCheckedChanged(checkBox, checked);
    }

    @OnClick(R.id.cancel)
    public void leftClicked(View view) {
        if (null != config && null != config.leftClickListener)
            config.leftClickListener.onClick(view);
        dismiss();
    }

    @OnClick(R.id.ok)
    public void rightClicked(View v) {
        // The tag carries the top checkbox state as a Boolean, so the right-click listener can
        // read it from the clicked view.
        v.setTag(topCheckBox.isChecked());
        BaseApplication.putBoolean("pref.desktop.pop.clean", topCheckBox.isChecked());
        // Stored inverted: a checked bottom box saves false.
        BaseApplication.putBoolean("pref.desktop.pop.show", !bottomCheckBox.isChecked());
        // Both preferences are written before the listener is called and before dismiss.
        if (null != config && null != config.rightClickListener)
            config.rightClickListener.onClick(v);
        dismiss();
    }

    @OnCheckedChanged(R.id.not_see_desktop)
    public void topChecked(CompoundButton checkBox, boolean checked) {
        if (null != config && null != config.checkedChangeListener)
            config.checkedChangeListener.onCheckedChanged(checkBox, checked);
    }

    private TurnDeskTopWindow(Config config) {
        super(config.context);
        // config must be set before setupView, which reads outsideTouchable from it.
        this.config = config;
        setupView();
    }

    private static class Config {
        public Context context;
        /**
         * Outside touches stay enabled unless Builder.setOutsideTouchable(false) is called.
         */
        public boolean outsideTouchable = true;
        public View.OnClickListener leftClickListener;
        public View.OnClickListener rightClickListener;
        public CompoundButton.OnCheckedChangeListener checkedChangeListener;

        public Config(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        private Config config;

        public Builder(Context context) {
            config = new Config(context);
        }

        public TurnDeskTopWindow build() {
            return new TurnDeskTopWindow(config);
        }

        public Builder setOutsideTouchable(boolean b) {
            config.outsideTouchable = b;
            return this;
        }

        public Builder setRightClickListener(View.OnClickListener listener) {
            config.rightClickListener = listener;
            return this;
        }
    }
}
