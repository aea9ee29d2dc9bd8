/*
 * Wires a WebFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches debounced click listeners; unbind reverses all
 * of it. The title refresh icon and the error layout's refresh button both call refreshWebPage,
 * and the title URL text calls goSearch. The three clickable views are also kept in this object's
 * own fields, so unbind can still detach their listeners after the fragment's references are
 * cleared. unbind may run once; a second call throws because target is already null.
 */
package com.yf.xw.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class WebFragment_ViewBinding<T extends WebFragment> implements Unbinder {
    protected T target;

    private View titleRefreshView;
    private View titleUrlView;
    private View errorRefreshView;

    @UiThread
    public WebFragment_ViewBinding(final T target, View view) {
        this.target = target;

        // The description names both the field and the method, so a missing view reports which
        // binding needs it. findRequiredView fails rather than returning null.
        View titleRefresh
                = Utils.findRequiredView(view, R.id.fragment_web_title_layout_refresh, "field 'mTitleRefresh' and method 'refreshWebPage'");

        target.mTitleRefresh = Utils.castView(titleRefresh, R.id.fragment_web_title_layout_refresh, "field 'mTitleRefresh'", ImageView.class);

        this.titleRefreshView = titleRefresh;

        // The listener is debounced, so rapid repeated taps trigger refreshWebPage once instead of
        // once per tap.
        titleRefresh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.refreshWebPage(clicked);
            }
        });


        View titleLayoutUrlView =
                Utils.findRequiredView(view, R.id.fragment_web_title_layout_url, "field 'mTitleLayoutUrl' and method 'goSearch'");

        target.mTitleLayoutUrl = Utils.castView(titleLayoutUrlView, R.id.fragment_web_title_layout_url, "field 'mTitleLayoutUrl'", TextView.class);

        titleUrlView = titleLayoutUrlView;

        titleLayoutUrlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goSearch(clicked);
            }
        });

        target.mStatusBarHolder = Utils.findRequiredView(view, R.id.custom_id_status_bar_holder, "field 'mStatusBarHolder'");

        target.mErrorLayout = Utils.findRequiredViewAsType(view, R.id.web_fragment_error_layout, "field 'mErrorLayout'", LinearLayout.class);

        target.mProgressBar = Utils.findRequiredViewAsType(view, R.id.web_fragment_web_progress, "field 'mProgressBar'", ProgressBar.class);

        target.mWebView = Utils.findRequiredViewAsType(view, R.id.web_fragment_web_view, "field 'mWebView'", WebView.class);

        target.custom_id_title_layout = Utils.findRequiredViewAsType(view, R.id.custom_id_title_layout, "field 'custom_id_title_layout'", LinearLayout.class);

        // Only the method is bound here: the error refresh button has no field in the fragment, so
        // the view is kept solely to detach its listener later.
        View mErrorRefreshView = Utils.findRequiredView(view, R.id.web_fragment_error_layout_refresh_btn, "method 'refreshWebPage'");

        this.errorRefreshView = mErrorRefreshView;

        mErrorRefreshView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.refreshWebPage(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mTitleRefresh = null;

        target.mTitleLayoutUrl = null;

        target.mStatusBarHolder = null;

        target.mErrorLayout = null;

        target.mProgressBar = null;

        target.mWebView = null;

        target.custom_id_title_layout = null;

        // Listeners are removed from the views this binding holds, because the fragment's fields
        // were nulled above and the anonymous listeners still capture target.
        this.titleRefreshView.setOnClickListener(null);
        this.titleRefreshView = null;

        this.titleUrlView.setOnClickListener(null);
        this.titleUrlView = null;

        this.errorRefreshView.setOnClickListener(null);
        this.errorRefreshView = null;

        this.target = null;
    }
}
