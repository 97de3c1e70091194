package ads.player;

import com.milevan.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/** Ad callbacks – ALL methods implemented (required by the interface). */
public final class VungleAdCallback implements com.vungle.warren.h0_2 {
  /**
   * These values are used only when g fires, to start playback.
   */
  public final PlayerLinkAdapter.LinkHolder viewHolder;
  public final Media media;

  public VungleAdCallback(PlayerLinkAdapter.LinkHolder viewHolder, Media media) {
		this.viewHolder = viewHolder;
		this.media = media;
	}

	/**
	 * @see h0_2#a(VungleException, String)
     */
	@Override public void a(VungleException exception, String placementId) {}
	/**
	 * @see h0_2#b(String)
     */
	@Override public void b(String placementId) {}
	/**
	 * @see h0_2#c(String)
     */
	@Override public void c(String placementId) {}
	/**
	 * @see h0_2#d(String)
     */
	@Override public void d(String placementId) {}
	/**
	 * @see h0_2#e(String)
     */
	@Override public void e(String placementId) {}
	/**
	 * @see h0_2#f(String)
     */
	@Override public void f(String placementId) {}
	/**
	 * @see h0_2#h(String)
     */
	@Override public void h(String placementId) {}
	/**
	 * @see h0_2#i(String)
     */
	@Override public void i(String placementId) {}

	/**
	 * @see h0_2#g(String, boolean, boolean)
     */
	@Override
	public void g(String placementId, boolean isCompletionViewShown, boolean isCompleted) {
		// Playback starts here whatever the two flags say. All other events are ignored.
		PlayerLinkAdapter.playMedia(viewHolder.getAdapter(), media);
	}
}
