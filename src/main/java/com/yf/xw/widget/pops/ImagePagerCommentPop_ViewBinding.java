/*
 * Binds ImagePagerCommentPop's views with ButterKnife. The constructor looks up each required view
 * in the inflated source, stores it in the target's fields and wires the issue button to the
 * target's OnClick. unbind clears those fields and the click listener and may run only once.
 */
package com.yf.xw.widget.pops;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class ImagePagerCommentPop_ViewBinding<T extends ImagePagerCommentPop>
        implements Unbinder {
    protected T target;

    private View issueButtonView;

    @UiThread
    public ImagePagerCommentPop_ViewBinding(T target, View source) {
        this.target = target;
        // The description string ends up in ButterKnife's error when the view is missing or of the
        // wrong type.
        target.mCommentInput = Utils.findRequiredViewAsType(
                source, R.id.ev_input, "field 'mCommentInput'", EditText.class);

        View issueBtnView = Utils.findRequiredView(
                source, R.id.tv_issue_btn, "field 'mIssueBtn' and method 'OnClick'");
        target.mIssueBtn = Utils.castView(issueBtnView, R.id.tv_issue_btn, "field 'mIssueBtn'", TextView.class);
        // Kept so that unbind can remove the click listener.
        issueButtonView = issueBtnView;
        // The debouncing listener drops a repeat click that arrives before the main thread has
        // handled the previous one.
        issueBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.fm_dismiss = Utils.findRequiredViewAsType(source, R.id.rl_dismiss, "field 'fm_dismiss'", RelativeLayout.class);
        target.pop_bottom = Utils.findRequiredViewAsType(source, R.id.pop_bottom, "field 'pop_bottom'", LinearLayout.class);
        target.pop_root = Utils.findRequiredViewAsType(source, R.id.pop_root, "field 'pop_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mCommentInput = null;
        target.mIssueBtn = null;
        target.fm_dismiss = null;
        target.pop_bottom = null;
        target.pop_root = null;

        issueButtonView.setOnClickListener(null);
        issueButtonView = null;
        this.target = null;
    }
}
