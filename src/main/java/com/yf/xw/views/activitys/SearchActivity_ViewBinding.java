/*
 * Wires SearchActivity's fields to views found under a given root view and routes clicks on three
 * of them to the activity's onViewClick. The constructor does every lookup and attaches every
 * listener at once. unbind undoes this and may be called once only. The three clickable views are
 * also kept in fields of this class so that unbind can detach their listeners later.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class SearchActivity_ViewBinding implements Unbinder {
    private SearchActivity target;
    private View clearView;
    private View exitBtnView;
    private View searchIconView;

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity searchActivity, View view) {
        this.target = searchActivity;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error.
        searchActivity.mEditText = Utils.findRequiredViewAsType(view, R.id.et_edit, "field 'mEditText'", EditText.class);
        // The view is fetched once as a plain View and then cast, because the same instance both
        // fills the field and receives the click listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_clear, "field 'mClear' and method 'onViewClick'");
        searchActivity.mClear = Utils.castView(findRequiredView, R.id.iv_clear, "field 'mClear'", ImageView.class);
        this.clearView = findRequiredView;
        // The debouncing listener suppresses rapid repeat clicks. This anonymous class captures
        // the activity, so the view holds a reference to it until unbind removes the listener.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onViewClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tv_search1, "field 'mSIcon' and method 'onViewClick'");
        searchActivity.mSIcon = Utils.castView(findRequiredView2, R.id.tv_search1, "field 'mSIcon'", ImageView.class);
        this.searchIconView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onViewClick(view2);
            }
        });
        searchActivity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_search_suggestions, "field 'mRecyclerView'", RecyclerView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'mExitBtn' and method 'onViewClick'");
        searchActivity.mExitBtn = Utils.castView(findRequiredView3, R.id.tv_cancel, "field 'mExitBtn'", TextView.class);
        this.exitBtnView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                searchActivity.onViewClick(view2);
            }
        });
        searchActivity.mViewStub = Utils.findRequiredViewAsType(view, R.id.viewStub, "field 'mViewStub'", ViewStub.class);
        // mStateBar is bound without a cast because the field takes a plain View.
        searchActivity.mStateBar = Utils.findRequiredView(view, R.id.statusBar, "field 'mStateBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity searchActivity = this.target;
        // A second unbind finds target null and throws, because target is cleared before anything
        // else.
        if (searchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchActivity.mEditText = null;
        searchActivity.mClear = null;
        searchActivity.mSIcon = null;
        searchActivity.mRecyclerView = null;
        searchActivity.mExitBtn = null;
        searchActivity.mViewStub = null;
        searchActivity.mStateBar = null;
        // Listeners are removed before the view references are dropped, since each listener still
        // references the activity.
        this.clearView.setOnClickListener(null);
        this.clearView = null;
        this.searchIconView.setOnClickListener(null);
        this.searchIconView = null;
        this.exitBtnView.setOnClickListener(null);
        this.exitBtnView = null;
    }
}
