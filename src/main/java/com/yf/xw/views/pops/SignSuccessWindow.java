/*
 * Full-screen popup that shows a one-line message inside a bubble, plays a timed animation and
 * then removes itself. showWithMessage stores the finish listener, shows the window centered, sets
 * the text and posts a delayed message to StartHandler, which builds a fresh AnimatorSet and
 * starts it. The set grows a round background, stretches it sideways into a capsule, fades in the
 * message, pauses and fades the container out. Each step is driven by a small update listener that
 * writes size or alpha onto the views bound from the layout. When the whole set ends, the listener
 * is notified and the window dismisses itself.
 */
package com.yf.xw.views.pops;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;

public class SignSuccessWindow extends BasePopupWindow {
    @BindView(R.id.sign_success_background)
    View mBackgroundView;
    @BindView(R.id.sign_success_container)
    View mContainerLayout;
    @BindView(R.id.sign_success_message)
    TextView mMessageView;
    /**
     * Replaced on every showWithMessage call and read only once, when the animation set ends.
     */
    private OnAnimationFinishedListener listener;

    public SignSuccessWindow(Context context) {
        super(context, false);

        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);

        initView();
    }

    private void initView() {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.window_sign_success, null);
        // Binding must happen before any animator runs, because every updater writes straight to
        // mBackgroundView, mContainerLayout or mMessageView.
        ButterKnife.bind(this, content);
        setContentView(content);
    }

    private AnimatorSet createAnimator() {
        // 圆半径
        float initialRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getContext()
                .getResources().getDisplayMetrics());
        // Converted to pixels and truncated to a whole pixel before being stored as a float; at a
        // density of 2, 52 dp gives 104 px and 240 dp gives 480 px.
        float finalRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 240, getContext()
                .getResources().getDisplayMetrics());

        AnimatorSet animatorSet = new AnimatorSet();
        // 圆放大
        ValueAnimator enlargeAnimator = ValueAnimator.ofFloat(0f, initialRadius);

        // With tension 3 the size briefly passes initialRadius and then settles back, which gives
        // the bubble a bounce.
        enlargeAnimator.setInterpolator(new OvershootInterpolator(3f));
        // The animated value becomes both width and height, so the background stays square while
        // it grows from 0 to initialRadius pixels.
        enlargeAnimator.addUpdateListener(new BackgroundSizeUpdater());
        enlargeAnimator.setDuration(360);
        // 透明
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.75f, 1f);
        fadeInAnimator.addUpdateListener(new ContainerAlphaUpdater());
        fadeInAnimator.setDuration(360);

        // 胶囊伸缩
        ValueAnimator morphAnimator = ValueAnimator.ofFloat(initialRadius, finalRadius);
        morphAnimator.addUpdateListener(new BackgroundWidthUpdater());
        morphAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        morphAnimator.setDuration(480);

        // 文字透明
        ValueAnimator msgFadeInAnimator = ValueAnimator.ofFloat(0.3f, 1f);
        msgFadeInAnimator.addUpdateListener(new MessageAlphaUpdater());
        msgFadeInAnimator.setInterpolator(new AccelerateInterpolator());
        msgFadeInAnimator.setDuration(320);

        // 暂停
        ValueAnimator intermissionAnimator = ValueAnimator.ofFloat(0f, 10f);
        intermissionAnimator.setDuration(960);


        // 退场
        ValueAnimator leaveAnimator = ValueAnimator.ofFloat(1f, 0f);
        leaveAnimator.addUpdateListener(new ContainerFadeOutUpdater());
        leaveAnimator.setDuration(160);

        // build
        // 初始
        animatorSet.play(enlargeAnimator).with(fadeInAnimator);
        animatorSet.play(enlargeAnimator).before(morphAnimator);
        // 步骤 2：伸展过程
        animatorSet.play(morphAnimator).before(msgFadeInAnimator);
        // 步骤 3：间奏
        animatorSet.play(msgFadeInAnimator).before(intermissionAnimator);
        // 步骤 4：退场
        animatorSet.play(intermissionAnimator).before(leaveAnimator);

        // Attached to the set rather than to a child, so start fires once before the first step
        // and end fires once after the leave step.
        animatorSet.addListener(new AnimationStateListener());
        return animatorSet;
    }

    public void showWithMessage(View parent, CharSequence message, OnAnimationFinishedListener listener) {
        this.listener = listener;
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        if (null == mMessageView)
            return;
        // Null, empty and whitespace-only messages such as "  " are all shown as an empty string;
        // other text is kept with its surrounding spaces.
        if (null == message || message.toString().trim().length() <= 0) {
            message = "";
        }
        mMessageView.setText(message);

        // The Handler uses the calling thread's looper, so the animation starts on that thread 400
        // ms later; handleMessage never reads the message code 25.
        new StartHandler().sendEmptyMessageDelayed(25, 400);
    }

    public interface OnAnimationFinishedListener {
        public void onAnimationFinished();
    }

    // Animator监听
    private class AnimationStateListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            if (listener != null)
                listener.onAnimationFinished();
            dismiss();
        }

        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            // The message is hidden when the set starts and stays hidden until its own fade step,
            // which begins at 0.3 alpha 840 ms into the set.
            mContainerLayout.setVisibility(View.VISIBLE);
            mMessageView.setAlpha(0);
        }
    }

    // 气泡大小更新器
    private class BackgroundSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float fraction = (Float) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mBackgroundView.getLayoutParams();
            // Truncates to whole pixels, so 103.7 becomes 103.
            layoutParams.height = layoutParams.width = (int) fraction;
            mBackgroundView.setLayoutParams(layoutParams);
        }
    }

    // 气泡宽度更新器
    private class BackgroundWidthUpdater implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float fraction = (Float) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = mBackgroundView.getLayoutParams();
            layoutParams.width = (int) fraction;
            mBackgroundView.setLayoutParams(layoutParams);
        }
    }

    // 面板
    private class ContainerAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float fraction = (Float) valueAnimator.getAnimatedValue();
            mContainerLayout.setAlpha(fraction);
        }
    }

    // 文字更新器
    private class MessageAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float fraction = (Float) valueAnimator.getAnimatedValue();
            mMessageView.setAlpha(fraction);
        }
    }

    // 面板更新器
    private class ContainerFadeOutUpdater implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Writes to the same container view as ContainerAlphaUpdater, but only during the
            // leave step, after the fade-in has finished.
            float fraction = (Float) valueAnimator.getAnimatedValue();
            mContainerLayout.setAlpha(fraction);
        }
    }

    private class StartHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A new set is built for each message, so repeated showWithMessage calls each get
            // their own animators.
            AnimatorSet animator = createAnimator();
            animator.start();
        }
    }
}
