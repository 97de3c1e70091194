package playback;

/** Controls the playing queue; the player controls call it. */
public interface PlaybackController {
    void playPrevious();
}
