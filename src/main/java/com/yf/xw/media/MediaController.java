/*
 * Draws video playback controls as a full-screen popup over an anchor view, with a top bar, a
 * bottom bar holding a seek bar and time labels, and a lock button, and forwards button taps to a
 * MediaControllerListener. The caller sets a PlayerControl with setMediaPlayer and, if needed, a
 * navigation bar height, then calls setAnchorView, which inflates and binds the layout; only after
 * that can showWithTimeout display anything. One Handler drives three messages: a progress refresh
 * that repeats only while the controls show, an auto-hide after a timeout, and a delayed hide of
 * the system bars. Showing and hiding slide the two bars with cached animator sets, and the popup
 * is dismissed when the hide slide ends.
 */
package com.yf.xw.media;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yf.xw.R;
import com.video.utils.DensityUtils2;
import com.video.utils.SystemManager;
import com.yf.xw.widgets.VideoBaseFrameLayout;

import java.util.Locale;

import player.PlayerControl;

public class MediaController extends VideoBaseFrameLayout {
    /**
     * Filled by ButterKnife.bind in initViews, so every bound view field stays null until
     * setAnchorView has run; several methods check them for null for that reason.
     */
    @BindView(R.id.bottom_controllers)
    RelativeLayout mBottomControllers;
    @BindView(R.id.top_controller)
    RelativeLayout mTopController;
    @BindView(R.id.player_controller)
    RelativeLayout mPlayerController;
    @BindView(R.id.time_current)
    TextView mCurrentTime;
    @BindView(R.id.time_end)
    TextView mEndTime;
    @BindView(R.id.lock_btn)
    ImageView mLockView;
    @BindView(R.id.pause)
    ImageView mPauseButton;
    @BindView(R.id.episode)
    TextView mEpisodeText;
    @BindView(R.id.quality)
    TextView mQualityText;
    @BindView(R.id.next_episode)
    ImageView mNextEpisode;
    @BindView(R.id.mediacontroller_progress)
    SeekBar mProgress;
    @BindView(R.id.download)
    ImageView mDownLoadView;
    @BindView(R.id.collect)
    ImageView mCollectView;
    @BindView(R.id.title)
    TextView mTitleView;
    @BindView(R.id.seekbar_layout)
    RelativeLayout mSeekBarLayout;

    private Activity activity;

    /**
     * When true, show and hide toggle this view's visibility; when false, they use popupWindow and
     * the slide animators.
     */
    private boolean embedded;
    /**
     * Read by showWithTimeout each time the controls appear; when false the download view becomes
     * GONE there.
     */
    private boolean downloadEnabled;
    private boolean episodeVisible = true;
    /**
     * When true, dragging the seek bar mutes the music stream and schedules the delayed seeks;
     * onStopTrackingTouch unmutes in either case.
     */
    private boolean muteOnSeek = true;

    private PopupWindow popupWindow;
    private View controllerView;
    private Runnable seekRunnable;
    /**
     * True from a successful show until hide; it gates the progress loop and makes repeated shows
     * skip the popup and animation work.
     */
    private boolean controlsShowing;
    /**
     * True while the finger is on the seek bar, so updateProgress leaves the thumb and time labels
     * alone.
     */
    private boolean userSeeking;
    /**
     * While true, showWithTimeout and showSystemUi do not restore the layout system-UI flags; set
     * by the lock button and by setLocked.
     */
    private boolean locked = false;
    /**
     * Last value passed to hide; hideSystemUi only hides the bars when it is true.
     */
    private boolean fullscreen;

    /**
     * Extra right-side padding in pixels, added by initViews so the controls clear a side
     * navigation bar; it must be set before setAnchorView.
     */
    private int navBarHeight;
    private View anchorView;

    private int animationStyle;

    private String qualityLabel = "高清";
    private String title;
    private SystemManager systemManager;
    private AudioManager audioManager;

    private AnimatorSet showAnimator;
    private AnimatorSet hideAnimator;
    private MediaControllerListener listener;

    public MediaController(Activity context) {
        super(context);
        // bindActivity returns true, so in popup mode the PopupWindow exists from construction and
        // setAnchorView can give it content.
        if (!embedded && bindActivity(context)) {
            createPopup();
        }
    }

    private boolean bindActivity(Activity activity) {
        this.activity = activity;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return true;
    }

    /**
     * Right padding becomes the old value plus navBarHeight minus a dp allowance (6 dp on the top
     * bar, 12 dp on the others), and top and bottom padding are cleared; for the seek bar row the
     * base is its left padding. Example: base 20 px, navBarHeight 96 px, 12 dp = 36 px gives 80
     * px. Running this twice on the same views adds navBarHeight twice.
     */
    private void initViews(View root) {
        ButterKnife.bind(this, root);
        mProgress.setThumbOffset(1);
        mTitleView.setText(title);
        mPauseButton.requestFocus();
        mProgress.setOnSeekBarChangeListener(mSeekListener);
        mTopController.setPadding(mTopController.getPaddingLeft(), 0, mTopController.getPaddingRight() + navBarHeight - DensityUtils2.dp2px(getContext(), 6.0F), 0);
        mPlayerController.setPadding(mPlayerController.getPaddingLeft(), 0, mPlayerController.getPaddingRight() + navBarHeight - DensityUtils2.dp2px(getContext(), 12.0F), 0);
        mSeekBarLayout.setPadding(0, 0, mSeekBarLayout.getPaddingLeft() + navBarHeight - DensityUtils2.dp2px(getContext(), 12.0F), 0);
    }

    private void createPopup() {
        popupWindow = new PopupWindow(activity);
        // Not focusable, so the popup does not take key focus from the window beneath it.
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        animationStyle = android.R.style.Animation;
    }

    /**
     * Inflating into this layout with a root attaches the children and returns this layout itself,
     * so controllerView and the popup content are this MediaController.
     */
    protected View inflateControllerView() {
        LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return inflate.inflate(R.layout.media_controller, this);
    }

    /**
     * Cancels all pending messages, stops any running animation and dismisses the popup; animators
     * that are not running are kept.
     */
    public void release() {
        handler.removeMessages(SHOW_PROGRESS);
        handler.removeMessages(FADE_OUT_SYSTEM_UI);
        handler.removeMessages(FADE_OUT);
        if (hideAnimator != null && hideAnimator.isRunning()) {
            hideAnimator.cancel();
            hideAnimator = null;
        }
        if (showAnimator != null && showAnimator.isRunning()) {
            showAnimator.cancel();
            showAnimator = null;
        }
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Message codes for handler; sDefaultTimeout is the auto-hide delay in milliseconds.
     */
    private static final int SHOW_PROGRESS = 2;
    private static final int FADE_OUT = 1;
    private static final int FADE_OUT_SYSTEM_UI = 3;
    private static final int sDefaultTimeout = 3000;

    public void showDefault() {
        showWithTimeout(sDefaultTimeout);
    }

    @SuppressLint("InlinedApi")
    public void showWithTimeout(int timeout) {
        // Drops a system-bar hide queued by hide(…, true) so it cannot fire while the controls are
        // back on screen.
        handler.removeMessages(FADE_OUT_SYSTEM_UI);
        if (!controlsShowing) {
            // Cancelling also reaches the hide listener's onAnimationEnd, which dismisses the
            // popup; doing it first lets the isShowing check below show the popup again.
            if (hideAnimator != null && hideAnimator.isRunning()) {
                hideAnimator.cancel();
            }
            // Nothing is displayed until the anchor is attached to a window; the refresh, labels
            // and timeout below still run, and controlsShowing stays false.
            if (anchorView != null && anchorView.getWindowToken() != null) { // 控件显示
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                    // While locked the layout flags are left as they are, so the system bars stay
                    // hidden.
                    if (!locked) {
                        anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
                if (mPauseButton != null) {
                    mPauseButton.requestFocus();
                }
                updateEnabledState();
                if (embedded) {
                    this.setVisibility(View.VISIBLE);
                } else {
                    // The popup is placed with bottom gravity at the anchor's left edge on screen;
                    // only the rectangle's left edge is used.
                    final int[] location = new int[2];
                    anchorView.getLocationOnScreen(location);
                    Rect anchorRect =
                            new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1]
                                    + anchorView.getHeight());
                    popupWindow.setAnimationStyle(animationStyle);
                    if (!activity.isFinishing() && !popupWindow.isShowing()) {
                        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, anchorRect.left, 0);
                    }
                    // Built once and reused: it slides both bars back to translationY 0 from
                    // wherever hide left them.
                    if (showAnimator == null) {
                        showAnimator = new AnimatorSet();
                        Animator topControllerAnimator =
                                ObjectAnimator.ofFloat(mTopController, "translationY", 0);
                        Animator bottomControllerAnimator =
                                ObjectAnimator.ofFloat(mBottomControllers, "translationY", 0);
                        showAnimator.playTogether(topControllerAnimator, bottomControllerAnimator);
                        showAnimator.setDuration(300);
                        showAnimator.setInterpolator(new FastOutSlowInInterpolator());
                    }
                    showAnimator.start();
                }
                controlsShowing = true;
                if (listener != null) listener.onShow();
            }
        }

        if (mDownLoadView != null) {
            mDownLoadView.setVisibility(downloadEnabled ? View.VISIBLE : View.GONE);
        }

        if (mEpisodeText != null) {
            mEpisodeText.setVisibility(episodeVisible ? View.VISIBLE : View.GONE);
            mNextEpisode.setVisibility(episodeVisible ? View.VISIBLE : View.GONE);
        }
        if (mQualityText != null) {
            mQualityText.setText(qualityLabel);
        }
        updatePlayPauseButton();
        // Starts the refresh loop at once; handleMessage keeps it going only while controlsShowing
        // is true.
        handler.sendEmptyMessage(SHOW_PROGRESS);
        if (timeout != 0) {
            handler.removeMessages(FADE_OUT);
            handler.sendMessageDelayed(handler.obtainMessage(FADE_OUT), timeout);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();

        // Only the first event of a press (repeat count 0) toggles, so holding the key does not
        // flip between play and pause.
        if (event.getRepeatCount() == 0 && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE)) {
            togglePlayPause();
            showWithTimeout(sDefaultTimeout);
            if (mPauseButton != null) {
                mPauseButton.requestFocus();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updatePlayPauseButton();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            hide(true, false);
            return true;
        } else {
            showWithTimeout(sDefaultTimeout);
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Refreshes first, then returns the seek bar value, which updateProgress writes in thousandths
     * of the duration; 0 before binding.
     */
    public long getProgress() {
        updateProgress();
        return mProgress != null ? mProgress.getProgress() : 0;
    }

    public SeekBar getSeekBar() {
        return mProgress;
    }

    @Override
    public void invalidate(Rect rec) {
        super.invalidate(rec);
    }

    /**
     * Quality, share and episode set the locked flag and hide without full screen before calling
     * back, so later shows skip the layout flags until setLocked(false); next episode hides
     * without locking.
     */
    @OnClick({R.id.collect, R.id.media_share_collect_view, R.id.download, R.id.lock_btn, R.id.pause, R.id.quality, R.id.media_controller_back, R.id.episode, R.id.next_episode})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect:
                if (listener != null) listener.onCollectClick();
                break;
            case R.id.quality:
                this.setLocked(true);
                this.hide(false, false);
                if (listener != null) listener.onQualityClick();
                break;
            case R.id.media_share_collect_view:
                this.setLocked(true);
                this.hide(false, false);
                if (listener != null) listener.onShareClick();
                break;
            case R.id.episode:
                this.setLocked(true);
                this.hide(false, false);
                if (listener != null) listener.onEpisodeClick();
                break;
            case R.id.download:
                if (listener != null) listener.onDownloadClick();
                break;
            case R.id.next_episode:
                this.hide(false, false);
                if (listener != null) listener.onNextEpisodeClick();
                break;
            case R.id.lock_btn:
                // Locking leaves the lock button as the only visible control; INVISIBLE keeps the
                // bars' layout space so unlocking shifts nothing.
                if (!locked) {
                    locked = true;
                    mBottomControllers.setVisibility(View.INVISIBLE);
                    mTopController.setVisibility(View.INVISIBLE);
                    mLockView.setImageResource(R.drawable.ic_media_ctr_locked);
                    hideSystemUi();
                } else {
                    // locked is cleared before showSystemUi because that method does nothing while
                    // locked.
                    locked = false;
                    mBottomControllers.setVisibility(View.VISIBLE);
                    mTopController.setVisibility(View.VISIBLE);
                    mLockView.setImageResource(R.drawable.ic_media_ctr_unlocked);
                    showSystemUi();
                }
                break;
            case R.id.pause:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    handler.removeMessages(FADE_OUT);
                    showWithTimeout(0); // 一直显示，等待下一次操作隐藏
                } else {
                    mediaPlayer.start();
                    showWithTimeout(sDefaultTimeout); // 继续播放，显示3s，等待下一次操作隐藏
                }
                updatePlayPauseButton();
                break;
            case R.id.media_controller_back:
                if (listener != null) listener.onPlayerClick();
                break;
        }
    }

    public boolean isShowing() {
        return controlsShowing;
    }

    private void updatePlayPauseButton() {
        // controllerView is set only by setAnchorView, so a setMediaPlayer call before it just
        // stores the player.
        if (controllerView == null || mPauseButton == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            mPauseButton.setImageResource(R.drawable.ic_media_ctr_pause);
        } else {
            mPauseButton.setImageResource(R.drawable.ic_media_ctr_play);
        }
    }

    /**
     * Only ever disables the pause button; setEnabled(true) re-enables it and this call then turns
     * it off again for a player that cannot pause.
     */
    private void updateEnabledState() {
        if (mPauseButton != null && !mediaPlayer.canPause()) {
            mPauseButton.setEnabled(false);
        }
    }

    /**
     * Last duration in milliseconds read by updateProgress; the seek listener turns bar progress
     * back into a position with it.
     */
    private long duration;

    /**
     * Returns the position in milliseconds, or 0 with nothing updated when there is no player or
     * the user is dragging, so the thumb is not pulled back under the finger.
     */
    private long updateProgress() {
        if (mediaPlayer == null || userSeeking) {
            return 0;
        }

        int position = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        if (mProgress != null) {
            // A duration of 0 or less leaves the bar where it is but still updates the labels and
            // the duration field.
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                // Example: position 3,000,000 ms times 1000 exceeds the int limit, but as long
                // with duration 6,000,000 it yields 500.
                mProgress.setProgress((int) pos);
            }
            // The buffer percentage is scaled by 10 into the same thousandths range: 45 becomes
            // 450.
            int percent = mediaPlayer.getBufferPercentage();
            mProgress.setSecondaryProgress(percent * 10);
        }

        this.duration = duration;

        if (mEndTime != null)
            mEndTime.setText(formatTime(this.duration));
        if (mCurrentTime != null)
            mCurrentTime.setText(formatTime(position));

        return position;
    }

    private final SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        // 3,600,000 ms is one hour, long enough that the controls do not fade during a drag; the
        // progress loop is stopped too.
        public void onStartTrackingTouch(SeekBar bar) {
            userSeeking = true;
            showWithTimeout(3600000);
            handler.removeMessages(SHOW_PROGRESS);
            if (muteOnSeek) audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }

        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            // Changes made by updateProgress arrive with fromuser false and are ignored.
            if (!fromuser) {
                return;
            }
            // Example: duration 600,000 ms and progress 250 give 150,000 ms, shown as 02:30.
            long newposition = (duration * progress) / 1000L;
            String time = formatTime(newposition);
            if (muteOnSeek) {
                // Each move cancels the previous pending seek and posts a new one 200 ms later, so
                // a drag seeks once the thumb rests; nothing is posted when muteOnSeek is false.
                handler.removeCallbacks(seekRunnable);
                seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.seekTo(newposition);
                    }
                };
                handler.postDelayed(seekRunnable, 200);
            }

            if (mCurrentTime != null) mCurrentTime.setText(time);
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // showWithTimeout swaps the hour-long timeout for the default and posts a
            // SHOW_PROGRESS, which is removed so the first refresh waits a second and the 200 ms
            // delayed seek lands before the bar is read back.
            showWithTimeout(sDefaultTimeout);
            handler.removeMessages(SHOW_PROGRESS);
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            userSeeking = false;
            handler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
        }
    };

    private void togglePlayPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
        updatePlayPauseButton();
    }

    /**
     * Rounds to the nearest second: 1,499 ms gives 00:01 and 1,500 ms gives 00:02; 3,725,000 ms
     * gives 01:02:05. Hours appear only from 3600 s on, and Locale.US keeps the digits ASCII.
     */
    public static String formatTime(long millis) {
        int seconds = (int) (millis / 1000d + 0.5);
        int sec = seconds % 60;
        int min = seconds / 60 % 60;
        int hour = seconds / 3600;
        return hour > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hour, min, sec) : String.format(Locale.US, "%02d:%02d", min, sec);
    }

    /**
     * fullscreen is stored even when there is no anchor, for hideSystemUi to use later;
     * autoFadeOutSystemUi queues a system-bar hide 3 s after the controls go.
     */
    public void hide(boolean fullscreen, boolean autoFadeOutSystemUi) {
        this.fullscreen = fullscreen;
        if (anchorView == null) {
            return;
        }

        if (controlsShowing) {
            try {
                handler.removeMessages(FADE_OUT);
                handler.removeMessages(FADE_OUT_SYSTEM_UI);
                handler.removeMessages(SHOW_PROGRESS);
                if (embedded) {
                    this.setVisibility(GONE);
                } else {
                    // Slide offsets come from the bars' measured heights when the set is first
                    // built and are reused on every later hide.
                    if (hideAnimator == null) {
                        hideAnimator = new AnimatorSet();
                        Animator topControllerAnim = ObjectAnimator.ofFloat(mTopController, "translationY", -mTopController.getMeasuredHeight());
                        Animator bottomControllerAnim = ObjectAnimator.ofFloat(mBottomControllers, "translationY", mBottomControllers.getMeasuredHeight());
                        hideAnimator.playTogether(topControllerAnim, bottomControllerAnim);
                        hideAnimator.setDuration(300);
                        hideAnimator.setInterpolator(new FastOutSlowInInterpolator());
                        hideAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                hideSystemUi();
                                if (!activity.isFinishing()) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                    }
                                }
                            }
                        });
                    }
                    hideAnimator.start();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            controlsShowing = false;

            if (autoFadeOutSystemUi) {
                handler.removeMessages(FADE_OUT_SYSTEM_UI);
                handler.sendMessageDelayed(handler.obtainMessage(FADE_OUT_SYSTEM_UI), 3000);
            }

            if (listener != null) listener.onHide();
        }
    }

    private void hideSystemUi() {
        // IMMERSIVE with HIDE_NAVIGATION keeps the navigation bar hidden while the user interacts,
        // until they swipe it back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && fullscreen) {
            anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void showSystemUi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && !locked) {
            anchorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            switch (msg.what) {
                case FADE_OUT:
                    hide(true, false);
                    break;
                case SHOW_PROGRESS:
                    pos = updateProgress();
                    if (!userSeeking && controlsShowing) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        // Aligns the next tick with the next whole second of playback: at 12,340
                        // ms the delay is 660 ms. With no player pos is 0 and the delay is a full
                        // second.
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                        updatePlayPauseButton();
                    }
                    break;
                case FADE_OUT_SYSTEM_UI:
                    hideSystemUi();
                    break;
            }
        }
    };

    public void setSystemManager(SystemManager systemManager) {
        this.systemManager = systemManager;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds only when a controller view already exists; otherwise setAnchorView does the
        // binding.
        if (controllerView != null) {
            initViews(controllerView);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        showWithTimeout(sDefaultTimeout);
        return false;
    }

    /**
     * Removes only the pending auto-hide; the controls stay until the next timed show or an
     * explicit hide.
     */
    public void cancelHide() {
        handler.removeMessages(FADE_OUT);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setAnchorView(View anchorView) {
        // Must be called before showing. Outside embedded mode, old children are removed and the
        // layout is inflated afresh, so the padding changes in initViews start from the layout
        // values each time.
        this.anchorView = anchorView;
        // With fitsSystemWindows off, the anchor gets no padding for the system bars that the
        // layout flags overlay.
        anchorView.setFitsSystemWindows(false);
        if (!embedded) {
            removeAllViews();
            controllerView = inflateControllerView();
            popupWindow.setContentView(controllerView);
            popupWindow.setWidth(LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(LayoutParams.MATCH_PARENT);
        }
        initViews(controllerView);
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setCollectImage(int res) {
        mCollectView.setImageResource(res);
    }

    /**
     * Applies INVISIBLE at once, but the next show uses GONE for a disabled download view.
     */
    public void setEnableDown(boolean enableDown) {
        downloadEnabled = enableDown;
        if (mDownLoadView != null) {
            mDownLoadView.setVisibility(enableDown ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Enables or disables the pause button and seek bar together; updateEnabledState then forces
     * the pause button off if the player cannot pause.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (mPauseButton != null) {
            mPauseButton.setEnabled(enabled);
        }
        if (mProgress != null) {
            mProgress.setEnabled(enabled);
        }
        updateEnabledState();
        super.setEnabled(enabled);
    }

    /**
     * Takes effect on the next showWithTimeout, which sets both episode views; setQualityText
     * likewise waits for the next show.
     */
    public void setEpisodeVisibility(boolean enable) {
        episodeVisible = enable;
    }

    /**
     * Sets only the flag; the lock icon and bar visibility are not changed.
     */
    public void setLocked(boolean b) {
        locked = b;
    }

    /**
     * Needed before any show, click or key handling, which call the player without a null check.
     */
    public void setMediaPlayer(PlayerControl m) {
        mediaPlayer = m;
        updatePlayPauseButton();
    }

    public void setNavBarHeight(int navBarHeight) {
        this.navBarHeight = navBarHeight;
    }

    public void setOnMediaControllerListener(MediaControllerListener listener) {
        this.listener = listener;
    }

    private PlayerControl mediaPlayer;

    public void setQualityText(String text) {
        qualityLabel = text;
    }

    /**
     * Stored so initViews reapplies it after setAnchorView rebinds the views.
     */
    public void setTitle(String t) {
        this.title = t;
        if (mTitleView != null) mTitleView.setText(t);
    }

    /**
     * Callbacks for the controller's buttons and visibility; for quality, share, episode and
     * next-episode taps the controls are already hiding when the callback runs.
     */
    public interface MediaControllerListener {
        public void onCollectClick();

        public void onQualityClick();

        public void onShareClick();

        public void onEpisodeClick();

        public void onDownloadClick();

        public void onNextEpisodeClick();

        public void onShow();

        public void onHide();

        public void onPlayerClick();
    }
}
