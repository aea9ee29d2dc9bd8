/*
 * Attaches the article screen's layout views to fields of an ArticleActivity and wires their
 * clicks to its methods, in ButterKnife's binding form. The constructor looks up each required
 * view in source and stores it in the activity, cast to the field's type where needed. For each
 * clickable view it keeps a private reference and attaches a DebouncingOnClickListener that calls
 * the matching activity method. unbind may run once after construction: it nulls the activity's
 * fields, removes every listener the constructor set and drops its own view references.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.web.QYWebView;
import com.yf.xw.widgets.CustomTextSizeControlLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class ArticleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, and a null value here is how a second unbind
     * call is detected.
     */
    private ArticleActivity target;

    /**
     * Each view that got a click listener is held here so unbind can remove that listener; some
     * are the same objects as the activity's fields.
     */
    private View bottomView;
    private View shareBottomView;
    private View vShadeBgView;
    private View inputBtnView;
    private View goBackView;
    private View shareView;
    private View collectionView;
    private View settingPopView;
    private View goCommentView;

    /**
     * Five share menu entries that all forward to shareMenuItemClicked with the clicked view, so
     * that method must tell them apart from the view it is given.
     */
    private View shareItemView1;
    private View shareItemView2;
    private View shareItemView3;
    private View shareItemView4;
    private View shareItemView5;

    /**
     * Utils.findRequiredView throws if source lacks the id, putting the description string (the
     * field and/or method the view was meant for) in the message; findRequiredViewAsType and
     * castView also check the view's class. Every listener is a DebouncingOnClickListener, which
     * ignores a click that follows too closely on another.
     */
    @UiThread
    public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.mTitleLayout, "field 'mTitleLayout'", UniversalTitleLayout.class);
        target.mQyWebView = Utils.findRequiredViewAsType(source, R.id.qy_webView, "field 'mQyWebView'", QYWebView.class);
        View view;
        // bottom, share_bottom and v_shade_bg are each both an activity field and a closeMenu
        // trigger, so a tap on any of these three areas dismisses the menu.
        view = Utils.findRequiredView(source, R.id.bottom, "field 'mBottom' and method 'closeMenu'");
        target.mBottom = view;
        bottomView = view;
        bottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeMenu();
            }
        });

        target.mTvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'mTvCommentNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share_bottom , "field 'mShareBottom' and method 'closeMenu'");
        target.mShareBottom = view;
        shareBottomView = view;
        shareBottomView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeMenu();
            }
        });

        target.mMenuLayout = Utils.findRequiredView(source, R.id.menuLayout, "field 'mMenuLayout'");
        view = Utils.findRequiredView(source, R.id.v_shade_bg, "field 'mVShadeBg' and method 'closeMenu'");
        target.mVShadeBg = view;
        vShadeBgView = view;
        vShadeBgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeMenu();
            }
        });

        target.mViewLine = Utils.findRequiredView(source, R.id.viewline, "field 'mViewLine'");
        // Here the view is found untyped, then castView checks that it is a TextView for the
        // field, while the untyped reference holds the listener; the other typed clickable views
        // below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.tvInputBtn, "field 'mTvInputBtn' and method 'inputBtn'");
        target.mTvInputBtn = Utils.castView(view, R.id.tvInputBtn, "field 'mTvInputBtn'", TextView.class);
        inputBtnView = view;
        inputBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inputBtn();
            }
        });

        // ibGoBack is cast to ImageButton while ibShare below is cast to ImageView; castView fails
        // at bind time if the layout's view is not of the requested class.
        view = Utils.findRequiredView(source, R.id.ibGoBack, "field 'mIbGoBack' and method 'GoBack'");
        target.mIbGoBack = Utils.castView(view, R.id.ibGoBack, "field 'mIbGoBack'", ImageButton.class);
        goBackView = view;
        goBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.GoBack();
            }
        });

        target.mIbComment = Utils.findRequiredViewAsType(source, R.id.ibComment, "field 'mIbComment'", ImageButton.class);
        view = Utils.findRequiredView(source, R.id.ibShare, "field 'mIbShare' and method 'shareArticle'");
        target.mIbShare = Utils.castView(view, R.id.ibShare, "field 'mIbShare'", ImageView.class);
        shareView = view;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareArticle();
            }
        });

        view = Utils.findRequiredView(source, R.id.ibCollection, "field 'mIbCollection' and method 'collectionArticle'");
        target.mIbCollection = Utils.castView(view, R.id.ibCollection, "field 'mIbCollection'", ImageButton.class);
        collectionView = view;
        collectionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectionArticle();
            }
        });

        // These views are stored in the activity but get no listener, so unbind only nulls their
        // fields.
        target.mImgBack = Utils.findRequiredView(source, R.id.ivBgView, "field 'mImgBack'");
        target.mLoadingAnimator = Utils.findRequiredViewAsType(source, R.id.loadingAnimator, "field 'mLoadingAnimator'", ImageView.class);
        target.mController = Utils.findRequiredViewAsType(source, R.id.mController, "field 'mController'", CustomTextSizeControlLayout.class);
        target.mRlSizeSetting = Utils.findRequiredView(source, R.id.mRlSizeSetting, "field 'mRlSizeSetting'");
        target.mIvFromIcon = Utils.findRequiredViewAsType(source, R.id.civ_from_icon, "field 'mIvFromIcon'", ImageView.class);
        target.mTvFromTitle = Utils.findRequiredViewAsType(source, R.id.tv_from_title, "field 'mTvFromTitle'", TextView.class);

        // This view and goCommentPage bind only a click handler, not an activity field, so unbind
        // has only their listeners to clear; showSettingPopWindow is passed the clicked view.
        view = Utils.findRequiredView(source, R.id.size_setting_wrapper, "method 'showSettingPopWindow'");
        settingPopView = view;
        settingPopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSettingPopWindow(p0);
            }
        });

        view = Utils.findRequiredView(source,R.id.goCommentPage, "method 'goCommentPage'");
        goCommentView = view;
        goCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goCommentPage();
            }
        });

        // Share menu entries
        view = Utils.findRequiredView(source, R.id.tvCopyCourse, "method 'shareMenuItemClicked'");
        shareItemView1 = view;
        shareItemView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMenuItemClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvWechatFriend, "method 'shareMenuItemClicked'");
        shareItemView2 = view;
        shareItemView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMenuItemClicked(p0);
            }
        });

        view = Utils.findRequiredView(source,  R.id.tvWechatZone, "method 'shareMenuItemClicked'");
        shareItemView3 = view;
        shareItemView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMenuItemClicked(p0);
            }
        });

        view = Utils.findRequiredView(source,  R.id.tvQQFriend, "method 'shareMenuItemClicked'");
        shareItemView4 = view;
        shareItemView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMenuItemClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvQQZone, "method 'shareMenuItemClicked'");
        shareItemView5 = view;
        shareItemView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareMenuItemClicked(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and this.target cleared before any field is touched, so
        // a second unbind finds null and throws IllegalStateException instead of running again.
        ArticleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields keeps the activity from holding on to the views after
        // unbinding.
        target.mTitleLayout = null;
        target.mQyWebView = null;
        target.mBottom = null;
        target.mTvCommentNum = null;
        target.mShareBottom = null;
        target.mMenuLayout = null;
        target.mVShadeBg = null;
        target.mViewLine = null;
        target.mTvInputBtn = null;
        target.mIbGoBack = null;
        target.mIbComment = null;
        target.mIbShare = null;
        target.mIbCollection = null;
        target.mImgBack = null;
        target.mLoadingAnimator = null;
        target.mController = null;
        target.mRlSizeSetting = null;
        target.mIvFromIcon = null;
        target.mTvFromTitle = null;

        // Each anonymous listener captured target; setting the view's listener to null and
        // dropping the held reference stops the view from reaching the activity through this
        // binding.
        bottomView.setOnClickListener(null);
        bottomView = null;

        shareBottomView.setOnClickListener(null);
        shareBottomView = null;

        vShadeBgView.setOnClickListener(null);
        vShadeBgView = null;

        inputBtnView.setOnClickListener(null);
        inputBtnView = null;

        goBackView.setOnClickListener(null);
        goBackView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        collectionView.setOnClickListener(null);
        collectionView = null;

        settingPopView.setOnClickListener(null);
        settingPopView = null;

        goCommentView.setOnClickListener(null);
        goCommentView = null;

        // The five share entries are cleared the same way; all must have been bound, since unbind
        // calls setOnClickListener on each without a null check.
        shareItemView1.setOnClickListener(null);
        shareItemView1 = null;

        shareItemView2.setOnClickListener(null);
        shareItemView2 = null;

        shareItemView3.setOnClickListener(null);
        shareItemView3 = null;

        shareItemView4.setOnClickListener(null);
        shareItemView4 = null;

        shareItemView5.setOnClickListener(null);
        shareItemView5 = null;
    }
}
