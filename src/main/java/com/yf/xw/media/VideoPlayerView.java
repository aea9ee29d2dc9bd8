/*
 * Plays one stream at a time through an IjkMediaPlayer that draws into this view's TextureView,
 * with a `prepared` flag that every control call checks first. `setVideoURI` releases the old
 * player and builds a new one. It wires wrapper listeners for prepared, buffering and error,
 * passes on the stored info, seek and completion listeners, and prepares asynchronously. The
 * prepared callback hides the buffering indicator, starts playback and shows the controller. The
 * surface and the player can arrive in either order: whichever comes second attaches the surface
 * to the player. Until a stream is prepared, the PlayerControl methods do nothing or return 0 or
 * false, and gesture methods measure positions on a 0..1000 scale.
 */
package com.yf.xw.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;

import player.PlayerControl;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The full-screen player: a TextureView drawing an IjkMediaPlayer, driven by a MediaController
 * anchored to this view. Each new path gets a fresh player that starts as soon as it is prepared;
 * the listeners set here are passed on to every player.
 */
public class VideoPlayerView extends FrameLayout implements PlayerControl, TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private Surface surface;
    private IMediaPlayer player;
    /**
     * Set only by the prepared callback and cleared by `releasePlayer`. While it is false,
     * `player` may be null or still preparing, and the control methods below never touch it.
     */
    private boolean prepared;
    /**
     * Last percentage reported by the current player; `releasePlayer` resets it to 0, so a new
     * stream never shows the old stream's buffer.
     */
    private int bufferPercent;
    /**
     * Position at the start of a slide on a 0..1000 scale. For example, 30000 ms into a 120000 ms
     * stream gives 250.
     */
    private float seekProgress;

    private MediaController mediaController;
    private View bufferingIndicator;
    private PlayerControlListener controlListener;
    private IMediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
    private IMediaPlayer.OnErrorListener errorListener;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnInfoListener infoListener;
    private IMediaPlayer.OnSeekCompleteListener seekCompleteListener;
    private IMediaPlayer.OnCompletionListener completionListener;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The controller gets this view both as the player it drives and as the view it is anchored
     * to.
     */
    public void setMediaController(MediaController controller) {
        mediaController = controller;
        controller.setMediaPlayer(this);
        controller.setAnchorView(this);
    }

    public void setMediaBufferingIndicator(View indicator) {
        bufferingIndicator = indicator;
    }

    public void setOnControllerEventsListener(PlayerControlListener listener) {
        controlListener = listener;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener) {
        bufferingUpdateListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    /**
     * Info, seek-complete and completion listeners are also pushed onto the live player. Prepared,
     * buffering and error listeners need no such push, because the wrapper lambdas read those
     * fields when the callback fires.
     */
    public void setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListener = listener;
        if (player != null) player.setOnInfoListener(listener);
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
        if (player != null) player.setOnSeekCompleteListener(listener);
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
        if (player != null) player.setOnCompletionListener(listener);
    }

    public void setVideoTitle(String title) {
        if (mediaController != null) mediaController.setTitle(title);
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Drops the playing stream and prepares the new one; playback starts once it is prepared.
     * A source the player refuses is reported through the error listener.
     */
    public void setVideoURI(Uri uri) {
        // Releasing first clears `prepared`, so controls ignore the new player until its own
        // prepared callback runs.
        releasePlayer();
        player = new IjkMediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.GONE);
            // `start` runs before the caller's prepared listener, so that listener already sees
            // playback begun and `onVideoResume` sent.
            start();
            if (preparedListener != null) preparedListener.onPrepared(mp);
            // Posted, so that a stream prepared before this view has a window waits for one.
            if (mediaController != null) post(mediaController::showDefault);
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferPercent = percent;
            if (bufferingUpdateListener != null) bufferingUpdateListener.onBufferingUpdate(mp, percent);
        });
        // With no error listener set, the wrapper returns false.
        player.setOnErrorListener((mp, what, extra) -> errorListener != null && errorListener.onError(mp, what, extra));
        player.setOnInfoListener(infoListener);
        player.setOnSeekCompleteListener(seekCompleteListener);
        player.setOnCompletionListener(completionListener);
        // If the texture is not available yet, `onSurfaceTextureAvailable` attaches the surface
        // once it is.
        if (surface != null) player.setSurface(surface);
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.VISIBLE);
        try {
            player.setDataSource(uri.toString());
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            // A failing `setDataSource` or `prepareAsync` is reported as MEDIA_ERROR_IO with extra
            // 0. The player stays assigned but never prepared, so every control call keeps
            // ignoring it.
            if (errorListener != null) errorListener.onError(player, IMediaPlayer.MEDIA_ERROR_IO, 0);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        bufferPercent = 0;
    }

    /**
     * Also frees the surface. A later `onSurfaceTextureAvailable` creates a fresh surface from the
     * texture.
     */
    public void release() {
        releasePlayer();
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void start() {
        if (!prepared) return;
        // No `isPlaying` check here, so every call on a prepared player sends `onVideoResume`
        // again, even while already playing.
        player.start();
        if (controlListener != null) controlListener.onVideoResume();
    }

    @Override
    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
            if (controlListener != null) controlListener.onVideoPause();
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Override
    public boolean canPause() {
        // Pausing is always offered, even before a stream is prepared.
        return true;
    }

    @Override
    public int getDuration() {
        // The player's long duration is narrowed to int, and is 0 until prepared.
        return prepared ? (int) player.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return prepared ? (int) player.getCurrentPosition() : 0;
    }

    @Override
    public int getBufferPercentage() {
        return bufferPercent;
    }

    @Override
    public void seekTo(long position) {
        // Seeks requested before preparation are dropped, not queued.
        if (prepared) player.seekTo(position);
    }

    public boolean isControlLocked() {
        return mediaController != null && mediaController.isLocked();
    }

    public void setEpisodeVisibility(boolean visible) {
        if (mediaController != null) mediaController.setEpisodeVisibility(visible);
    }

    public void toggleControls() {
        if (mediaController == null) return;
        if (mediaController.isShowing()) {
            mediaController.hide(true, false);
        } else {
            mediaController.showDefault();
        }
    }

    /**
     * A slide seeks from where playback stood when the finger went down, on the seek bar's
     * 0..1000 scale.
     */
    public void beginGesture() {
        int duration = getDuration();
        // With an unknown or zero duration, the slide starts from 0 instead of dividing by zero.
        seekProgress = duration > 0 ? 1000f * getCurrentPosition() / duration : 0;
        // Keeps the controller from hiding during the slide; `endGesture` restarts its default
        // timing if it is still showing.
        if (mediaController != null) mediaController.cancelHide();
    }

    public void endGesture() {
        if (mediaController != null && mediaController.isShowing()) mediaController.showDefault();
    }

    public float getSeekProgress() {
        return seekProgress;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) player.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // The player is detached before the surface is released, so it never draws into a freed
        // surface. Returning true lets the TextureView release the SurfaceTexture itself.
        if (player != null) player.setSurface(null);
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /**
     * `onVideoResume` follows each `start` on a prepared player; `onVideoPause` comes only when a
     * playing player is actually paused.
     */
    public interface PlayerControlListener {
        void onVideoPause();

        void onVideoResume();
    }
}
