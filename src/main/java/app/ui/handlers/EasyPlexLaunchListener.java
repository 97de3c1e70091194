/*
 * Launches the in-app player for a media item from a stream dialog. The request uses the media's
 * id, name and poster, plus the extra key, value and flag held by the DialogCallback. Besides
 * those, type and index are the only per-click values; most other request fields are null or zero.
 * The dialog is hidden after the activity starts.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import streams.DialogCallback;
import playback.PlaybackRequest;

public final class EasyPlexLaunchListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int index;
    private final Media media;
    private final FeaturedPresenter.FeaturedPresenterCallback mediaHolder;
    private final DialogCallback streamInfo;
    private final String type;

    public EasyPlexLaunchListener(FeaturedPresenter.FeaturedPresenterCallback contextHolder, Media media, String type, int index, DialogCallback callback, Dialog dialog) {
        this.mediaHolder = contextHolder;
        this.media = media;
        this.type = type;
        this.index = index;
        this.streamInfo = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        String posterPath = media.getPosterPath();
        String name = media.getName();
        FeaturedPresenter adapter = this.mediaHolder.adapter;
        Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
        String id = media.getId();
        String extraKey = this.streamInfo.getExtraKey();
        String extraValue = this.streamInfo.getExtraValue();
        int extraFlag = this.streamInfo.getExtraFlag();
        // The slot layout differs from AnimePlayerClickListener. "streaming" is the fourth
        // argument, the type string sits in the sixth, where that class passes the stream URL, and
        // index sits in the eighteenth, where that class passes the stream type.
        intent.putExtra("easyplex_media_key",
                PlaybackRequest.create(id, null, null, "streaming", name, this.type, posterPath, null, null, null, null, null,
                        null, null, null, null, null, this.index, null, null, 0, 0, null, null, 0.0F, extraKey, extraValue,
                        extraFlag));
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        this.dialog.hide();
    }
}
