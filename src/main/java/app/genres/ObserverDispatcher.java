/*
 * One LiveData observer type serves three uses, chosen by the id given at construction. Ids 0 and
 * 1 push the received PagedList into the grid adapter of a SortSpinnerListener or
 * FilterSpinnerListener parent. Any other id treats the value as a DialogCallback and loads its
 * items into the player activity's subtitle adapter. If the target does not match the id,
 * onChanged throws ClassCastException.
 */
package app.genres;

import android.content.Context;

import androidx.lifecycle.Observer;

import streams.DialogCallback;
import prefs.AppPreferences;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import ads.player.SubtitleAdapter2;

public final class ObserverDispatcher implements Observer {
	public final int actionId;
	public final Object target;

	public ObserverDispatcher(Object target, int id) {
		this.actionId = id;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (this.actionId) {
			case 0 -> {
				androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
				((SortSpinnerListener) this.target).parent.adapter.submitList(pagedList);
			}
			case 1 -> {
				androidx.paging.PagedList pagedList = (androidx.paging.PagedList) obj;
				((FilterSpinnerListener) this.target).parent.adapter.submitList(pagedList);
			}
			default -> {
				DialogCallback callback = (DialogCallback) obj;
				EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) this.target;
				List<DialogCallback> items = callback.getItems();
				SubtitleAdapter2 subtitleAdapter2 = mainPlayer.subtitleAdapter2;
				EasyPlexMainPlayer easyPlexMainPlayer = mainPlayer.activityRef;
				AppPreferences appPreferences = mainPlayer.settingsManager;
				Context applicationContext = mainPlayer.getApplicationContext();
				// The shared adapter instance is kept; only its items, context and settings are
				// swapped before it is set on the subtitles list below.
				subtitleAdapter2.items = items;
				subtitleAdapter2.context = applicationContext;
				subtitleAdapter2.settings = appPreferences;
				subtitleAdapter2.notifyDataSetChanged();
				subtitleAdapter2.playerHost = easyPlexMainPlayer;
				mainPlayer.binding.subtitlesRecyclerView.setAdapter(mainPlayer.subtitleAdapter2);
			}
		}
	}
}
