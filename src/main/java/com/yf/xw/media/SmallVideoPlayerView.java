/*
 * Plays a network video through an IjkMediaPlayer drawn onto a TextureView, with overlay controls,
 * seeking, and full-screen swipe gestures. play() resets any earlier session, enters state 2,
 * creates the player and its listeners, then adds this view to a container. Once the TextureView
 * reports a surface, prepareAndPlay sets the URL and prepares asynchronously. onPrepared then
 * starts a one-second seek-bar ticker, a tap stream that toggles the controller, and resume().
 * Every listener and UI method reads the shared int videoPlayState (1–7), and setVideoPlayState
 * both stores it and updates overlay visibility. reset() and releasePlayer() tear down the player,
 * the Rx subscriptions and full-screen mode.
 */
package com.yf.xw.media;

import com.yf.xw.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import binding.ViewObservable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.utils.Logger;
import com.video.utils.NetworkUtils;
import com.video.utils.ToastUtils2;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Implements SurfaceTextureListener so the TextureView reports when its surface exists, which is
 * where preparation is actually started. The listener is registered in bindPlayerListeners, so
 * these callbacks arrive only after a player has been created.
 */
public class SmallVideoPlayerView extends RelativeLayout implements TextureView.SurfaceTextureListener {


    /**
     * Marker annotation with no elements, applied only to gestureMode. It enforces no range, so
     * the 0–3 mode codes are kept only by the code that writes them.
     */
    public @interface videoGestureMode {
    }

    private static Logger LOG = new Logger(SmallVideoManager.class);
    /**
     * The bound views below are filled by ButterKnife.bind in initView. They are null until the
     * constructor has run, so no method that touches them may be called earlier.
     */
    @BindView(2131297169)
    RelativeLayout mVideoLayout;
    @BindView(2131297402)
    TextView mTitleTextView;
    @BindView(2131297394)
    TextView mTotalTimeTextView;
    @BindView(2131297347)
    TextView mCurrentTimeTextView;
    @BindView(2131297401)
    TextureView mTextureView;
    @BindView(2131297352)
    TextView mErrorTextView;
    @BindView(2131297072)
    ProgressBar mLoadingProgressBar;
    @BindView(2131296898)
    LinearLayout mControllerLayout;
    @BindView(2131296904)
    LinearLayout mTitleLayout;
    @BindView(2131296832)
    AppCompatImageView mChangeOrientationButton;
    @BindView(2131296739)
    ImageView mPlaceholderImage;
    @BindView(2131297182)
    SeekBar mVideoSeekBar;
    @BindView(2131296837)
    ImageView mFullButton;
    @BindView(2131296747)
    ImageView mStateButton;

    @BindView(2131297491)
    ProgressBar mVideoVolumeProgress;
    @BindView(2131297489)
    LinearLayout mVideoVolumeView;
    @BindView(2131297448)
    ProgressBar mVideoBrightnessProgress;
    @BindView(2131297446)
    LinearLayout mVideoBrightnessView;
    @BindView(2131297463)
    ProgressBar mVideoChangeProgressBar;
    @BindView(2131297464)
    TextView mVideoChangeProgressCurrPro;
    @BindView(2131297465)
    ImageView mVideoChangeProgressIcon;
    @BindView(2131297466)
    TextView mVideoChangeProgressTotal;
    @BindView(2131297467)
    View mVideoChangeProgressView;

    /**
     * Replaced in createPlayer and set to null only by reset. releasePlayer releases the player
     * but keeps the reference, so after an error the field still holds the released player until
     * play or retryPlay creates a new one.
     */
    private IMediaPlayer mediaPlayer;
    // 1 idle, 2 preparing, 3 prepared, 4 playing, 5 paused, 6 completed, 7 error
    private int videoPlayState = 1;
    /**
     * Snapshot of videoPlayState taken when a seek-bar drag starts. onSeekStop uses it to tell
     * whether playback was running (4) before the drag paused it.
     */
    private int oldVideoPlayState = 1;
    // 8 full screen, 9 normal
    private int playScreenState = 9;
    /**
     * Subscription of the one-second progress ticker created in onPrepared. reset and
     * releasePlayer dispose it so the interval stops firing.
     */
    private Disposable progressDisposable;
    /**
     * Subscription of the tap-toggle and auto-hide stream on mVideoLayout, also created in
     * onPrepared and disposed alongside progressDisposable.
     */
    private Disposable controllerDisposable;
    /**
     * Wraps the TextureView's SurfaceTexture. It is created in onSurfaceTextureAvailable and
     * released either when the texture is destroyed or in reset.
     */
    private Surface surface = null;
    /**
     * Set between the buffering-start and buffering-end info events. While it is true, taps do not
     * show the controller and the delayed auto-hide is skipped.
     */
    private boolean isBuffering = false;
    /**
     * Guards showPlaceholder so the frame snapshot is taken once per pause. hidePlaceholderDelayed
     * and reset clear it.
     */
    private boolean isPlaceholderShown = false;
    /**
     * Source frame size from the size-changed callback; it stays -1 until the player first reports
     * a size.
     */
    private float videoWidth = -1;
    private float videoHeight = -1;
    /**
     * Size the TextureView was last laid out to. The -1 value makes showPlaceholder skip the
     * snapshot because no layout has been computed yet.
     */
    private int scaledWidth = -1;
    private int scaledHeight = -1;
    private String title = "";
    private String videoUrl = "";
    /**
     * Used directly by the orientation, full-screen and back click handlers, so it must be set
     * before those buttons can be pressed. reset and releasePlayer check it for null.
     */
    private FullScreenListener fullScreenListener;
    /**
     * Set when a swipe seek starts and cleared by hideProgressRunnable one second after the last
     * seek step. While set, taps do not show the controller and showController leaves the state
     * button hidden.
     */
    private boolean isGestureActive = false;
    /**
     * Records that playback was in state 4 when a swipe seek paused it, so that ACTION_UP resumes
     * playback after seeking.
     */
    private boolean resumeAfterSeek = false;
    @videoGestureMode
    private int gestureMode = 0;//移动模式，0 未知 1 调节音量 2调节亮度 3进度

    public SmallVideoPlayerView(Context context) {
        this(context, null);
    }

    public SmallVideoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and views are bound for
     * creation from code and from XML alike. No player exists until play() is called.
     */
    public SmallVideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * inflate with this as root adds the layout's views as children of this RelativeLayout.
     * ButterKnife.bind must come after it because it looks the views up among those children.
     */
    private void initView(Context context) {
        inflate(context, R.layout.layout_small_video_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Attaches the player to the current surface, then, only in state 2, sets the URL and starts
     * asynchronous preparation. The result arrives in preparedListener or errorListener.
     * Exceptions are printed and swallowed, which leaves the state at 2 with the loading spinner
     * still visible.
     */
    private void prepareAndPlay() {
        try {
            mediaPlayer.setSurface(surface);
            if (videoPlayState == 2) {
                mediaPlayer.setDataSource(videoUrl);
                mediaPlayer.prepareAsync();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs after each prepareAsync succeeds. State 3 reads the duration into both progress bars,
     * then the ticker and the controller stream start. Finally resume(), which accepts state 3,
     * starts playback.
     */
    private IMediaPlayer.OnPreparedListener preparedListener = new IMediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(IMediaPlayer mp) {
            LOG.debug("mOnPreparedListener");
            setVideoPlayState(3);
            // The bar is synced about every second after preparation, whenever playback is in
            // state 4.
            Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                @Override
                public void onNext(Long o) {
                    // The guard skips updates while paused, and both drag and swipe seeks pause
                    // first. As a result, the ticker never overwrites a position the user is
                    // choosing.
                    if (videoPlayState == 4) {
                        mVideoSeekBar.setProgress((int) mediaPlayer.getCurrentPosition());
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(Disposable mProgressDisposable) {
                    // Kept so reset and releasePlayer can dispose this otherwise endless interval.
                    SmallVideoPlayerView.this.progressDisposable = mProgressDisposable;
                }
            });
            // 点击视频区域切换控制栏，停止操作3秒后自动隐藏
            controllerDisposable = ViewObservable.clicks(mVideoLayout).doOnNext((item) -> {
                // doOnNext reacts to each tap at once. A visible controller is hidden unless the
                // video is paused, since state 5 keeps it up. Otherwise it is shown only while
                // playing or paused with no swipe seek or buffering in progress.
                if (mControllerLayout.getVisibility() == View.VISIBLE && videoPlayState != 5) {
                    hideControllers();
                } else if ((videoPlayState == 4 || videoPlayState == 5) && !isGestureActive && !isBuffering) {
                    showController();
                }
            }).debounce(3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((item) -> {
                // debounce emits only after three seconds without another tap. It then hides a
                // still-visible controller unless the video is in error, preparing, completed,
                // buffering or paused. Example: taps at 0 s and 2 s give a single hide check at 5
                // s.
                if (mControllerLayout.getVisibility() == View.VISIBLE && videoPlayState != 7
                        && videoPlayState != 2 && videoPlayState != 6
                        && !isBuffering && videoPlayState != 5) {
                    hideControllers();
                }
            }, (throwable -> {
                throwable.printStackTrace();
            }));
            // resume() starts playback only from state 3 or 5. State 3 was set above, so playback
            // starts here.
            resume();
        }
    };

    /**
     * Shows the load-error text, enters state 7 (which makes that text visible), then releases the
     * player and the Rx streams. Returning true marks the error as handled, so the completion
     * listener is not also invoked.
     */
    private IMediaPlayer.OnErrorListener errorListener = new IMediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(IMediaPlayer mp, int what, int extra) {
            mErrorTextView.setText(getContext().getString(R.string.video_load_error));
            setVideoPlayState(7);
            releasePlayer();

            LOG.error("extra＝" + extra);
            // The codes are only logged; neither switch changes any state.
            switch (what) {
                case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                    LOG.error("MEDIA_ERROR_UNSUPPORTED");
                    break;
                case IMediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                    LOG.error("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                    break;
                case IMediaPlayer.MEDIA_ERROR_SERVER_DIED:
                    LOG.error("MEDIA_ERROR_SERVER_DIED");
                    break;
                case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                    LOG.error("MEDIA_ERROR_TIMED_OUT");
                    break;
                case IMediaPlayer.MEDIA_ERROR_IO:
                    LOG.error("MEDIA_ERROR_IO");
                    break;
                case IMediaPlayer.MEDIA_ERROR_MALFORMED:
                    LOG.error("MEDIA_ERROR_MALFORMED");
                    break;
                case IMediaPlayer.MEDIA_ERROR_UNKNOWN:
                    LOG.error("MEDIA_ERROR_UNKNOWN");
                    break;
                default:
                    break;
            }
            switch (extra) {
                case IMediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                    LOG.error("MEDIA_INFO_BAD_INTERLEAVING");
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                    LOG.error("MEDIA_INFO_METADATA_UPDATE");
                    break;
                case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                    LOG.error("MEDIA_INFO_BUFFERING_END");
                    break;
                case IMediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                    LOG.error("MEDIA_INFO_NOT_SEEKABLE");
                    break;
                case IMediaPlayer.MEDIA_INFO_UNKNOWN:
                    LOG.error("MEDIA_INFO_UNKNOWN");
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                    LOG.error("MEDIA_INFO_VIDEO_TRACK_LAGGING");
                    break;
                case IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    LOG.error("MEDIA_INFO_VIDEO_RENDERING_START");
                    break;
                case IMediaPlayer.MEDIA_INFO_METADATA_UPDATE:
                    LOG.error("MEDIA_INFO_METADATA_UPDATE");
                    break;
                default:
                    break;
            }
            return true;
        }
    };


    /**
     * Tracks buffering so the spinner shows and the controls hide during stalls. Returning false
     * leaves every info code unhandled for other listeners.
     */
    private IMediaPlayer.OnInfoListener infoListener = new IMediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(IMediaPlayer mp, int what, int extra) {
            if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                //开始缓冲
                isBuffering = true;
                hideControllers();
                mLoadingProgressBar.setVisibility(View.VISIBLE);
            } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                //缓冲完成
                isBuffering = false;
                mLoadingProgressBar.setVisibility(View.GONE);
            }
            return false;
        }
    };

    /**
     * Enters state 6, then reset() moves to state 1. Reset releases the player, detaches this view
     * from its container and leaves full screen, so the player disappears when the video ends.
     */
    private IMediaPlayer.OnCompletionListener completionListener = new IMediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(IMediaPlayer mp) {
            LOG.debug("onCompletion");
            setVideoPlayState(6);
            reset();
        }
    };

    /**
     * onProgressChanged fires for user drags and for the ticker's and swipe seek's setProgress
     * calls alike, so the time label follows every source.
     */
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            mCurrentTimeTextView.setText(formatTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onSeekStart();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar's value is in milliseconds because its max was set from getDuration in state
            // 3, so it can be passed to seekTo unchanged.
            mediaPlayer.seekTo(seekBar.getProgress());
            onSeekStop();
        }
    };

    /**
     * Stores the new frame size and refits the TextureView to it.
     */
    private IMediaPlayer.OnVideoSizeChangedListener videoSizeListener = new IMediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int width, int height, int sar_num, int sar_den) {
            videoHeight = height;
            videoWidth = width;
            adjustVideoSize();
        }
    };

    /**
     * Clears the flag immediately but hides the snapshot 150 ms later, so the frozen frame keeps
     * covering the texture briefly after playback restarts.
     */
    private void hidePlaceholderDelayed() {
        isPlaceholderShown = false;
        postDelayed(new Runnable() {

            @Override
            public void run() {
                mPlaceholderImage.setVisibility(View.GONE);
            }
        }, 150);
    }

    /**
     * Dragging while preparing resets the session to state 1, so nothing is resumed afterwards.
     * The prior state is saved before any pause. A playing video is then snapshotted and paused,
     * which stops the ticker from moving the thumb because it updates only in state 4.
     */
    public void onSeekStart() {
        if (getVideoPlayState() == 2) {
            // 准备中拖动进度条时先重置
            reset();
        }
        oldVideoPlayState = videoPlayState;
        if (videoPlayState == 4) {
            showPlaceholder();
            setVideoPlayState(5);
            mediaPlayer.pause();
        }
    }

    /**
     * Resumes only if the drag interrupted playback; a video that was paused before the drag stays
     * paused. Hiding the controllers after resuming leaves the picture unobstructed.
     */
    public void onSeekStop() {
        if (getOldVideoPlayState() == 4) {
            resume();
            hideControllers();
        }
    }

    /**
     * Lets the same view move between containers. addView rejects a child that already has a
     * parent, so play() calls this before adding the view.
     */
    private void detachFromParent() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * The state button stays hidden during a swipe seek, and the title bar appears only in full
     * screen (8).
     */
    private void showController() {
        if (!isGestureActive) {
            mStateButton.setVisibility(View.VISIBLE);
        }
        if (getPlayScreenState() == 8) {
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        mControllerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Freezes the current frame into an ImageView over the texture, sized to the scaled layout. It
     * is skipped before the first size callback (scaledWidth -1) and while a snapshot is already
     * shown.
     */
    private void showPlaceholder() {
        if (scaledWidth == -1) {
            return;
        }

        if (isPlaceholderShown) {
            return;
        }

        mPlaceholderImage.setVisibility(View.VISIBLE);
        mPlaceholderImage.setImageBitmap(mTextureView.getBitmap(scaledWidth, scaledHeight));
        isPlaceholderShown = true;
    }


    /**
     * A value of 1 shows the landscape icon and 0 shows the portrait icon; any other value leaves
     * the icon unchanged.
     */
    private void updateOrientationIcon(int i) {
        if (i == 1) {
            mChangeOrientationButton.setImageResource(R.drawable.ic_crop_landscape_white_24dp);
        } else if (i == 0) {
            mChangeOrientationButton.setImageResource(R.drawable.ic_crop_portrait_white_24dp);
        }
    }

    /**
     * The single place where state changes drive overlay visibility, so callers go through it
     * rather than assigning videoPlayState directly. State 3 reads getDuration, so a player must
     * exist when 3 is set. States 2 and 7 call hideControllers first and then re-show the spinner
     * or the error text.
     */
    private void setVideoPlayState(int state) {
        LOG.debug("state=" + state);
        videoPlayState = state;
        switch (state) {
            case 1: {
                hideControllers();
                break;
            }
            case 2: {
                hideControllers();
                mLoadingProgressBar.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                hideControllers();
                // Both progress bars use milliseconds, so ticker positions and seek targets pass
                // straight through to them.
                mVideoSeekBar.setMax((int) mediaPlayer.getDuration());
                mVideoChangeProgressBar.setMax((int) mediaPlayer.getDuration());
                mTotalTimeTextView.setText(formatTime((int) mediaPlayer.getDuration()));
                break;
            }
            case 4: {
                updatePlayButton();
                mLoadingProgressBar.setVisibility(View.GONE);
                mErrorTextView.setVisibility(View.GONE);
                // Keeps the controller's current visibility but reapplies it, so the state button
                // and title follow the current gesture and screen mode.
                if (mControllerLayout.getVisibility() == View.VISIBLE) {
                    showController();
                } else {
                    hideControllers();
                }

                break;
            }
            case 5: {
                updatePlayButton();
                mLoadingProgressBar.setVisibility(View.GONE);
                mErrorTextView.setVisibility(View.GONE);
                showController();
                break;
            }
            case 6: {
                hideControllers();
                break;
            }
            case 7: {
                hideControllers();
                mErrorTextView.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles touches on the video area only in full screen. The first qualifying move is
     * classified by handleGestureStart, which locks gestureMode. Later moves continue that mode
     * until ACTION_UP sets it back to 0. Horizontal swipes step a pending seek target by one
     * second; vertical swipes step the volume on the right half and the brightness on the left
     * half.
     */
    private class GestureListener implements View.OnTouchListener {

        /**
         * Minimum travel in pixels before a move counts as a swipe along an axis; every direction
         * test compares against it.
         */
        private int touchSlop = 0;
        //屏幕宽度
        private int screenWidth = 0;
        //屏幕高度
        private int screenHeight = 0;
        private AudioManager audioManager;
        //最大音量值
        private int maxVolume;

        /**
         * Pixels of vertical travel per volume unit: a third of the screen height spans the whole
         * volume range. Example: a 1920 px height with max volume 15 gives 1920 / 3 / 15 ≈ 42.7 px
         * per step.
         */
        private float volumeStep = 0;
        /**
         * A third of the height spans 12.5 steps, and each step changes brightness by 0.08, so
         * 12.5 × 0.08 covers the full 0–1 range.
         */
        private float brightnessStep = 0;
        /**
         * Screen-coordinate anchor of the last applied step. It is moved after every step, so the
         * next step measures travel from there.
         */
        float lastRawX;
        float lastRawY;

        /**
         * Pending seek target in ms. It is taken from the current position on ACTION_DOWN, moved
         * by changeProgress, and applied on ACTION_UP.
         */
        private int seekTargetPosition;


        /**
         * Seeds the volume bar with a rounded percentage; for example, 7 of 15 gives 7 / 15 × 100
         * + 0.5 = 47.2, which becomes 47. The view's context must be an Activity because of the
         * window casts here and in the gesture handlers.
         */
        private GestureListener() {
            touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

            audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            mVideoVolumeProgress.setProgress((int) (curVolume * 1.0 / maxVolume * 100 + 0.5));
            /**
             * 亮度范围：0 – 255
             */

            float screenBright = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / 255.0F;
            // System brightness (0–255, default 255) is scaled to 0–1 for the window value and the
            // bar. Example: 128 gives 0.50 and a bar of 50. setAttributes is not called here.
            WindowManager.LayoutParams layoutParams = ((Activity) getContext()).getWindow().getAttributes();
            layoutParams.screenBrightness = screenBright;
            mVideoBrightnessProgress.setProgress((int) (screenBright * 100));


        }


        /**
         * 向下滑动时亮度减小
         */
        private void changeBrightness(boolean b) {
            // Acts only while playing or paused. Each call moves window brightness by 0.08,
            // clamped to 0–1, and applies it through setAttributes. Example: 0.50 with b true
            // becomes 0.58, and at 0.95 the step is capped at 1.
            if (videoPlayState != 4 && videoPlayState != 5) {
                return;
            }
            // Cancelling the pending hide on every step keeps the overlay visible during a
            // continuous swipe; it hides one second after the last step.
            removeCallbacks(hideBrightnessRunnable);
            if (mVideoBrightnessView.getVisibility() == GONE) {
                mVideoBrightnessView.setVisibility(View.VISIBLE);
            }
            WindowManager.LayoutParams params = ((Activity) getContext()).getWindow().getAttributes();
            float oldBrightness = params.screenBrightness;
            float newBrightness = 0;
            if (b) {
                if (oldBrightness < 1) {
                    newBrightness = Math.min(oldBrightness + 0.08F, 1F);
                } else {
                    newBrightness = 1;
                }
            } else {
                if (oldBrightness > 0) {
                    newBrightness = Math.max(oldBrightness - 0.08F, 0F);
                } else {
                    newBrightness = 0;
                }
            }
            params.screenBrightness = newBrightness;
            ((Activity) getContext()).getWindow().setAttributes(params);
            mVideoBrightnessProgress.setProgress((int) (newBrightness * 100));
            Log.e("xzy", "changeBrightness: " + (int) (newBrightness * 100));
            postDelayed(hideBrightnessRunnable, 1000);

            return;
        }

        /**
         * 向下滑动时音量减小
         */
        private void changeVolume(boolean b) {
            // Steps STREAM_MUSIC by one unit, clamped to 0..maxVolume. Flags of 0 mean no system
            // volume panel is shown. The bar shows a rounded percentage; for example, 14 of 15
            // raised gives 15 and a bar of 100.
            if (videoPlayState != 4 && videoPlayState != 5) {
                return;
            }
            removeCallbacks(hideVolumeRunnable);
            if (mVideoVolumeView.getVisibility() == GONE) {
                mVideoVolumeView.setVisibility(View.VISIBLE);
            }
            int curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int newVolume = 0;
            if (b) {
                newVolume = curVolume + 1;
                if (newVolume >= maxVolume) {
                    newVolume = maxVolume;
                }

            } else {
                newVolume = curVolume - 1;
                if (newVolume <= 0) {
                    newVolume = 0;
                }

            }

            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 0);
            mVideoVolumeProgress.setProgress((int) (newVolume * 1.0 / maxVolume * 100 + 0.5));
            Log.e("xzy", "changeVideoVolume: " + (int) (newVolume * 1.0 / maxVolume * 100 + 0.5));
            postDelayed(hideVolumeRunnable, 1000);
            return;
        }

        /**
         * Each hide runnable is posted one second after a step and cancelled by the next step, so
         * its overlay disappears one second after the last change.
         */
        Runnable hideVolumeRunnable = new Runnable() {
            @Override
            public void run() {
                mVideoVolumeView.setVisibility(View.GONE);
            }
        };
        Runnable hideBrightnessRunnable = new Runnable() {
            @Override
            public void run() {

                mVideoBrightnessView.setVisibility(View.GONE);
            }
        };
        /**
         * Also clears isGestureActive, which lets taps show the controller and state button again
         * after a swipe seek.
         */
        Runnable hideProgressRunnable = new Runnable() {
            @Override
            public void run() {
                mVideoChangeProgressView.setVisibility(View.GONE);
                isGestureActive=false;
            }
        };

        /**
         * Horizontal tests need more than touchSlop of travel along X and less than touchSlop
         * along Y, so a diagonal move matches no direction.
         */
        private boolean isSwipeLeft(float mDownX, float mDownY, MotionEvent event) {
            return (mDownX - event.getRawX() > touchSlop && Math.abs(event.getRawY() - mDownY) < touchSlop);
        }

        private boolean isSwipeRight(float mDownX, float mDownY, MotionEvent event) {
            return (event.getRawX() - mDownX > touchSlop && Math.abs(event.getRawY() - mDownY) < touchSlop);
        }

        private boolean isSwipeVertical(float mDownX, float mDownY, MotionEvent event) {
            return Math.abs(event.getRawX() - mDownX) < touchSlop && Math.abs(event.getRawY() - mDownY) > touchSlop;
        }

        /**
         * The anchor and the current point must both lie on the same half, so crossing the middle
         * stops volume or brightness steps.
         */
        private boolean isLeftHalf(float mDownX, MotionEvent event) {
            return mDownX < screenWidth / 2 && event.getRawX() < screenWidth / 2;
        }

        private boolean isRightHalf(float mDownX, MotionEvent event) {
            return mDownX > screenWidth / 2 && event.getRawX() > screenWidth / 2;
        }


        /**
         * Returning false lets the view's own click handling run, which feeds the tap-toggle
         * stream. Only an ACTION_UP that ends a gesture returns true, consuming it so the swipe
         * does not also count as a tap.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (getPlayScreenState() != 8) {//非全屏不处理
                return false;
            }
            // The step sizes are computed once, on the first full-screen touch, from the display
            // height and max volume. The width is re-read on every event.
            if (screenHeight == 0) {
                screenHeight = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getHeight();
                volumeStep = screenHeight / 3.0f / maxVolume;
                brightnessStep = screenHeight / 3.0f / 12.5f;
            }
            screenWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    // The seek target starts at the playing position; this reads mediaPlayer
                    // directly, so a player must exist while the view is touched.
                    seekTargetPosition = (int) mediaPlayer.getCurrentPosition();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (gestureMode == 0) {
                        handleGestureStart(event);
                    } else {
                        handleGestureMove(event);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mediaPlayer != null && gestureMode == 3) {
                        // Seeks only when the target is more than 999 ms from the current
                        // position. A single 1000 ms step qualifies, but a swipe that returns to
                        // its starting point does not.
                        if (Math.abs(seekTargetPosition - mediaPlayer.getCurrentPosition()) > 999) {
                            mediaPlayer.seekTo(seekTargetPosition);
                        }
                        if (resumeAfterSeek) {
                            resume();
                            resumeAfterSeek = false;
                        }
                        seekTargetPosition=0;
                    }
                    if (gestureMode != 0) {
                        gestureMode = 0;
                        return true;
                    }
                    break;
            }
            return false;
        }

        /**
         * Horizontal swipes pause and enter seek mode 3. Vertical swipes enter volume mode 1 on
         * the right half or brightness mode 2 on the left half, once travel reaches one step. A
         * move that fits none leaves gestureMode at 0, so the next move is tested from the same
         * anchor.
         */
        private void handleGestureStart(MotionEvent event) {
            if (isSwipeLeft(lastRawX, lastRawY, event)) {
                // Playback is checked before pause() switches the state to 5, so ACTION_UP knows
                // whether to resume.
                if (videoPlayState == 4) {
                    resumeAfterSeek = true;
                }
                isGestureActive = true;
                pause();
                mStateButton.setVisibility(View.GONE);
                gestureMode = 3;
                changeProgress(false);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            } else if (isSwipeRight(lastRawX, lastRawY, event)) {
                if (videoPlayState == 4) {
                    resumeAfterSeek = true;
                }
                isGestureActive = true;
                pause();
                mStateButton.setVisibility(View.GONE);
                gestureMode = 3;
                changeProgress(true);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
            } else if (isSwipeVertical(lastRawX, lastRawY, event)) {
                if (isRightHalf(lastRawX, event) && Math.abs(event.getRawY() - lastRawY) >= volumeStep) {
                    gestureMode = 1;
                    // Moving up, which gives a smaller rawY, raises the volume.
                    changeVolume(event.getRawY() < lastRawY ? true : false);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                } else if (isLeftHalf(lastRawX, event) && Math.abs(event.getRawY() - lastRawY) >= brightnessStep) {
                    gestureMode = 2;
                    changeBrightness(event.getRawY() < lastRawY ? true : false);
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
            }
        }

        /**
         * Continues the locked mode. In seek mode, a move that stops qualifying as horizontal
         * skips steps rather than switching to another mode.
         */
        private void handleGestureMove(MotionEvent event) {

            switch (gestureMode) {
                case 1:
                    if (isRightHalf(lastRawX, event) && Math.abs(event.getRawY() - lastRawY) >= volumeStep) {
                        changeVolume(event.getRawY() < lastRawY ? true : false);
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                    }
                    break;
                case 2:
                    if (isLeftHalf(lastRawX, event) && Math.abs(event.getRawY() - lastRawY) >= brightnessStep) {
                        changeBrightness(event.getRawY() < lastRawY ? true : false);
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                    }
                    break;

                case 3:
                    if (isSwipeLeft(lastRawX, lastRawY, event)) {
                        if (videoPlayState == 4) {
                            resumeAfterSeek = true;
                        }
                        isGestureActive = true;
                        pause();
                        mStateButton.setVisibility(View.GONE);
                        changeProgress(false);
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                    } else if (isSwipeRight(lastRawX, lastRawY, event)) {
                        if (videoPlayState == 4) {
                            resumeAfterSeek = true;
                        }
                        isGestureActive = true;
                        pause();
                        mStateButton.setVisibility(View.GONE);
                        changeProgress(true);
                        lastRawX = event.getRawX();
                        lastRawY = event.getRawY();
                    }
                    break;
                default:
                    handleGestureStart(event);
                    break;
            }


        }

        /**
         * Acts only while playing or paused. With b true, the target moves forward 1000 ms, capped
         * at the duration; otherwise it moves back, floored at 0. Example: 59 500 of 60 000
         * forward gives 60 000, and 600 back gives 0. The bar, labels and seek overlay are
         * updated, and the overlay's hide is re-posted for one second later.
         */
        private void changeProgress(boolean b) {
            if (videoPlayState != 4 && videoPlayState != 5) {
                return;
            }

            try {
                if (mediaPlayer != null) {
                    if (mVideoChangeProgressView.getVisibility() == GONE) {
                        mControllerLayout.setVisibility(View.VISIBLE);
                        mVideoChangeProgressView.setVisibility(View.VISIBLE);
                    }
                    removeCallbacks(hideProgressRunnable);
                    /**
                     *  计算秒数
                     */
                    int totalTime = (int) mediaPlayer.getDuration();
                    int offTime = 1000;
                    if (b) {
                        mVideoChangeProgressIcon.setImageResource(R.drawable.player_icon_backoff);
                        seekTargetPosition = seekTargetPosition + offTime >= totalTime ? totalTime : seekTargetPosition + offTime;

                    } else {
                        mVideoChangeProgressIcon.setImageResource(R.drawable.player_icon_forward);
                        seekTargetPosition = seekTargetPosition - offTime > 0 ? seekTargetPosition - offTime : 0;
                    }
                    mVideoSeekBar.setProgress(seekTargetPosition);
                    mCurrentTimeTextView.setText(formatTime(seekTargetPosition));
                    //更新滑动页面
                    mVideoChangeProgressCurrPro.setText(formatTime(seekTargetPosition));
                    mVideoChangeProgressTotal.setText(formatTime(totalTime));
                    Log.e("xzy", "videoSeek: " + formatTime(seekTargetPosition)
                            + "\n" + formatTime(totalTime));
                    mVideoChangeProgressBar.setProgress(seekTargetPosition);

                    postDelayed(hideProgressRunnable, 1000);


                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Minutes are not folded into hours: 3 725 000 ms is 3725 s, which formats as 62:05.
     */
    private String formatTime(int msec) {
        int[] times = {0, 0};
        int totalSec = msec / 1000;
        times[0] = totalSec / 60;
        times[1] = totalSec % 60;
        return String.format("%02d:%02d", times[0], times[1]);
    }

    /**
     * Also hides the snapshot, error text and spinner, so callers that need one of them must show
     * it again after calling this.
     */
    private void hideControllers() {
        mPlaceholderImage.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
        mStateButton.setVisibility(View.GONE);
        mTitleLayout.setVisibility(View.GONE);
        mLoadingProgressBar.setVisibility(View.GONE);
        mControllerLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the full-screen flag, resets any running session, and enters state 2 before creating
     * the player. State 2 is what lets onSurfaceTextureAvailable go on to prepare. Preparation
     * starts once the TextureView, now inside the container, gets its surface.
     */
    public void play(ViewGroup container, @NonNull String videoUrl, String title) {
        if (playScreenState == 8) {
            setPlayScreenState(9);
        }
        if (getVideoPlayState() != 1) {
            reset();
        }
        setVideoPlayState(2); //先赋状态值
        this.title = title;
        this.videoUrl = videoUrl;

        createPlayer();
        detachFromParent();
        container.addView(this);
    }

    /**
     * Does nothing when the player is idle or already paused. Otherwise it snapshots the frame,
     * enters state 5 (which shows the controller), then pauses the player.
     */
    public void pause() {
        if (videoPlayState == 1 || videoPlayState == 5) {
            return;
        }

        showPlaceholder();
        setVideoPlayState(5);
        mediaPlayer.pause();
    }

    /**
     * Starts playback only from prepared (3) or paused (5); in any other state the call is
     * ignored.
     */
    public void resume() {
        if (getVideoPlayState() == 3 || getVideoPlayState() == 5) {
            hidePlaceholderDelayed();
            isBuffering = false;
            setVideoPlayState(4);
            mediaPlayer.start();
        }
    }

    /**
     * Builds a fresh player and prepares it with the current surface field, reusing videoUrl from
     * the last play(), without waiting for a new surface callback.
     */
    public void retryPlay() {
        setVideoPlayState(2);
        createPlayer();
        prepareAndPlay();
    }


    /**
     * The pause icon appears only while playing; every other state shows the play icon.
     */
    public void updatePlayButton() {
        int drawableId = 0;
        if (videoPlayState == 4) {
            drawableId = R.drawable.ic_pause_circle_outline_white_24dp;
        } else {
            drawableId = R.drawable.ic_play_circle_outline_white_24dp;
        }
        mStateButton.setImageResource(drawableId);
    }


    /**
     * Fits the video inside this view while keeping its aspect ratio, dividing by the larger ratio
     * so that the limiting side fills exactly. Example: 1920×1080 into 1080×1920 gives ratios
     * 1.778 and 0.5625, so res is 1.778 and the result is 1080×608.
     */
    public void adjustVideoSize() {
        int width = (int) videoWidth;
        int height = (int) videoHeight;
        float resWidth = width / (float) getWidth();
        float resHeight = height / (float) getHeight();
        float res = Math.max(resWidth, resHeight);
        int scaledX = (int) Math.ceil(width / res);
        int scaledY = (int) Math.ceil(height / res);

        RelativeLayout.LayoutParams textureViewLayoutParams =
                (RelativeLayout.LayoutParams) mTextureView.getLayoutParams();

        textureViewLayoutParams.height = scaledY;
        scaledHeight = scaledY;
        textureViewLayoutParams.width = scaledX;
        scaledWidth = scaledX;
        mTextureView.setLayoutParams(textureViewLayoutParams);
    }

    /**
     * Same fit as adjustVideoSize, but measured against the given container's size instead of this
     * view's.
     */
    public void adjustVideoSizeInGroup(ViewGroup container) {
        int width = (int) videoWidth;
        int height = (int) videoHeight;
        float resWidth = width / (float) container.getWidth();
        float resHeight = height / (float) container.getHeight();
        float res = Math.max(resWidth, resHeight);
        int scaledX = (int) Math.ceil(width / res);
        int scaledY = (int) Math.ceil(height / res);

        RelativeLayout.LayoutParams textureViewLayoutParams =
                (RelativeLayout.LayoutParams) mTextureView.getLayoutParams();

        textureViewLayoutParams.height = scaledY;
        scaledHeight = scaledY;
        textureViewLayoutParams.width = scaledX;
        scaledWidth = scaledX;
        mTextureView.setLayoutParams(textureViewLayoutParams);
    }

    /**
     * Retries only when a network is available; otherwise it shows a toast and leaves the error
     * state in place.
     */
    @OnClick(2131297352)
    public void errorOnclick() {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            ToastUtils2.show(getContext(),
                    getContext().getString(R.string.video_play_error));
            return;
        }

        retryPlay();
    }

    public int getOldVideoPlayState() {
        return oldVideoPlayState;
    }

    public int getPlayScreenState() {
        return playScreenState;
    }

    public int getVideoPlayState() {
        return videoPlayState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Asks the listener to rotate, then reads its orientation back to choose the icon.
     */
    @OnClick(2131296832)
    public void onChangeOrientationClick() {
        if (mFullButton == null) {
            return;
        }

        fullScreenListener.toggleOrientation();
        updateOrientationIcon(fullScreenListener.getOrientation());
    }

    /**
     * In normal mode (9), asks SmallVideoManager to open the full-screen activity; otherwise asks
     * the listener to leave full screen.
     */
    @OnClick(2131296837)
    public void onFullClick() {
        if (playScreenState == 9) {
            SmallVideoManager.getInstance().startFullScreenActivity(getContext());
        } else {
            fullScreenListener.onExitFullScreen();
        }
    }

    @OnClick(R.id.media_controller_back)
    public void onMediaBackClick() {
        fullScreenListener.onExitFullScreen();
    }

    /**
     * Toggles according to the player's own isPlaying result rather than videoPlayState.
     */
    @OnClick(2131296747)
    public void onStateClick() {
        if (mediaPlayer == null) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            pause();
        } else {
            resume();
        }
    }

    /**
     * Ignored in idle state, so a surface created after reset does not start playback. Otherwise
     * it sets the title, wraps the texture in a Surface, and either prepares or enters the error
     * state when offline.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        LOG.debug("onSurfaceTextureAvailable");

        if (getVideoPlayState() == 1) {
            return;
        }

        if (title != null) {
            mTitleTextView.setText(title);
        } else {
            mTitleTextView.setText("");
        }

        this.surface = new Surface(surface);
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            mErrorTextView.setText(getContext().getString(R.string.video_play_error));
            setVideoPlayState(7);
        } else {
            prepareAndPlay();
        }
    }

    /**
     * Returning true tells TextureView to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Releases the wrapper made in onSurfaceTextureAvailable and clears the field, so reset
        // does not release it again.
        LOG.debug("onSurfaceTextureDestroyed");
        if (this.surface != null) {
            this.surface.release();
            this.surface = null;
        }

        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        LOG.debug("onSurfaceTextureSizeChanged");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    public void setFullScreenListener(FullScreenListener fullScreenListener) {
        this.fullScreenListener = fullScreenListener;
    }

    /**
     * A value of 9 hides the orientation button and title bar; any other value shows them.
     */
    public void setPlayScreenState(int playScreenState) {
        this.playScreenState = playScreenState;
        if (playScreenState == 9) {
            mChangeOrientationButton.setVisibility(View.GONE);
            mTitleLayout.setVisibility(View.GONE);
        } else {
            mChangeOrientationButton.setVisibility(View.VISIBLE);
            mTitleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tears everything down back to idle: clears the flags, detaches the view, enters state 1
     * (hiding the controls), releases the player and surface, disposes the Rx streams, and leaves
     * full screen. Returns at once when already idle, so repeated calls do nothing.
     */
    public void reset() {
        if (videoPlayState == 1) {
            return;
        }

        isPlaceholderShown = false;
        isBuffering = false;
        mVideoSeekBar.setProgress(0);
        detachFromParent();
        setVideoPlayState(1);


        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }

        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
        if (controllerDisposable != null && !controllerDisposable.isDisposed()) {
            controllerDisposable.dispose();
        }
        if (getPlayScreenState() == 8 && fullScreenListener != null) {
            fullScreenListener.onExitFullScreen();
        }
    }

    /**
     * Called for each new player. The seek-bar, surface and touch listeners are attached again,
     * and each call creates a new GestureListener whose step sizes start unset.
     */
    private void bindPlayerListeners() {
        mVideoSeekBar.setOnSeekBarChangeListener(seekBarListener);
        mTextureView.setSurfaceTextureListener(this);
        mVideoLayout.setOnTouchListener(new GestureListener());
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Releases any previous player before replacing it, so two native players are never kept at
     * once.
     */
    private void createPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        mediaPlayer = new IjkMediaPlayer();
        bindPlayerListeners();
    }

    /**
     * Teardown for the error path. Unlike reset, it neither detaches the view, changes the state,
     * nor clears the field, so the error text stays visible for a retry.
     */
    private void releasePlayer() {
        mediaPlayer.release();
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
        if (controllerDisposable != null && !controllerDisposable.isDisposed()) {
            controllerDisposable.dispose();
        }
        if (getPlayScreenState() == 8 && fullScreenListener != null) {
            fullScreenListener.onExitFullScreen();
        }
    }

    /**
     * Implemented by the host screen: getOrientation returns the code read by
     * updateOrientationIcon, and onExitFullScreen is also called during teardown when in state 8.
     */
    public interface FullScreenListener {
        void toggleOrientation();

        void onExitFullScreen();

        int getOrientation();
    }
}
