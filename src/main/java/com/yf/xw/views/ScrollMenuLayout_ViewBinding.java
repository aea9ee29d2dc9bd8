/*
 * Binds ScrollMenuLayout's container, background and collect button from the given source view.
 * Clicks on the collect, collections, setting and finish items are routed to onMenuItemClicked
 * through debounced listeners. The four clickable views are kept in this object so unbind can
 * detach their listeners after clearing the layout's fields. unbind may run once; a second call
 * throws because target is null.
 */
package com.yf.xw.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ScrollMenuLayout_ViewBinding<T extends ScrollMenuLayout> implements Unbinder {
    protected T target;

    private View collectView;
    private View collectionsView;
    private View settingView;
    private View finishView;

    @UiThread
    public ScrollMenuLayout_ViewBinding(final T target, View source) {
        this.target = target;

        target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.view_scroll_menu_layout_container, "field 'mContainerLayout'", LinearLayout.class);

        target.mBackgroundLayout = Utils.findRequiredView(source, R.id.view_scroll_menu_layout_background, "field 'mBackgroundLayout'");

        // The collect item is both a field and a click target, so it is found once and then cast
        // to LinearLayout. The description names both uses in the error raised if the view is
        // missing.
        View collect = Utils.findRequiredView(source, R.id.view_scroll_menu_layout_collect, "field 'mScollMenuBtnCollect' and method 'onMenuItemClicked'");
        target.mScollMenuBtnCollect = Utils.castView(collect, R.id.view_scroll_menu_layout_collect,
                "field 'mScollMenuBtnCollect'", LinearLayout.class);
        this.collectView = collect;

        collect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMenuItemClicked(clicked);
            }
        });

        // Collections, setting and finish have no fields in the layout; they are looked up only to
        // attach listeners. All call the same onMenuItemClicked, which passes the clicked view on
        // so the receiver can tell them apart.
        View collections = Utils.findRequiredView(source, R.id.view_scroll_menu_layout_collections, "method 'onMenuItemClicked'");
        this.collectionsView = collections;

        collections.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMenuItemClicked(clicked);
            }
        });

        View setting = Utils.findRequiredView(source, R.id.view_scroll_menu_layout_setting, "method 'onMenuItemClicked'");
        this.settingView = setting;

        setting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMenuItemClicked(clicked);
            }
        });

        View finish = Utils.findRequiredView(source, R.id.view_scroll_menu_layout_finish, "method 'onMenuItemClicked'");
        this.finishView = finish;

        finish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMenuItemClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mContainerLayout = null;

        target.mBackgroundLayout = null;

        target.mScollMenuBtnCollect = null;

        // Listeners are cleared on the views held here, because the anonymous listeners capture
        // target.
        this.collectView.setOnClickListener(null);
        this.collectView = null;

        this.collectionsView.setOnClickListener(null);
        this.collectionsView = null;

        this.settingView.setOnClickListener(null);
        this.settingView = null;

        this.finishView.setOnClickListener(null);
        this.finishView = null;

        this.target = null;
    }
}
