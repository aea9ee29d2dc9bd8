package com.yf.xw.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A frame that turns touches into player gestures: a tap, and one slide per touch that is either
 * horizontal (seek) or vertical (brightness on the left half, volume on the right half).
 * Vertical slides report the distance moved up as a fraction of the height (-1..1); horizontal
 * slides report the distance moved right in thousandths of the width (-1000..1000), the scale of
 * the player's seek bar.
 */
public class VideoBaseFrameLayout extends FrameLayout {
    private static final int NONE = 0, SEEK = 1, BRIGHTNESS = 2, VOLUME = 3;

    private VideoGestureListener gestureListener;
    private final GestureDetector detector;
    private int mode = NONE;

    public VideoBaseFrameLayout(Context context) {
        this(context, null);
    }

    public VideoBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mode = NONE;
                if (gestureListener != null) gestureListener.onGestureStart();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (gestureListener != null) gestureListener.onGestureSingleTapUp();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent e, float distanceX, float distanceY) {
                if (gestureListener == null || down == null || getWidth() == 0 || getHeight() == 0) return false;
                float dx = e.getX() - down.getX();
                float dy = down.getY() - e.getY();
                if (mode == NONE) {
                    mode = Math.abs(dx) > Math.abs(dy) ? SEEK : down.getX() < getWidth() / 2f ? BRIGHTNESS : VOLUME;
                }
                if (mode == SEEK) {
                    gestureListener.onSeekSlide(dx * 1000 / getWidth());
                } else if (mode == BRIGHTNESS) {
                    gestureListener.onBrightnessSlide(dy / getHeight());
                } else {
                    gestureListener.onVolumeSlide(dy / getHeight());
                }
                return true;
            }
        });
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        this.gestureListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && gestureListener != null) {
            gestureListener.onGestureUp();
        }
        return handled || gestureListener != null;
    }

    public interface VideoGestureListener {
        void onGestureStart();

        void onGestureSingleTapUp();

        void onGestureUp();

        void onBrightnessSlide(float percent);

        void onVolumeSlide(float percent);

        void onSeekSlide(float percent);
    }
}
