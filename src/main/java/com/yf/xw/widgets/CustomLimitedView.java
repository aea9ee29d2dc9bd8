package com.yf.xw.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The badge of a limited-time activity on the main screen. show / hide fade it, setVisible sets it
 * at once; onClicked flies it from its centre to the menu button and then reports the end.
 */
public class CustomLimitedView extends ImageView {

    public interface OnAnimatorStatueChangeListener {
        void onAnimationEnd();
    }

    public CustomLimitedView(Context context) {
        super(context);
    }

    public CustomLimitedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLimitedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisible(boolean visible) {
        animate().cancel();
        setAlpha(1f);
        setTranslationX(0);
        setTranslationY(0);
        setVisibility(visible ? VISIBLE : GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(200).start();
    }

    public void hide() {
        animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
            }
        }).start();
    }

    /** start and end are screen points {x, y}; the view moves by their difference and fades out. */
    public void onClicked(float[] start, float[] end, final OnAnimatorStatueChangeListener listener) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(this, "translationX", 0, end[0] - start[0]),
                ObjectAnimator.ofFloat(this, "translationY", 0, end[1] - start[1]),
                ObjectAnimator.ofFloat(this, "alpha", 1f, 0f));
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisible(false);
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        });
        set.start();
    }
}
