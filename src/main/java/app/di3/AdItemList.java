package app.di3;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;

/**
 * A data holder for the ad items and the playlist items.
 */
public final class AdItemList {
	/**
	 * Ad items
	 */
	public final List<PlaybackRequest> adItems;

	/**
	 * Playlist items
	 */
	public final List<PlaybackRequest> playlist;

	/**
	 * Creates a new instance.
	 */
	public AdItemList(ArrayList<PlaybackRequest> mediaItemArrayList, ArrayList<PlaybackRequest> mediaItems) {
		// Mind the order: the second argument becomes adItems and the first becomes playlist.
		// Passing the lists the other way round swaps their roles.
		this.adItems = mediaItems;
		this.playlist = mediaItemArrayList;
	}

	/**
	 * Gets the first ad item, or null if there is none.
	 */
	@Nullable
	public PlaybackRequest getFirstAd() {
		if (!adItems.isEmpty()) {
			return adItems.get(0);
		}
		return null;
	}
}
