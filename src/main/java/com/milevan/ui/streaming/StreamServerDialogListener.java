/*
 * Handles the choice of a video server from a list dialog, where the clicked index i selects an
 * entry in the media's videos. Non-empty header and user agent values of that entry are first
 * copied into global AppConfig fields. The entry's embed flag then decides the route. A flag of 1
 * opens the embed activity with the URL. Otherwise a connected cast session casts it, an external
 * player setting of 1 sends it to the external player, and anything else starts the built-in
 * player.
 */
package com.milevan.ui.streaming;

import android.content.DialogInterface;
import android.content.Intent;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import streams.DialogCallback;
import app.util3.AppConfig;

public final class StreamServerDialogListener implements DialogInterface.OnClickListener {

	public final StreamingetailsActivity activity;

	public final Media media;

	public StreamServerDialogListener(StreamingetailsActivity activity, Media media) {
		this.activity = activity;
		this.media = media;
	}

	@Override
	public final void onClick(DialogInterface did, int i) {
		StreamingetailsActivity activity = this.activity;
		Media media = this.media;
		// Remember the chosen server's request values before playback starts
		if (media.getVideos().get(i).getHeader() != null && !media.getVideos().get(i).getHeader().isEmpty()) {
			// A null or empty header leaves the previous global value in place, so a later server
			// without a header reuses the last one set; the user agent below behaves the same way.
			AppConfig.header = media.getVideos().get(i).getHeader();
		}
		if (media.getVideos().get(i).getUserAgent() != null && !media.getVideos().get(i).getUserAgent().isEmpty()) {
			AppConfig.userAgent = media.getVideos().get(i).getUserAgent();
		}
		int i2 = media.getVideos().get(i).getEmbed();
		// For embed entries, casting and the player settings are not consulted; the URL goes
		// straight to the embed activity under the "link" key.
		if (i2 == 1) {
			String s = media.getVideos().get(i).getUrl();
			Intent intent = new Intent(activity, EmbedActivity.class);
			intent.putExtra("link", s);
			activity.startActivity(intent);
		} else {
			Session session = activity.castSession;
			// The cast session is checked before the external player setting, so a connected
			// session wins even when an external player is configured.
			if (session != null && session.isConnected()) {
				String s2 = media.getVideos().get(i).getUrl();
				activity.startCasting(media, s2);
			} else if (activity.settingsManager.getSettings().getExternalPlayer() == 1) {
				String s3 = media.getVideos().get(i).getUrl();
				DialogCallback dialogcallback1 = media.getVideos().get(i);
				activity.startExternalPlayer(media, s3, dialogcallback1);
			} else {
				String s1 = media.getVideos().get(i).getUrl();
				DialogCallback dialogcallback = media.getVideos().get(i);
				activity.startPlayer(media, s1, dialogcallback);
			}
		}
	}
}
