/*
 * Built for one latest-episode row with its episode and list position, this observer waits for the
 * episode-details response and routes playback. From the response it reads only the first episode.
 * The stored episode and the owner's settings decide the route in a fixed order: the
 * external-embed switch, then the server-chooser switch, then the episode's own embed and host
 * flags, and finally whether a Cast session is connected. Before the last routes it copies the
 * trailer and episode links into AppConfig and the episode id onto the owner.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.milevan.R;
import com.milevan.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import app.bundle.CastSessionProvider;
import cast.CastQueueManager;
import episodes.Episode;
import app.model2.HomeData;
import app.listeners.CastMenuItemListener;
import app.util3.AppConfig;

/**
 * Handles the episode-details result for a latest-episode row and decides how to play it. The
 * options are an embed page, a server chooser, a host chooser, a cast popup or a stream picker.
 * An error is logged and shows the unavailable toast. An empty result changes nothing on screen.
 */
public final class StreamLinkObserver implements io.reactivex.Observer {
    public final LatestEpisodesAdapter.EpisodeViewHolder host;
    public final com.milevan.data.model.episode.LatestEpisodes episode;
    public final int position;

    public StreamLinkObserver(LatestEpisodesAdapter.EpisodeViewHolder owner, com.milevan.data.model.episode.LatestEpisodes latestepisodes, int position) {
        this.host = owner;
        this.episode = latestepisodes;
        this.position = position;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
        /* no-op */
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Logs the failure, then shows the same toast used when streaming is disabled.
        timber.log.Timber.e(throwable, "Episode details request failed");
        Toast.makeText(host.owner.context, host.owner.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
        /* no-op */
    }

    @Override
    public void onNext(@NotNull Object t) {
        // The emitted item must be a HomeData with at least one episode; an empty episode list
        // throws at the first get(0).
        HomeData homeData = (HomeData) t;
        LatestEpisodesAdapter.EpisodeViewHolder holder = host;
        com.milevan.data.model.episode.LatestEpisodes latestepisodes = episode;
        int itemPosition = position;
        // Streaming counts as enabled only when the flag equals 1; any other value falls through
        // to the unavailable toast.
        if (homeData.getEpisodes().get(0).getEnableStream() == 1) {
            if (holder.owner.settingsProvider.getSettings().getVidsrc() == 1) {
                // Mixes sources: the imdb id and season come from the stored episode, the episode
                // number from the response. With season 2 and response episode 5, the query ends
                // "&season=2&episode=5".
                String videoUrl = "https://vidsrc.net/embed/" + "tv?imdb=" + latestepisodes.getImdbId()  + "&season=" + latestepisodes.getSeasonNumber()  + "&episode=" + homeData.getEpisodes().get(0).getEpisodeNumber();
                timber.log.Timber.d(videoUrl, new Object[0]);

                Intent intent = new Intent(holder.owner.context, EmbedActivity.class);
                intent.putExtra("link", videoUrl);
                holder.owner.context.startActivity(intent);
            } else {
                if (holder.owner.settingsProvider.getSettings().getServerDialogSelection() == 1) {
                    // One label per video, in list order, so the index the dialog reports maps
                    // straight back to the same video in the response.
                    String [] numbers = new String[homeData.getEpisodes().get(0).getVideos().size()];


                    for(int i = 0; i< homeData.getEpisodes().get(0).getVideos().size(); i++){
                        numbers[+i] = String.valueOf(homeData.getEpisodes().get(0).getVideos().get(i).getServer());
                    }
                    androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(holder.owner.context, R.style.MyAlertDialogTheme);
                    alert.setTitle(R.string.source_quality);
                    alert.setCancelable(true);
                    // The listener receives this observer, the response, the stored episode and
                    // its position, enough to play whichever server is picked.
                    alert.setItems(numbers,  new EpisodeLinkDialogListener(this, homeData, latestepisodes, itemPosition));
                    alert.show();
                } else {
                     // Globals are overwritten only by non-empty values; a null or empty link
                     // keeps whatever an earlier episode left there.
                     String trailerUrl = latestepisodes.getTrailerUrl() ;
                    if (trailerUrl != null && !trailerUrl.isEmpty())
                        AppConfig.trailerUrl = latestepisodes.getTrailerUrl() ;
                    String episodeLink = latestepisodes.getEpisodeLink() ;
                    if (episodeLink != null && !episodeLink.isEmpty())
                        AppConfig.episodeLink = latestepisodes.getEpisodeLink() ;
                    holder.owner.episodeId = latestepisodes.getEpisodeId() ;

                    // Compared as a string, so getEmbed() must not be null on this path; only the
                    // exact value "1" opens the embed screen with the episode's own link.
                    if (latestepisodes.getEmbed().equals("1")) {
                        String embedUrl = latestepisodes.getLink() ;
                        Intent intent = new Intent(holder.owner.context, EmbedActivity.class);
                        intent.putExtra("link", embedUrl);
                        holder.owner.context.startActivity(intent);
                    } else {
                        String videoUrl;
                        // A supported-hosts value of 1 hands the episode's link to the row's
                        // source chooser instead of playing it here.
                        if (latestepisodes.getSupportedHosts() == 1) {
                            videoUrl = latestepisodes.getLink() ;
                            holder.openSourceChooser(latestepisodes, videoUrl);
                        } else {
                            Session mCastSession = CastSessionProvider.getCastSession(holder.owner.context);
                            if (mCastSession != null && mCastSession.isConnected()) {
                                CastSession castSession = CastSessionProvider.getCastSession(holder.owner.context);
                                // The season gets a literal "S0" prefix, not padding: season 1,
                                // episode 3 gives "S01E3 : ..." while season 12 gives "S012E...".
                                String title = "S0" +latestepisodes.getSeasonNumber() + "E" + latestepisodes.getEpisodeNumber()+ " : " + latestepisodes.getEpisodeName();
                                // The episode goes to the receiver as a movie with a buffered stream.
                                MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                                movieMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title);
                                movieMetadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", latestepisodes.getName() );
                                movieMetadata.addImage(new WebImage(Uri.parse(latestepisodes.getImageUrl())));

                                 // The track list stays empty, so no subtitle or audio tracks
                                 // reach the receiver.
                                 ArrayList<MediaTrack> tracks = new ArrayList<>();

                                 MediaInfo mediaInfo = new MediaInfo.Builder(latestepisodes.getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(movieMetadata).setMediaTracks(tracks).build();
                                final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                                // Without a media client the method returns before any popup
                                // appears, leaving only the log warning.
                                if (remoteMediaClient == null) {
                                    timber.log.Timber.tag("TAG").w("showQueuePopup(): null RemoteMediaClient");
                                    return;
                                }
                                 CastQueueManager queueManager = CastQueueManager.getInstance(holder.owner.context);

                                 androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(holder.owner.context, holder.binding.rootFrame);

                               // A detached queue manager or an empty queue picks the detached
                               // menu; otherwise the add-to-queue menu is used. The popup is
                               // anchored to the row's root frame.
                               int _menu = queueManager.detached || queueManager.queueItems.size() == 0 ?
                                        R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue;
                                popup.inflate(_menu);
                                // Menu clicks go to CastMenuItemListener with the built media info
                                // and client; the 2 selects its variant.
                                popup.setOnMenuItemClickListener(new CastMenuItemListener(holder, mediaInfo, remoteMediaClient, 2));
                                popup.show();

                            } else {
                                // With no connected session, the first video in the response is
                                // used; an empty video list throws here.
                                videoUrl = homeData.getEpisodes().get(0).getVideos().get(0).getLink();
                                holder.showStreamPicker(latestepisodes, itemPosition, videoUrl);
                            }
                        }
                    }

                }
            }

        } else {
            Toast.makeText(holder.owner.context, holder.owner.context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
        }
    }
}
