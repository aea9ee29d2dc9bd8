/*
 * Binds the activity's title layout, list, empty view, tool bar and two buttons from the inflated
 * layout. It routes clicks on the delete and select buttons to delectAllSelectedItems and
 * selectOrUnselectAllItems. The two button views are kept in fields so that unbind can detach
 * their listeners. Unbind also nulls every bound field and throws if it is called a second time.
 */
package com.yf.xw.views.activitys.videos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;
import com.yf.xw.widgets.EmptyLayout;
import com.yf.xw.widgets.UniversalTitleLayout;

public class LocalVideoActivity_ViewBinding implements Unbinder {
    private LocalVideoActivity target;
    /**
     * Kept only so that unbind can remove the click listener set on this view.
     */
    private View deleteClickView;

    private View selectClickView;

    @UiThread
    public LocalVideoActivity_ViewBinding(LocalVideoActivity target, View source) {
        this.target = target;

        target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.acivity_local_video_title_layout, "field 'mTitleLayout'", UniversalTitleLayout.class);
        target.mVideoListView = Utils.findRequiredViewAsType(source, R.id.activity_local_video_listview, "field 'mVideoListView'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.activity_local_video_empty_layout, "field 'mEmptyLayout'", EmptyLayout.class);
        target.mToolBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_local_video_tool_bar_layout, "field 'mToolBarLayout'", LinearLayout.class);
        View view;
        // One lookup serves both the field and the click handler; castView then checks the type
        // and throws with the quoted field name if it does not match.
        view = Utils.findRequiredView(source, R.id.activity_local_video_delete_btn, "field 'mDeleteBtn' and method 'delectAllSelectedItems'");
        target.mDeleteBtn = Utils.castView(view, R.id.activity_local_video_delete_btn, "field 'mDeleteBtn'", TextView.class);
        deleteClickView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not start
        // two delete runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.delectAllSelectedItems(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_local_video_select_btn, "field 'mSelectBtn' and method 'selectOrUnselectAllItems'");
        target.mSelectBtn = Utils.castView(view, R.id.activity_local_video_select_btn, "field 'mSelectBtn'", TextView.class);
        selectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectOrUnselectAllItems(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalVideoActivity target = this.target;
        // Throws on a second call because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLayout = null;
        target.mVideoListView = null;
        target.mEmptyLayout = null;
        target.mToolBarLayout = null;
        target.mDeleteBtn = null;
        target.mSelectBtn = null;

        // Removing the listeners drops their references to the activity held by the button views.
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;

        selectClickView.setOnClickListener(null);
        selectClickView = null;

    }
}
