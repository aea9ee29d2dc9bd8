/*
 * Draws a pill-shaped on/off switch whose round thumb can be tapped to toggle, or held past the
 * long-press timeout and dragged. onMeasure derives the radii and the two end positions, and
 * onDraw paints the bar and the thumb at currentX. The touch handlers move currentX, and on
 * release they start an AnimatorSet. The animator callbacks then commit mState through setState,
 * which can notify the registered listener. While an animation runs, the mAnimating flag blocks
 * all touch handling. setChecked changes the state from code, either at once or animated, and
 * never notifies the listener.
 */
package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.yf.xw.R;

/**
 * Two values describe the switch. mState (STATE_OFF -1 or STATE_ON 1, starting off) is the
 * committed value. currentX is where the thumb is drawn, which can be anywhere between leftX and
 * rightX during a drag or animation. The touch handlers and the animator callbacks share flag,
 * which stays true for a tap and turns false once a drag moves far enough.
 */
public class CustomSwitchButton extends View {
    /**
     * 整个UI的中的圆环色
     */
    private int barStroke = Color.parseColor("#42969696");
    /**
     * 点的边框色
     */
    private int thumbStroke = Color.parseColor("#21969696");
    /**
     * 点边框的阴影色
     */
    private int thumbShadow = Color.parseColor("#42242424");
    /**
     * 关闭状态整体背景色
     */
    private int mOffBackgroundColor = Color.parseColor("#FFFFFFFF");
    /**
     * 开启状态整体的背景色
     */
    private int mOnBackgroundColor = Color.parseColor("#FF0193FF");
    /**
     * 关闭状态，点的颜色
     */
    private int mOffThumbColor = Color.parseColor("#FFFFFFFF");
    /**
     * 开启状态，点的颜色
     */
    private int mOnThumbColor = Color.parseColor("#FFFFFFFF");
    /**
     * 图形Draw区域偏移量
     */
    private float offset = 6.0f;
    /**
     * 小圆点在中间区域的缩放倍率
     */
    private float mValue = 0.85f;
    /**
     * 控件是否可用
     */
    private boolean mEnabled = true;
    /**
     * 绘笔工具
     */
    private Paint mDrawPaint;
    /**
     * 点Thumb的半径，和外部圆环的半径
     */
    private float thumbRadius = 0.0f, barRadius = 0.0f;
    /**
     * 控制X坐标位置
     */
    private float leftX, rightX, currentX;
    /**
     * 控制的整个y的坐标
     */
    private float currentY;
    // 保存点击时候的x,y按下坐标
    private float mDownX, mDownY;
    // 保存按下的毫秒time
    private long mDownTimeMillis;
    // 点击状态下，中间部位的缺省距离定义
    private final float GRADUAL_DISTANCE_PERCENT = 0.15f;
    // 最小移动距离，用来判断是否为拖动
    private final float MIN_MOVE_DISTANCE = 20;
    // 注册Onchange事件
    private OnCheckChangeListener mCheckChangeListener;
    // 动画状态
    private AnimatorSet mAnimatorSet;
    // 动画播放状态
    private boolean mAnimating = false;
    // 当前操作是否为点击（未发生拖动）
    private boolean flag = true;
    // Thumb的颜色
    private int mThumbCacheColor = Color.parseColor("#FFFFFFFF");
    // Bar的颜色
    private int mBarCacheColor = Color.parseColor("#FFFFFFFF");
    // 当前状态
    private int mState = -1;

    /**
     * 是否动画播放
     *
     * @return 动画是否播放中
     */
    private boolean isAnimating() {
        // While this is true, down, move, up and cancel all return false, so touches are ignored
        // until the running AnimatorSet ends or is cancelled.
        return mAnimating;
    }

    /**
     * 设置控件enable状态
     */
    @Override
    public void setEnabled(boolean isEnable) {
        // The value is kept in mEnabled, which each touch handler checks before acting. A disabled
        // switch still draws its current state but ignores touches.
        mEnabled = isEnable;
        invalidateView();
    }

    /**
     * 获取控件的enable状态
     *
     * @return 控件是否可用
     */
    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    public CustomSwitchButton(Context context) {
        super(context);
        initCustomCheckBox(context, null);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCustomCheckBox(context, attrs);
    }

    public CustomSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCustomCheckBox(context, attrs);
    }

    // 属性初始化
    private void initCustomCheckBox(Context context, AttributeSet attrs) {
        // Seeds mEnabled from the View's own enabled state before the attributes are read.
        mEnabled = super.isEnabled();
        // Attributes are read first. A state attribute runs setState before measurement, while
        // leftX and rightX are still 0. onMeasure later places currentX from mState.
        initAllAttribute(context, attrs);
        initAllPaints();
    }

    /**
     * 绘制出的点是否勾选状态
     *
     * @return 点是否处于开启
     */
    public boolean isChecked() {
        // Only STATE_ON counts as checked. Since mState starts at STATE_OFF, a new switch reads as
        // unchecked.
        return getState() == STATE_ON;
    }

    /**
     * Take a 104 px wide, 60 px tall view with no padding. It gives barRadius = 30, thumbRadius =
     * 24, leftX = 30, rightX = 74 and currentY = 30, so the thumb centre travels 44 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //宽高的测量
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
        //控制圈的半径和Thumb的半径
        barRadius = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) * 0.5f;
        // The 6 px offset leaves a ring of bar visible around the full-size thumb.
        thumbRadius = barRadius - offset;
        //左坐标，右坐标初始化
        leftX = getPaddingLeft() + barRadius;
        // leftX and rightX are the thumb centres at the two ends, each one barRadius in from the
        // padded edge. Every measure also puts currentX back at the end matching mState.
        rightX = getMeasuredWidth() - getPaddingRight() - barRadius;
        //当前坐标，当前控件的开头和结束位置
        currentX = getState() == STATE_ON ? rightX : leftX;
        //当前的y坐标，位于控件高度的中间
        currentY = getPaddingTop() + (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) * 0.5f;
    }

    public interface OnCheckChangeListener {
        /**
         * Receives this view and the new checked value. It is called only when setState changes
         * mState with monitor true, which happens after a tap or drag release and never from
         * setChecked.
         */
        void onCheckChanged(View buttonView, boolean isChecked);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The thumb radius comes from obtainThumbRadius. With the numbers above, the threshold is
        // 44 × 0.35 = 15.4 px from the centre, and inside it the radius is 24 × 0.85 = 20.4.
        // Across the outer 44 × 0.15 = 6.6 px on each side it grows linearly back to 24. For
        // example, at currentX = 30 the distance is 22, (22 − 15.4) / 6.6 = 1, so the thumb is
        // full size.
        super.onDraw(canvas);
        //根据位置来计算当前点的大小值
        float Thumb = obtainThumbRadius();
        //控件的绘制区域
        RectF bar = new RectF(
               getPaddingLeft(),
               getPaddingTop(),
               getMeasuredWidth() - getPaddingRight(),
               getMeasuredHeight() - getPaddingBottom());
        //根据当前的位置来标识的颜色，是否经过color变化后 经过了颜色的设置
        mDrawPaint.setColor(currentX == leftX || currentX == rightX ?
                currentX == leftX ? mOffBackgroundColor : mOnBackgroundColor : mBarCacheColor);
        // Exactly at leftX or rightX the bar uses that end's colour. Anywhere between, it uses
        // mBarCacheColor, so the bar holds one colour during travel instead of blending.
        mDrawPaint.setStyle(Paint.Style.FILL);

        //绘制大圈
        canvas.drawRoundRect(bar, barRadius, barRadius, mDrawPaint);
        // 描边
        mDrawPaint.setColor(barStroke);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        // A 1 px outline drawn over the same rounded rectangle as the fill.
        canvas.drawRoundRect(bar, barRadius, barRadius, mDrawPaint);
        // 绘制Thumb的点  1 绘制阴影
        mDrawPaint.setStyle(Paint.Style.FILL);
        mDrawPaint.setColor(thumbShadow);
        // The shadow is the same circle shifted 1 px right and 2 px down. It is drawn before the
        // thumb, so only its edge shows.
        canvas.drawCircle(currentX + 1.0f, currentY + 2.0f, Thumb, mDrawPaint);
        //2 绘制Thumb的颜色，是否与变化的颜色一致
        mDrawPaint.setColor(
                currentX == leftX || currentX == rightX ?
                        currentX == leftX ? mOffThumbColor : mOnThumbColor : mThumbCacheColor);
        // The thumb colour is chosen the same way as the bar colour: the end colour at an end, the
        // cached colour between.
        canvas.drawCircle(currentX, currentY, Thumb, mDrawPaint);
        //3 绘制Thumb的描边
        mDrawPaint.setColor(thumbStroke);
        mDrawPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(currentX, currentY, Thumb, mDrawPaint);
        // 变更之前标识颜色
        if (currentX == leftX || currentX == rightX) {
            // Refreshes both caches whenever the thumb rests at an end. The frames drawn after
            // leaving that end then keep its colours until the thumb reaches the other one.
            mBarCacheColor = currentX == leftX ? mOffBackgroundColor : mOnBackgroundColor;
            mThumbCacheColor = currentX == leftX ? mOffThumbColor : mOnThumbColor;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return down(x, y);
            case MotionEvent.ACTION_UP:
                return up(x, y);
            case MotionEvent.ACTION_CANCEL:
                return cancel(x, y);
            case MotionEvent.ACTION_MOVE:
                return move(x, y);
            default:
                break;
        }
        // Other actions are consumed without effect, so this view keeps receiving the rest of the
        // gesture.
        return true;
    }

    private boolean move(float x, float y) {
        //是否可点击的控件状态
        if (!isEnabled() || isAnimating()) {
            return false;
        }
        //按下到当前的时间差值计算
        long diffTime = System.currentTimeMillis() - mDownTimeMillis;
        //如果未超过长按时间，则不处理
        if (diffTime<=ViewConfiguration.getLongPressTimeout()){
            // Until the long-press timeout has passed since down, moves are consumed but the thumb
            // does not follow. A quick press with some wobble therefore stays a tap.
            return true;
        }
        //父控件禁用掉触屏事件
        getParent().requestDisallowInterceptTouchEvent(true);
        // 预滑动验证
        if (Math.pow(MIN_MOVE_DISTANCE, 2) <= Math.pow(Math.abs(mDownX - x), 2) + Math.pow(Math.abs(mDownY - y), 2)) {
            // Past the timeout, the parent is told not to intercept, so a scrolling container
            // cannot take the drag. Squared distances are compared: dx² + dy² ≥ 400 means at least
            // 20 px from the down point, e.g. dx = 12, dy = 16 gives exactly 400. Once false, flag
            // stays false until a tween ends or a cancel resets it.
            flag = false;
        }
        // 中间区域Move处理
        currentX = Math.max(leftX, Math.min(rightX, x));
        //通知UI界面重新绘制
        invalidateView();
        // The thumb follows the finger's x, clamped to [leftX, rightX]. mState is left unchanged
        // until release.
        return true;
    }

    /**
     * 点半径实时变化计算
     */
    private float obtainThumbRadius() {
        //左右两端之间的宽度
        float onWidth = Math.abs(rightX - leftX);
        //中心位置与当前X之间的距离
        float gradualWidth = Math.abs(((leftX + rightX) * 0.5f) - currentX);
        /*
         * currentX    是 当前点的中心位置， 当前在X坐标滑动
         *                 <总线宽>
         *                  |-------------------------------|
         *                 leftX                           rightX
         *               --|-----------------|--------------|-----
         *     thumbradius   缓慢变化区           variety
         *               <--------------------><------------------>visibility Area
         */
        return gradualWidth > onWidth * (0.5f - GRADUAL_DISTANCE_PERCENT)
                ? thumbRadius * (1 - (1 - mValue) * (1 - (gradualWidth - onWidth * (0.5f - GRADUAL_DISTANCE_PERCENT))
                / (onWidth * GRADUAL_DISTANCE_PERCENT)))
                : thumbRadius * mValue;
    }

    /**
     * Releases the parent's intercept lock, resets flag and snaps the thumb back to the committed
     * end without animation. It makes no state change and no listener call.
     */
    private boolean cancel(float x, float y) {
        if (!isEnabled() || isAnimating()) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(false);
        // 手势取消时，Thumb回到当前状态的一端
        flag = true;
        currentX = getState() == STATE_ON ? rightX : leftX;
        invalidateView();
        return true;
    }

    private boolean up(float x, float y) {
        if (!isEnabled() || isAnimating()) {
            return false;
        }
        getParent().requestDisallowInterceptTouchEvent(false);
        // A tap toggles with the full switch animation. After a drag, tweenAnimator snaps the
        // thumb to the nearer end. A previous set still running is cancelled before its field is
        // replaced.
        if (flag) {
            if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            mAnimatorSet = switchAnimator();
            mAnimatorSet.start();
        } else {
            if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            mAnimatorSet = tweenAnimator();
            mAnimatorSet.start();
        }
        return true;
    }

    private boolean down(float x, float y) {
        if (!isEnabled() || isAnimating()) {
            return false;
        }
        // The down time and point feed the long-press check and the drag-distance test in move.
        mDownTimeMillis = System.currentTimeMillis();
        mDownX = x;
        mDownY = y;
        return true;
    }

    // 1. 拖动结束后，Thumb回到最近一端的动画
    private AnimatorSet tweenAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator tweenAnimator =
                ValueAnimator.ofFloat(currentX, currentX >= (leftX + rightX) * 0.5f ? rightX : leftX);
        tweenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentX = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // By now currentX equals the chosen end, so the state matches that end. The
                // listener hears only if this differs from the old state, because setState ignores
                // repeats.
                setState(currentX >= (leftX + rightX) * 0.5f ? STATE_ON : STATE_OFF);
                // Resets flag so the next gesture starts as a tap.
                flag = true;
                setAnimating(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A cancel flips the committed state and clears the busy flag but leaves flag as
                // it is.
                setState(getState() * -1);
                setAnimating(false);
            }

        });
        animatorSet.playTogether(tweenAnimator);
        // 110 ms for the snap, against 280 ms for a full toggle.
        animatorSet.setDuration(110);
        return animatorSet;
    }

    private void setAnimating(boolean animating) {
        mAnimating = animating;
    }

    /**
     * 获取控件在关闭状态的BAR颜色
     */
    public int getOffBackgroundColor() {
        return mOffBackgroundColor;
    }

    /**
     * 设置当控制的在Off状态的BAR颜色
     */
    public void setOffBackgroundColor(int colorValue) {
        mOffBackgroundColor = colorValue;
        invalidateView();
    }

    /**
     * 获取当前控制的在关闭状态的点的颜色
     */
    public int getOffThumbColor() {
        return mOffThumbColor;
    }

    /**
     * 设置点在关闭状态的颜色
     */
    public void setOffThumbColor(int colorValue) {
        mOffThumbColor = colorValue;
        invalidateView();
    }

    /**
     * 获取控件的在开启状态的BAR颜色
     */
    public int getOnBackgroundColor() {
        return mOnBackgroundColor;
    }

    /**
     * 设置控件的在开启状态的BAR颜色
     */
    public void setOnBackgroundColor(int colorValue) {
        mOnBackgroundColor = colorValue;
        invalidateView();
    }

    /**
     * 获取点的在开启状态的颜色
     */
    public int getOnThumbColor() {
        return mOnThumbColor;
    }

    /**
     * 设置点的在开启状态的的颜色
     */
    public void setOnThumbColor(int colorValue) {
        mOnThumbColor = colorValue;
        invalidateView();
    }

    /**
     * 设置统一监听器
     */
    public void setOnCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        mCheckChangeListener = checkChangeListener;
    }

    // 2. 切换动画 bar中thumb位置动画
    private AnimatorSet switchAnimator() {
        // Toggles started by touch notify the listener.
        return switchAnimator(true);
    }

    /**
     * monitor is passed through to setState, so setChecked can animate without notifying.
     */
    private AnimatorSet switchAnimator(final boolean monitor) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator tweenAnimator =
                ValueAnimator.ofFloat(getState() == STATE_ON ? rightX : leftX, getState() == STATE_ON ? leftX : rightX);
        tweenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentX = (float) animation.getAnimatedValue();
                invalidateView();
            }
        });
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                setAnimating(true);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Multiplying by -1 swaps STATE_OFF and STATE_ON. setState also moves currentX and
                // the colour caches.
                setState(getState() * -1, monitor);
                currentX = getState() == STATE_ON ? rightX : leftX;
                invalidateView();
                setAnimating(false);
                // Resets flag so the next gesture starts as a tap.
                flag = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // A cancel also flips the state, as if the toggle had completed.
                setState(getState() * -1, monitor);
                setAnimating(false);
            }
        });
        animatorSet.playTogether(tweenAnimator);
        animatorSet.setDuration(280);
        return animatorSet;
    }

    /**
     * 在主线程中直接重绘，其他线程中投递重绘
     */
    private void invalidateView() {
        // invalidate() is for the UI thread only. From any other thread, postInvalidate()
        // schedules the redraw on it.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * @param checked   选中的状态
     * @param animation 动画是否开启
     */
    public void setChecked(boolean checked, boolean animation) {
        // With animation, the request is dropped while an animation runs or when the switch is
        // already in the asked state, and the animation's end commits the state silently. Without
        // animation, state, thumb and colours change at once, also silently.
        if (animation) {
            if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                return;
            }
            if ((getState() == STATE_ON && checked) || (getState() == STATE_OFF && !checked)) {
                return;
            }
            mAnimatorSet = switchAnimator(false);
            mAnimatorSet.start();
        } else {
            setState(checked ? STATE_ON : STATE_OFF, false);
        }
    }

    private void setState(int state) {
        setState(state, true);
    }

    /**
     * 在标签发生变化的时候，监听器是否注册了，是的话，通知参数
     */
    private void setState(int state, boolean monitor) {
        // Calls with an unchanged state return here, so there are no duplicate notifications or
        // colour swaps.
        if (mState == state) {
            return;
        }
        mState = state;
        // The listener runs after mState is updated, so isChecked inside it returns the new value.
        // It runs before currentX and the caches move.
        if (mCheckChangeListener != null && monitor) {
            mCheckChangeListener.onCheckChanged(this, getState() == STATE_ON);
        }
        currentX = state == STATE_ON ? rightX : leftX;
        // The caches get the colours of the opposite state (off colours when turning on). onDraw
        // shows them only if the thumb is drawn between the ends before it next rests at one.
        if (state == STATE_ON) {
            mThumbCacheColor = mOffThumbColor;// 交换thumb
            mBarCacheColor = mOffBackgroundColor;// 交换整体的背景
            invalidateView();// 触发重绘
        } else {
            mThumbCacheColor = mOnThumbColor;// 开启点
            mBarCacheColor = mOnBackgroundColor;// 开启背景
            invalidateView();// 触发重绘
        }
    }

    // 关闭状态
    private static final int STATE_OFF = -1;
    // 开启状态
    private static final int STATE_ON = 1;

    /**
     * 获取当前的状态
     */
    private int getState() {
        return mState;
    }

    // 属性相关的初始化
    private void initAllAttribute(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchButton);
        // Only attributes actually set in XML or style are visited, so unset ones keep the field
        // initializers.
        for (int i = 0; i < typedArray.getIndexCount(); i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.CustomSwitchButton_offBackgroundColor:
                    setOffBackgroundColor(typedArray.getColor(attr, Color.parseColor("#FFFFFFFF")));
                    break;
                case R.styleable.CustomSwitchButton_offThumbColor:
                    setOffThumbColor(typedArray.getColor(attr, Color.parseColor("#FFFFFFFF")));
                    break;
                case R.styleable.CustomSwitchButton_onBackgroundColor:
                    setOnBackgroundColor(typedArray.getColor(attr, Color.parseColor("#FF0193FF")));
                    break;
                case R.styleable.CustomSwitchButton_onThumbColor:
                    setOnThumbColor(typedArray.getColor(attr, Color.parseColor("#FFFFFFFF")));
                    break;
                case R.styleable.CustomSwitchButton_state:
                    // The integer goes straight to setState. Only 1 (STATE_ON) reads as checked,
                    // and -1 matches the initial state, so that call returns early.
                    setState(typedArray.getInt(attr, 0));
                    break;
                default:
                    break;
            }
        }
        // Recycling must follow all reads from the array.
        typedArray.recycle();
    }

    // 初始化所有Paint
    private void initAllPaints() {
        // One Paint serves every shape. onDraw sets colour and style before each draw, so the
        // order of those calls matters. The 1 px stroke width applies to both outlines.
        mDrawPaint = new Paint();
        mDrawPaint.setDither(true);
        mDrawPaint.setAntiAlias(true);
        mDrawPaint.setStrokeWidth(1.0f);
    }

    // 测量控件的宽度
    private int measureWidth(int measureSpec) {
        // A 52 dp default width, which is 104 px at density 2.0.
        return measureSize(measureSpec, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                52, getResources().getDisplayMetrics()));
    }

    // 测量控件的高度
    private int measureHeight(int measureSpec) {
        // A 30 dp default height, which is 60 px at density 2.0, matching the example in
        // onMeasure.
        return measureSize(measureSpec, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                30, getResources().getDisplayMetrics()));
    }

    // 测量尺寸
    private int measureSize(int measureSpec, int size) {
        int result = 0;
        final int mode = MeasureSpec.getMode(measureSpec);
        // UNSPECIFIED uses the default size. EXACTLY and AT_MOST take the larger of the spec size
        // and the default, so the switch is never smaller than 52 × 30 dp. For example, AT_MOST 40
        // px against a 104 px default yields 104.
        if (mode == MeasureSpec.UNSPECIFIED) {
            result = size;
        } else {
            // 取测量尺寸与默认尺寸中的较大者
            result = Math.max(MeasureSpec.getSize(measureSpec), size);
        }
        return result;
    }


}
