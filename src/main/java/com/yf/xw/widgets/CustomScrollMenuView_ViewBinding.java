/*
 * Connects CustomScrollMenuView to views inside its inflated panels. The constructor looks up
 * every bound id under source, stores the views the target declares as fields, and routes each
 * click through a debouncing listener into target.mainMenuItemClicked. It also keeps its own
 * reference to each clickable view. unbind later uses those references to null the target's fields
 * and detach every listener. Lookups succeed only if the panels already sit under source when the
 * constructor runs; unbind relies on the constructor having filled every view field.
 */
package com.yf.xw.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

/**
 * Binds CustomScrollMenuView's annotated fields and click handlers against source. Each clickable
 * view is kept in a field so unbind can detach its listener.
 */
public class CustomScrollMenuView_ViewBinding implements Unbinder {
    /**
     * Holds the target until unbind; a null here is how unbind tells that bindings were already
     * cleared.
     */
    private CustomScrollMenuView target;

    /**
     * Eleven fields, one per id in the target's click list, so each listener set below can be
     * removed again in unbind.
     */
    private View view7f0902e4;
    private View view7f0902e5;
    private View view7f0902e6;
    private View view7f0902e7;
    private View view7f0902e8;
    private View view7f0902ea;
    private View view7f0902f3;
    private View view7f0902f6;
    private View view7f0902f7;
    private View viewMenuDownload;
    private View viewMenuExit;

    /**
     * Annotated for the UI thread because it reads the view tree and sets listeners on live views.
     */
    @UiThread
    public CustomScrollMenuView_ViewBinding(CustomScrollMenuView target) {
        // The target itself is the search root, since the bound views are inside its added panels.
        this(target, target);
    }

    @UiThread
    public CustomScrollMenuView_ViewBinding(final CustomScrollMenuView target, View source) {
        this.target = target;

        // Reused for each lookup; after each listener is set, the reference is copied into its own
        // field.
        View view;
        // findRequiredView throws if source lacks the id, so the inflated layouts must contain
        // every id bound here.
        view = Utils.findRequiredView(source, R.id.user_photo, "field 'mUserPhoto' and method 'mainMenuItemClicked'");
        // castView checks the found view's type against the field, so a layout with the wrong
        // widget fails during binding rather than at first use.
        target.mUserPhoto = Utils.castView(view, R.id.user_photo, "field 'mUserPhoto'", ImageView.class);
        // This is the same view as mUserPhoto, but unbind nulls the target field before it clears
        // listeners, so the binding needs its own copy.
        view7f0902f7 = view;
        // Rapid repeated clicks are filtered before they reach mainMenuItemClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed unchanged, so mainMenuItemClicked can hand it to
                // closeMenu and on to the item listener.
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_nickname, "field 'mNickName' and method 'mainMenuItemClicked'");
        target.mNickName = Utils.castView(view, R.id.user_nickname, "field 'mNickName'", TextView.class);
        view7f0902f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_add_collection, "field 'mCollectBtn' and method 'mainMenuItemClicked'");
        target.mCollectBtn = Utils.castView(view, R.id.menu_item_add_collection, "field 'mCollectBtn'", CustomMenuItem.class);
        view7f0902e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_mode, "field 'mModeBtn' and method 'mainMenuItemClicked'");
        target.mModeBtn = Utils.castView(view, R.id.menu_item_mode, "field 'mModeBtn'", CustomMenuItem.class);
        view7f0902e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.limit_image, "field 'mLimitImg' and method 'mainMenuItemClicked'");
        target.mLimitImg = Utils.castView(view, R.id.limit_image, "field 'mLimitImg'", ImageView.class);
        view7f0902f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        // These views have no click handler and are only looked up and cast. A missing view or the
        // wrong type throws.
        target.mRedPoint = Utils.findRequiredViewAsType(source, R.id.home_my_redpoint, "field 'mRedPoint'", ImageView.class);
        // Cast to BannerADView, which the target hides after each open animation.
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'mBannerView'", BannerADView.class);
        // Views bound only for clicks get no field on the target; only their listener is kept
        // here.
        view = Utils.findRequiredView(source, R.id.menu_item_collection, "method 'mainMenuItemClicked'");
        // Only the listener reference is kept, since the target has no field for this view.
        view7f0902e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_movie, "method 'mainMenuItemClicked'");
        view7f0902ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_setting, "method 'mainMenuItemClicked'");
        view7f0902e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_download, "method 'mainMenuItemClicked'");
        viewMenuDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.menu_item_exit, "method 'mainMenuItemClicked'");
        viewMenuExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
        // Clicks on this id make closeMenu skip the MainActivity refresh when the main panel
        // closes.
        view = Utils.findRequiredView(source, R.id.menu_item_share, "method 'mainMenuItemClicked'");
        view7f0902e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mainMenuItemClicked(p0);
            }
        });
    }

    /**
     * This may run only once; a second call throws IllegalStateException. Clearing the listeners
     * stops the views from calling into a released target.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method keep clearing the target's fields after the binding's own
        // reference is dropped.
        CustomScrollMenuView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeated unbind stops at the check above even if a
        // later step throws.
        this.target = null;
        // Only fields bound in the constructor are cleared; the target's other state is left as
        // is.
        target.mUserPhoto = null;
        target.mNickName = null;
        target.mCollectBtn = null;
        target.mModeBtn = null;
        target.mLimitImg = null;
        target.mRedPoint = null;
        target.mBannerView = null;
        // Listeners are removed through the binding's own view fields because the target fields
        // were just nulled. Each field is then nulled so the binding keeps no views alive.
        view7f0902f7.setOnClickListener(null);
        view7f0902f7 = null;
        viewMenuDownload.setOnClickListener(null);
        viewMenuDownload = null;
        viewMenuExit.setOnClickListener(null);
        viewMenuExit = null;
        view7f0902f6.setOnClickListener(null);
        view7f0902f6 = null;
        view7f0902e4.setOnClickListener(null);
        view7f0902e4 = null;
        view7f0902e8.setOnClickListener(null);
        view7f0902e8 = null;
        view7f0902f3.setOnClickListener(null);
        view7f0902f3 = null;
        view7f0902e5.setOnClickListener(null);
        view7f0902e5 = null;
        view7f0902ea.setOnClickListener(null);
        view7f0902ea = null;
        view7f0902e7.setOnClickListener(null);
        view7f0902e7 = null;
        view7f0902e6.setOnClickListener(null);
        view7f0902e6 = null;
    }
}
