/*
 * Extends PopupWindow with a full-screen tinted overlay, back-key and outside-tap cancellation,
 * and keyboard hiding. When the popup is animated, each show method calls the platform show, then
 * creates the overlay and a fade-in animator. That animator's start attaches the overlay to the
 * activity's decor view on the main thread. dismiss hides the window at once, then fades the
 * overlay out and removes it. A global focus listener tracks the focused view and gives it the
 * back-key listener, so the cancelable flag, the outside-touchable flag and the cancel listener
 * are checked whenever back is pressed or a blank area is touched.
 */
package com.yf.xw.views.pops;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import com.yf.xw.R;

import theme.ThemeHelper;

public abstract class BasePopupWindow extends PopupWindow{

    /**
     * Used for inflating, theme lookups and the decor view; it is cast to Activity whenever the
     * overlay is added or removed, so an animated popup needs an Activity context.
     */
    private Context context;

    /**
     * Fixed at construction; when false, no overlay or animator is created and show and dismiss
     * keep platform behaviour.
     */
    private boolean animated;

    private CancelListener cancelListener;

    /**
     * Replaced in the constructor by the colour ThemeHelper returns for the xw_overlay attribute,
     * before any overlay exists.
     */
    private int overlayColor = Color.parseColor("#00000000");

    /**
     * Read at event time by the back-key and touch listeners, so changing it takes effect without
     * rebinding.
     */
    private boolean cancelable = true;

    /**
     * Created on the first animated show and reused afterwards; it is attached to and detached
     * from the decor view on each show and dismiss.
     */
    private View overlay;

    /**
     * Last view reported by the focus listener, or null when focus leaves the tree; it decides
     * whether the keyboard must be hidden.
     */
    private View focusedView;

    /**
     * Prevents a second addView of the same overlay and skips removal when it was never attached.
     */
    private boolean overlayAdded = false;

    /**
     * Overwritten by loadAnimationDuration for each style set, but the show animator is cached, so
     * only the value at the first animated show is used.
     */
    private long showDuration = 320;

    /**
     * Never reassigned here, so the fade-out always lasts 230 ms.
     */
    private long dismissDuration = 230;

    /**
     * 动画集合
     */
    private AnimatorSet showAnimator, dismissAnimator;

    public BasePopupWindow(Context context) {
        this(context, true);
    }

    /**
     * context must be assigned before setupWindowDefaults, because setAnimationStyle there loads
     * durations through getContext().
     */
    public BasePopupWindow(Context context, boolean animated) {
        super();
        overlayColor = ThemeHelper.getInstance(context).getColor(R.attr.xw_overlay, Color.parseColor("#00FFFFFF"));
        this.animated = animated;
        this.context = context;
        setupWindowDefaults();
    }


    /**
     * Does nothing when no content view is set or the id is absent, so call it after
     * setContentView.
     */
    public void setButtonClickListener(final int btnId, final View.OnClickListener listener) {
        if (getContentView() == null) {
            return;
        }

        final View target = getContentView().findViewById(btnId);
        if (target == null) {
            return;
        }

        target.setOnClickListener(listener);
    }


    public Context getContext() {
        return context;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        updateTouchListener();
    }

    /**
     * A null view is ignored and the earlier content stays. Each accepted view gets back-key
     * handling, and a focus listener hands the same handling to any view that later gains focus.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView == null) {
            return;
        }

        super.setContentView(contentView);

        bindFocusHandling(contentView);
        contentView.getViewTreeObserver().addOnGlobalFocusChangeListener(new FocusChangeListener());

        // Installed here only when both flags are already true; setOutsideTouchable and
        // setCancelable install it unconditionally later.
        if (isCancelable() && isOutsideTouchable()) {
            contentView.setOnTouchListener(new OutsideTouchListener());
        }
    }

    /**
     * The passed drawable is not applied; the call only re-runs setOutsideTouchable with the
     * current value, which rebinds the touch listener.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        setOutsideTouchable(isOutsideTouchable());
    }

    @Override
    public void setAnimationStyle(int animationStyle) {
        super.setAnimationStyle(animationStyle);

        loadAnimationDuration(animationStyle);
    }

    /**
     * The window is shown before the fade starts; the three showAsDropDown overrides follow the
     * same order.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);

        if (!isAnimated()) {
            return;
        }

        startShowAnimation();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

        if (!isAnimated()) {
            return;
        }

        startShowAnimation();
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        super.showAsDropDown(anchor, xOffset, yOffset);

        if (!isAnimated()) {
            return;
        }

        startShowAnimation();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        if (!isAnimated()) {
            return;
        }

        startShowAnimation();
    }

    /**
     * The keyboard is hidden while the field's window token is still valid. The window vanishes
     * immediately, and the overlay then fades for dismissDuration before removal.
     */
    @Override
    public void dismiss() {
        if (focusedView != null && focusedView instanceof EditText) {
            hideKeyboard();
        }

        super.dismiss();

        if (!isAnimated()) {
            return;
        }

        startDismissAnimation();
    }

    private boolean isAnimated() {
        return animated;
    }

    /**
     * Cancelling a running show fade first stops the two animators from fighting over the overlay
     * alpha; a dismiss already running is not restarted.
     */
    private void startDismissAnimation() {
        if (dismissAnimator == null) {
            dismissAnimator = createDismissAnimator();
        }

        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
        }

        if (dismissAnimator.isRunning()) {
            return;
        }

        dismissAnimator.start();
    }

    /**
     * The overlay must exist before the animator is built, because the ObjectAnimator binds to
     * that view object when it is created.
     */
    private void startShowAnimation() {
        if (overlay == null) {
            createOverlay();
        }

        if (showAnimator == null) {
            showAnimator = createShowAnimator();
        }

        if (dismissAnimator != null && dismissAnimator.isRunning()) {
            dismissAnimator.cancel();
        }

        if (showAnimator.isRunning()) {
            return;
        }

        showAnimator.start();
    }

    /**
     * The focus listener can pass null when focus is cleared. Key events go to the focused view,
     * which is why every focused view gets a back-key listener.
     */
    private void bindFocusHandling(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new BackKeyListener());
    }

    private void addOverlay() {
        // Add the overlay to the activity's decor view
        if (overlay == null || isOverlayAdded()) {
            return;
        }

        // Any Context that is not an Activity throws ClassCastException here.
        ViewGroup decorView = (ViewGroup) ((Activity) getContext())
                .getWindow().getDecorView();
        if (decorView == null) {
            return;
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        decorView.addView(overlay, params);

        setOverlayAdded(true);
    }

    /**
     * View hierarchy changes belong on the main thread, so from another thread the add is queued
     * on the main looper.
     */
    private void postAddOverlay() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper())
                    .post(new ShowOverlayRunnable());
        } else {
            addOverlay();
        }
    }

    private void removeOverlay() {
        if (overlay == null) {
            return;
        }

        ViewGroup decorView = (ViewGroup) ((Activity) getContext())
                .getWindow().getDecorView();
        if (decorView == null) {
            return;
        }

        // Remove overlay from parent view
        decorView.removeView(overlay);

        setOverlayAdded(false);
    }

    /**
     * A no-op when nothing was attached, for example when a dismiss fade ends after a cancel has
     * already removed the overlay.
     */
    private void removeOverlaySafely() {
        if (!isOverlayAdded()) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper())
                    .post(new DismissRunnable());
        } else {
            removeOverlay();
        }
    }

    private boolean isOverlayAdded() {
        return overlayAdded;
    }

    protected void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        updateTouchListener();
    }

    private void updateTouchListener() {
        if (getContentView() == null) {
            return;
        }

        getContentView().setOnTouchListener(new OutsideTouchListener());
    }

    /**
     * The full-screen default size lets taps on blank parts of the content view reach the
     * outside-touch listener. The rebind inside setOutsideTouchable is a no-op here because no
     * content view exists yet.
     */
    private void setupWindowDefaults() {
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        setAnimationStyle(android.R.style.Animation_Dialog);

        // Set default size
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * Only index 0, the enter animation, sets showDuration. If the style has no enter animation,
     * resource id 0 fails to load, and the exception is caught and printed, so the previous
     * duration stays.
     */
    private void loadAnimationDuration(int styleId) {
        try {
            int[] atts =
                    new int[]{android.R.attr.windowEnterAnimation,
                            android.R.attr.windowExitAnimation};

            TypedArray typedArray =
                    getContext().obtainStyledAttributes(styleId, atts);
            if (typedArray == null) {
                return;
            }

            if (typedArray.getIndexCount() > 0) {
                // Use enter animation as show duration
                int resId = typedArray.getResourceId(0, 0);
                // Recycled right after the id is read; the array must not be used afterwards.
                typedArray.recycle();

                Animation animation = AnimationUtils.loadAnimation(getContext(), resId);
                if (animation == null) {
                    return;
                }

                // Cache duration
                showDuration = animation.getDuration();
            } else {
                typedArray.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOverlayAdded(boolean overlayAdded) {
        this.overlayAdded = overlayAdded;
    }

    /**
     * Fades the overlay from alpha 0.2 to 1. The overlay is attached on start rather than at build
     * time, so the cached animator re-attaches it on every show. A cancelled show jumps to full
     * alpha.
     */
    private AnimatorSet createShowAnimator() {
        AnimatorSet animator = new AnimatorSet();

        ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(overlay, "alpha", 0.2f, 1f);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                postAddOverlay();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                overlay.setAlpha(1);
            }
        });
        animator.setDuration(showDuration);
        animator.playTogether(bgAnimator);

        return animator;
    }

    /**
     * Fades the overlay from alpha 1 to 0.2, then detaches it. Detaching on cancel as well means
     * an interrupted dismiss never leaves the overlay behind.
     */
    private AnimatorSet createDismissAnimator() {
        AnimatorSet animator = new AnimatorSet();

        ObjectAnimator bgAnimator = ObjectAnimator.ofFloat(overlay, "alpha", 1f, 0.2f);

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeOverlaySafely();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                removeOverlaySafely();
                overlay.setAlpha(0.2f);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.playTogether(bgAnimator);
        animator.setDuration(dismissDuration);

        return animator;
    }

    private void createOverlay() {
        Drawable overlayDrawable = new ColorDrawable(overlayColor);
        overlay = new View(getContext());
        overlay.setBackground(overlayDrawable);
    }

    /**
     * Precondition: focusedView is non-null. Requesting focus on the content view moves focus off
     * the field, and the focus listener records that change.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        getContentView().requestFocus();
    }

    /**
     * Called only when the back key or an outside tap dismisses the popup, not when code calls
     * dismiss().
     */
    public void setCancelListener(CancelListener listener) {
        cancelListener = listener;
    }

    public interface CancelListener {
        void onCancel();
    }

    private class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            bindFocusHandling(newFocus);
            focusedView = newFocus;
        }
    }

    private class ShowOverlayRunnable implements Runnable {
        @Override
        public void run() {
            addOverlay();
        }
    }

    /**
     * Consumes every back-key event, down and up alike, even when the popup is not cancelable, so
     * back never reaches the activity while the popup has focus. In a non-cancelable popup with a
     * text field focused, back only closes the keyboard.
     */
    private class BackKeyListener implements View.OnKeyListener {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            if (i != KeyEvent.KEYCODE_BACK) {
                return false;
            }

            if (!isCancelable() && focusedView != null &&
                    focusedView instanceof EditText) {
                hideKeyboard();
                return true;
            }

            if (isCancelable()) {
                dismiss();
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }

            return true;
        }
    }

    /**
     * Dismisses on ACTION_DOWN, before the tap completes, and returns false so normal dispatch
     * continues.
     */
    private class OutsideTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (isCancelable() && isOutsideTouchable()) {
                    dismiss();
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                }
            }
            return false;
        }
    }

    private class DismissRunnable implements Runnable {

        @Override
        public void run() {
            removeOverlay();
        }
    }
}
