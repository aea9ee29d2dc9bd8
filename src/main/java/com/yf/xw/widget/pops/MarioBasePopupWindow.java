/*
 * Fades a full-screen background layer into the activity's decor view when the popup is shown,
 * then fades it out and removes it on dismiss. setContentView wraps the given view in a frame
 * layout that dismisses the popup on a back press and release, or on a touch release it handles
 * itself. Animation durations come from the enter and exit animations of the current style and are
 * fixed into each animator set when that set is first built. The context must be an Activity,
 * because the layer goes into its window's decor view.
 */
package com.yf.xw.widget.pops;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class MarioBasePopupWindow extends PopupWindow {
    private Context context;

    /**
     * Applied to the background layer every time getBackgroundView is called.
     */
    private int backgroundColor = Color.TRANSPARENT;

    private BackgroundFrameLayout backgroundView;

    /**
     * Milliseconds; each stays 0 unless the animation style supplies a loadable animation for it.
     */
    private long enterDuration, exitDuration;

    /**
     * Created on first use and reused; a show cancels a running hide before it starts.
     */
    private AnimatorSet showAnimator, hideAnimator;

    public MarioBasePopupWindow(Context context) {
        // The context is stored first, because loadAnimationDurations reads it.
        setContext(context);
        loadAnimationDurations(getAnimationStyle());
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }


    @Override
    public void setContentView(View contentView) {
        // Null stays null. Any other view is wrapped, so getContentView returns the wrapper, not
        // the view passed in.
        super.setContentView(wrapContent(contentView));
    }


    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
        // New durations affect only animator sets not yet built.
        loadAnimationDurations(animationStyle);

    }

    private void loadAnimationDurations(int animationStyle) {

        TypedArray typedArray = null;
        try {
            // The positions in this array are the indices that getIndex returns: 0 for the enter
            // animation, 1 for the exit animation.
            typedArray = getContext().obtainStyledAttributes(animationStyle,
                    new int[]{android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});
            if (typedArray == null) {
                return;
            }

            if (typedArray.getIndexCount() <= 0) {
                return;
            }
            int indexCount = typedArray.getIndexCount();
            // Only attributes the style defines are visited. For a style with just an exit
            // animation, the loop runs once with index 1 and sets exitDuration.
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                int animId = typedArray.getResourceId(index, 0);
                Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                if (animation == null) {
                    // A null animation ends the loop, so any later duration is not read.
                    return;
                }
                if (index == 0) {
                    enterDuration = animation.getDuration();
                } else if (1 == index) {
                    exitDuration = animation.getDuration();

                }
            }
        } catch (Exception e) {
            // A load failure leaves every duration not yet read at its previous value.
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                // Recycled on every path, the early returns included.
                typedArray.recycle();
            }
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        // The window is shown first; the background then fades in underneath it, inside the
        // activity window.
        startShowAnimation();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        startShowAnimation();

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        startShowAnimation();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        startShowAnimation();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The popup window goes at once; only the background layer fades out afterwards.
        startHideAnimation();
    }


    private View getActivityDecorView() {
        // Throws ClassCastException when the context is not an Activity.
        return ((Activity) getContext()).getWindow().getDecorView();
    }

    public BackgroundFrameLayout getBackgroundView() {

        if (backgroundView == null) {
            backgroundView = new BackgroundFrameLayout(getContext());
            // Created once with alpha 0, so the first fade-in starts fully transparent.
            backgroundView.setAlpha(0);
        }
        backgroundView.setBackgroundColor(backgroundColor);
        return backgroundView;
    }

    private class BackgroundFrameLayout extends FrameLayout {

        public BackgroundFrameLayout(Context context) {
            super(context);
        }

    }

    private AnimatorSet createShowAnimator() {
        // The start value is the layer's alpha when the set is first built, normally 0, and later
        // shows reuse it.
        if (showAnimator == null) {
            showAnimator = new AnimatorSet();
            // ObjectAnimator.ofFloat(target,"propertyName" ,float...values), 1st:target of animation ; 2nd:the animated properties ; values is a set of values to animate between
            // there we "ObjectAnimator.ofFloat(v,"alpha" ,a,b)" means: change the alpha of v from a to b
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(getBackgroundView(), "alpha",
                    getBackgroundView().getAlpha(), 1);

            showAnimator.play(alphaAnimation);

            showAnimator.setDuration(enterDuration);
            showAnimator.addListener(new ShowAnimatorListener());
        }

        return showAnimator;
    }

    private void startShowAnimation() {
        if (hideAnimator != null) {
            // Cancelling a running hide also runs its end callback, which removes the layer; the
            // show listener adds it back as the show starts.
            hideAnimator.cancel();
        }
        createShowAnimator().start();
    }


    private AnimatorSet createHideAnimator() {
        if (hideAnimator == null) {
            // Built on the first dismiss. Its start alpha is set to the background alpha on every
            // dismiss, 1 after a finished show.
            hideAnimator = new AnimatorSet();
            // ObjectAnimator.ofFloat(target,"propertyName" ,float...values), 1st:target of animation ; 2nd:the animated properties ; values is a set of values to animate between
            // there we "ObjectAnimator.ofFloat(v,"alpha" ,a,b)" means: change the alpha of v from a to b
            ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(getBackgroundView(), "alpha",
                    getBackgroundView().getAlpha(), 0);
            hideAnimator.play(alphaAnimation);
            hideAnimator.setDuration(exitDuration);
            hideAnimator.addListener(new HideAnimatorListener());

        }

        return hideAnimator;
    }

    private void startHideAnimation() {
        AnimatorSet animator = createHideAnimator();
        ((ObjectAnimator) animator.getChildAnimations().get(0)).setFloatValues(getBackgroundView().getAlpha(), 0);
        animator.start();
    }

    private class ShowAnimatorListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationStart(Animator animation) {
            // Because the layer is detached from any parent before being added, a repeated show
            // does not add it twice.
            addBackgroundToDecor();
        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }
    }

    private class HideAnimatorListener extends AnimatorListenerAdapter {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // The layer leaves the decor view only once the fade-out has finished.
            removeBackgroundFromDecor();
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }
    }

    private void addBackgroundToDecor() {
        // A view that already has a parent cannot be added again, so it is detached first.
        removeBackgroundFromDecor();
        ViewGroup decorView = (ViewGroup) getActivityDecorView();
        if (decorView != null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            decorView.addView(getBackgroundView(), params);
        }
    }

    private void removeBackgroundFromDecor() {
        BackgroundFrameLayout backgroundFrameLayout = getBackgroundView();
        if (backgroundFrameLayout != null) {
            // Removes the layer from whichever parent holds it, not only the decor view.
            ViewParent parent = backgroundFrameLayout.getParent();
            if (parent != null) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(backgroundFrameLayout);
            }
        }
    }


    private View wrapContent(View contentView) {
        if (contentView == null) {
            return null;
        }
        //create a framelayout, the content view is contained in here
        DismissFrameLayout dismissFrameLayout = new DismissFrameLayout(getContext());
        //-2: WRAP_CONTENT 该属性代表控件的大小正好将内容包裹起来的大小
        dismissFrameLayout.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return dismissFrameLayout;
    }

    private class DismissFrameLayout extends FrameLayout {
        /**
         * 1 after a back ACTION_DOWN has reached this layout, otherwise 0, so an up without a
         * matching down does not dismiss.
         */
        private int backKeyPressed = 0;

        public DismissFrameLayout(Context context) {
            super(context);
        }

        //releasing the back key after pressing it dismisses the popup
        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            //press back key
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    backKeyPressed = 1;
                } else if (event.getAction() == KeyEvent.ACTION_UP && backKeyPressed == 1) {
                    MarioBasePopupWindow.this.dismiss();
                    backKeyPressed = 0;
                }

                // The event is still passed on after the flag handling, so children also see it.
                return super.dispatchKeyEvent(event);
            } else

                return super.dispatchKeyEvent(event);
        }

        //touch preset view can set the preset to dismiss
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Any release that reaches this layout's own onTouchEvent dismisses the popup.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                MarioBasePopupWindow.this.dismiss();
            }

            return super.onTouchEvent(event);
        }
    }

}
