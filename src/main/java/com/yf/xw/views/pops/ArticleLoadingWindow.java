/*
 * A wrap-content popup that shows an animated image while an article loads. The image's drawable
 * is cast to AnimationDrawable, so the layout's loading_animator must hold one or the cast throws.
 * Each of the four show overrides first shows the window through the superclass and then starts
 * the animation. dismiss stops the animation before dismissing. The null checks skip the animation
 * once the bound field has been cleared.
 */
package com.yf.xw.views.pops;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;

/**
 * 文章读取等待窗口
 */
public class ArticleLoadingWindow extends BasePopupWindow {

	@BindView(R.id.loading_animator)
	ImageView mLoadingAnimator;

	public ArticleLoadingWindow(Context context) {
		super(context,false);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		initView();
	}
	
	private void initView() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.window_loading, null);
		// Binding works on the inflated view itself, so it can run before setContentView.
		ButterKnife.bind(this,view);
		setContentView(view);
	}
	
	@Override
	public void dismiss() {
		// The animation is stopped before the window goes away, so the animation is not left
		// running while hidden.
		if (mLoadingAnimator != null) {
			((AnimationDrawable)mLoadingAnimator.getDrawable()).stop();
		}
		super.dismiss();
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		// Starts the animation only after the superclass has placed the window; the other show
		// overrides follow the same order.
		if (mLoadingAnimator != null) {
			((AnimationDrawable)mLoadingAnimator.getDrawable()).start();
		}
	}

	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		if (mLoadingAnimator != null) {
			((AnimationDrawable)mLoadingAnimator.getDrawable()).start();
		}
	}
	
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
		if (mLoadingAnimator != null) {
			((AnimationDrawable)mLoadingAnimator.getDrawable()).start();
		}
	}
	
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		super.showAsDropDown(anchor, xoff, yoff, gravity);
		if (mLoadingAnimator != null) {
			((AnimationDrawable)mLoadingAnimator.getDrawable()).start();
		}
	}
	
}
