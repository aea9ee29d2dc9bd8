/*
 * Wraps a RecyclerView in a vertical LinearLayout whose own scrollY acts as the pull offset:
 * negative values reveal a head view above the list, and positive values reveal a foot view below
 * it. Touch listeners on the list and on the empty-data layer turn vertical drags into setScrollY
 * calls at half the finger distance. The overridden setScrollY re-derives the State from the
 * offset, passes the distance to the head or foot proxy, and counter-scrolls the background and
 * empty layers. Releasing past a proxy's height animates to that height and enters STATE_LOADING,
 * which fires the refresh or load listener. completeRefresh later animates back to zero through
 * STATE_LOADING_COMPLETE to STATE_RESET.
 */
package com.yf.xw.widgets.pullToRefresh;

import com.yf.xw.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持下拉刷新、上拉加载的RecyclerView布局
 * 在State的状态的转移中，关于setState的参数传递在覆写方法setScrollY中，
 * 不需要重复传递
 */

public class RefreshRecyclerLayout extends LinearLayout {
	// 自定义容器
	private FrameLayout mContainerLayout;
	// 显示数据的容器
	private RecyclerView mRefreshableView;
	// 显示空数据的布局
	private FrameLayout mEmptyLayout;
	// 显示刷新背景的布局
	private RelativeLayout mBackgroundLayout;
	// 下拉刷新接口监听器
	private OnRefreshListener mRefreshListener;
	// 上拉加载接口监听器
	private OnLoadListener mLoadListener;
	// 在下拉刷新状态下，容器的显示状态
	private State mState = State.STATE_RESET;
	// 是否可以移动
	private boolean mCanMove = false;
	// 头部布局代理器
	private LoadingLayoutProxy mHeadLayoutProxy = null;
	// 尾部布局代理器
	private LoadingLayoutProxy mFootLayoutProxy = null;

	// 容器状态
	public static enum State {
		// 容器复位
		STATE_RESET(0x00), 
		// 容器正在加载
		STATE_LOADING(0x01), 
		// 下拉不刷新
		STATE_RELEASE_NOTHING(0x02),
		// 容器加载完成	
		STATE_LOADING_COMPLETE(0x03), 
		// 下拉刷新
        STATE_RELEASE_TO_LOADING(0x04);
		
		private int mIntValue;

		State(int intValue) {
			mIntValue = intValue;
		}
	}

	// 容器代理器接口
	public static interface LoadingLayoutProxy {
		// 添加容器
		public View obtainLoadingLayout();
		// 获得容器高度
		public int obtainLayoutHeight();
		// 根据容器的当前状态改变容器
		public void currentStateChanged(State curState);
		// 根据滚动值变化容器
		public void scrollYChanged(int scrollY);
	}

	// 下拉刷新接口
	public static interface OnRefreshListener {
		// 持续刷新
		public void refresh();
	}

	// 上拉加载接口
	public static interface OnLoadListener {
		// 持续加载
		public void load();
	}

	/**
	 * Each constructor ends in initRefreshRecyclerView, so the container, list and empty layers
	 * exist before any proxy can be added.
	 */
	public RefreshRecyclerLayout(Context context) {
		super(context);
		initRefreshRecyclerView();
	}

	public RefreshRecyclerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initRefreshRecyclerView();
	}

	public RefreshRecyclerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initRefreshRecyclerView();
	}

	// 判断是否可以加载（不可见）
	private boolean canPullToLoading() {
		// 判断是否已经添加加载布局
		if (mFootLayoutProxy == null 
				|| mFootLayoutProxy.obtainLoadingLayout() == null)
			// 加载布局为空
			return false;
		// 判断空容器是否可见
		if (isEmptyLayoutVisible())
			return false;
		// 获取布局管理器
		RecyclerView.LayoutManager manager
			= mRefreshableView.getLayoutManager();
		// Stays 0 for a layout manager that is not a LinearLayoutManager, so loading can then only
		// pass the position check when the adapter has exactly one item.
		int lastVisiblePosition = 0;
		// 获取最后一个可见项目的位置
		if (manager instanceof LinearLayoutManager)
			lastVisiblePosition = ((LinearLayoutManager) manager)
				.findLastVisibleItemPosition();
		// 获取适配器
		RecyclerView.Adapter adapter
			= mRefreshableView.getAdapter();
		// The child's bottom is in list coordinates, while the list's bottom is in container
		// coordinates; these match here because the list fills the FrameLayout from top 0, so the
		// check means the last row ends exactly at the list's bottom edge.
		if (adapter != null && adapter.getItemCount() != 0) {
			// 获取最后一个界面项
			View lastVisibleView = mRefreshableView.getChildAt(
					mRefreshableView.getChildCount() - 1);
			// 判断最后可见项目是不是数据的最后一项
			if (lastVisiblePosition == adapter.getItemCount() - 1
				// 判断最后可见项目是否完全显示在了屏幕上
				&& lastVisibleView != null
				// 满足以上两个条件即可开始加载
				&& lastVisibleView.getBottom() 
					== mRefreshableView.getBottom())
				return true;
		}
		return false;
	}

	// 判断是否可以刷新（不可见）
	private boolean canPullToRefresh() {
		// With no adapter or no items, a pull-down is allowed whenever a head view exists. With
		// items, the first row must be fully shown at the very top.
		if (getRefreshableView().getAdapter() != null 
			&& getRefreshableView().getAdapter().getItemCount() > 0) {
			// 判断是否已经添加刷新布局
			if (mHeadLayoutProxy == null 
				|| mHeadLayoutProxy.obtainLoadingLayout() == null)
				return false;
			// 获取布局管理器
			RecyclerView.LayoutManager manager
				= mRefreshableView.getLayoutManager();
			// Defaults to 0, so with a non-linear layout manager only the top-edge check decides.
			int firstVisiblePosition = 0;
			if (manager instanceof LinearLayoutManager)
				// 获取第一个可见项目的位置
				firstVisiblePosition = ((LinearLayoutManager) manager)
					.findFirstVisibleItemPosition();
			// 获取第一个界面项
			View firstVisibleView = mRefreshableView.getChildAt(0);
			if (firstVisiblePosition == 0
				// 判断实际界面中第一项是不是数据集合中的第一项
				&& firstVisibleView != null
				// 判断第一项是否全部显示在了容器里
				&& firstVisibleView.getTop() == 0)
				// 满足以上两个条件即可开始刷新
				return true;
		} else
			return mHeadLayoutProxy != null
				&& mHeadLayoutProxy.obtainLoadingLayout() != null;
		return false;
	}

	// 根据Y轴滚动值设置当前状态
	private void defineCurrentState() {
		// 控制状态在"下拉不刷新"和"上拉不加载"之间进行转移
		if (mState != State.STATE_RELEASE_NOTHING
			&& getScrollY() > 0
			&& getScrollY() < mFootLayoutProxy.obtainLayoutHeight())
			setState(State.STATE_RELEASE_NOTHING);
		// 控制状态在"上拉可加载"和"上拉不加载"之间进行转移
		else if (mState != State.STATE_RELEASE_TO_LOADING
			&& getScrollY() > 0
			&& getScrollY() >= mFootLayoutProxy.obtainLayoutHeight())
			setState(State.STATE_RELEASE_TO_LOADING);
		// 控制状态在"下拉可刷新"和"下拉不刷新"之间进行转移
		else if (mState != State.STATE_RELEASE_NOTHING
			&& getScrollY() < 0
			&& getScrollY() > -mHeadLayoutProxy.obtainLayoutHeight())
			setState(State.STATE_RELEASE_NOTHING);
		// 控制状态在"下拉可刷新"和"下拉不刷新"之间进行转移
		else if (mState != State.STATE_RELEASE_TO_LOADING
			&& getScrollY() < 0
			&& getScrollY() <= -mHeadLayoutProxy.obtainLayoutHeight())
			setState(State.STATE_RELEASE_TO_LOADING);
	}

	// 设置状态
	private void setState(State state) {
		// 保护状态栏
		if (mState != state)
			// 写入状态
			mState = state;
		// The head proxy is told of changes whenever the offset is zero or negative, and the foot
		// proxy only when it is positive. STATE_LOADING set on the head side fires refresh, and on
		// the foot side fires load. The field is written first, so proxies see the new state.
		if (getScrollY() <= 0
			&& mHeadLayoutProxy != null) {
			mHeadLayoutProxy.currentStateChanged(mState);
			if (state == State.STATE_LOADING
				&& mRefreshListener != null)
				// 触发刷新
				mRefreshListener.refresh();
		}
		if (getScrollY() > 0
			&& mFootLayoutProxy != null) {
			mFootLayoutProxy.currentStateChanged(mState);
			if (state == State.STATE_LOADING
				&& mLoadListener != null)
				// 触发加载
				mLoadListener.load();
		}
	}

	// 设置Y轴滚动值
	@Override
	public void setScrollY(int scrollY) {
		super.setScrollY(scrollY);
		// Only moves into the two release states: with a 60px foot, offset 30 gives
		// STATE_RELEASE_NOTHING, while 60 or more gives STATE_RELEASE_TO_LOADING. Negative offsets
		// are split the same way against the head height. At offset 0 the state is left as it was.
		defineCurrentState();
		setOffsetY(Math.abs(getScrollY()));
		// Scrolling this layout moves all of its children, so the background and empty layers are
		// scrolled by the opposite amount to keep their content still on screen.
		if (mEmptyLayout != null)
			mEmptyLayout.setScrollY(-scrollY);
		if (mBackgroundLayout != null)
			mBackgroundLayout.setScrollY(-scrollY);
	}

	// 获取当前状态
	private State getState() {
		return mState;
	}

	// 根据滚动值设置Y轴偏移量
	private void setOffsetY(int scrollY) {
		// The sign of the current offset picks the proxy, so at offset 0 the head proxy receives
		// 0.
		if (getScrollY() <= 0
			&& mHeadLayoutProxy != null)
			// 将滚动值写入头部容器
			mHeadLayoutProxy.scrollYChanged(scrollY);
		if (getScrollY() > 0
			&& mFootLayoutProxy != null)
			// 将滚动值写入尾部容器
			mFootLayoutProxy.scrollYChanged(scrollY);
	}
	
	// 初始化刷新布局
	private void initRefreshRecyclerView() {
		// Vertical order lets the head sit above the container and the foot below it, each hidden
		// by a negative margin until scrollY brings it in.
		setOrientation(LinearLayout.VERTICAL);
		// 添加容器控件
		setupContainerLayout();
		// 添加头部控件
		if (mHeadLayoutProxy != null)
			// 已预添加头部容器，则添加头部控件
			setupHeadLayout();
		// 添加尾部控件
		if (mFootLayoutProxy != null)
			// 已预添加尾部容器，则添加尾部控件
			setupFootLayout();
	}

	// 添加容器布局
	private void setupContainerLayout() {
		// Child order in the FrameLayout sets drawing and touch order: background at the bottom,
		// then the list, then the empty layer on top, which starts GONE.
		mContainerLayout = new FrameLayout(getContext());
		ViewGroup.LayoutParams layoutParams
			= new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		this.addView(mContainerLayout, layoutParams);
		mBackgroundLayout = new RelativeLayout(getContext());
		layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		setupBackgroundLayout();
		mContainerLayout.addView(mBackgroundLayout,
				layoutParams);
		mRefreshableView = new RecyclerView(getContext());
		// Turns off the list's own edge effect, so edge drags show only through this layout's
		// offset.
		mRefreshableView.setOverScrollMode(OVER_SCROLL_NEVER);
		// Separate listener instances keep downY and overScroll per view, while mCanMove is shared
		// through the outer class.
		mRefreshableView.setOnTouchListener(new CustomContainerTouchListener());
		layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mContainerLayout.addView(mRefreshableView, layoutParams);
		mEmptyLayout = new FrameLayout(getContext());
		mEmptyLayout.setVisibility(View.GONE);
		mEmptyLayout.setOnTouchListener(new CustomContainerTouchListener());
		layoutParams = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		mContainerLayout.addView(mEmptyLayout, layoutParams);
	}

	// 添加背景布局
	private void setupBackgroundLayout() {
		// In the layout editor a fixed centered text is shown instead of inflating the app
		// resource.
		if (isInEditMode()) {
			TextView textView = new TextView(getContext());
			textView.setText("星闻浏览器");
			textView.setTextColor(Color.parseColor("#FF727272"));
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			mBackgroundLayout.addView(textView, layoutParams);
			return;
		}
		// Inflated with a null parent, so the root's own layout params are dropped and replaced by
		// the centered wrap-content params below.
		View view = LayoutInflater.from(getContext()).inflate(
				R.layout.include_list_background_layout, null);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		mBackgroundLayout.addView(view, layoutParams);
	}

	// 添加头部布局
	private void setupHeadLayout() {
		View headView = mHeadLayoutProxy.obtainLoadingLayout();
		int headViewLayoutHeight = mHeadLayoutProxy.obtainLayoutHeight();
		LinearLayout.LayoutParams layoutParams
			= new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					headViewLayoutHeight);
		// A negative top margin equal to the head height places the head fully above the layout's
		// top. A 60px head spans -60 to 0 and is fully shown at scrollY -60.
		layoutParams.setMargins(
				0, -headViewLayoutHeight,
				0, 0);
		// Index 0 puts the head before the container in the vertical order.
		this.addView(headView, 0, layoutParams);
	}

	// 添加尾部布局
	private void setupFootLayout() {
		View footView = mFootLayoutProxy.obtainLoadingLayout();
		int footViewLayoutHeight = mFootLayoutProxy.obtainLayoutHeight();
		LinearLayout.LayoutParams layoutParams
			= new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					footViewLayoutHeight);
		// Mirrors the head: the foot starts just below the container and is fully shown when
		// scrollY equals its height.
		layoutParams.setMargins(
				0, 0,
				0, -footViewLayoutHeight);
		this.addView(footView, layoutParams);
	}

	// 添加空数据容器布局
	public void addEmptyView(View view) {
		if (view != null 
			&& mEmptyLayout != null) {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			layoutParams.gravity = Gravity.CENTER;
			mEmptyLayout.addView(view, layoutParams);
		}
	}

	// 设置空数据容器可见性
	public void setEmptyLayoutVisible(boolean isVisible) {
		if (mEmptyLayout == null)
			return;
		// The background is toggled together with the empty layer.
		mEmptyLayout.setVisibility(isVisible? View.VISIBLE: View.GONE);
		mBackgroundLayout.setVisibility(isVisible? View.VISIBLE: View.GONE);
	}

	// 判断空容器布局是否可见
	private boolean isEmptyLayoutVisible() {
		// A visible empty layer blocks pull-to-load in canPullToLoading.
		return mEmptyLayout == null ? false
			: (mEmptyLayout.getVisibility() == View.VISIBLE? 
					true: false);
	}

	// 添加头部容器
	public void addHeadLayoutProxy(LoadingLayoutProxy headLayoutProxy) {
		// The proxy must be non-null, since setupHeadLayout calls it at once. Each call adds
		// another head view at index 0, and only the latest proxy is consulted.
		mHeadLayoutProxy = headLayoutProxy;
		setupHeadLayout();
	}

	// 添加尾部容器
	public void addFootLayoutProxy(LoadingLayoutProxy footLayoutProxy) {
		// Same rules as the head: non-null proxy, one more foot view appended per call.
		mFootLayoutProxy = footLayoutProxy;
		setupFootLayout();
	}

	// 获取数据容器
	public RecyclerView getRefreshableView() {
		return mRefreshableView;
	}

	// 设置下拉刷新监听器
	public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
		mRefreshListener = onRefreshListener;
	}

	// 设置上拉加载监听器
	public void setOnLoadListener(OnLoadListener onLoadListener) {
		mLoadListener = onLoadListener;
	}

	// 开始刷新
	public void startRefresh() {
		// Returns without effect when there is no head or the list is not at its top. Otherwise it
		// animates to minus the head height in 180 ms, then the start listener sets STATE_LOADING,
		// which calls refresh.
		if (!canPullToRefresh())
			return;
		AnimatorSet animatorSet = smoothAnimator(
				getScrollY(),
				-mHeadLayoutProxy.obtainLayoutHeight(),
				180,
				new CustomStartAnimatorListener());
		animatorSet.start();
	}
	
	// 完成刷新
	public void completeRefresh() {
		completeRefresh(720);
	}

	// 完成刷新
	public void completeRefresh(long delay) {
		// Ignored once reset, so repeated calls after the bounce-back has finished do nothing.
		if (getState() == State.STATE_RESET)
			return;
		setState(State.STATE_LOADING_COMPLETE);
		// Handler() binds to the calling thread's looper, so this must run on a thread with a
		// looper, normally the main thread.
		CustomHandler handler = new CustomHandler();
		// Only the head side waits. A load finishing at scrollY 60 springs back at once, while a
		// refresh at -60 holds the completed look for the delay (720 ms by default).
		handler.sendEmptyMessageDelayed(
				CustomHandler.MSG_WHAT_STATE_RESET,
				(getScrollY() > 0? 0: delay));
	}

	// 平滑滚动容器
	private AnimatorSet smoothAnimator(
			float startValue, float endValue, 
			long duration, AnimatorListenerAdapter listener) {
		// Each frame goes through CustomUpdateListener into setScrollY, so state and proxies
		// update as they do during a drag.
		AnimatorSet animatorSet = new AnimatorSet();
		ValueAnimator valueAnimator = ValueAnimator.ofFloat(
				startValue, endValue);
		valueAnimator.addUpdateListener(
				new CustomUpdateListener());
		valueAnimator.addListener(listener);
		valueAnimator.setDuration(duration);
		animatorSet.playTogether(valueAnimator);
		return animatorSet;
	}
	
	// 定义一个自定义的数据容器Touch监听器
	private class CustomContainerTouchListener implements View.OnTouchListener {
		// 按下事件时的y轴坐标
		private float downY;
		// 是否Y轴滚动
		private boolean overScroll = false;

		// 响应按下事件
		private boolean touchDown(MotionEvent event) {
			// A gesture that starts while the layout is still offset, for example during an
			// animation or while loading, cannot drag at all.
			overScroll = getScrollY() != 0? true: false;
			mCanMove = overScroll? false: true;
			if (mCanMove) {
				// 取RecyclerView
				RecyclerView temp = getRefreshableView();
				// Dragging also needs an adapter on the list.
				mCanMove = temp != null 
						&& temp.getAdapter() != null? true: false;
			}
			downY = event.getY();
			return true;
		}

		// 响应移动事件
		private boolean touchMove(MotionEvent event) {
			// 不能移动的通用出口
			if (mCanMove == false)
				return true;
			// Four cases take the move: pulling down when refresh is possible, pushing up when
			// loading is possible, or moving back toward zero while the head or foot is showing.
			if (event.getY() > downY && canPullToRefresh() 
				|| event.getY() < downY && canPullToLoading()
				|| event.getY() < downY && getScrollY() < 0
				|| event.getY() > downY && getScrollY() > 0) {
				// 满足可刷新、可加载、不刷新、不加载四种状态要求
				if (overScroll == false) {
					// On the first accepted move, downY is re-anchored to the current position, so
					// the offset starts from 0 instead of jumping by the distance the list already
					// scrolled itself.
					downY = event.getY();
					overScroll = true;
				}
				// 计算滚动值
				int scrollY = (int) ((event.getY() - downY) * 0.5f);
				// Half the finger distance, sign inverted: dragging down 120px from downY gives
				// scrollY -60, showing 60px of head.
				setScrollY(-scrollY);
				return true;
			}
			if (overScroll)
				overScroll = false;
			// Returning false lets the RecyclerView scroll normally. Clearing overScroll makes the
			// next accepted move re-anchor downY.
			return false;
		}

		// 响应松开事件
		private boolean touchUp(MotionEvent event) {
			// A blocked gesture only re-enables the shared flag and consumes the event.
			if (!mCanMove) {
				mCanMove = true;
				return true;
			}
			// 回弹容器到未加载、未刷新状态
			if (getScrollY() > 0 && getScrollY() <= mFootLayoutProxy.obtainLayoutHeight()
				|| getScrollY() < 0 && getScrollY() >= -mHeadLayoutProxy.obtainLayoutHeight()) {
				// 松开手时容器位于第一状态
				AnimatorSet animatorSet = smoothAnimator(
						getScrollY(),
						0,
						120,
						new CustomRestAnimatorListener());
				// Released within the head or foot height (inclusive), the view animates back to 0
				// in 120 ms without loading, and the rest listener passes through
				// STATE_LOADING_COMPLETE to STATE_RESET.
				animatorSet.start();
				return true;
			}
			// 回弹容器到刷新、加载状态
			if (getScrollY() > 0 && getScrollY() > mFootLayoutProxy.obtainLayoutHeight()
				|| getScrollY() < 0 && getScrollY() < -mHeadLayoutProxy.obtainLayoutHeight()) {
				// 当拉动到控件之外，才执行下列动画，否则不执行动画
				int flag = getScrollY() / Math.abs(getScrollY());
				float scrollY = flag < 0? 
					flag * mHeadLayoutProxy.obtainLayoutHeight(): 
					flag * mFootLayoutProxy.obtainLayoutHeight();
				AnimatorSet animatorSet = smoothAnimator(
						getScrollY(),
						scrollY,
						120,
						new CustomStartAnimatorListener());
				animatorSet.start();
				return true;
			}
			// Reached only at offset 0, leaving the event to the list.
			return false;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// ACTION_CANCEL is treated as a release, so an interrupted gesture still springs back
			// or starts loading.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				return touchDown(event);
			case MotionEvent.ACTION_MOVE:
				return touchMove(event);
			case MotionEvent.ACTION_UP:
				return touchUp(event);
			case MotionEvent.ACTION_CANCEL:
				return touchUp(event);
			default:
				break;
			}
			return false;
		}
	}
	
	// 定义一个自定义的空数据容器Touch监听器
	private class CustomEmptyTouchListener implements View.OnTouchListener {
		// 按下事件时的y轴坐标
		private float downY;
		// 是否Y轴滚动
		private boolean overScroll = false;
		// 是否可以移动
		private boolean canMove = true;

		// 响应按下事件
		private boolean touchDown(MotionEvent event) {
			overScroll = getScrollY() != 0? true: false;
			canMove = overScroll? false: true;
			downY = event.getY();
			return true;
		}
		// 响应移动事件
		private boolean touchMove(MotionEvent event) {
			if (!canMove)
				return true;
			if (event.getY() > downY && getScrollY() <= 0
				|| event.getY() < downY && getScrollY() < 0) {
				// 下拉或回推头部
				if (overScroll == false) {
					downY = event.getY();
					overScroll = true;
				}
				// 计算滚动值
				int scrollY = (int) ((event.getY() - downY) * 0.5f);
				setScrollY(-scrollY);
				return true;
			}
			if (overScroll)
				overScroll = false;
			return false;
		}

		// 响应松开事件
		private boolean touchUp(MotionEvent event) {
			if (!canMove)
				return true;
			if (getScrollY() > 0 && getScrollY() <= mFootLayoutProxy.obtainLayoutHeight()
				|| getScrollY() < 0 && getScrollY() >= -mHeadLayoutProxy.obtainLayoutHeight()) {
				// 向上 && 不刷新	向下 && 不加载
				setScrollY(0);
				return true;
			}
			if (getScrollY() > 0 && getScrollY() > mFootLayoutProxy.obtainLayoutHeight()
				|| getScrollY() < 0 && getScrollY() < -mHeadLayoutProxy.obtainLayoutHeight()) {
				// 上拉 && 上拉可加载		下拉 && 下拉可刷新
				int flag = getScrollY() / Math.abs(getScrollY());
				float scrollY = flag < 0? 
					flag * mHeadLayoutProxy.obtainLayoutHeight(): 
					flag * mFootLayoutProxy.obtainLayoutHeight();
				setScrollY((int) scrollY);
				// 触发加载
				setState(State.STATE_LOADING);
				return true;
			}
			return false;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				return touchDown(event);
			case MotionEvent.ACTION_MOVE:
				return touchMove(event);
			case MotionEvent.ACTION_UP:
				return touchUp(event);
			case MotionEvent.ACTION_CANCEL:
				return touchUp(event);
			default:
				break;
			}
			return false;
		}
	}

	/**
	 * Runs the delayed bounce-back for completeRefresh on the Handler's thread.
	 */
	private class CustomHandler extends Handler {
		// 所有动画结束的消息标识
		public static final int MSG_WHAT_STATE_RESET = 0x11;

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg == null)
				return;
			if (msg.what == MSG_WHAT_STATE_RESET)
				refreshReset();
		}

		// 回弹
		private void refreshReset() {
			// Starts from the offset at delivery time, not the one at the completeRefresh call,
			// and takes 320 ms.
			AnimatorSet animatorSet = smoothAnimator(
					getScrollY(),
					0,
					320,
					new CustomRestAnimatorListener());
			animatorSet.start();
		}
	}

	// 定义一个自定义的更新监听器
	public class CustomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
		@Override
		public void onAnimationUpdate(ValueAnimator animation) {
			// ofFloat yields Float values; the int cast truncates toward zero, so -59.7 becomes
			// -59.
			float scrollY = (float) animation.getAnimatedValue();
			setScrollY((int) scrollY);
		}
	}

	// 定义一个自定义的启动开始监听器
	public class CustomStartAnimatorListener extends AnimatorListenerAdapter {
		@Override
		public void onAnimationStart(Animator animation) {
			super.onAnimationStart(animation);
			// Blocks dragging while moving into the loading position. While the offset stays
			// non-zero, touchDown keeps it blocked for new gestures.
			mCanMove = false;
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			// The offset now sits at plus or minus the proxy height, so setState sends LOADING to
			// the head (refresh) or the foot (load) by its sign.
			setState(State.STATE_LOADING);
		}
	}

	// 定义一个自定义的回弹开始监听器
	public class CustomRestAnimatorListener extends AnimatorListenerAdapter {
		@Override
		public void onAnimationStart(Animator animation) {
			super.onAnimationStart(animation);
			// Set first so the proxy shows the completed look. Intermediate frames between the
			// height and 0 may then move the state to STATE_RELEASE_NOTHING through
			// defineCurrentState.
			setState(State.STATE_LOADING_COMPLETE);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			// The final frame has already set the end value 0, and STATE_RESET makes
			// completeRefresh ignore calls until the next pull.
			setState(State.STATE_RESET);
		}
	}
}
