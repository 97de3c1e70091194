/*
 * A click listener with two actions chosen by id. Id 0 opens the genre spinner on a
 * GenresAnimatedFragment, and any other id hides the player activity's subtitles panel.
 */
package app.genres;

import android.view.View;

import com.milevan.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerClickListener implements View.OnClickListener {
	public final int actionId;
	public final Object target;

	public PlayerClickListener(Object target, int id) {
		this.actionId = id;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (this.actionId) {
			// performClick opens the spinner's drop-down as if the user had tapped it.
			case 0 -> ((GenresAnimatedFragment) this.target).binding.genreSpinner.performClick();
			default -> {
				EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.target;
				mainPlayer.binding.subtitlesPanel.setVisibility(View.GONE);
			}
		}
	}
}
