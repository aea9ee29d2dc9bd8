/*
 * Binds a bookmark row's button, icon and title views into a BookHolder and sends button clicks to
 * the holder's OnClick method. unbind clears the fields and detaches the button listener, and it
 * throws if called a second time.
 */
package com.yf.xw.views.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class UniformBookMarkActivity$UniformBookAdapter$BookHolder_ViewBinding implements Unbinder {
    private UniformBookMarkActivity.UniformBookAdapter.BookHolder target;
    private View addBtnView;

    @UiThread
    public UniformBookMarkActivity$UniformBookAdapter$BookHolder_ViewBinding(final UniformBookMarkActivity.UniformBookAdapter.BookHolder bookHolder, View view) {
        this.target = bookHolder;
        // The button is kept as a plain View in addBtnView so that unbind can remove its listener
        // later.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_add_book, "field 'mBtn' and method 'OnClick'");
        bookHolder.mBtn = Utils.castView(findRequiredView, R.id.btn_add_book, "field 'mBtn'", TextView.class);
        this.addBtnView = findRequiredView;
        // Debouncing drops quick repeat clicks. The anonymous listener keeps the holder reachable
        // until unbind detaches it.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                bookHolder.OnClick(view2);
            }
        });
        bookHolder.mIcon = Utils.findRequiredViewAsType(view, R.id.file_icon, "field 'mIcon'", ImageView.class);
        bookHolder.mTitle = Utils.findRequiredViewAsType(view, R.id.file_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UniformBookMarkActivity.UniformBookAdapter.BookHolder bookHolder = this.target;
        if (bookHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind hits the guard above and throws.
        this.target = null;
        bookHolder.mBtn = null;
        bookHolder.mIcon = null;
        bookHolder.mTitle = null;
        this.addBtnView.setOnClickListener(null);
        this.addBtnView = null;
    }
}
