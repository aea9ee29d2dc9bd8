/*
 * Shows a small clickable badge that slides up by 70dp, stays for three seconds, then slides back
 * down and turns invisible. show picks the icon, and the screen a click opens, from its state
 * argument. hide reverses the slide and tells the main activity once the view is hidden. isShow
 * stops repeated calls to either method from stacking animations. A Handler on the main looper
 * runs the automatic hide, and a click opens one of two download screens depending on the last
 * state shown.
 */
package com.yf.xw.widgets;

import com.yf.xw.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.yf.xw.common.AppContext;
import com.video.utils.DensityUtils2;
import com.yf.xw.views.activitys.DownloadActivity;
import com.yf.xw.views.activitys.videos.DownloadingVideoActivity;

public class DownloadPopView extends RelativeLayout implements View.OnClickListener {
    public static final int SHOW_DOWNLOAD = 0;
    public static final int SHOW_VIDEO = 1;
    private boolean isShow;
    /**
     * SHOW_DOWNLOAD or SHOW_VIDEO, set by show and read by onClick. It is 0 until the first show,
     * which equals SHOW_DOWNLOAD.
     */
    private int mState;
    private ImageView imageViewBg;
    private ImageView imageView;
    private Context context;
    /**
     * Slide distance in pixels: 70dp converted through DensityUtils2.
     */
    private int height;
    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public DownloadPopView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public DownloadPopView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        height = DensityUtils2.dp2px(context, 70);
        setOnClickListener(this);

        // The background image stays invisible while sliding and appears only after the show
        // animation ends. The icon is centred over it at 35dp square.
        imageViewBg = new ImageView(context);
        imageView = new ImageView(context);
        imageViewBg.setImageResource(R.drawable.icon_download_pop_bg);
        imageView.setImageResource(R.drawable.icon_download_pop);
        imageViewBg.setVisibility(INVISIBLE);
        addView(imageViewBg);
        int size = DensityUtils2.dp2px(context, 35);
        LayoutParams params = new LayoutParams(size, size);
        params.addRule(CENTER_IN_PARENT);
        addView(imageView, params);
    }

    /**
     * Does nothing unless the badge is shown. Slides from the current Y down by height, the
     * reverse of show.
     */
    public void hide() {
        if (!isShow) {
            return;
        }
        isShow = false;
        int[] location = new int[2];
        getLocationOnScreen(location);
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(getY(), getY() + height);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageViewBg.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // If show ran again during the slide down, the view stays visible and the main
                // activity is not told.
                if (isShow) {
                    return;
                }
                setVisibility(INVISIBLE);
                // When getMainActivity returns null, nobody is notified.
                if(AppContext.getInstance().getMainActivity()!=null){
                    AppContext.getInstance().getMainActivity().onPopHidden();
                }
            }
        });

        valueAnimator1.setInterpolator(new DecelerateInterpolator(1));
        animatorSet.playTogether(valueAnimator1);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Any state other than SHOW_DOWNLOAD opens the video download screen.
        if (mState == SHOW_DOWNLOAD) {
            intent = new Intent(context, DownloadActivity.class);
        } else {
            intent = new Intent(context, DownloadingVideoActivity.class);
        }
        context.startActivity(intent);
    }

    public void show(int state) {
        // Calls made while the badge is already shown neither change the icon nor restart the hide
        // timer.
        if (isShow) {
            return;
        }
        isShow = true;

        // Any value other than SHOW_DOWNLOAD is treated as SHOW_VIDEO.
        if (state == SHOW_DOWNLOAD) {
            mState = SHOW_DOWNLOAD;
            imageView.setImageResource(R.drawable.icon_download_pop);
        } else {
            mState = SHOW_VIDEO;
            imageView.setImageResource(R.drawable.icon_cache_video_pop);
        }
        // Made visible before the animation starts, so the slide can be seen.
        setVisibility(VISIBLE);
        int[] location = new int[2];
        getLocationOnScreen(location);
        AnimatorSet animatorSet = new AnimatorSet();
        // Starts from the current Y and moves up by height over 500ms.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(getY(), getY() - height);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setY((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                imageViewBg.setVisibility(VISIBLE);
            }

        });

        valueAnimator1.setInterpolator(new DecelerateInterpolator(1));
        animatorSet.playTogether(valueAnimator1);
        animatorSet.setDuration(500);
        animatorSet.start();
        // Rescheduled on every show. If the view is already hidden by then, hide returns early.
        hideHandler.removeCallbacks(hideRunnable);
        hideHandler.postDelayed(hideRunnable, 3000);
    }
}
