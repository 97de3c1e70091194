/*
 * Receives the result of resolving a stream URL for a row in SubtitleAdapter2 and switches the
 * player's stream. When the resolver reports that the quality can be chosen, it lists each
 * option's quality in a dialog and hands the pick to QualityPickerListener. Otherwise it rebuilds
 * a request from the player's current state with the first resolved URL and calls changeStream.
 * Both the holder's adapter context and its player host are cast to EasyPlexMainPlayer.
 */
package ads.player;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.resolver.UrlResolver;

import com.milevan.R;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import streams.DialogCallback;
import playback.PlaybackRequest;
import quality.QualityOption;
import player.PlayerState;

public final class QualityListCallback implements UrlResolver.ResolveListener {

    public final SubtitleAdapter2.SubtitleHolder holder;
    /**
     * The server entry the row was bound to; its stream type is carried into the rebuilt request.
     */
    public final DialogCallback media;

    public QualityListCallback(SubtitleAdapter2.SubtitleHolder holder, DialogCallback media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onLinksResolved(ArrayList<QualityOption> qualityOptions, boolean isQualitySelectable) {
        if (isQualitySelectable) {
            if (qualityOptions != null) {

                // The labels share indexes with qualityOptions, so the dialog's index maps
                // straight to an option.
                CharSequence[] linksLabels = new CharSequence[qualityOptions.size()];

                for (int i = 0; i < qualityOptions.size(); i++) {
                    linksLabels[i] = qualityOptions.get(i).quality;
                }


                AlertDialog.Builder onl = new AlertDialog.Builder(this.holder.adapter.context, R.style.MyAlertDialogTheme);
                onl.setTitle(holder.adapter.context.getString(R.string.select_qualities));
                onl.setCancelable(true);
                onl.setItems(linksLabels, new QualityPickerListener(this, qualityOptions, media));
                onl.show();

            } else {
                // A selectable result with a null list only shows a short NULL toast.
                Toast.makeText(holder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every field except the URL and the stream type is copied from the current
            // PlayerState, so the switch keeps the title, episode, positions and other metadata.
            // qualityOptions must hold at least one entry here, since element 0 is read without a
            // check. The request is kept in the adapter's selectedStream before changeStream uses
            // it, and the progress overlay is hidden afterwards.
            this.holder.adapter.selectedStream = PlaybackRequest.create(
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().getMediaId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().getExternalId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().getSourceId(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().getCategory(),
                    ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState().getMediaName(),
                    qualityOptions.get(0).url, String.valueOf(((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getPosterId()), null, null, null, ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getLanguage(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getQuality(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getServer(), null, ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).season.get(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getLanguage(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getPremium(), media.getStreamType(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getEpisodeId(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getReferrer(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).startPosition.get(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).endPosition.get(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSourceName(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getSeriesName(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).rating.get(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getTag(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getUserAgent(), ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).flags.get()
            );
            ((EasyPlexMainPlayer) holder.adapter.context).changeStream(this.holder.adapter.selectedStream);
            ((EasyPlexMainPlayer) holder.adapter.playerHost).hideProgressOverlay();


        }
    }

    @Override
    public void onError() {
        // A resolution failure shows a short Error toast and does nothing else.
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
