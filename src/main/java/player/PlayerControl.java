package player;

/**
 * What MediaController drives: play state, position and duration in milliseconds, buffer in
 * percent.
 */
public interface PlayerControl {
    void start();

    void pause();

    boolean isPlaying();

    boolean canPause();

    int getDuration();

    int getCurrentPosition();

    int getBufferPercentage();

    void seekTo(long position);
}
