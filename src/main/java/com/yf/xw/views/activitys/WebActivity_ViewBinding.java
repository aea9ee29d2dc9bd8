/*
 * Connects WebActivity's annotated view fields and click methods to views under a source view. The
 * constructor looks up each required view, stores it on the activity or in a private field, and
 * attaches a debouncing click listener that calls the matching activity method. unbind reverses
 * this: it clears the activity's view fields and removes every listener, and it may run only once
 * for each binding.
 */
package com.yf.xw.views.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.UniversalTitleLayout;

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which marks the binding as cleared.
     */
    private WebActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners; the activity does not
     * hold the ones bound to methods alone.
     */
    private View shareBottomView;
    private View bottomView;
    private View leftButtonView;
    private View rightButtonView;
    private View homePageView;
    private View qzoneView;
    private View wechatFriendView;
    private View wechatTimelineView;
    private View weiboView;
    private View qqFriendView;
    private View shareButtonView;

    @UiThread
    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source. The quoted text names the
        // field or method in that error.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        view = Utils.findRequiredView(source, R.id.ib_share, "field 'mIbShare' and method 'sharePage'");
        target.mIbShare = view;
        shareButtonView = view;
        // A debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap calls sharePage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.sharePage();
            }
        });
        // The bottom bar and the share sheet both route to closeMenu.
        view = Utils.findRequiredView(source, R.id.bottom, "field 'mBottom' and method 'closeMenu'");
        target.mBottom = view;
        bottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeMenu();
            }
        });
        target.mQyWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mQyWebView'", QYWebView.class);
        view = Utils.findRequiredView(source, R.id.share_bottom, "field 'mShareBottom' and method 'closeMenu'");
        target.mShareBottom = view;
        shareBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeMenu();
            }
        });
        // The left and right buttons both call onRightBtnPressed.
        view = Utils.findRequiredView(source, R.id.ib_left, "method 'onRightBtnPressed'");
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightBtnPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_right, "method 'onRightBtnPressed'");
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightBtnPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_home_page, "method 'goHomePage'");
        homePageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.goHomePage();
            }
        });
        // The five share buttons pass the clicked view, so shareMenuItemClicked can tell them
        // apart by id.
        view = Utils.findRequiredView(source, R.id.qzone, "method 'shareMenuItemClicked'");
        qzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareMenuItemClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_friend, "method 'shareMenuItemClicked'");
        wechatFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareMenuItemClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_timeline, "method 'shareMenuItemClicked'");
        wechatTimelineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareMenuItemClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.weibo, "method 'shareMenuItemClicked'");
        weiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareMenuItemClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_friend, "method 'shareMenuItemClicked'");
        qqFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareMenuItemClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebActivity target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view references, including the web view, so later use of those
        // fields after unbind finds null.
        target.mTitleLayout = null;
        target.mViewLine = null;
        target.mIbShare = null;
        target.mBottom = null;
        target.mQyWebView = null;
        target.mShareBottom = null;

        // Each listener is removed before its field is dropped, so the views no longer call into
        // the activity.
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        bottomView.setOnClickListener(null);
        bottomView = null;
        shareBottomView.setOnClickListener(null);
        shareBottomView = null;
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        homePageView.setOnClickListener(null);
        homePageView = null;
        qzoneView.setOnClickListener(null);
        qzoneView = null;
        wechatFriendView.setOnClickListener(null);
        wechatFriendView = null;
        wechatTimelineView.setOnClickListener(null);
        wechatTimelineView = null;
        weiboView.setOnClickListener(null);
        weiboView = null;
        qqFriendView.setOnClickListener(null);
        qqFriendView = null;
    }
}
