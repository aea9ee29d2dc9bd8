/*
 * Attaches the atlas screen's views to fields of an ArticleAtlasActivity and wires seven clickable
 * views to its handlers, in the same ButterKnife binding form as the article screen. The
 * constructor finds each required view in source and casts it to the field's type. For clickable
 * ones it also stores the view privately and sets a DebouncingOnClickListener that passes the
 * clicked view to the activity method. unbind, allowed once, nulls all activity fields and then
 * removes the seven listeners.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.ArticleAtlasViewPager;

public class ArticleAtlasActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; cleared by unbind and checked there to reject a second call.
     */
    private ArticleAtlasActivity target;

    /**
     * Views whose click listeners unbind must remove; each is also stored, cast to its type, in an
     * activity field.
     */
    private View toolBarBackView;
    private View toolBarShareView;
    private View toolBarCollectView;
    private View toolBarCommentView;
    private View titleMoreView;
    private View toolBarCommentLayoutView;
    private View toolBarLayoutView;

    /**
     * Every lookup goes through Utils, which throws when the id is missing from source or the view
     * is not of the requested class, naming the field and method from the description string; a
     * layout change to any of these ids therefore fails at bind time rather than later.
     */
    @UiThread
    public ArticleAtlasActivity_ViewBinding(ArticleAtlasActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ArticleAtlasViewPager.class);
        target.mInfoIndex = Utils.findRequiredViewAsType(source, R.id.info_index, "field 'mInfoIndex'", TextView.class);
        target.mInfoTitle = Utils.findRequiredViewAsType(source, R.id.info_title, "field 'mInfoTitle'", TextView.class);
        target.mInfoContent = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'mInfoContent'", TextView.class);

        View view;
        // The four toolbar buttons are each found untyped, cast to ImageView for the field, and
        // given a handler that receives the clicked view.
        view = Utils.findRequiredView(source, R.id.toolbar_btn_back, "field 'mToolBarBtnBack' and method 'onBackClick'");
        target.mToolBarBtnBack = Utils.castView(view, R.id.toolbar_btn_back, "field 'mToolBarBtnBack'", ImageView.class);
        toolBarBackView = view;
        toolBarBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.toolbar_btn_share, "field 'mToolBarBtnShare' and method 'onShareClick'");
        target.mToolBarBtnShare = Utils.castView(view, R.id.toolbar_btn_share, "field 'mToolBarBtnShare'", ImageView.class);
        toolBarShareView = view;
        toolBarShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.toolbar_btn_collect, "field 'mToolBarBtnCollect' and method 'onCollectClick'");
        target.mToolBarBtnCollect = Utils.castView(view, R.id.toolbar_btn_collect, "field 'mToolBarBtnCollect'", ImageView.class);
        toolBarCollectView = view;
        toolBarCollectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.toolbar_btn_comment, "field 'mToolBarBtnComment' and method 'onCommentClick'");
        target.mToolBarBtnComment = Utils.castView(view, R.id.toolbar_btn_comment, "field 'mToolBarBtnComment'", ImageView.class);
        toolBarCommentView = view;
        toolBarCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentClick(p0);
            }
        });

        // Views bound without a click handler only have their fields nulled during unbind.
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'mInfoLayout'", RelativeLayout.class);
        target.mTitleOrigin = Utils.findRequiredViewAsType(source, R.id.title_origin, "field 'mTitleOrigin'", TextView.class);
        target.mTitleCenter = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'mTitleCenter'", TextView.class);

        view = Utils.findRequiredView(source, R.id.top_btn_more, "field 'mTitleBtnMore' and method 'onMoreClick'");
        target.mTitleBtnMore = Utils.castView(view, R.id.top_btn_more, "field 'mTitleBtnMore'", ImageView.class);
        titleMoreView = view;
        titleMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMoreClick(p0);
            }
        });

        // toolbar_layout is bound as a RelativeLayout field and also routes its own clicks to
        // onToolBarClick.
        view = Utils.findRequiredView(source, R.id.toolbar_layout, "field 'mToolBarLayout' and method 'onToolBarClick'");
        target.mToolBarLayout = Utils.castView(view, R.id.toolbar_layout, "field 'mToolBarLayout'", RelativeLayout.class);
        toolBarLayoutView = view;
        toolBarLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToolBarClick(p0);
            }
        });

        target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        // The comment entry is cast to TextView for its field, and its clicks go to
        // onCommentLayoutClick rather than onCommentClick, which the toolbar comment button uses.
        view = Utils.findRequiredView(source, R.id.toolbar_comment_layout, "field 'mToolBarCommentLayout' and method 'onCommentLayoutClick'");
        target.mToolBarCommentLayout = Utils.castView(view, R.id.toolbar_comment_layout, "field 'mToolBarCommentLayout'", TextView.class);
        toolBarCommentLayoutView = view;
        toolBarCommentLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentLayoutClick(p0);
            }
        });

        // The comment count and loading image are display-only fields with no handler.
        target.mToolBarCommentCount = Utils.findRequiredViewAsType(source, R.id.toolbar_comment_count, "field 'mToolBarCommentCount'", TextView.class);
        target.mArticleLoading = Utils.findRequiredViewAsType(source, R.id.article_loading, "field 'mArticleLoading'", ImageView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and nulling this.target first means a repeated unbind throws
        // IllegalStateException rather than running twice.
        ArticleAtlasActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields keeps the activity from retaining the views after it is unbound.
        target.mViewPager = null;
        target.mInfoIndex = null;
        target.mInfoTitle = null;
        target.mInfoContent = null;
        target.mToolBarBtnBack = null;
        target.mToolBarBtnShare = null;
        target.mToolBarBtnCollect = null;
        target.mToolBarBtnComment = null;
        target.mInfoLayout = null;
        target.mTitleOrigin = null;
        target.mTitleCenter = null;
        target.mTitleBtnMore = null;
        target.mToolBarLayout = null;
        target.mBottomLayout = null;
        target.mToolBarCommentLayout = null;
        target.mToolBarCommentCount = null;
        target.mArticleLoading = null;
        target.mTitleLayout = null;

        // Each listener captured target; removing it from its view and dropping the stored view
        // reference cuts the path from the view back to the activity through this binding. These
        // calls need the constructor to have completed, as none of the views is null-checked.
        toolBarBackView.setOnClickListener(null);
        toolBarBackView = null;

        toolBarShareView.setOnClickListener(null);
        toolBarShareView = null;

        toolBarCollectView.setOnClickListener(null);
        toolBarCollectView = null;

        toolBarCommentView.setOnClickListener(null);
        toolBarCommentView = null;

        titleMoreView.setOnClickListener(null);
        titleMoreView = null;

        toolBarLayoutView.setOnClickListener(null);
        toolBarLayoutView = null;

        toolBarCommentLayoutView.setOnClickListener(null);
        toolBarCommentLayoutView = null;
    }
}
