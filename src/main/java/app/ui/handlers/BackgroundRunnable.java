/*
 * Runs one of two background jobs picked by the kind that each constructor sets: kind 0 looks up a
 * logo URL for an id and title and hands it back on the main looper, and kind 1 moves the running
 * player to another stream source. The three fields target, index and data hold different types
 * for each kind, and run casts them back by kind. A job therefore works only when it is built with
 * the constructor that matches the types run expects for that kind.
 */
package app.ui.handlers;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.iz_2;
import com.milevan.ui.player.activities.EasyPlexMainPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import playback.PlaybackRequest;
import app.streams.StreamSource;
import player.PlayerState;
import app.subtitles.SubtitleChooser;
import app.util3.AppUtils;
import app.util3.LogoApi;

public final class BackgroundRunnable
        implements Runnable
{
    /**
     * Holds the FeaturedPresenterCallback for kind 0 or the SubtitleChooser for kind 1.
     */
    public final Object target;

    /**
     * Holds the id passed to the logo lookup for kind 0, or the index into the source list for
     * kind 1.
     */
    public final int index;

    public final int kind;
    public final Object data;

    /**
     * Builds a kind 0 job. The int argument named kind is stored as index, and the kind field is
     * always set to 0.
     */
    public BackgroundRunnable(FeaturedPresenter.FeaturedPresenterCallback callback, int kind, String title)
    {
        this.kind = 0;
        this.target = callback;
        this.index = kind;
        this.data = title;
    }

    @Override
    public void run()
    {
        switch (kind)
        {
            case 0:
            {
                FeaturedPresenter.FeaturedPresenterCallback callback = (FeaturedPresenter.FeaturedPresenterCallback) target;
                int id = index;
                String title
                        = (String) data;
                // Fetched off the main thread; the result is handed back on the main looper.
                try
                {
                    String logoUrl = LogoApi.fetchLogoUrl(id, title);
                    // The Handler is bound to the main looper, so the posted task runs on the main
                    // thread whatever thread run was called on.
                    new Handler(Looper.getMainLooper()).post(new iz_2(3, callback, logoUrl));
                }
                catch (IOException e)
                {
                    // When the lookup throws, nothing is posted and the callback gets no result.
                    e.printStackTrace();
                }
                break;
            }
            // Handles kind 1, and also any kind other than 0.
            default:
                SubtitleChooser subtitleChooser = (SubtitleChooser) target;
                List<StreamSource> sources = (List<StreamSource>) data;
                int position = index;
                EasyPlexMainPlayer activity = subtitleChooser.player;
                String subtitlesName = "file:///storage/emulated/0/Android/data/" + activity.getPackageName() + "/files/data/1.ssa";
                // position must be a valid index into sources, or get throws
                // IndexOutOfBoundsException.
                String url = sources.get(position)
                        .getUrl();
                // Only the URL and the subtitle path are new. The media, the episode, the season
                // and the playback position are copied from the current PlayerState.
                // String.valueOf turns a null object into the text "null", not null.
                PlaybackRequest request = PlaybackRequest.create(
                        ((PlayerState) activity.getPlayerController()).getMediaId(),
                        url,
                        ((PlayerState) activity.getPlayerController()).getMediaType(),
                        ((PlayerState) activity.getPlayerController()).getMediaName(),
                        ((PlayerState) activity.getPlayerController()).getQuality(),
                        String.valueOf(((PlayerState) activity.getPlayerController()).getVideoUrl()),
                        String.valueOf(((PlayerState) activity.getPlayerController()).getServerId()),
                        String.valueOf(AppUtils.resolveUri(
                                activity,
                                Uri.parse(subtitlesName))),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        ((PlayerState) activity.getPlayerController()).episodeId.get(),
                        ((PlayerState) activity.getPlayerController()).getEpisodeNumber(),
                        ((PlayerState) activity.getPlayerController()).getEpisodeName(),
                        ((PlayerState) activity.getPlayerController()).seasonId.get(),
                        ((PlayerState) activity.getPlayerController()).seasonNumber.get(),
                        ((PlayerState) activity.getPlayerController()).getSeriesName(),
                        null,
                        0.0f,
                        ((PlayerState) activity.getPlayerController()).getPosterPath(),
                        ((PlayerState) activity.getPlayerController()).getBackdropPath(),
                        ((PlayerState) activity.getPlayerController()).playbackPosition.get());

                // The activity's stored request is replaced first, and playback then restarts with
                // that request. After that the player state is told of the change and given the
                // new URL.
                activity.currentSource = request;

                activity.restartPlayback(request);

                ((PlayerState) activity.getPlayerController()).onSourceChanged();

                ((PlayerState) activity.getPlayerController()).setCurrentSource(url);
        }
    }

    /**
     * Builds a kind 1 job that selects sources.get(position) for the player held by
     * subtitleChooser.
     */
    public BackgroundRunnable(SubtitleChooser subtitleChooser, ArrayList<StreamSource> sources, int position)
    {
        this.kind = 1;
        this.target = subtitleChooser;
        this.data = sources;
        this.index = position;
    }
}
