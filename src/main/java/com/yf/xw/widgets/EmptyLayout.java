/*
 * Wraps an inflated error layout that holds an image and a text view, and lets callers set its
 * image, message and click handler. The inflated layout is added as the only child and fills this
 * view when it has no layout params of its own.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

public class EmptyLayout extends LinearLayout {

    private View mRlEmpty;
    private ImageView mIvNoNetwork;
    private TextView mTvEmpty;


    public EmptyLayout(Context context) {
        super(context);
        init();
    }


    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated with a null parent, so it carries no layout params and the match-parent
        // fallback below applies.
        mRlEmpty = inflate(getContext(), R.layout.view_error_layout, null);
        mIvNoNetwork = mRlEmpty.findViewById(R.id.iv_no_network);
        mTvEmpty = mRlEmpty.findViewById(R.id.tv_empty);
        ViewGroup.LayoutParams layoutParams = mRlEmpty.getLayoutParams();
        if (null == layoutParams) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        addView(mRlEmpty, layoutParams);
    }

    public void addOnClickListener(View.OnClickListener onClickListener) {
        if (mRlEmpty != null) {
            mRlEmpty.setOnClickListener(onClickListener);
        }
    }

    public void setEmptyImg(int resId) {
        mIvNoNetwork.setImageResource(resId);
    }

    /**
     * Loads the resource through Glide into the same image view instead of setting it directly.
     */
    public void setEmptyImgByGlide(int resId) {
        Glide.with(getContext())
                .load(resId)
                .into(mIvNoNetwork);
    }

    public void setEmptyPrompt(String empty) {
        mTvEmpty.setText(empty);
    }

    /**
     * Same effect as setEmptyPrompt.
     */
    public void setEmptyText(String msg) {
        mTvEmpty.setText(msg);
    }

}
