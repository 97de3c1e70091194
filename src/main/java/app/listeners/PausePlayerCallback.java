package app.listeners;

/**
 * Pauses whichever player it is handed, with no other effect.
 */
public final class PausePlayerCallback
implements lj.c_2 {

  @Override
  public final void a(kj.e_2 player) {
    player.pause();
  }
}
