/*
 * Footer view for RefreshRecyclerLayout that shows a one-line load-more message. The refresh
 * layout first calls obtainLoadingLayout, which inflates the footer and finds the message view,
 * and sizes the footer from obtainLayoutHeight. After that, currentStateChanged swaps the message
 * text for pulling, release-to-load and loading. State changes that arrive before the first
 * obtainLoadingLayout call are ignored, because mMessageView is still null.
 */
package com.yf.xw.widgets.pullToRefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yf.xw.R;

public class CustomFootLayout extends LinearLayout implements RefreshRecyclerLayout.LoadingLayoutProxy {
    private TextView mMessageView;
    private final String TEXT_LOADING = "正在加载数据...";
    private final String TEXT_PULLING = "上拉加载更多";
    private final String TEXT_RELEASE = "释放加载数据";
    private View mLayoutView;

    public CustomFootLayout(Context context) {
        super(context);
    }

    /**
     * Inflates only once. Because `this` is passed as the root, the inflated views are attached to
     * this layout and inflate returns `this`, so mLayoutView ends up being the footer itself.
     */
    private View getLayoutView() {
        if (mLayoutView == null) {
            mLayoutView = LayoutInflater.from(getContext()).inflate(R.layout.footer_loading_layout, this);
            mMessageView = findViewById(R.id.message);
        }
        return mLayoutView;
    }

    @Override
    public void currentStateChanged(RefreshRecyclerLayout.State state) {
        // Any other state, such as complete or reset, leaves the last message on screen.
        switch (state) {
            case STATE_RELEASE_NOTHING:
                if (mMessageView != null) {
                    mMessageView.setText(TEXT_PULLING);
                }
                break;

            case STATE_RELEASE_TO_LOADING:
                if (mMessageView != null) {
                    mMessageView.setText(TEXT_RELEASE);
                }
                break;

            case STATE_LOADING:
                if (mMessageView != null) {
                    mMessageView.setText(TEXT_LOADING);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public int obtainLayoutHeight() {
        // Converts a fixed 48dp to pixels, truncated to an int; at density 2.0 this gives 96 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48F, getResources().getDisplayMetrics());
    }

    @Override
    public View obtainLoadingLayout() {
        return getLayoutView();
    }

    /**
     * The footer has no scroll-driven effects.
     */
    @Override
    public void scrollYChanged(int y) {
    }

    public CustomFootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
