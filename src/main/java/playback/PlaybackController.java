package playback;

/** Controls the playing queue; the player controls call it. */
public interface PlaybackController {
    void playPrevious();

    void playNext();

    void toggleFullscreen();

    void showShareDialog();

    void showDownloadDialog();

    void enterPictureInPicture();
}
