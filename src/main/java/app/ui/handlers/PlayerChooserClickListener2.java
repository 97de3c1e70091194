/*
 * Reacts to a choice in a dialog list of stream sources, where which is the index into sources. If
 * a cast session is connected, the chosen URL is sent to the cast device together with the first
 * episode of the first season. Otherwise the player-choice setting decides what happens. Value 1
 * opens a bottom sheet with four player options, each wired to a listener that gets the same
 * sources and index. Any other value builds a playback key and starts EasyPlexMainPlayer directly.
 * Every playback detail comes in through the constructor and is passed on as given.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.dialog.DialogHelper;
import app.listeners.DialogDismissListener7;
import app.listeners.EventHandler;
import app.listeners.AdHelpers;
import app.listeners.PlayerChoiceClickListener;
import app.listeners.StreamOptionClickListener2;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerChooserClickListener2 implements DialogInterface.OnClickListener {

    public final DetailsController.ContextHolder.DownloadClickHandler holder;
    public final CastSession castSession;
    public final Media media;
    /**
     * A raw list of QualityOption objects; the dialog's which argument selects one of them.
     */
    public final ArrayList sources;
    public final String quality;
    /**
     * Fixed to 1 for every instance and passed to PlaybackRequest.build as its API version
     * argument.
     */
    public final String apiVersion;
    public final String referer;
    public final String subtitleUrl;
    public final Integer season;
    public final String episode;
    public final String videoUrl;
    public final String posterUrl;
    public final String backdropUrl;
    public final String overview;
    public final String language;
    public final int runtime;
    public final String year;
    public final Integer startTime;
    public final Integer endTime;
    public final float duration;
    public final String tag;
    public final String token;
    public final int index;

    public PlayerChooserClickListener2(DetailsController.ContextHolder.DownloadClickHandler holder, CastSession castSession, Media media, ArrayList sources, String quality, String referer, String subtitleUrl, Integer season, String episode, String videoUrl, String posterUrl, String backdropUrl, String overview, String language, int runtime, String year, Integer startTime, Integer endTime, float duration, String tag, String token, int index) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.quality = quality;
        this.apiVersion = "1";
        this.referer = referer;
        this.subtitleUrl = subtitleUrl;
        this.season = season;
        this.episode = episode;
        this.videoUrl = videoUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.overview = overview;
        this.language = language;
        this.runtime = runtime;
        this.year = year;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.tag = tag;
        this.token = token;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DetailsController.ContextHolder owner = holder.owner;
        if (castSession != null && castSession.isConnected()) {
            // Casting requires media to have at least one season with at least one episode; an
            // empty list makes get throw here.
            owner.startCast(media.getSeasons().get(0).getEpisodes().get(0), castSession, ((QualityOption) sources.get(which)).url, media);
        } else {
            int playerChoice = owner.controller.settingsProvider.getSettings().getPlayerChoice();
            DetailsController controller = owner.controller;
            // Value 1 shows the player picker sheet; any other value plays in EasyPlexMainPlayer
            // without asking.
            if (playerChoice == 1) {
                Dialog dialog2 = new Dialog(controller.context);
                // configureDialog returns the dialog's Window, and transparent layout params are
                // derived from it; those params are then copied and set to bottom gravity at full
                // width and height.
                WindowManager.LayoutParams transParams = EventHandler.createTransparentLayoutParams(
                        DialogHelper.configureDialog(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
                AdHelpers.copyWindowAttributes(dialog2, transParams);
                transParams.gravity = Gravity.BOTTOM;
                transParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                transParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                View dialog2v1 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                View dialog2v2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                View dialog2v3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                View dialog2v4 = (LinearLayout) dialog2.findViewById(R.id.webCast);

                // Each option gets the same sources and which, so the chosen quality carries over
                // to whichever player the user picks.
                dialog2v1.setOnClickListener(new StreamOptionClickListener2(holder, sources, which, media, dialog2, 2));
                dialog2v2.setOnClickListener(new PlayerChoiceClickListener(holder, sources, which, media, dialog2, 1));
                dialog2v4.setOnClickListener(new OptionClickListener2(holder, sources, which, media, dialog2, 1));
                // The built-in player option receives every playback field, just as the direct
                // path below does.
                dialog2v3.setOnClickListener(new PlayerLaunchClickListener2(holder, media, quality, referer, sources, which, subtitleUrl, season, episode, videoUrl, posterUrl, backdropUrl, overview, language, runtime, year, startTime, endTime, duration, tag, token, index, dialog2));

                // The layout params are applied after show; the show-and-apply pair runs a second
                // time after the close button is wired.
                dialog2.show();
                dialog2.getWindow().setAttributes(transParams);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener7(dialog2, 2));
                dialog2.show();
                dialog2.getWindow().setAttributes(transParams);
            } else {
                String id = media.getId();
                String url = ((QualityOption) sources.get(which)).url;
                Integer playbackFlag = media.getPlaybackFlag();
                String playbackInfo = media.getPlaybackInfo();
                // startTime and endTime must not be null, because they are unboxed to int here.
                int startTimeValue = startTime;
                int endTimeValue = endTime;
                String sourceUrl = controller.sourceUrl;
                String name = media.getName();
                // The key is stored on the controller and then put in the intent; null fills each
                // argument slot this path has no value for.
                controller.playbackKey = PlaybackRequest.build(id, null, quality, apiVersion, referer, url, subtitleUrl, null, season, episode, videoUrl, posterUrl, backdropUrl, overview, null, language, playbackFlag, runtime, playbackInfo, year, startTimeValue, endTimeValue, sourceUrl, name, duration, tag, token, index);
                Intent intent = new Intent(controller.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", controller.playbackKey);
                // The player receives both the built key and the Media itself, the latter under
                // the key movie.
                intent.putExtra("movie", this.media);
                controller.context.startActivity(intent);
            }
        }
    }
}
