/*
 * Connects MediaController's view fields to the views of an inflated layout and routes their
 * clicks to its onClick. The constructor looks up each view by ID, failing when a required view is
 * missing or has the wrong type, stores it in the target's package-private fields, and attaches a
 * debouncing click listener to each clickable view. The clickable views are also kept here so
 * unbind can remove their listeners; unbind clears all fields and may run only once per binding.
 */
package com.yf.xw.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yf.xw.R;

public class MediaController_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null state is what makes a second unbind throw.
     */
    private MediaController target;

    /**
     * Views that received click listeners; two of them, share and back, have no field in the
     * target and are held only here.
     */
    private View viewLock;
    private View viewPause;
    private View viewEpisode;
    private View viewNextEpisode;
    private View viewDownload;
    private View viewCollect;
    private View viewQuality;
    private View viewOption;
    private View viewAction;

    @UiThread
    public MediaController_ViewBinding(MediaController target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are used separately where the view also needs a listener,
        // so the untyped view can be kept and wired; findRequiredViewAsType does both steps for
        // plain fields.
        view = Utils.findRequiredView(source, R.id.lock_btn, "field 'mLockView' and method 'onClick'");
        target.mLockView = Utils.castView(view, R.id.lock_btn, "field 'mLockView'", ImageView.class);
        viewLock = view;
        // The debouncing listener drops clicks that arrive before the main thread next runs, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBottomControllers = Utils.findRequiredViewAsType(source, R.id.bottom_controllers, "field 'mBottomControllers'", RelativeLayout.class);
        target.mPlayerController = Utils.findRequiredViewAsType(source, R.id.player_controller, "field 'mPlayerController'", RelativeLayout.class);
        target.mTopController = Utils.findRequiredViewAsType(source, R.id.top_controller, "field 'mTopController'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.pause, "field 'mPauseButton' and method 'onClick'");
        target.mPauseButton = Utils.castView(view, R.id.pause, "field 'mPauseButton'", ImageView.class);
        viewPause = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.mediacontroller_progress, "field 'mProgress'", SeekBar.class);
        target.mEndTime = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'mEndTime'", TextView.class);
        target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.time_current, "field 'mCurrentTime'", TextView.class);
        target.mSeekBarLayout = Utils.findRequiredViewAsType(source, R.id.seekbar_layout, "field 'mSeekBarLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.episode, "field 'mEpisodeText' and method 'onClick'");
        target.mEpisodeText = Utils.castView(view, R.id.episode, "field 'mEpisodeText'", TextView.class);
        viewEpisode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.next_episode, "field 'mNextEpisode' and method 'onClick'");
        target.mNextEpisode = Utils.castView(view, R.id.next_episode, "field 'mNextEpisode'", ImageView.class);
        viewNextEpisode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.download, "field 'mDownLoadView' and method 'onClick'");
        target.mDownLoadView = Utils.castView(view, R.id.download, "field 'mDownLoadView'", ImageView.class);
        viewDownload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collect, "field 'mCollectView' and method 'onClick'");
        target.mCollectView = Utils.castView(view, R.id.collect, "field 'mCollectView'", ImageView.class);
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.quality, "field 'mQualityText' and method 'onClick'");
        target.mQualityText = Utils.castView(view, R.id.quality, "field 'mQualityText'", TextView.class);
        viewQuality = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        // Share and back have no field in the target; only the listener is attached.
        view = Utils.findRequiredView(source, R.id.media_share_collect_view, "method 'onClick'");
        viewOption = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.media_controller_back, "method 'onClick'");
        viewAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is read into a local and the field cleared first, so a second call throws
        // IllegalStateException instead of touching the views again.
        MediaController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // With the fields null, MediaController's null checks skip these views after unbinding.
        target.mLockView = null;
        target.mBottomControllers = null;
        target.mPlayerController = null;
        target.mTopController = null;
        target.mPauseButton = null;
        target.mProgress = null;
        target.mEndTime = null;
        target.mCurrentTime = null;
        target.mSeekBarLayout = null;
        target.mEpisodeText = null;
        target.mNextEpisode = null;
        target.mDownLoadView = null;
        target.mCollectView = null;
        target.mQualityText = null;
        target.mTitleView = null;

        // Removing each listener drops the views' references back to the target held by the
        // anonymous listeners.
        viewLock.setOnClickListener(null);
        viewLock = null;
        viewPause.setOnClickListener(null);
        viewPause = null;
        viewEpisode.setOnClickListener(null);
        viewEpisode = null;
        viewNextEpisode.setOnClickListener(null);
        viewNextEpisode = null;
        viewDownload.setOnClickListener(null);
        viewDownload = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewQuality.setOnClickListener(null);
        viewQuality = null;
        viewOption.setOnClickListener(null);
        viewOption = null;
        viewAction.setOnClickListener(null);
        viewAction = null;
    }
}
