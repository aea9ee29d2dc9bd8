/*
 * Full-screen activity that plays a day/night switch animation, has the main activity apply the
 * theme, and then closes itself. onCreate sets the fullscreen flag, inflates and binds the view,
 * then picks the animation from the stored theme mode. A chain of delayed handler messages drives
 * the rest: message 1 after 500 ms starts the animation, message 2 after 1120 ms stops it and
 * triggers the theme refresh, and message 3 closes the window with a fade. The back key is
 * ignored, so the chain cannot be cut short.
 */
package com.yf.xw.views.activitys;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yf.xw.R;
import com.yf.xw.common.AppContext;
import com.yf.xw.common.BaseApplication;

public class ModeTranslationActivity extends BaseActivity {
    @BindView(R.id.animation)
    ImageView mAnimationView;

    /**
     * 显示主题切换的动画
     */
    private void showThemeSplash() {
        // Mode 1, which is also the default when nothing is stored, shows the turn-to-night
        // animation; every other value shows the turn-to-day one.
        int themeMode=BaseApplication.getInt("pref.theme.mode", 1);
        if (themeMode==1) {
            mAnimationView.setImageResource(R.drawable.custom_drawable_mode_translation_turn_night_v16);
        }else{
            mAnimationView.setImageResource(R.drawable.custom_drawable_mode_translation_turn_day_v16);
        }
        // The handler is created on the UI thread inside onCreate, so message 1 is delivered on
        // the main looper 500 ms later and starts playAnimation.
        new SplashHandler().sendEmptyMessageDelayed(1, 500);
    }

    private void initViews(){        setContentView(R.layout.activity_mode_translation);
        ButterKnife.bind(this);
    }

    /**
     * 配置Activity为全屏显示
     */
    private void enableFullScreen() {
        // This runs before super.onCreate and setContentView, so the flag is already on the window
        // when its decor is built.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 关闭窗口
     */
    @Override
    public void finish() {
        super.finish();

        // 设置退出动画
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        enableFullScreen();

        super.onCreate(savedInstanceState);
        initViews();
        showThemeSplash();
    }

    /**
     * The empty body swallows the back key, so the only way out is message 3.
     */
    @Override
    public void onBackPressed() {
        // 禁止关闭
    }


    /**
     * 主题切换动画处理类
     */
    private class SplashHandler extends Handler {
        /**
         * Delay for the close message posted after the theme refresh; it is 0, so finishing
         * follows on the next loop pass.
         */
        private final long startDelay;
        private final long animationDuration;

        private SplashHandler() {
            startDelay = 0;
            // 280 * 4 = 1120 ms is the time between starting the animation (message 1) and
            // stopping it (message 2).
            animationDuration = 280 * 4;
        }

        /**
         * 动画结束，关闭窗口
         */
        private void finishSplash() {
            finish();
        }

        /**
         * 开始播放切换动画
         */
        private void playAnimation() {
            Drawable animationDrawable = mAnimationView.getDrawable();
            // Only an AnimationDrawable can be started; any other image, or none, returns before
            // the view is shown or a next message is posted.
            if (animationDrawable == null || !(animationDrawable instanceof AnimationDrawable)) {
                return;
            }

            mAnimationView.setVisibility(View.VISIBLE);

            ((AnimationDrawable) animationDrawable).start();

            // 发送结束消息
            new SplashHandler().sendEmptyMessageDelayed(2, animationDuration);
        }

        /**
         * 停止切换动画
         */
        private void stopAnimation() {
            Drawable animationDrawable = mAnimationView.getDrawable();
            if (animationDrawable == null || !(animationDrawable instanceof AnimationDrawable)) {
                return;
            }

            ((AnimationDrawable) animationDrawable).stop();

            // The main activity's theme switch runs only after the animation has stopped, just
            // before the window closes.
            AppContext.getInstance().getMainActivity().applyThemeAndRefreshPublic();

            // 发送结束消息
            new SplashHandler().sendEmptyMessageDelayed(3, startDelay);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }

            // 1, 2 and 3 are the only codes; each step posts the next code on a fresh
            // SplashHandler bound to the same main looper.
            switch (msg.what) {
                // 播放切换动画
                case 1:
                    playAnimation();
                    break;

                // 停止切换动画
                case 2:
                    stopAnimation();
                    break;

                // 关闭窗口
                case 3:
                    finishSplash();
                    break;
            }
        }
    }
}
