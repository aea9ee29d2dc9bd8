/*
 * A started service that cannot be bound. It requests transient audio focus on the music stream
 * when music is playing and abandons that focus when destroyed.
 */
package com.yf.xw.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class MediaAudioService extends Service {
    private AudioManager audioManager;
    private AudioFocusListener focusListener;
    /**
     * Once set, playing stays true for the service's lifetime, so later start commands keep
     * requesting focus and onDestroy abandons it.
     */
    private boolean playing = false;
    public class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int type) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A service destroyed before any start command has playing false, so the still-null
        // audioManager is never touched.
        if (playing){
            audioManager.abandonAudioFocus(this.focusListener);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Focus is requested if music is already active when the start command arrives, or if focus is already held.
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        playing = playing || audioManager.isMusicActive();
        // The listener is created once, so the same instance is passed to requestAudioFocus and
        // abandonAudioFocus.
        if (focusListener == null) focusListener = new AudioFocusListener();
        if (playing){
            audioManager.requestAudioFocus(this.focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
