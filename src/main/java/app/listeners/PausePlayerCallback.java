/*
 * Pauses the YouTube player once the player library passes it to this callback.
 */
package app.listeners;

public final class PausePlayerCallback
implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback {

  @Override
  public final void onYouTubePlayer(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
    player.pause();
  }
}
