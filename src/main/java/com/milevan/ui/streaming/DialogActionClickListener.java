/*
 * Handles a click on a dialog option by running one of three actions chosen by mode, then hiding
 * the dialog. Mode 0 opens the web player for the details activity's media, using the payload
 * string as the link. Mode 1 opens the episode web player for the payload episode, using the
 * context from the episode options listener's view holder. Any other mode hands the payload item
 * to a selection handler. Owner and payload are untyped, so the caller must pass objects that
 * match the mode, or the casts throw.
 */
package com.milevan.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.data.model.episode.LatestEpisodes;

import episodes.EpisodeOptionsListener;
import episodes.EpisodesAdapter;
import items.SelectableItem;
import prefs.AppPreferences;
import selection.ItemSelectionHandler;
import app.util3.AppUtils;

public final class DialogActionClickListener implements View.OnClickListener {

	/**
	 * Chooses the branch in onClick and so fixes which types owner and payload must have.
	 */
	public final int mode;

	public final Object owner;

	public final Object payload;

	public final Dialog dialog;

	public DialogActionClickListener(Object obj, Object obj1, Dialog dialog, int i) {
		this.mode = i;
		this.owner = obj;
		this.payload = obj1;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			default:
				ItemSelectionHandler selectionHandler = (ItemSelectionHandler) owner;
				SelectableItem selectableItem = (SelectableItem) payload;
				selectionHandler.select(selectableItem);
				Dialog dialog_1 = dialog;
				// hide() only hides the window without dismissing it, so the same dialog object
				// can be shown again.
				dialog_1.hide();
				break;
			case 0:
				StreamingetailsActivity streamingetailsactivity = (StreamingetailsActivity) owner;
				Media media1 = streamingetailsactivity.media;
				AppUtils.launchWebPlayer(streamingetailsactivity, (String) payload, media1);
				Dialog dialog3 = dialog;
				dialog3.hide();
				break;
			case 1:
				EpisodesAdapter.ViewHolder viewHolder = ((EpisodeOptionsListener) owner).holder;
				Context context2 = viewHolder.outer.context;
				LatestEpisodes latestepisodes2 = (LatestEpisodes) payload;
				String s = latestepisodes2.getLink();
				AppPreferences apppreferences1 = viewHolder.outer.appPreferences;
				AppUtils.launchEpisodeWebPlayer(context2, s, latestepisodes2);
				Dialog dialog2 = dialog;
				dialog2.hide();
				break;
		}
	}
}
