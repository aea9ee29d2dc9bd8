/*
 * Shows a full-screen, focusable popup that can dim the hosting activity with a mask view and
 * closes on the back key or on touches, depending on a dismissible flag. Each show method calls
 * the platform show first; when animation is enabled it then creates a mask, adds it to the
 * activity decor view as the fade-in starts, and on dismiss fades it out and removes it. Setting
 * the content view puts a back-key listener on the root. It also adds a global focus listener that
 * records the focused view and gives each newly focused view the same key listener, so back is
 * handled wherever focus sits. The context must be an Activity whenever the mask is added or
 * removed.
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
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private Context context;
    /**
     * Built on first use by animateIn and animateOut and reused for every later show and dismiss;
     * starting one cancels the other if it is running.
     */
    private AnimatorSet showAnimator, hideAnimator;
    /**
     * maskView dims the activity behind the popup; focusedView is the last view reported by the
     * global focus listener and becomes null when focus leaves the tree.
     */
    private View maskView, focusedView;
    /**
     * Fully transparent by default, so the mask shows nothing unless a color comes from the
     * constructor or setMaskColor.
     */
    private int maskColor = Color.parseColor("#00000000");
    private boolean dismissible = true;
    /**
     * True only while the mask view sits in the decor view; removeMaskSafely does nothing while it
     * is false.
     */
    private boolean attached = false;
    private DismissListener dismissListener;
    private BackPressInterceptor backPressInterceptor;
    /**
     * Milliseconds. enterDuration may be replaced by the enter animation length of the style set
     * in init, while exitDuration keeps 230.
     */
    private long enterDuration = 320, exitDuration = 230;
    private boolean animationEnabled = false; //是否开启动画

    public BasePopupWindow(Context context) {
        this(context, true);
    }

    public BasePopupWindow(Context context, int color) {
        // The color is set after the delegated constructor has already run init, so it replaces
        // the transparent default.
        this(context, true);
        this.maskColor = color;
    }

    //add open animation
    public BasePopupWindow(Context context , boolean openAnim) {
        animationEnabled = openAnim ;
        // The context must be stored before init, because init sets an animation style and
        // loadAnimationDuration reads getContext().
        this.context = context;
        init();
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);
        // Only animator sets not yet built pick up the new enterDuration, because durations are
        // fixed when each set is created.
        loadAnimationDuration(animationStyle);
    }

    private void loadAnimationDuration(int animationStyle) {

        try {
            // Index 0 below is windowEnterAnimation, the first attribute requested, so only the
            // enter duration is read. A style defining neither attribute returns early and leaves
            // the durations unchanged.
            TypedArray typedArray = getContext().obtainStyledAttributes(animationStyle,
                    new int[]{android.R.attr.windowEnterAnimation, android.R.attr.windowExitAnimation});
            if (typedArray == null) {
                return;
            }

            if (typedArray.getIndexCount() <= 0) {
                return;
            }
            int animId = typedArray.getResourceId(0, 0);
            // If the style defines only the exit attribute, animId is 0 and loading fails. The
            // exception is caught below and enterDuration stays as it was.
            Animation animationIn = AnimationUtils.loadAnimation(getContext(), animId);
            long duration = 0;
            if (animationIn != null) {
                duration = animationIn.getDuration();
                enterDuration = duration;
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean isAnimationEnabled() {
        return animationEnabled;
    }

    private void init() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // The second call replaces the first, leaving state-unchanged plus adjust-resize, so the
        // layout shrinks when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Goes through the overridden setAnimationStyle, which also reads enterDuration from this
        // style.
        setAnimationStyle(android.R.style.Animation_Dialog);
        // -1 is MATCH_PARENT, so the popup covers the full width and height.
        setHeight(-1);
        setWidth(-1);
        // No content view exists yet here, so the override installs no touch listener;
        // setContentView does that later.
        setOutsideTouchable(true);
        // Focusable so that the popup gets key events, back included, and its EditText fields can
        // take keyboard input.
        setFocusable(true);
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        installOutsideTouchListener();
    }

    /**
     * Installed regardless of the flags; OutsideTouchListener checks dismissible and
     * outside-touchable when a touch arrives.
     */
    private void installOutsideTouchListener() {
        if (getContentView() != null) {
            getContentView().setOnTouchListener(new OutsideTouchListener());
        }
    }

    protected void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        if (maskView != null) {
            maskView.setBackgroundColor(maskColor);
        }
    }

    protected void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        installOutsideTouchListener();
    }

    public boolean isDismissible() {
        return this.dismissible;
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Only re-applies the current outside-touch setting, which reinstalls the touch listener;
        // the drawable argument is not passed to the platform.
        setOutsideTouchable(isOutsideTouchable());//重新设置一下
    }

    private boolean isAttached() {
        return this.attached;
    }

    private void setAttached(boolean attached) {
        this.attached = attached;
    }

    @Override
    public void setContentView(View contentView) {

        // A null view is ignored, leaving any previous content and its listeners in place.
        if (contentView == null) {
            return;
        }
        super.setContentView(contentView);

        setupFocusHandling(contentView);
        // Every call adds another focus listener. The focusedView it records is what dismiss and
        // hideSoftInput act on.
        contentView.getViewTreeObserver().addOnGlobalFocusChangeListener(new FocusChangeListener());
        // Unlike installOutsideTouchListener, this path installs the listener only when both flags
        // are true at this moment.
        if (isDismissible() && isOutsideTouchable()) {
            contentView.setOnTouchListener(new OutsideTouchListener());
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        if(isAnimationEnabled()){
            animateIn();
        }

    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

        if(isAnimationEnabled()){
            animateIn();
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

        if(isAnimationEnabled()){
            animateIn();
        }

    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        if(isAnimationEnabled()){
            animateIn();
        }

    }

    @Override
    public void dismiss() {

        // The keyboard is hidden before the window goes, while the focused EditText still belongs
        // to a window.
        if (focusedView != null && focusedView instanceof EditText) {
            hideSoftInput();
        }
        super.dismiss();

        // The mask fades out after the popup window is already gone. This path does not call the
        // DismissListener.
        if(isAnimationEnabled()) {
            animateOut();
        }

    }

    private void animateIn() {

        // A new mask view replaces the field on every show, while the animator sets are built only
        // once.
        createMaskView();

        if (showAnimator == null) {
            showAnimator = createShowAnimator();
        }

        // Cancelling a running fade-out runs its cancel handler, which removes an attached mask
        // and sets its alpha to 0.2.
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
        }

        // A fade-in that is already running is left to continue rather than restarted.
        if (!showAnimator.isRunning()) {
            showAnimator.start();
        }
    }

    private void animateOut() {


        if (hideAnimator == null) {
            hideAnimator = createHideAnimator();
        }

        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }


        if (!hideAnimator.isRunning()) {
            hideAnimator.start();
        }

    }

    private void createMaskView() {
        maskView = new View(getContext());
        maskView.setBackgroundColor(maskColor);
    }

    /**
     * Fades from 0.2 to 1 over enterDuration as it was when this set was first built. The mask is
     * added to the decor view as the animation starts, and a cancel leaves it fully opaque.
     */
    private AnimatorSet createShowAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 0.2f, 1f);
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                addMaskSafely();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                maskView.setAlpha(1f);
            }
        });
        set.setDuration(enterDuration);
        set.playTogether(alphaAnimator);
        return set;
    }

    /**
     * Fades from 1 to 0.2 over exitDuration. The mask is removed both when the fade ends and when
     * it is cancelled.
     */
    private AnimatorSet createHideAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(maskView, "alpha", 1f, 0.2f);
        set.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeMaskSafely();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                removeMaskSafely();
                maskView.setAlpha(0.2f);
            }
        });
        set.playTogether(alphaAnimator);
        set.setDuration(exitDuration);
        return set;
    }

    private void addMaskSafely() {
        // View hierarchy changes belong on the main thread, so calls from any other thread are
        // posted to the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new ShowRunnable());
        } else {
            addMaskToDecor();
        }
    }

    private void addMaskToDecor() {
        if (maskView != null) {
            // Casts the context to Activity; any other context throws ClassCastException here.
            ViewGroup decorView = ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView());
            if (decorView != null) {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                decorView.addView(maskView, params);
                setAttached(true);
            }
        }
    }

    private void removeMaskSafely() {
        if (isAttached()) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                Handler handler = new Handler(Looper.getMainLooper());
                // The attached flag is checked now, but the removal itself runs later on the main
                // thread.
                handler.post(new HideRunnable());
            } else {
                removeMaskFromDecor();
            }
        }
    }


    private void removeMaskFromDecor() {
        if (maskView != null) {
            ViewGroup decorView = ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView());
            if (decorView != null) {
                decorView.removeView(maskView);
                setAttached(false);
            }
        }
    }

    private class ShowRunnable implements Runnable {

        @Override
        public void run() {
            addMaskToDecor();
        }
    }

    private class HideRunnable implements Runnable {

        @Override
        public void run() {
            removeMaskFromDecor();
        }
    }

    /**
     * Null is skipped, which happens when focus leaves the tree and the focus listener passes a
     * null newFocus.
     */
    private void setupFocusHandling(View root) {
        if (root != null) {
            root.setFocusable(true);
            root.setFocusableInTouchMode(true);
            root.setOnKeyListener(new KeyEventListener());
        }
    }

    /**
     * Does nothing when there is no content view yet or the id is not in it, so call this after
     * setContentView.
     */
    public void setOnViewClickListener(int viewId, View.OnClickListener onClickListener) {
        if (getContentView() != null) {
            View view = getContentView().findViewById(viewId);
            if (view != null) {
                view.setOnClickListener(onClickListener);
            }
        }
    }

    /**
     * Requires a non-null focusedView, which both callers check. Focus then moves to the content
     * view, made focusable in touch mode by setupFocusHandling, and the focus listener records it
     * as focusedView.
     */
    protected void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        //将焦点从EditText移开
        getContentView().requestFocus();
    }

    private class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            setupFocusHandling(newFocus);
            focusedView = newFocus;

        }
    }

    private class KeyEventListener implements View.OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Every back event, down and up alike, returns true, so back never reaches the
            // platform's own handling. An interceptor that returns true stops all further action.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (backPressInterceptor != null && backPressInterceptor.intercept()) {

                } else {

                    // A popup that is not dismissible only hides the keyboard of a focused
                    // EditText and stays open.
                    if (!isDismissible() && focusedView != null && focusedView instanceof EditText) {
                        hideSoftInput();
                    }
                    if (isDismissible()) {
                        // Dismissing from the back key also calls the DismissListener, which the
                        // plain dismiss method does not.
                        dismiss();
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                }
                return true;
            }
            return false;
        }
    }

    private class OutsideTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // Acts on the first touch of a gesture that reaches the content view's own handling;
            // returning false lets the event continue as usual.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isDismissible() && isOutsideTouchable()) {
                    dismiss();
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }
            }

            return false;
        }
    }

    /**
     * Overloads the platform setOnDismissListener with this class's own interface; here it fires
     * only from the back-key and touch paths.
     */
    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public void setBackPressInterceptor(BackPressInterceptor backPressInterceptor) {
        this.backPressInterceptor = backPressInterceptor;
    }

    public interface BackPressInterceptor {
        boolean intercept();
    }


}
