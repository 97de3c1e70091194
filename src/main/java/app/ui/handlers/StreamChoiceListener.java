/*
 * Handles a tap in a list of stream qualities for a Media item, where which is the tapped item's
 * index in sources. With a connected cast session, it casts the first episode of the first season
 * using the chosen URL. Otherwise the presenter's player mode decides. Mode 1 opens a bottom-sheet
 * dialog whose four buttons pass the same choice to separate listeners. Any other mode builds a
 * PlaybackRequest, stores it on the presenter and starts EasyPlexMainPlayer with it.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.milevan.R;
import com.milevan.data.local.entity.Media;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.dialog.DialogHelper;
import app.home.ui.DismissDialogClickListener;
import app.listeners.AdHelpers;
import app.listeners.EventHandler;
import playback.PlaybackRequest;
import quality.QualityOption;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog holder;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sources;
    /**
     * Selects an entry in the first episode's stream links, while the onClick argument which
     * selects the quality in sources. The two indexes are independent.
     */
    public final int index;
    /**
     * Fixed to "anime" for every instance and passed as the category of the PlaybackRequest.
     */
    public final String category;
    public final String streamUrl;
    public final String subtitle;
    public final Integer season;
    public final String episodeTitle;
    public final String posterPath;
    public final String backdropPath;
    public final String releaseDate;
    public final String rating;
    public final String quality;
    public final String language;
    /**
     * seasonNumber and episodeNumber are unboxed to int on the direct-player path, so a null in
     * either throws before the player starts.
     */
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float voteAverage;

    public StreamChoiceListener(FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog host, CastSession castSession, Media media, ArrayList sources, int index,
            String streamUrl, String subtitle, Integer season, String episodeTitle,
            String posterPath, String backdropPath, String releaseDate, String rating,
            String quality, String language, Integer seasonNumber, Integer episodeNumber,
            float voteAverage) {
        this.holder = host;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.category = "anime";
        this.streamUrl = streamUrl;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.quality = quality;
        this.language = language;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.voteAverage = voteAverage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeaturedPresenter.FeaturedPresenterCallback.MediaOptionsDialog opts = this.holder;
        // owner is the holder's callback. Its presenter supplies the settings, context and genre
        // used below.
        FeaturedPresenter.FeaturedPresenterCallback owner = opts.getCallback();
        CastSession session = this.castSession;
        Media m = this.media;
        ArrayList sources = this.sources;

        // The cast path needs at least one season with at least one episode, or get(0) throws. The
        // cast URL is sources entry which.
        if (session != null && session.isConnected()) {
            owner.castMedia(
                m.getSeasons().get(0).getEpisodes().get(0),
                session,
                ((QualityOption) sources.get(which)).url,
                m
            );
            return;
        }

        // Settings are read on each tap, so a mode change applies to the next choice.
        int playerMode = owner.getPresenter().settings.get().getPlayerMode();
        int savedIndex = this.index;
        String streamUrl2 = this.streamUrl;
        String sub = this.subtitle;
        Integer season = this.season;
        String epTitle = this.episodeTitle;
        String poster = this.posterPath;
        String backdrop = this.backdropPath;
        String release = this.releaseDate;
        String rating = this.rating;
        String quality = this.quality;
        String language = this.language;
        Integer sNum = this.seasonNumber;
        Integer eNum = this.episodeNumber;
        float voteAvg = this.voteAverage;
        FeaturedPresenter presenter = owner.getPresenter();

        if (playerMode == 1) {
            Dialog dialog2 = new Dialog(presenter.context);
            WindowManager.LayoutParams params = EventHandler.createTransparentLayoutParams(
                DialogHelper.configureDialog(dialog2, Window.FEATURE_NO_TITLE, R.layout.dialog_bottom_stream, false), 0);
            AdHelpers.copyWindowAttributes(dialog2, params);
            // The LayoutParams come from the dialog helpers. These three assignments then anchor
            // the window to the bottom and make it fill the screen.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlcBtn = dialog2.findViewById(R.id.vlc);
            LinearLayout mxBtn = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyBtn = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout castBtn = dialog2.findViewById(R.id.webCast);

            MediaDownloadClickListener dlListener = new MediaDownloadClickListener(opts, sources, which, m, dialog2);
            vlcBtn.setOnClickListener(dlListener);

            MediaStreamClickListener streamListener = new MediaStreamClickListener(opts, sources, which, m, dialog2);
            mxBtn.setOnClickListener(streamListener);

            MediaPlayClickListener playListener = new MediaPlayClickListener(opts, sources, which, m, dialog2);
            castBtn.setOnClickListener(playListener);

            // Unlike the other three listeners, this one also receives index and every stored
            // playback field, besides which.
            EasyPlexPlayClickListener2 easyListener = new EasyPlexPlayClickListener2(
                opts, m, savedIndex, streamUrl2, sources, which, sub, season, epTitle,
                poster, backdrop, release, rating, quality, language, sNum, eNum, voteAvg, dialog2);
            easyBtn.setOnClickListener(easyListener);

            // Attributes are applied after show, on the displayed window. The show and
            // setAttributes pair is repeated once the close button is wired.
            dialog2.show();
            dialog2.getWindow().setAttributes(params);

            DismissDialogClickListener dismissListener = new DismissDialogClickListener(dialog2, 1);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(dismissListener);

            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        } else {
            String mId = m.getId();
            // Server, streamId, fileName, source and linkIndex all come from the first episode's
            // stream link at index. For example, with index 1 and which 0, the link details come
            // from stream link 1 but the URL comes from sources entry 0.
            String server = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(savedIndex).getServer();
            String url = ((QualityOption) sources.get(which)).url;
            Integer year = m.getYear();
            int streamId = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(savedIndex).getStreamId();
            int sNum2 = sNum;
            int eNum2 = eNum;
            String genre = presenter.genre;
            String name = m.getName();
            String fileName = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(savedIndex).getFileName();
            String source = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(savedIndex).getSource();
            int linkIdx = m.getSeasons().get(0).getEpisodes().get(0).getStreamLinks().get(savedIndex).getLinkIndex();

            // The request replaces any earlier one on the presenter before the player activity
            // starts, and the same object travels in the intent.
            presenter.playbackRequest = PlaybackRequest.create(
                mId, null, server, category, streamUrl2, url, sub, null, season,
                epTitle, poster, backdrop, release, rating, null, quality, year,
                streamId, null, language, sNum2, eNum2, genre, name, voteAvg,
                fileName, source, linkIdx);

            Intent intent = new Intent(presenter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", presenter.playbackRequest);
            intent.putExtra("movie", m);
            presenter.context.startActivity(intent);
        }
    }
}
